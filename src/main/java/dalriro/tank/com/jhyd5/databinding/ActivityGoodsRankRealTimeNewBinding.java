/*
 * Binds a layout made of radio buttons, two SegmentedGroups, three spinners, a switch, a
 * SmartTable and several text and layout views to typed final fields. Callers either use inflate,
 * which inflates the layout and passes its root to bind, or call bind on a root that is already
 * inflated. bind looks up every required id in a fixed order and builds the holder only when all
 * 22 are found. Otherwise it throws, naming the first id that is absent. Once built, the object
 * keeps no other state, and its fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

/**
 * Holds one reference for each required view plus the root, all assigned once in the private
 * constructor, so inflate and bind are the only ways to get an instance.
 */
public final class ActivityGoodsRankRealTimeNewBinding implements ViewBinding {
  /**
   * bind casts the view it was given to ConstraintLayout, so this is the same object the caller
   * passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llGoodsrankTitle;

  @NonNull
  public final LinearLayout llGyearMenu;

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
  public final SegmentedGroup sgGoodsrankDay;

  @NonNull
  public final SegmentedGroup sgGoodsrankGoodsorcat;

  @NonNull
  public final Spinner spGoodsrankChosearea;

  @NonNull
  public final Spinner spGoodsrankChosegz;

  @NonNull
  public final Spinner spGoodsrankChosemkt;

  @NonNull
  public final Switch swGoodsrankXtx;

  /**
   * No table configuration happens in this class, so columns and data have to be supplied by
   * whoever uses the binding.
   */
  @NonNull
  public final SmartTable tableGoodsrankList;

  @NonNull
  public final TextView tvGoodsrankHsml;

  @NonNull
  public final TextView tvGoodsrankSearch;

  @NonNull
  public final TextView tvGoodsrankXssl;

  @NonNull
  public final TextView tvGoodsrankXssr;

  @NonNull
  public final TextView tvItemTopsaleKcsl;

  @NonNull
  public final TextView tvItemTopsaleMll;

  private ActivityGoodsRankRealTimeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llGoodsrankTitle,
      @NonNull LinearLayout llGyearMenu, @NonNull RadioButton rbGoodsrankBycat,
      @NonNull RadioButton rbGoodsrankBygoods, @NonNull RadioButton rbGoodsrankRealtime,
      @NonNull RadioButton rbGoodsrankYesterday, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlLayoutXssr, @NonNull SegmentedGroup sgGoodsrankDay,
      @NonNull SegmentedGroup sgGoodsrankGoodsorcat, @NonNull Spinner spGoodsrankChosearea,
      @NonNull Spinner spGoodsrankChosegz, @NonNull Spinner spGoodsrankChosemkt,
      @NonNull Switch swGoodsrankXtx, @NonNull SmartTable tableGoodsrankList,
      @NonNull TextView tvGoodsrankHsml, @NonNull TextView tvGoodsrankSearch,
      @NonNull TextView tvGoodsrankXssl, @NonNull TextView tvGoodsrankXssr,
      @NonNull TextView tvItemTopsaleKcsl, @NonNull TextView tvItemTopsaleMll) {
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
    this.sgGoodsrankDay = sgGoodsrankDay;
    this.sgGoodsrankGoodsorcat = sgGoodsrankGoodsorcat;
    this.spGoodsrankChosearea = spGoodsrankChosearea;
    this.spGoodsrankChosegz = spGoodsrankChosegz;
    this.spGoodsrankChosemkt = spGoodsrankChosemkt;
    this.swGoodsrankXtx = swGoodsrankXtx;
    this.tableGoodsrankList = tableGoodsrankList;
    this.tvGoodsrankHsml = tvGoodsrankHsml;
    this.tvGoodsrankSearch = tvGoodsrankSearch;
    this.tvGoodsrankXssl = tvGoodsrankXssl;
    this.tvGoodsrankXssr = tvGoodsrankXssr;
    this.tvItemTopsaleKcsl = tvItemTopsaleKcsl;
    this.tvItemTopsaleMll = tvItemTopsaleMll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // With the one-argument inflate, this view has no parent yet, so the caller has to attach it
    // somewhere.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRankRealTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRankRealTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that match it. attachToRoot
    // stays false so that the call returns the layout's own root, which is what bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_goods_rank_real_time_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRankRealTimeNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the searched id, so the single error path below serves all 22 checks.
    missingId: {
      id = R.id.backIv;
      // findChildViewById is generic, so the result is cast to the declared local type. If the id
      // sits on a view of another class, the assignment throws ClassCastException instead of
      // giving null.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so only the first absent view is reported. For example, a
      // layout that lacks both backIv and tv_item_topsale_mll fails naming backIv.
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

      id = R.id.sw_goodsrank_xtx;
      Switch swGoodsrankXtx = ViewBindings.findChildViewById(rootView, id);
      if (swGoodsrankXtx == null) {
        break missingId;
      }

      id = R.id.table_goodsrank_list;
      SmartTable tableGoodsrankList = ViewBindings.findChildViewById(rootView, id);
      if (tableGoodsrankList == null) {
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

      id = R.id.tv_item_topsale_kcsl;
      TextView tvItemTopsaleKcsl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopsaleKcsl == null) {
        break missingId;
      }

      id = R.id.tv_item_topsale_mll;
      TextView tvItemTopsaleMll = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopsaleMll == null) {
        break missingId;
      }

      // This is reached only when all 22 locals are non-null. The cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout, which no lookup above checks.
      return new ActivityGoodsRankRealTimeNewBinding((ConstraintLayout) rootView, backIv,
          llGoodsrankTitle, llGyearMenu, rbGoodsrankBycat, rbGoodsrankBygoods, rbGoodsrankRealtime,
          rbGoodsrankYesterday, relativeLayout, rlLayoutXssr, sgGoodsrankDay, sgGoodsrankGoodsorcat,
          spGoodsrankChosearea, spGoodsrankChosegz, spGoodsrankChosemkt, swGoodsrankXtx,
          tableGoodsrankList, tvGoodsrankHsml, tvGoodsrankSearch, tvGoodsrankXssl, tvGoodsrankXssr,
          tvItemTopsaleKcsl, tvItemTopsaleMll);
    }
    // Turns the numeric id left by the failed lookup into its full name of the form
    // package:id/entry. For example, when rb_goodsrank_realtime is absent, the message ends with
    // <package>:id/rb_goodsrank_realtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
