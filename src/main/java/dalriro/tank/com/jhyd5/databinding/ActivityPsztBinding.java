/*
 * Gives typed, non-null access to the views of the activity_pszt layout: a ConstraintLayout root
 * and sixteen child views. Callers start from either inflate overload, which inflates the layout
 * and hands its root to bind. bind looks up each child id under that root and calls the private
 * constructor only when all sixteen are found. The resulting object is immutable, so its
 * references stay tied to the one inflated tree for as long as the binding is kept.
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

public final class ActivityPsztBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and final and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is final and assigned once by the constructor; bind passes a view only
   * after a non-null lookup, so no field is null in a built instance.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnPsztBm;

  @NonNull
  public final TextView btnPsztCha;

  @NonNull
  public final TextView btnPsztDjlx;

  @NonNull
  public final TextView btnPsztSjly;

  @NonNull
  public final TextView btnPsztZt;

  /**
   * ClearEditText is resolved by id like the platform views; the declared field type decides what
   * the generic lookup result is cast to, so the layout element must be of that class.
   */
  @NonNull
  public final ClearEditText etPsztBarcode;

  @NonNull
  public final ClearEditText etPsztGoodsname;

  @NonNull
  public final LinearLayout llTop11;

  @NonNull
  public final LinearLayout llTop22;

  @NonNull
  public final LinearLayout llTop33;

  @NonNull
  public final ListView lvPsztShow;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPsztEdate;

  @NonNull
  public final TextView tvPsztMkt;

  @NonNull
  public final TextView tvPsztSdate;

  /**
   * Private, so bind is the only way to build an instance, and it supplies the non-null arguments
   * these annotations promise.
   */
  private ActivityPsztBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIv,
      @NonNull TextView btnPsztBm, @NonNull TextView btnPsztCha, @NonNull TextView btnPsztDjlx,
      @NonNull TextView btnPsztSjly, @NonNull TextView btnPsztZt,
      @NonNull ClearEditText etPsztBarcode, @NonNull ClearEditText etPsztGoodsname,
      @NonNull LinearLayout llTop11, @NonNull LinearLayout llTop22, @NonNull LinearLayout llTop33,
      @NonNull ListView lvPsztShow, @NonNull RelativeLayout rlLayout, @NonNull TextView tvPsztEdate,
      @NonNull TextView tvPsztMkt, @NonNull TextView tvPsztSdate) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnPsztBm = btnPsztBm;
    this.btnPsztCha = btnPsztCha;
    this.btnPsztDjlx = btnPsztDjlx;
    this.btnPsztSjly = btnPsztSjly;
    this.btnPsztZt = btnPsztZt;
    this.etPsztBarcode = etPsztBarcode;
    this.etPsztGoodsname = etPsztGoodsname;
    this.llTop11 = llTop11;
    this.llTop22 = llTop22;
    this.llTop33 = llTop33;
    this.lvPsztShow = lvPsztShow;
    this.rlLayout = rlLayout;
    this.tvPsztEdate = tvPsztEdate;
    this.tvPsztMkt = tvPsztMkt;
    this.tvPsztSdate = tvPsztSdate;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to; this
   * is the view to pass to setContentView or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityPsztBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, and it returns the layout root itself rather than the parent, so bind always receives
    // the right view.
    View root = inflater.inflate(R.layout.activity_pszt, parent, false);
    // parent is dereferenced only here, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsztBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block works as a forward jump: a failed lookup breaks past the return to the
    // error code below, and id still holds the id that was being looked up.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_pszt_bm;
      TextView btnPsztBm = ViewBindings.findChildViewById(rootView, id);
      if (btnPsztBm == null) {
        break missingId;
      }

      // Ids are checked in a fixed order; if both btn_pszt_cha and tv_pszt_mkt were absent, only
      // btn_pszt_cha would be reported, because the search stops at the first miss.
      id = R.id.btn_pszt_cha;
      TextView btnPsztCha = ViewBindings.findChildViewById(rootView, id);
      if (btnPsztCha == null) {
        break missingId;
      }

      id = R.id.btn_pszt_djlx;
      TextView btnPsztDjlx = ViewBindings.findChildViewById(rootView, id);
      if (btnPsztDjlx == null) {
        break missingId;
      }

      id = R.id.btn_pszt_sjly;
      TextView btnPsztSjly = ViewBindings.findChildViewById(rootView, id);
      if (btnPsztSjly == null) {
        break missingId;
      }

      id = R.id.btn_pszt_zt;
      TextView btnPsztZt = ViewBindings.findChildViewById(rootView, id);
      if (btnPsztZt == null) {
        break missingId;
      }

      id = R.id.et_pszt_barcode;
      ClearEditText etPsztBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etPsztBarcode == null) {
        break missingId;
      }

      id = R.id.et_pszt_goodsname;
      ClearEditText etPsztGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (etPsztGoodsname == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of rootView, not only its direct children, so
      // these rows may be nested anywhere inside the layout.
      id = R.id.ll_top11;
      LinearLayout llTop11 = ViewBindings.findChildViewById(rootView, id);
      if (llTop11 == null) {
        break missingId;
      }

      id = R.id.ll_top22;
      LinearLayout llTop22 = ViewBindings.findChildViewById(rootView, id);
      if (llTop22 == null) {
        break missingId;
      }

      id = R.id.ll_top33;
      LinearLayout llTop33 = ViewBindings.findChildViewById(rootView, id);
      if (llTop33 == null) {
        break missingId;
      }

      id = R.id.lv_pszt_show;
      ListView lvPsztShow = ViewBindings.findChildViewById(rootView, id);
      if (lvPsztShow == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_pszt_edate;
      TextView tvPsztEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztEdate == null) {
        break missingId;
      }

      id = R.id.tv_pszt_mkt;
      TextView tvPsztMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztMkt == null) {
        break missingId;
      }

      id = R.id.tv_pszt_sdate;
      TextView tvPsztSdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPsztSdate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityPsztBinding((ConstraintLayout) rootView, backIv, btnPsztBm, btnPsztCha,
          btnPsztDjlx, btnPsztSjly, btnPsztZt, etPsztBarcode, etPsztGoodsname, llTop11, llTop22,
          llTop33, lvPsztShow, rlLayout, tvPsztEdate, tvPsztMkt, tvPsztSdate);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/tv_pszt_sdate when that is the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
