/*
 * Binds the activity_sale_in_contrast_new layout, a RelativeLayout root holding 31 required child
 * views: horizontal scrollers, table and linear containers, a swipe-refresh container, a scroll
 * body and text views. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind looks up every child by id in a fixed order, stops at the first one it cannot find,
 * and otherwise hands all of them to the private constructor. The result is an immutable set of
 * references that callers read through public final fields, with getRoot() for the whole tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySaleInContrastNewBinding implements ViewBinding {
  /**
   * The inflated root cast to RelativeLayout, kept private and exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * hsvHead, hsvKpi and hsvTotal are three independent scrollers. The binding only holds
   * references to them and does nothing to tie their scroll positions together.
   */
  @NonNull
  public final HorizontalScrollView hsvHead;

  @NonNull
  public final HorizontalScrollView hsvKpi;

  @NonNull
  public final HorizontalScrollView hsvTotal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llCrumb;

  @NonNull
  public final LinearLayout llHeadLeft;

  @NonNull
  public final LinearLayout llHeadRow;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHourly;

  @NonNull
  public final LinearLayout llKpi;

  @NonNull
  public final LinearLayout llRows;

  @NonNull
  public final LinearLayout llStoreSelect;

  @NonNull
  public final LinearLayout llTotalLeft;

  @NonNull
  public final LinearLayout llTotalRow;

  /**
   * This is typed as the androidx SwipeRefreshLayout, so the layout must use that class or a
   * subclass under srl_contrast; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout srlContrast;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TableLayout tblHead;

  @NonNull
  public final TableLayout tblTotal;

  @NonNull
  public final TextView tvAiDiagnose;

  @NonNull
  public final TextView tvCrumb1;

  @NonNull
  public final TextView tvCrumb2;

  @NonNull
  public final TextView tvCrumb3;

  @NonNull
  public final TextView tvCrumbSep2;

  @NonNull
  public final TextView tvDayToday;

  @NonNull
  public final TextView tvDayYest;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMktA;

  @NonNull
  public final TextView tvMktB;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so an instance can only come from bind, directly or via inflate,
   * and bind calls it only after every argument was found.
   */
  private ActivitySaleInContrastNewBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsvHead, @NonNull HorizontalScrollView hsvKpi,
      @NonNull HorizontalScrollView hsvTotal, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llCrumb, @NonNull LinearLayout llHeadLeft,
      @NonNull LinearLayout llHeadRow, @NonNull LinearLayout llHeader, @NonNull LinearLayout llHourly,
      @NonNull LinearLayout llKpi, @NonNull LinearLayout llRows, @NonNull LinearLayout llStoreSelect,
      @NonNull LinearLayout llTotalLeft, @NonNull LinearLayout llTotalRow,
      @NonNull SwipeRefreshLayout srlContrast, @NonNull ScrollView svBody,
      @NonNull TableLayout tblHead, @NonNull TableLayout tblTotal, @NonNull TextView tvAiDiagnose,
      @NonNull TextView tvCrumb1, @NonNull TextView tvCrumb2, @NonNull TextView tvCrumb3,
      @NonNull TextView tvCrumbSep2, @NonNull TextView tvDayToday, @NonNull TextView tvDayYest,
      @NonNull TextView tvHint, @NonNull TextView tvMktA, @NonNull TextView tvMktB,
      @NonNull TextView tvQuery, @NonNull TextView tvSwap, @NonNull TextView tvTitle) {
    // These are plain stores in parameter order. Many parameters share a type, so an argument
    // swapped in bind's constructor call would still compile but would bind the wrong view to a
    // field.
    this.rootView = rootView;
    this.hsvHead = hsvHead;
    this.hsvKpi = hsvKpi;
    this.hsvTotal = hsvTotal;
    this.ivBack = ivBack;
    this.llCrumb = llCrumb;
    this.llHeadLeft = llHeadLeft;
    this.llHeadRow = llHeadRow;
    this.llHeader = llHeader;
    this.llHourly = llHourly;
    this.llKpi = llKpi;
    this.llRows = llRows;
    this.llStoreSelect = llStoreSelect;
    this.llTotalLeft = llTotalLeft;
    this.llTotalRow = llTotalRow;
    this.srlContrast = srlContrast;
    this.svBody = svBody;
    this.tblHead = tblHead;
    this.tblTotal = tblTotal;
    this.tvAiDiagnose = tvAiDiagnose;
    this.tvCrumb1 = tvCrumb1;
    this.tvCrumb2 = tvCrumb2;
    this.tvCrumb3 = tvCrumb3;
    this.tvCrumbSep2 = tvCrumbSep2;
    this.tvDayToday = tvDayToday;
    this.tvDayYest = tvDayYest;
    this.tvHint = tvHint;
    this.tvMktA = tvMktA;
    this.tvMktB = tvMktB;
    this.tvQuery = tvQuery;
    this.tvSwap = tvSwap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to the constructor, the top of the bound tree, which can
    // be passed to setContentView to show it.
    return rootView;
  }

  @NonNull
  public static ActivitySaleInContrastNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand with no parent and no attach, for when the caller adds the root itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleInContrastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The view is added to the parent
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sale_in_contrast_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout or an equivalent tree. It checks the ids in the order written
   * and casts rootView to RelativeLayout only after all of them are found.
   */
  @NonNull
  public static ActivitySaleInContrastNewBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id into id before the lookup, so a break carries out the id of the
    // first missing view. Views after it are never searched for.
    missingId: {
      id = R.id.hsv_head;
      // findChildViewById is generic, so the result is cast to the declared type at the
      // assignment. A view of another class under hsv_head throws ClassCastException here instead
      // of triggering the break.
      HorizontalScrollView hsvHead = ViewBindings.findChildViewById(rootView, id);
      if (hsvHead == null) {
        break missingId;
      }

      id = R.id.hsv_kpi;
      HorizontalScrollView hsvKpi = ViewBindings.findChildViewById(rootView, id);
      if (hsvKpi == null) {
        break missingId;
      }

      id = R.id.hsv_total;
      HorizontalScrollView hsvTotal = ViewBindings.findChildViewById(rootView, id);
      if (hsvTotal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_crumb;
      LinearLayout llCrumb = ViewBindings.findChildViewById(rootView, id);
      if (llCrumb == null) {
        break missingId;
      }

      id = R.id.ll_head_left;
      LinearLayout llHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (llHeadLeft == null) {
        break missingId;
      }

      id = R.id.ll_head_row;
      LinearLayout llHeadRow = ViewBindings.findChildViewById(rootView, id);
      if (llHeadRow == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_hourly;
      LinearLayout llHourly = ViewBindings.findChildViewById(rootView, id);
      if (llHourly == null) {
        break missingId;
      }

      id = R.id.ll_kpi;
      LinearLayout llKpi = ViewBindings.findChildViewById(rootView, id);
      if (llKpi == null) {
        break missingId;
      }

      id = R.id.ll_rows;
      LinearLayout llRows = ViewBindings.findChildViewById(rootView, id);
      if (llRows == null) {
        break missingId;
      }

      // ll_store_select and the other containers follow the same rule: the id must exist in the
      // tree and hold a LinearLayout, or bind stops.
      id = R.id.ll_store_select;
      LinearLayout llStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSelect == null) {
        break missingId;
      }

      id = R.id.ll_total_left;
      LinearLayout llTotalLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTotalLeft == null) {
        break missingId;
      }

      id = R.id.ll_total_row;
      LinearLayout llTotalRow = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRow == null) {
        break missingId;
      }

      id = R.id.srl_contrast;
      SwipeRefreshLayout srlContrast = ViewBindings.findChildViewById(rootView, id);
      if (srlContrast == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.tbl_head;
      TableLayout tblHead = ViewBindings.findChildViewById(rootView, id);
      if (tblHead == null) {
        break missingId;
      }

      id = R.id.tbl_total;
      TableLayout tblTotal = ViewBindings.findChildViewById(rootView, id);
      if (tblTotal == null) {
        break missingId;
      }

      // The thirteen text views from tv_ai_diagnose to tv_title are checked the same way; all of
      // them are required, and none has a fallback.
      id = R.id.tv_ai_diagnose;
      TextView tvAiDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDiagnose == null) {
        break missingId;
      }

      id = R.id.tv_crumb1;
      TextView tvCrumb1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrumb1 == null) {
        break missingId;
      }

      id = R.id.tv_crumb2;
      TextView tvCrumb2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrumb2 == null) {
        break missingId;
      }

      id = R.id.tv_crumb3;
      TextView tvCrumb3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrumb3 == null) {
        break missingId;
      }

      id = R.id.tv_crumb_sep2;
      TextView tvCrumbSep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrumbSep2 == null) {
        break missingId;
      }

      id = R.id.tv_day_today;
      TextView tvDayToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDayToday == null) {
        break missingId;
      }

      id = R.id.tv_day_yest;
      TextView tvDayYest = ViewBindings.findChildViewById(rootView, id);
      if (tvDayYest == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mkt_a;
      TextView tvMktA = ViewBindings.findChildViewById(rootView, id);
      if (tvMktA == null) {
        break missingId;
      }

      id = R.id.tv_mkt_b;
      TextView tvMktB = ViewBindings.findChildViewById(rootView, id);
      if (tvMktB == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. The root cast throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new ActivitySaleInContrastNewBinding((RelativeLayout) rootView, hsvHead, hsvKpi,
          hsvTotal, ivBack, llCrumb, llHeadLeft, llHeadRow, llHeader, llHourly, llKpi, llRows,
          llStoreSelect, llTotalLeft, llTotalRow, srlContrast, svBody, tblHead, tblTotal,
          tvAiDiagnose, tvCrumb1, tvCrumb2, tvCrumb3, tvCrumbSep2, tvDayToday, tvDayYest, tvHint,
          tvMktA, tvMktB, tvQuery, tvSwap, tvTitle);
    }
    // For example, if every view up to tv_day_yest is found but tv_hint is absent, id holds
    // R.id.tv_hint. getResourceName then gives its full name ending in id/tv_hint, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the id, so the
    // absent XML element can be found from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
