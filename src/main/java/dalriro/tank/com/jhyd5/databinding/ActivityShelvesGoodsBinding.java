/*
 * Binds the activity_shelves_goods layout, exposing its nine required child views as typed fields
 * alongside the root ConstraintLayout. inflate creates the tree, optionally adds it to a parent,
 * and hands it to bind. bind resolves every id in turn and builds the object only when all of them
 * are found. Otherwise it throws naming the missing id. All fields are final and set once in the
 * private constructor, so a returned binding never changes which views it points to.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;

public final class ActivityShelvesGoodsBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, typed as ConstraintLayout because
   * bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final EditText etShelvesGoodsSelfid;

  @NonNull
  public final FloatingActionButton fabShelvesGoodsLookScan;

  @NonNull
  public final LinearLayout llShelvesGoodsSercond;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvShelvesGoodslist;

  @NonNull
  public final TextView tvShelvesGoodsGz;

  @NonNull
  public final TextView tvShelvesGoodsMkt;

  @NonNull
  public final TextView tvShelvesGoodsRearch;

  /**
   * Reached only from bind, after every lookup has returned a view, so no argument here is null.
   */
  private ActivityShelvesGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull EditText etShelvesGoodsSelfid,
      @NonNull FloatingActionButton fabShelvesGoodsLookScan,
      @NonNull LinearLayout llShelvesGoodsSercond, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvShelvesGoodslist, @NonNull TextView tvShelvesGoodsGz,
      @NonNull TextView tvShelvesGoodsMkt, @NonNull TextView tvShelvesGoodsRearch) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.etShelvesGoodsSelfid = etShelvesGoodsSelfid;
    this.fabShelvesGoodsLookScan = fabShelvesGoodsLookScan;
    this.llShelvesGoodsSercond = llShelvesGoodsSercond;
    this.rlLayout = rlLayout;
    this.rvShelvesGoodslist = rvShelvesGoodslist;
    this.tvShelvesGoodsGz = tvShelvesGoodsGz;
    this.tvShelvesGoodsMkt = tvShelvesGoodsMkt;
    this.tvShelvesGoodsRearch = tvShelvesGoodsRearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // hierarchy itself, as Activity.setContentView would.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually below keeps root pointing at the inflated layout; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_shelves_goods, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvesGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; its value after a break is the one reported in the
    // exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested
    // ifs.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.et_shelves_goods_selfid;
      EditText etShelvesGoodsSelfid = ViewBindings.findChildViewById(rootView, id);
      if (etShelvesGoodsSelfid == null) {
        break missingId;
      }

      id = R.id.fab_shelves_goods_look_scan;
      // Lookups run in this order, so the first missing one wins: if both
      // fab_shelves_goods_look_scan and rv_shelves_goodslist are absent, the message names the fab
      // because it is checked first.
      FloatingActionButton fabShelvesGoodsLookScan = ViewBindings.findChildViewById(rootView, id);
      if (fabShelvesGoodsLookScan == null) {
        break missingId;
      }

      id = R.id.ll_shelves_goods_sercond;
      LinearLayout llShelvesGoodsSercond = ViewBindings.findChildViewById(rootView, id);
      if (llShelvesGoodsSercond == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_shelves_goodslist;
      RecyclerView rvShelvesGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (rvShelvesGoodslist == null) {
        break missingId;
      }

      id = R.id.tv_shelves_goods_gz;
      TextView tvShelvesGoodsGz = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesGoodsGz == null) {
        break missingId;
      }

      id = R.id.tv_shelves_goods_mkt;
      TextView tvShelvesGoodsMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesGoodsMkt == null) {
        break missingId;
      }

      id = R.id.tv_shelves_goods_rearch;
      TextView tvShelvesGoodsRearch = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesGoodsRearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityShelvesGoodsBinding((ConstraintLayout) rootView, backIv,
          etShelvesGoodsSelfid, fabShelvesGoodsLookScan, llShelvesGoodsSercond, rlLayout,
          rvShelvesGoodslist, tvShelvesGoodsGz, tvShelvesGoodsMkt, tvShelvesGoodsRearch);
    }
    // Converts the stored id into its resource name so the exception message identifies the absent
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
