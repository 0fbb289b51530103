/*
 * Gives typed access to the views of the dialog_split_order layout: close and submit buttons, an
 * auto-complete field, a nested layout and four text views. Both inflate overloads route to bind,
 * which can also wrap a view inflated elsewhere. bind checks the ids in a fixed order and builds
 * the binding only when each required child is found. The first missing one ends the lookups with
 * an exception naming it. The fields are final and never reassigned after construction.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSplitOrderBinding implements ViewBinding {
  /**
   * Holds the view handed to bind; getRoot returns it and layoutDiaPm1234 refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiaSplitOrderClose;

  @NonNull
  public final Button btnDiaSplitOrderSubmit;

  @NonNull
  public final AutoCompleteTextView etDiaSplitOrderPlan;

  @NonNull
  public final LinearLayout layoutDiaPm1234;

  /**
   * Same id constant as the gdinfo layout in the other split dialogs; the search is limited to
   * this root's children, so it resolves to this layout's view.
   */
  @NonNull
  public final LinearLayout llDiaSplitGdinfo;

  @NonNull
  public final TextView tvDiaSplitOrderDesc;

  @NonNull
  public final TextView tvDiaSplitOrderGdinfo;

  @NonNull
  public final TextView tvDiaSplitOrderMkt;

  @NonNull
  public final TextView tvDiaSplitOrderUnit;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private DialogSplitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiaSplitOrderClose, @NonNull Button btnDiaSplitOrderSubmit,
      @NonNull AutoCompleteTextView etDiaSplitOrderPlan, @NonNull LinearLayout layoutDiaPm1234,
      @NonNull LinearLayout llDiaSplitGdinfo, @NonNull TextView tvDiaSplitOrderDesc,
      @NonNull TextView tvDiaSplitOrderGdinfo, @NonNull TextView tvDiaSplitOrderMkt,
      @NonNull TextView tvDiaSplitOrderUnit) {
    this.rootView = rootView;
    this.btnDiaSplitOrderClose = btnDiaSplitOrderClose;
    this.btnDiaSplitOrderSubmit = btnDiaSplitOrderSubmit;
    this.etDiaSplitOrderPlan = etDiaSplitOrderPlan;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.llDiaSplitGdinfo = llDiaSplitGdinfo;
    this.tvDiaSplitOrderDesc = tvDiaSplitOrderDesc;
    this.tvDiaSplitOrderGdinfo = tvDiaSplitOrderGdinfo;
    this.tvDiaSplitOrderMkt = tvDiaSplitOrderMkt;
    this.tvDiaSplitOrderUnit = tvDiaSplitOrderUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent rather than this layout's root, so
    // the flag is always false here and attachment is done by hand.
    View root = inflater.inflate(R.layout.dialog_split_order, parent, false);
    // A null parent with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitOrderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error message.
    int id;
    // When several ids are missing only the earliest in this sequence is reported, e.g.
    // btn_dia_split_order_close ahead of tv_dia_split_order_unit.
    missingId: {
      id = R.id.btn_dia_split_order_close;
      Button btnDiaSplitOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitOrderClose == null) {
        break missingId;
      }

      id = R.id.btn_dia_split_order_submit;
      Button btnDiaSplitOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitOrderSubmit == null) {
        break missingId;
      }

      id = R.id.et_dia_split_order_plan;
      AutoCompleteTextView etDiaSplitOrderPlan = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitOrderPlan == null) {
        break missingId;
      }

      // The root doubles as this field; a non-LinearLayout root throws ClassCastException here
      // rather than the missing-view exception.
      LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

      id = R.id.ll_dia_split_gdinfo;
      LinearLayout llDiaSplitGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiaSplitGdinfo == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_order_desc;
      TextView tvDiaSplitOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_order_gdinfo;
      TextView tvDiaSplitOrderGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitOrderGdinfo == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_order_mkt;
      TextView tvDiaSplitOrderMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitOrderMkt == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_order_unit;
      TextView tvDiaSplitOrderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitOrderUnit == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point.
      return new DialogSplitOrderBinding((LinearLayout) rootView, btnDiaSplitOrderClose,
          btnDiaSplitOrderSubmit, etDiaSplitOrderPlan, layoutDiaPm1234, llDiaSplitGdinfo,
          tvDiaSplitOrderDesc, tvDiaSplitOrderGdinfo, tvDiaSplitOrderMkt, tvDiaSplitOrderUnit);
    }
    // id keeps the value from the lookup that came back null, so its resource name identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
