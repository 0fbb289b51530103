/*
 * Holds typed references to the views of the activity_year_goodstrack layout, with a
 * ConstraintLayout root and twenty-three child views. The inflate overloads inflate that layout
 * and optionally attach it to a parent, and both end in bind. bind finds each child by id in
 * declaration order. It stops at the first id with no matching view and throws with that id's
 * resource name; otherwise it builds the holder through the private constructor. Because bind is
 * the only path to an instance, every public field is final and refers to a view found under the
 * root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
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
 * Implements ViewBinding, so getRoot gives interface-only callers the ConstraintLayout root of
 * this layout.
 */
public final class ActivityYearGoodstrackBinding implements ViewBinding {
  /**
   * The root stays private and typed as ConstraintLayout, matching the cast bind applies before it
   * calls the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital S of its id, Sp_gyear_area, so it reads like a type name
   * although it is an instance field; the other two Spinner fields follow the same pattern.
   */
  @NonNull
  public final Spinner SpGyearArea;

  @NonNull
  public final Spinner SpGyearChuorgui;

  @NonNull
  public final Spinner SpGyearStage;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llGyearBottom;

  @NonNull
  public final LinearLayout llGyearMenu;

  @NonNull
  public final LinearLayout llGyearMenu2;

  @NonNull
  public final LinearLayout llGyearTitle;

  @NonNull
  public final LinearLayout llYgend;

  @NonNull
  public final LinearLayout llYgstart;

  /**
   * rbGyearCat and rbGyearGoods are looked up from the root independently of sgGyearChannel, so
   * nothing here ties the two buttons to that group or checks which one is selected.
   */
  @NonNull
  public final RadioButton rbGyearCat;

  @NonNull
  public final RadioButton rbGyearGoods;

  /**
   * This is a child RelativeLayout whose id is relativeLayout. It is not the root, which is the
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  /**
   * The RecyclerView is only found here, with no adapter or layout manager attached; the owning
   * code must set both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvGyearDetail;

  /**
   * SegmentedGroup is the radio-group style container from the info.hoang8f segmented library,
   * held here only as a found view with no listener attached.
   */
  @NonNull
  public final SegmentedGroup sgGyearChannel;

  /**
   * This is the platform android.widget.Switch rather than an AppCompat variant, so its API and
   * look follow the device's platform version.
   */
  @NonNull
  public final Switch switchGyearChuorguizu;

  @NonNull
  public final TextView tvGyearEnd;

  @NonNull
  public final TextView tvGyearEndinfo;

  @NonNull
  public final TextView tvGyearHjinfo;

  @NonNull
  public final TextView tvGyearSearch;

  @NonNull
  public final TextView tvGyearStart;

  @NonNull
  public final TextView tvGyearStartinfo;

  /**
   * Private, so only bind can create an instance, and only after all twenty-three lookups have
   * succeeded; the parameters follow the lookup order.
   */
  private ActivityYearGoodstrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner SpGyearArea, @NonNull Spinner SpGyearChuorgui, @NonNull Spinner SpGyearStage,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llGyearBottom,
      @NonNull LinearLayout llGyearMenu, @NonNull LinearLayout llGyearMenu2,
      @NonNull LinearLayout llGyearTitle, @NonNull LinearLayout llYgend,
      @NonNull LinearLayout llYgstart, @NonNull RadioButton rbGyearCat,
      @NonNull RadioButton rbGyearGoods, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlLayoutXssr, @NonNull RecyclerView rvGyearDetail,
      @NonNull SegmentedGroup sgGyearChannel, @NonNull Switch switchGyearChuorguizu,
      @NonNull TextView tvGyearEnd, @NonNull TextView tvGyearEndinfo, @NonNull TextView tvGyearHjinfo,
      @NonNull TextView tvGyearSearch, @NonNull TextView tvGyearStart,
      @NonNull TextView tvGyearStartinfo) {
    this.rootView = rootView;
    this.SpGyearArea = SpGyearArea;
    this.SpGyearChuorgui = SpGyearChuorgui;
    this.SpGyearStage = SpGyearStage;
    this.backIv = backIv;
    this.llGyearBottom = llGyearBottom;
    this.llGyearMenu = llGyearMenu;
    this.llGyearMenu2 = llGyearMenu2;
    this.llGyearTitle = llGyearTitle;
    this.llYgend = llYgend;
    this.llYgstart = llYgstart;
    this.rbGyearCat = rbGyearCat;
    this.rbGyearGoods = rbGyearGoods;
    this.relativeLayout = relativeLayout;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvGyearDetail = rvGyearDetail;
    this.sgGyearChannel = sgGyearChannel;
    this.switchGyearChuorguizu = switchGyearChuorguizu;
    this.tvGyearEnd = tvGyearEnd;
    this.tvGyearEndinfo = tvGyearEndinfo;
    this.tvGyearHjinfo = tvGyearHjinfo;
    this.tvGyearSearch = tvGyearSearch;
    this.tvGyearStart = tvGyearStart;
    this.tvGyearStartinfo = tvGyearStartinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than searching again, so repeated calls are cheap and always
    // yield the same view.
    return rootView;
  }

  @NonNull
  public static ActivityYearGoodstrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params
    // until the caller places it, typically through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearGoodstrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params
    // for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_year_goodstrack, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so a missing id still throws
    // with the tree attached.
    return bind(root);
  }

  /**
   * Accepts any view, but the tree must contain every id below and its root must be a
   * ConstraintLayout, or the cast before the constructor fails.
   */
  @NonNull
  public static ActivityYearGoodstrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup; id keeps the last id tried,
    // which is the one that failed.
    missingId: {
      // Lookups run in field declaration order, so if both Sp_gyear_stage and tv_gyear_end are
      // missing, the error names Sp_gyear_stage and the later lookups are never tried.
      id = R.id.Sp_gyear_area;
      Spinner SpGyearArea = ViewBindings.findChildViewById(rootView, id);
      if (SpGyearArea == null) {
        break missingId;
      }

      id = R.id.Sp_gyear_chuorgui;
      Spinner SpGyearChuorgui = ViewBindings.findChildViewById(rootView, id);
      if (SpGyearChuorgui == null) {
        break missingId;
      }

      id = R.id.Sp_gyear_stage;
      Spinner SpGyearStage = ViewBindings.findChildViewById(rootView, id);
      if (SpGyearStage == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_gyear_bottom;
      LinearLayout llGyearBottom = ViewBindings.findChildViewById(rootView, id);
      if (llGyearBottom == null) {
        break missingId;
      }

      id = R.id.ll_gyear_menu;
      LinearLayout llGyearMenu = ViewBindings.findChildViewById(rootView, id);
      if (llGyearMenu == null) {
        break missingId;
      }

      id = R.id.ll_gyear_menu2;
      LinearLayout llGyearMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llGyearMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_gyear_title;
      LinearLayout llGyearTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGyearTitle == null) {
        break missingId;
      }

      id = R.id.ll_ygend;
      LinearLayout llYgend = ViewBindings.findChildViewById(rootView, id);
      if (llYgend == null) {
        break missingId;
      }

      id = R.id.ll_ygstart;
      LinearLayout llYgstart = ViewBindings.findChildViewById(rootView, id);
      if (llYgstart == null) {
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

      id = R.id.switch_gyear_chuorguizu;
      Switch switchGyearChuorguizu = ViewBindings.findChildViewById(rootView, id);
      if (switchGyearChuorguizu == null) {
        break missingId;
      }

      id = R.id.tv_gyear_end;
      TextView tvGyearEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvGyearEnd == null) {
        break missingId;
      }

      id = R.id.tv_gyear_endinfo;
      TextView tvGyearEndinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGyearEndinfo == null) {
        break missingId;
      }

      id = R.id.tv_gyear_hjinfo;
      TextView tvGyearHjinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGyearHjinfo == null) {
        break missingId;
      }

      id = R.id.tv_gyear_search;
      TextView tvGyearSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGyearSearch == null) {
        break missingId;
      }

      id = R.id.tv_gyear_start;
      TextView tvGyearStart = ViewBindings.findChildViewById(rootView, id);
      if (tvGyearStart == null) {
        break missingId;
      }

      id = R.id.tv_gyear_startinfo;
      TextView tvGyearStartinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGyearStartinfo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument passed here is non-null.
      return new ActivityYearGoodstrackBinding((ConstraintLayout) rootView, SpGyearArea,
          SpGyearChuorgui, SpGyearStage, backIv, llGyearBottom, llGyearMenu, llGyearMenu2,
          llGyearTitle, llYgend, llYgstart, rbGyearCat, rbGyearGoods, relativeLayout, rlLayoutXssr,
          rvGyearDetail, sgGyearChannel, switchGyearChuorguizu, tvGyearEnd, tvGyearEndinfo,
          tvGyearHjinfo, tvGyearSearch, tvGyearStart, tvGyearStartinfo);
    }
    // getResourceName gives the id in package:id/entry form, so a missing ll_gyear_menu2 yields a
    // message ending in id/ll_gyear_menu2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException rather than a null result, so callers of bind
    // never have to check the returned holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
