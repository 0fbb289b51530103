/*
 * Gives typed access to the fifteen child views of the activity_zxjj layout under its
 * ConstraintLayout root, so callers need no lookups by ID. An instance comes from inflate, which
 * builds the view tree and passes it to bind, or from bind on a tree that is already inflated.
 * bind resolves every child before the private constructor runs, so a returned binding never holds
 * a null field. A layout lacking any of the IDs makes bind throw instead of returning.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;

public final class ActivityZxjjBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is exposed only through getRoot, typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnZxjjCha;

  /**
   * The view under btn_zxjj_scan must be a DragFloatActionButton or a subclass of it, or bind
   * fails with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final DragFloatActionButton btnZxjjScan;

  @NonNull
  public final ClearEditText etZxjjBarcode;

  @NonNull
  public final LinearLayout llZxjjTitle1;

  @NonNull
  public final LinearLayout llZxjjTitle2;

  @NonNull
  public final ListView lvZxjj;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlLayoutZxjj;

  @NonNull
  public final TextView tvZxjjGoodsdetail1;

  @NonNull
  public final TextView tvZxjjGoodsdetail2;

  @NonNull
  public final TextView tvZxjjJhrq;

  @NonNull
  public final TextView tvZxjjMkt;

  @NonNull
  public final TextView tvZxjjSup;

  @NonNull
  public final TextView tvZxjjZxjj;

  /**
   * Private, so only bind creates instances, and only after all fifteen lookups have succeeded.
   */
  private ActivityZxjjBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIv,
      @NonNull TextView btnZxjjCha, @NonNull DragFloatActionButton btnZxjjScan,
      @NonNull ClearEditText etZxjjBarcode, @NonNull LinearLayout llZxjjTitle1,
      @NonNull LinearLayout llZxjjTitle2, @NonNull ListView lvZxjj,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout rlLayoutZxjj,
      @NonNull TextView tvZxjjGoodsdetail1, @NonNull TextView tvZxjjGoodsdetail2,
      @NonNull TextView tvZxjjJhrq, @NonNull TextView tvZxjjMkt, @NonNull TextView tvZxjjSup,
      @NonNull TextView tvZxjjZxjj) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnZxjjCha = btnZxjjCha;
    this.btnZxjjScan = btnZxjjScan;
    this.etZxjjBarcode = etZxjjBarcode;
    this.llZxjjTitle1 = llZxjjTitle1;
    this.llZxjjTitle2 = llZxjjTitle2;
    this.lvZxjj = lvZxjj;
    this.relativeLayout1 = relativeLayout1;
    this.rlLayoutZxjj = rlLayoutZxjj;
    this.tvZxjjGoodsdetail1 = tvZxjjGoodsdetail1;
    this.tvZxjjGoodsdetail2 = tvZxjjGoodsdetail2;
    this.tvZxjjJhrq = tvZxjjJhrq;
    this.tvZxjjMkt = tvZxjjMkt;
    this.tvZxjjSup = tvZxjjSup;
    this.tvZxjjZxjj = tvZxjjZxjj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxjjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no layout params from a parent and stays
    // detached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxjjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the inflated root, and bind needs that root. The parent is still passed so the root's layout
    // params are built for it. Passing true with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_zxjj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxjjBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup first writes its ID into id, so at a break id holds the view that was not found.
    // Example: backIv is found but btn_zxjj_cha is absent, so the break leaves id at
    // R.id.btn_zxjj_cha, the error names that entry, and the later thirteen lookups never run.
    missingId: {
      id = R.id.backIv;
      // findChildViewById searches beneath rootView and returns a generic result, which is cast to
      // the declared type on assignment. A view of the wrong class under this ID therefore raises
      // a ClassCastException, not the missing-view error.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_zxjj_cha;
      TextView btnZxjjCha = ViewBindings.findChildViewById(rootView, id);
      if (btnZxjjCha == null) {
        break missingId;
      }

      id = R.id.btn_zxjj_scan;
      DragFloatActionButton btnZxjjScan = ViewBindings.findChildViewById(rootView, id);
      if (btnZxjjScan == null) {
        break missingId;
      }

      id = R.id.et_zxjj_barcode;
      ClearEditText etZxjjBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etZxjjBarcode == null) {
        break missingId;
      }

      id = R.id.ll_zxjj_title1;
      LinearLayout llZxjjTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llZxjjTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_zxjj_title2;
      LinearLayout llZxjjTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llZxjjTitle2 == null) {
        break missingId;
      }

      id = R.id.lv_zxjj;
      ListView lvZxjj = ViewBindings.findChildViewById(rootView, id);
      if (lvZxjj == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_layout_zxjj;
      RelativeLayout rlLayoutZxjj = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutZxjj == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_goodsdetail1;
      TextView tvZxjjGoodsdetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjGoodsdetail1 == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_goodsdetail2;
      TextView tvZxjjGoodsdetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjGoodsdetail2 == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_jhrq;
      TextView tvZxjjJhrq = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjJhrq == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_mkt;
      TextView tvZxjjMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjMkt == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_sup;
      TextView tvZxjjSup = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjSup == null) {
        break missingId;
      }

      id = R.id.tv_zxjj_zxjj;
      TextView tvZxjjZxjj = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjjZxjj == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found. The cast requires the tree's top view
      // to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityZxjjBinding((ConstraintLayout) rootView, backIv, btnZxjjCha, btnZxjjScan,
          etZxjjBarcode, llZxjjTitle1, llZxjjTitle2, lvZxjj, relativeLayout1, rlLayoutZxjj,
          tvZxjjGoodsdetail1, tvZxjjGoodsdetail2, tvZxjjJhrq, tvZxjjMkt, tvZxjjSup, tvZxjjZxjj);
    }
    // getResourceName turns the numeric ID of the failing lookup into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class reaches callers as a NullPointerException carrying
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
