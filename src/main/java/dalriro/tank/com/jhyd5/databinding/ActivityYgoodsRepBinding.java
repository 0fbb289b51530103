/*
 * Holds typed references to the twelve child views of the activity_ygoods_rep layout, whose root
 * is a ConstraintLayout. Callers inflate the layout through either inflate overload, or pass an
 * existing tree to bind. bind finds each child by id in a fixed order and builds the holder
 * through the private constructor. When a view is missing, bind stops at the first missing id and
 * throws with that id's resource name. Several ids here, such as rb_gyear_cat and rv_gyear_detail,
 * also appear in the year goods track layout, but each holder searches only beneath its own root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

/**
 * Implements ViewBinding so that getRoot returns the ConstraintLayout root to code that sees only
 * the interface.
 */
public final class ActivityYgoodsRepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * EditText holding whatever text the user types; the holder adds no input filter or validation,
   * so reading and checking the value is left to the owning code.
   */
  @NonNull
  public final EditText etGyearQueryid;

  @NonNull
  public final LinearLayout llGyearMenu2;

  @NonNull
  public final RadioButton rbGyearCat;

  @NonNull
  public final RadioButton rbGyearGoods;

  /**
   * rbGyearMkt is a third RadioButton beside rbGyearCat and rbGyearGoods. All three are found from
   * the root, not through sgGyearChannel, so group membership is never verified here.
   */
  @NonNull
  public final RadioButton rbGyearMkt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * Found without an adapter or layout manager; the owning code must set both before rows can
   * show.
   */
  @NonNull
  public final RecyclerView rvGyearDetail;

  @NonNull
  public final SegmentedGroup sgGyearChannel;

  @NonNull
  public final TextView tvCdllRepQuery;

  @NonNull
  public final TextView tvGyearHjinfo;

  /**
   * Private, so every instance comes from bind with all twelve views already found; the parameter
   * order matches the lookup order.
   */
  private ActivityYgoodsRepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull EditText etGyearQueryid,
      @NonNull LinearLayout llGyearMenu2, @NonNull RadioButton rbGyearCat,
      @NonNull RadioButton rbGyearGoods, @NonNull RadioButton rbGyearMkt,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull RecyclerView rvGyearDetail, @NonNull SegmentedGroup sgGyearChannel,
      @NonNull TextView tvCdllRepQuery, @NonNull TextView tvGyearHjinfo) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.etGyearQueryid = etGyearQueryid;
    this.llGyearMenu2 = llGyearMenu2;
    this.rbGyearCat = rbGyearCat;
    this.rbGyearGoods = rbGyearGoods;
    this.rbGyearMkt = rbGyearMkt;
    this.relativeLayout = relativeLayout;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvGyearDetail = rvGyearDetail;
    this.sgGyearChannel = sgGyearChannel;
    this.tvCdllRepQuery = tvCdllRepQuery;
    this.tvGyearHjinfo = tvGyearHjinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYgoodsRepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYgoodsRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // attaching stays under the control of the flag below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ygoods_rep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below and must itself be a ConstraintLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static ActivityYgoodsRepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding the
    // failing id. For example, if et_gyear_queryid is missing, backIv has already been found, and
    // the ten later lookups are skipped.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.et_gyear_queryid;
      EditText etGyearQueryid = ViewBindings.findChildViewById(rootView, id);
      if (etGyearQueryid == null) {
        break missingId;
      }

      id = R.id.ll_gyear_menu2;
      LinearLayout llGyearMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llGyearMenu2 == null) {
        break missingId;
      }

      id = R.id.rb_gyear_cat;
      RadioButton rbGyearCat = ViewBindings.findChildViewById(rootView, id);
      if (rbGyearCat == null) {
        break missingId;
      }

      id = R.id.rb_gyear_goods;
      RadioButton rbGyearGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbGyearGoods == null) {
        break missingId;
      }

      id = R.id.rb_gyear_mkt;
      RadioButton rbGyearMkt = ViewBindings.findChildViewById(rootView, id);
      if (rbGyearMkt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rv_gyear_detail;
      RecyclerView rvGyearDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGyearDetail == null) {
        break missingId;
      }

      id = R.id.sg_gyear_channel;
      SegmentedGroup sgGyearChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgGyearChannel == null) {
        break missingId;
      }

      id = R.id.tv_cdll_rep_query;
      TextView tvCdllRepQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepQuery == null) {
        break missingId;
      }

      id = R.id.tv_gyear_hjinfo;
      TextView tvGyearHjinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGyearHjinfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have found their views.
      return new ActivityYgoodsRepBinding((ConstraintLayout) rootView, backIv, etGyearQueryid,
          llGyearMenu2, rbGyearCat, rbGyearGoods, rbGyearMkt, relativeLayout, rlLayoutXssr,
          rvGyearDetail, sgGyearChannel, tvCdllRepQuery, tvGyearHjinfo);
    }
    // Converts the failing int id into its resource name, such as one ending in
    // id/tv_cdll_rep_query, so the error identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
