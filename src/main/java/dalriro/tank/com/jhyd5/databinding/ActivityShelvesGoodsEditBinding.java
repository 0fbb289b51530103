/*
 * Binds the activity_shelves_goods_edit layout, giving typed access to its ten required child
 * views, among them a Button, an EditText, a FloatingActionButton and a RecyclerView, plus the
 * root ConstraintLayout. The two inflate overloads create the tree and delegate to bind. bind
 * checks each child id one after another and constructs the binding only if every lookup succeeds.
 * A single missing view aborts with a NullPointerException carrying that view's resource name.
 * Both rlBottomSearch and rlLayout are RelativeLayouts, told apart only by their ids.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityShelvesGoodsEditBinding implements ViewBinding {
  /**
   * Private root view returned by getRoot; it is the same object that was passed to bind, not a
   * copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final Button btnShelvesGoodsRearch;

  @NonNull
  public final EditText etShelvesGoodsGoods;

  @NonNull
  public final FloatingActionButton fabShelvesGoodsScan;

  @NonNull
  public final RelativeLayout rlBottomSearch;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvShelvesGoodsAdd;

  @NonNull
  public final TextView tvShelvesGoodsMfname;

  @NonNull
  public final TextView tvShelvesGoodsMkt;

  @NonNull
  public final TextView tvShelvesGoodsTitle;

  /**
   * Private so that the only way to obtain an instance is bind, which guarantees all eleven
   * arguments are non-null views.
   */
  private ActivityShelvesGoodsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull Button btnShelvesGoodsRearch,
      @NonNull EditText etShelvesGoodsGoods,
      @NonNull FloatingActionButton fabShelvesGoodsScan, @NonNull RelativeLayout rlBottomSearch,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvShelvesGoodsAdd,
      @NonNull TextView tvShelvesGoodsMfname, @NonNull TextView tvShelvesGoodsMkt,
      @NonNull TextView tvShelvesGoodsTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnShelvesGoodsRearch = btnShelvesGoodsRearch;
    this.etShelvesGoodsGoods = etShelvesGoodsGoods;
    this.fabShelvesGoodsScan = fabShelvesGoodsScan;
    this.rlBottomSearch = rlBottomSearch;
    this.rlLayout = rlLayout;
    this.rvShelvesGoodsAdd = rvShelvesGoodsAdd;
    this.tvShelvesGoodsMfname = tvShelvesGoodsMfname;
    this.tvShelvesGoodsMkt = tvShelvesGoodsMkt;
    this.tvShelvesGoodsTitle = tvShelvesGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the layout root; callers attach this view, not any of the
    // child fields.
    return rootView;
  }

  @NonNull
  public static ActivityShelvesGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; parent, when given, only
    // provides layout params at this point.
    View root = inflater.inflate(R.layout.activity_shelves_goods_edit, parent, false);
    // The manual addView step needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvesGoodsEditBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break its value is the first id that was not found.
    int id;
    // Labeled block: a successful pass returns from inside, and every null lookup breaks out to
    // the shared throw.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_shelves_goods_rearch;
      Button btnShelvesGoodsRearch = ViewBindings.findChildViewById(rootView, id);
      if (btnShelvesGoodsRearch == null) {
        break missingId;
      }

      id = R.id.et_shelves_goods_goods;
      EditText etShelvesGoodsGoods = ViewBindings.findChildViewById(rootView, id);
      if (etShelvesGoodsGoods == null) {
        break missingId;
      }

      id = R.id.fab_shelves_goods_scan;
      FloatingActionButton fabShelvesGoodsScan = ViewBindings.findChildViewById(rootView, id);
      if (fabShelvesGoodsScan == null) {
        break missingId;
      }

      // rl_bottom_search and rl_layout are separate ids even though both views are
      // RelativeLayouts, so each has its own lookup and null check.
      id = R.id.rl_bottom_search;
      RelativeLayout rlBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSearch == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_shelves_goods_add;
      RecyclerView rvShelvesGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvShelvesGoodsAdd == null) {
        break missingId;
      }

      id = R.id.tv_shelves_goods_mfname;
      TextView tvShelvesGoodsMfname = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesGoodsMfname == null) {
        break missingId;
      }

      id = R.id.tv_shelves_goods_mkt;
      TextView tvShelvesGoodsMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesGoodsMkt == null) {
        break missingId;
      }

      id = R.id.tv_shelves_goods_title;
      TextView tvShelvesGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesGoodsTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout root has that type; otherwise it throws
      // ClassCastException.
      return new ActivityShelvesGoodsEditBinding((ConstraintLayout) rootView, backIv,
          btnShelvesGoodsRearch, etShelvesGoodsGoods, fabShelvesGoodsScan, rlBottomSearch, rlLayout,
          rvShelvesGoodsAdd, tvShelvesGoodsMfname, tvShelvesGoodsMkt, tvShelvesGoodsTitle);
    }
    // Looks up the resource name for the failing id so the thrown message names the view, for
    // example rl_bottom_search when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
