/*
 * Binds the activity_goods_rank_real_time layout to 23 typed child fields plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing tree to bind, and both routes end in bind. bind looks up every child by id
 * in field order and builds the binding only when all are found. The first absent id stops the
 * search and is reported in a NullPointerException, so a tree that lacks any one of these ids
 * fails when it is bound, not when the code is compiled.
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
 * Final, with a private constructor, so the static methods are the only way to get an instance,
 * and each instance holds views that all passed the null checks in bind.
 */
public final class ActivityGoodsRankRealTimeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; the children below are all descendants
   * of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llGoodsrankTitle;

  @NonNull
  public final LinearLayout llGyearMenu;

  /**
   * The four radio buttons and the two SegmentedGroups are bound only as plain views; the binding
   * does not group, link or check any of them.
   */
  @NonNull
  public final RadioButton rbGoodsrankBycat;

  @NonNull
  public final RadioButton rbGoodsrankBygoods;

  @NonNull
  public final RadioButton rbGoodsrankRealtime;

  @NonNull
  public final RadioButton rbGoodsrankYesterday;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  @NonNull
  public final RecyclerView rvGoodsrankList;

  @NonNull
  public final SegmentedGroup sgGoodsrankDay;

  @NonNull
  public final SegmentedGroup sgGoodsrankGoodsorcat;

  /**
   * bind sets no adapter or selection on the four spinners; filling them is left to the code that
   * uses the binding.
   */
  @NonNull
  public final Spinner spGoodsrankChosearea;

  @NonNull
  public final Spinner spGoodsrankChosegz;

  @NonNull
  public final Spinner spGoodsrankChosemkt;

  @NonNull
  public final Spinner spGoodsrankChosexz;

  /**
   * Typed as the platform android.widget.Switch; if the view with this id is of another class, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final Switch swGoodsrankXtx;

  @NonNull
  public final TextView tvGoodsrankHsml;

  @NonNull
  public final TextView tvGoodsrankSearch;

  @NonNull
  public final TextView tvGoodsrankXssl;

  @NonNull
  public final TextView tvGoodsrankXssr;

  @NonNull
  public final TextView tvItemTopsaleMll;

  @NonNull
  public final TextView tvTopsaleTitleKcsl;

  /**
   * Receives the root and all 23 children in the same order as the fields and only assigns them.
   * The argument order must match the call in bind, because several parameters share a type, for
   * example six TextViews and four Spinners, and a swap would still compile while binding the
   * wrong views.
   */
  private ActivityGoodsRankRealTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llGoodsrankTitle,
      @NonNull LinearLayout llGyearMenu, @NonNull RadioButton rbGoodsrankBycat,
      @NonNull RadioButton rbGoodsrankBygoods, @NonNull RadioButton rbGoodsrankRealtime,
      @NonNull RadioButton rbGoodsrankYesterday, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlLayoutXssr, @NonNull RecyclerView rvGoodsrankList,
      @NonNull SegmentedGroup sgGoodsrankDay, @NonNull SegmentedGroup sgGoodsrankGoodsorcat,
      @NonNull Spinner spGoodsrankChosearea, @NonNull Spinner spGoodsrankChosegz,
      @NonNull Spinner spGoodsrankChosemkt, @NonNull Spinner spGoodsrankChosexz,
      @NonNull Switch swGoodsrankXtx, @NonNull TextView tvGoodsrankHsml,
      @NonNull TextView tvGoodsrankSearch, @NonNull TextView tvGoodsrankXssl,
      @NonNull TextView tvGoodsrankXssr, @NonNull TextView tvItemTopsaleMll,
      @NonNull TextView tvTopsaleTitleKcsl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llGoodsrankTitle = llGoodsrankTitle;
    this.llGyearMenu = llGyearMenu;
    this.rbGoodsrankBycat = rbGoodsrankBycat;
    this.rbGoodsrankBygoods = rbGoodsrankBygoods;
    this.rbGoodsrankRealtime = rbGoodsrankRealtime;
    this.rbGoodsrankYesterday = rbGoodsrankYesterday;
    this.relativeLayout = relativeLayout;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvGoodsrankList = rvGoodsrankList;
    this.sgGoodsrankDay = sgGoodsrankDay;
    this.sgGoodsrankGoodsorcat = sgGoodsrankGoodsorcat;
    this.spGoodsrankChosearea = spGoodsrankChosearea;
    this.spGoodsrankChosegz = spGoodsrankChosegz;
    this.spGoodsrankChosemkt = spGoodsrankChosemkt;
    this.spGoodsrankChosexz = spGoodsrankChosexz;
    this.swGoodsrankXtx = swGoodsrankXtx;
    this.tvGoodsrankHsml = tvGoodsrankHsml;
    this.tvGoodsrankSearch = tvGoodsrankSearch;
    this.tvGoodsrankXssl = tvGoodsrankXssl;
    this.tvGoodsrankXssr = tvGoodsrankXssr;
    this.tvItemTopsaleMll = tvItemTopsaleMll;
    this.tvTopsaleTitleKcsl = tvTopsaleTitleKcsl;
  }

  /**
   * Returns the same root that bind cast and stored, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityGoodsRankRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRankRealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root rather than the
    // parent, which is what bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_goods_rank_real_time, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. For example, if the first ten lookups
   * succeed and sg_goodsrank_day is absent, id holds R.id.sg_goodsrank_day when the block is left,
   * the remaining twelve lookups never run, and the message names that id.
   */
  @NonNull
  public static ActivityGoodsRankRealTimeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error.
    int id;
    // Breaking out of this label skips the return, so falling past the block always means one
    // lookup came back null.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_goodsrank_title;
      LinearLayout llGoodsrankTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsrankTitle == null) {
        break missingId;
      }

      id = R.id.ll_gyear_menu;
      LinearLayout llGyearMenu = ViewBindings.findChildViewById(rootView, id);
      if (llGyearMenu == null) {
        break missingId;
      }

      id = R.id.rb_goodsrank_bycat;
      RadioButton rbGoodsrankBycat = ViewBindings.findChildViewById(rootView, id);
      if (rbGoodsrankBycat == null) {
        break missingId;
      }

      id = R.id.rb_goodsrank_bygoods;
      RadioButton rbGoodsrankBygoods = ViewBindings.findChildViewById(rootView, id);
      if (rbGoodsrankBygoods == null) {
        break missingId;
      }

      id = R.id.rb_goodsrank_realtime;
      RadioButton rbGoodsrankRealtime = ViewBindings.findChildViewById(rootView, id);
      if (rbGoodsrankRealtime == null) {
        break missingId;
      }

      id = R.id.rb_goodsrank_yesterday;
      RadioButton rbGoodsrankYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbGoodsrankYesterday == null) {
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

      id = R.id.rv_goodsrank_list;
      RecyclerView rvGoodsrankList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsrankList == null) {
        break missingId;
      }

      id = R.id.sg_goodsrank_day;
      SegmentedGroup sgGoodsrankDay = ViewBindings.findChildViewById(rootView, id);
      if (sgGoodsrankDay == null) {
        break missingId;
      }

      id = R.id.sg_goodsrank_goodsorcat;
      SegmentedGroup sgGoodsrankGoodsorcat = ViewBindings.findChildViewById(rootView, id);
      if (sgGoodsrankGoodsorcat == null) {
        break missingId;
      }

      id = R.id.sp_goodsrank_chosearea;
      Spinner spGoodsrankChosearea = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsrankChosearea == null) {
        break missingId;
      }

      id = R.id.sp_goodsrank_chosegz;
      Spinner spGoodsrankChosegz = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsrankChosegz == null) {
        break missingId;
      }

      id = R.id.sp_goodsrank_chosemkt;
      Spinner spGoodsrankChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsrankChosemkt == null) {
        break missingId;
      }

      id = R.id.sp_goodsrank_chosexz;
      Spinner spGoodsrankChosexz = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsrankChosexz == null) {
        break missingId;
      }

      // findChildViewById is generic, so the check against Switch happens at this assignment: a
      // view of another class with this id throws ClassCastException here rather than yielding
      // null.
      id = R.id.sw_goodsrank_xtx;
      Switch swGoodsrankXtx = ViewBindings.findChildViewById(rootView, id);
      if (swGoodsrankXtx == null) {
        break missingId;
      }

      id = R.id.tv_goodsrank_hsml;
      TextView tvGoodsrankHsml = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsrankHsml == null) {
        break missingId;
      }

      id = R.id.tv_goodsrank_search;
      TextView tvGoodsrankSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsrankSearch == null) {
        break missingId;
      }

      id = R.id.tv_goodsrank_xssl;
      TextView tvGoodsrankXssl = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsrankXssl == null) {
        break missingId;
      }

      id = R.id.tv_goodsrank_xssr;
      TextView tvGoodsrankXssr = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsrankXssr == null) {
        break missingId;
      }

      id = R.id.tv_item_topsale_mll;
      TextView tvItemTopsaleMll = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopsaleMll == null) {
        break missingId;
      }

      id = R.id.tv_topsale_title_kcsl;
      TextView tvTopsaleTitleKcsl = ViewBindings.findChildViewById(rootView, id);
      if (tvTopsaleTitleKcsl == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityGoodsRankRealTimeBinding((ConstraintLayout) rootView, backIv,
          llGoodsrankTitle, llGyearMenu, rbGoodsrankBycat, rbGoodsrankBygoods, rbGoodsrankRealtime,
          rbGoodsrankYesterday, relativeLayout, rlLayoutXssr, rvGoodsrankList, sgGoodsrankDay,
          sgGoodsrankGoodsorcat, spGoodsrankChosearea, spGoodsrankChosegz, spGoodsrankChosemkt,
          spGoodsrankChosexz, swGoodsrankXtx, tvGoodsrankHsml, tvGoodsrankSearch, tvGoodsrankXssl,
          tvGoodsrankXssr, tvItemTopsaleMll, tvTopsaleTitleKcsl);
    }
    // The id left in place by the break is turned into its resource name, so the message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
