/*
 * Holds the nine views of the activity_mkt_sale_trend layout under a ConstraintLayout root: an
 * AppBarLayout, a Toolbar, an image view, a ListView, a LinearLayout, two RelativeLayouts and two
 * TextViews. inflate builds the tree and hands it to bind, and bind can also be used on a tree
 * that already exists. bind resolves each id in field order. It returns a binding only when all
 * nine views exist, otherwise it throws an exception naming the first one absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import dalriro.tank.com.jhyd5.R;

public final class ActivityMktSaleTrendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This id, R.id.backIv, is also used by the look-for-check-result binding. Each binding searches
   * only its own tree, so the two never clash.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llTrendBk;

  @NonNull
  public final ListView lvTrendMktDetail;

  @NonNull
  public final RelativeLayout rlLayoutTrend;

  @NonNull
  public final RelativeLayout rlMktxsTrend;

  /**
   * Typed as the androidx Toolbar, so the view with id trend_toolbar must be that class or a
   * subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar trendToolbar;

  @NonNull
  public final TextView tvTrendBkCs;

  @NonNull
  public final TextView tvTrendBkXtx;

  /**
   * The constructor is private, so only bind constructs instances, and it does so after every
   * lookup has returned non-null.
   */
  private ActivityMktSaleTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView backIv,
      @NonNull LinearLayout llTrendBk, @NonNull ListView lvTrendMktDetail,
      @NonNull RelativeLayout rlLayoutTrend, @NonNull RelativeLayout rlMktxsTrend,
      @NonNull Toolbar trendToolbar, @NonNull TextView tvTrendBkCs,
      @NonNull TextView tvTrendBkXtx) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backIv = backIv;
    this.llTrendBk = llTrendBk;
    this.lvTrendMktDetail = lvTrendMktDetail;
    this.rlLayoutTrend = rlLayoutTrend;
    this.rlMktxsTrend = rlMktxsTrend;
    this.trendToolbar = trendToolbar;
    this.tvTrendBkCs = tvTrendBkCs;
    this.tvTrendBkXtx = tvTrendBkXtx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMktSaleTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMktSaleTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back. When attachToParent is true, the
    // addView below attaches it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mkt_sale_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMktSaleTrendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if appbar, backIv and ll_trend_bk are found but lv_trend_mkt_detail is not, id is
    // R.id.lv_trend_mkt_detail at the break and the remaining five lookups are skipped. If several
    // views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_trend_bk;
      LinearLayout llTrendBk = ViewBindings.findChildViewById(rootView, id);
      if (llTrendBk == null) {
        break missingId;
      }

      id = R.id.lv_trend_mkt_detail;
      ListView lvTrendMktDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvTrendMktDetail == null) {
        break missingId;
      }

      id = R.id.rl_layout_trend;
      RelativeLayout rlLayoutTrend = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutTrend == null) {
        break missingId;
      }

      id = R.id.rl_mktxs_trend;
      RelativeLayout rlMktxsTrend = ViewBindings.findChildViewById(rootView, id);
      if (rlMktxsTrend == null) {
        break missingId;
      }

      id = R.id.trend_toolbar;
      Toolbar trendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trendToolbar == null) {
        break missingId;
      }

      id = R.id.tv_trend_bk_cs;
      TextView tvTrendBkCs = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendBkCs == null) {
        break missingId;
      }

      id = R.id.tv_trend_bk_xtx;
      TextView tvTrendBkXtx = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendBkXtx == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups have returned non-null.
      return new ActivityMktSaleTrendBinding((ConstraintLayout) rootView, appbar, backIv, llTrendBk,
          lvTrendMktDetail, rlLayoutTrend, rlMktxsTrend, trendToolbar, tvTrendBkCs, tvTrendBkXtx);
    }
    // getResourceName converts the id into its package:type/entry name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
