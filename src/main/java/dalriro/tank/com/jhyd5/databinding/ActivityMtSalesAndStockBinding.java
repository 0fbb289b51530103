/*
 * Binds the thirteen child views of the activity_mt_sales_and_stock layout, including a
 * SegmentedGroup and two RadioButtons, to typed public fields. Control runs from inflate, which
 * builds the layout and passes its root to bind, or straight into bind with a root the caller
 * already holds. bind looks the views up one by one and calls the private constructor only when
 * every lookup has succeeded. Otherwise it throws a NullPointerException that names the first
 * missing id. Any object a caller receives therefore holds a non-null view in every field.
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

public final class ActivityMtSalesAndStockBinding implements ViewBinding {
  /**
   * Kept private behind getRoot. Its ConstraintLayout type has to agree with the root element of
   * the layout, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final EditText etMtReportsScpc;

  @NonNull
  public final EditText etMtReportsWlcode;

  @NonNull
  public final LinearLayout llMtBackgroud;

  @NonNull
  public final RadioButton rbMtReportsSales;

  @NonNull
  public final RadioButton rbMtReportsStock;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  @NonNull
  public final RecyclerView rvMtReportsDetail;

  @NonNull
  public final SegmentedGroup sgMtReportsChannel;

  @NonNull
  public final TextView tvMtReportsCha;

  @NonNull
  public final TextView tvMtReportsChosemkt;

  @NonNull
  public final TextView tvMtReportsEnddate;

  @NonNull
  public final TextView tvMtReportsStartdate;

  /**
   * Private, so instances come only from bind after each argument has been checked non-null. The
   * parameter order must match the argument order of the call in bind, since several parameters
   * share a type and a swap would still compile.
   */
  private ActivityMtSalesAndStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull EditText etMtReportsScpc,
      @NonNull EditText etMtReportsWlcode, @NonNull LinearLayout llMtBackgroud,
      @NonNull RadioButton rbMtReportsSales, @NonNull RadioButton rbMtReportsStock,
      @NonNull RelativeLayout rlLayoutXssr, @NonNull RecyclerView rvMtReportsDetail,
      @NonNull SegmentedGroup sgMtReportsChannel, @NonNull TextView tvMtReportsCha,
      @NonNull TextView tvMtReportsChosemkt, @NonNull TextView tvMtReportsEnddate,
      @NonNull TextView tvMtReportsStartdate) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.etMtReportsScpc = etMtReportsScpc;
    this.etMtReportsWlcode = etMtReportsWlcode;
    this.llMtBackgroud = llMtBackgroud;
    this.rbMtReportsSales = rbMtReportsSales;
    this.rbMtReportsStock = rbMtReportsStock;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvMtReportsDetail = rvMtReportsDetail;
    this.sgMtReportsChannel = sgMtReportsChannel;
    this.tvMtReportsCha = tvMtReportsCha;
    this.tvMtReportsChosemkt = tvMtReportsChosemkt;
    this.tvMtReportsEnddate = tvMtReportsEnddate;
    this.tvMtReportsStartdate = tvMtReportsStartdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMtSalesAndStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMtSalesAndStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root as the layout's root view; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_mt_sales_and_stock, parent, false);
    // Needs a non-null parent when true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMtSalesAndStockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every missing view, so the error path after it
    // is written once for all thirteen lookups.
    missingId: {
      id = R.id.backIv;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but another class throws ClassCastException here rather
      // than taking the missing-view path.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.et_mt_reports_scpc;
      EditText etMtReportsScpc = ViewBindings.findChildViewById(rootView, id);
      if (etMtReportsScpc == null) {
        break missingId;
      }

      id = R.id.et_mt_reports_wlcode;
      EditText etMtReportsWlcode = ViewBindings.findChildViewById(rootView, id);
      if (etMtReportsWlcode == null) {
        break missingId;
      }

      id = R.id.ll_mt_backgroud;
      LinearLayout llMtBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (llMtBackgroud == null) {
        break missingId;
      }

      id = R.id.rb_mt_reports_sales;
      RadioButton rbMtReportsSales = ViewBindings.findChildViewById(rootView, id);
      if (rbMtReportsSales == null) {
        break missingId;
      }

      id = R.id.rb_mt_reports_stock;
      RadioButton rbMtReportsStock = ViewBindings.findChildViewById(rootView, id);
      if (rbMtReportsStock == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rv_mt_reports_detail;
      RecyclerView rvMtReportsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMtReportsDetail == null) {
        break missingId;
      }

      id = R.id.sg_mt_reports_channel;
      SegmentedGroup sgMtReportsChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgMtReportsChannel == null) {
        break missingId;
      }

      id = R.id.tv_mt_reports_cha;
      TextView tvMtReportsCha = ViewBindings.findChildViewById(rootView, id);
      if (tvMtReportsCha == null) {
        break missingId;
      }

      id = R.id.tv_mt_reports_chosemkt;
      TextView tvMtReportsChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMtReportsChosemkt == null) {
        break missingId;
      }

      id = R.id.tv_mt_reports_enddate;
      TextView tvMtReportsEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvMtReportsEnddate == null) {
        break missingId;
      }

      id = R.id.tv_mt_reports_startdate;
      TextView tvMtReportsStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMtReportsStartdate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityMtSalesAndStockBinding((ConstraintLayout) rootView, backIv, etMtReportsScpc,
          etMtReportsWlcode, llMtBackgroud, rbMtReportsSales, rbMtReportsStock, rlLayoutXssr,
          rvMtReportsDetail, sgMtReportsChannel, tvMtReportsCha, tvMtReportsChosemkt,
          tvMtReportsEnddate, tvMtReportsStartdate);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null. For
    // example, if et_mt_reports_wlcode and tv_mt_reports_cha are both absent, only
    // et_mt_reports_wlcode is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
