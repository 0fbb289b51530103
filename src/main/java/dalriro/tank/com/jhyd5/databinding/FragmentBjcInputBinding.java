/*
 * Inflates or wraps the fragment_bjc_input layout, whose root is a LinearLayout, and exposes
 * twenty child views as typed fields: two ImageButtons, a Button, three ClearEditText inputs, four
 * layout containers, a RecyclerView and nine TextViews. Both inflate overloads pass the inflated
 * root to bind, which looks up each child by id in the same order as the constructor parameters.
 * Only when all twenty are found is the binding built, so callers can use any field without a null
 * check; the first missing id instead ends binding with a NullPointerException that names it.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * Holds the root and twenty child references; every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentBjcInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton acivBjcInputBack;

  @NonNull
  public final Button btnBjcInputSubmit;

  /**
   * ClearEditText comes from this app's library.widget.view package; the binding only stores the
   * reference found by id and does nothing further with it.
   */
  @NonNull
  public final ClearEditText etBjcActivity;

  @NonNull
  public final ClearEditText etBjcAddCode;

  @NonNull
  public final ClearEditText etBjcLocation;

  @NonNull
  public final ImageButton ibBjcNewScan;

  @NonNull
  public final LinearLayout llBjcApproverSection;

  @NonNull
  public final LinearLayout llBjcInputSearch;

  @NonNull
  public final LinearLayout llBjcInputSubmit;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvBjcInputList;

  @NonNull
  public final TextView tvBjcAddSearch;

  @NonNull
  public final TextView tvBjcInputGz;

  @NonNull
  public final TextView tvBjcInputMkt;

  @NonNull
  public final TextView tvBjcPlandate;

  @NonNull
  public final TextView tvBjcSelectApproverBtn;

  @NonNull
  public final TextView tvBjcSelectedApprover;

  @NonNull
  public final TextView tvBjcTotalJe;

  @NonNull
  public final TextView tvBjcTotalSl;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, and its parameter order matches
   * the lookup order there.
   */
  private FragmentBjcInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acivBjcInputBack, @NonNull Button btnBjcInputSubmit,
      @NonNull ClearEditText etBjcActivity, @NonNull ClearEditText etBjcAddCode,
      @NonNull ClearEditText etBjcLocation, @NonNull ImageButton ibBjcNewScan,
      @NonNull LinearLayout llBjcApproverSection, @NonNull LinearLayout llBjcInputSearch,
      @NonNull LinearLayout llBjcInputSubmit, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvBjcInputList, @NonNull TextView tvBjcAddSearch,
      @NonNull TextView tvBjcInputGz, @NonNull TextView tvBjcInputMkt,
      @NonNull TextView tvBjcPlandate, @NonNull TextView tvBjcSelectApproverBtn,
      @NonNull TextView tvBjcSelectedApprover, @NonNull TextView tvBjcTotalJe,
      @NonNull TextView tvBjcTotalSl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acivBjcInputBack = acivBjcInputBack;
    this.btnBjcInputSubmit = btnBjcInputSubmit;
    this.etBjcActivity = etBjcActivity;
    this.etBjcAddCode = etBjcAddCode;
    this.etBjcLocation = etBjcLocation;
    this.ibBjcNewScan = ibBjcNewScan;
    this.llBjcApproverSection = llBjcApproverSection;
    this.llBjcInputSearch = llBjcInputSearch;
    this.llBjcInputSubmit = llBjcInputSubmit;
    this.rlLayout = rlLayout;
    this.rvBjcInputList = rvBjcInputList;
    this.tvBjcAddSearch = tvBjcAddSearch;
    this.tvBjcInputGz = tvBjcInputGz;
    this.tvBjcInputMkt = tvBjcInputMkt;
    this.tvBjcPlandate = tvBjcPlandate;
    this.tvBjcSelectApproverBtn = tvBjcSelectApproverBtn;
    this.tvBjcSelectedApprover = tvBjcSelectedApprover;
    this.tvBjcTotalJe = tvBjcTotalJe;
    this.tvBjcTotalSl = tvBjcTotalSl;
    this.tvTitle = tvTitle;
  }

  /**
   * getRoot returns the LinearLayout type rather than View, so callers can use the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentBjcInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBjcInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent is given only so the root's layout
    // params match it, and attaching is done by the addView below, which fails if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bjc_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind suits a root that is already inflated; every id below must be found beneath rootView or
   * binding fails.
   */
  @NonNull
  public static FragmentBjcInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from any check below jumps out of this block straight to the exception, skipping the
    // return, so the binding is never half-built.
    missingId: {
      id = R.id.aciv_bjc_input_back;
      ImageButton acivBjcInputBack = ViewBindings.findChildViewById(rootView, id);
      if (acivBjcInputBack == null) {
        break missingId;
      }

      id = R.id.btn_bjc_input_submit;
      Button btnBjcInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnBjcInputSubmit == null) {
        break missingId;
      }

      id = R.id.et_bjc_activity;
      ClearEditText etBjcActivity = ViewBindings.findChildViewById(rootView, id);
      if (etBjcActivity == null) {
        break missingId;
      }

      id = R.id.et_bjc_add_code;
      ClearEditText etBjcAddCode = ViewBindings.findChildViewById(rootView, id);
      if (etBjcAddCode == null) {
        break missingId;
      }

      id = R.id.et_bjc_location;
      ClearEditText etBjcLocation = ViewBindings.findChildViewById(rootView, id);
      if (etBjcLocation == null) {
        break missingId;
      }

      id = R.id.ib_bjc_new_scan;
      ImageButton ibBjcNewScan = ViewBindings.findChildViewById(rootView, id);
      if (ibBjcNewScan == null) {
        break missingId;
      }

      id = R.id.ll_bjc_approver_section;
      LinearLayout llBjcApproverSection = ViewBindings.findChildViewById(rootView, id);
      if (llBjcApproverSection == null) {
        break missingId;
      }

      id = R.id.ll_bjc_input_search;
      LinearLayout llBjcInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBjcInputSearch == null) {
        break missingId;
      }

      id = R.id.ll_bjc_input_submit;
      LinearLayout llBjcInputSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llBjcInputSubmit == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // Only the reference is stored; bind sets no adapter, listener or text on this or any other
      // view.
      id = R.id.rv_bjc_input_list;
      RecyclerView rvBjcInputList = ViewBindings.findChildViewById(rootView, id);
      if (rvBjcInputList == null) {
        break missingId;
      }

      id = R.id.tv_bjc_add_search;
      TextView tvBjcAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcAddSearch == null) {
        break missingId;
      }

      id = R.id.tv_bjc_input_gz;
      TextView tvBjcInputGz = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcInputGz == null) {
        break missingId;
      }

      id = R.id.tv_bjc_input_mkt;
      TextView tvBjcInputMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcInputMkt == null) {
        break missingId;
      }

      id = R.id.tv_bjc_plandate;
      TextView tvBjcPlandate = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcPlandate == null) {
        break missingId;
      }

      id = R.id.tv_bjc_select_approver_btn;
      TextView tvBjcSelectApproverBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelectApproverBtn == null) {
        break missingId;
      }

      id = R.id.tv_bjc_selected_approver;
      TextView tvBjcSelectedApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelectedApprover == null) {
        break missingId;
      }

      id = R.id.tv_bjc_total_je;
      TextView tvBjcTotalJe = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcTotalJe == null) {
        break missingId;
      }

      id = R.id.tv_bjc_total_sl;
      TextView tvBjcTotalSl = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcTotalSl == null) {
        break missingId;
      }

      // Checks stop at the first null: if only tv_title were absent, all nineteen earlier lookups
      // succeed, id ends as tv_title and the message ends with that resource's full name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a differently typed root throws
      // ClassCastException here after all lookups have passed.
      return new FragmentBjcInputBinding((LinearLayout) rootView, acivBjcInputBack, btnBjcInputSubmit,
          etBjcActivity, etBjcAddCode, etBjcLocation, ibBjcNewScan, llBjcApproverSection,
          llBjcInputSearch, llBjcInputSubmit, rlLayout, rvBjcInputList, tvBjcAddSearch,
          tvBjcInputGz, tvBjcInputMkt, tvBjcPlandate, tvBjcSelectApproverBtn,
          tvBjcSelectedApprover, tvBjcTotalJe, tvBjcTotalSl, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
