/*
 * Holds typed references to the views of the dialog_split_editgd layout: four buttons, three
 * auto-complete fields, a description field, two layouts and five text views. Callers reach them
 * without repeated lookups. Both inflate methods end in bind, which an already inflated view can
 * also use directly. bind looks up each required id in a fixed order and only then calls the
 * private constructor. All fields are final and set once, so a finished binding never changes. A
 * layout missing any of the looked-up ids makes bind throw instead of returning a partly filled
 * binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSplitEditgdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the view it was given, so it is the top of the layout
   * rather than a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiaSplitClose;

  @NonNull
  public final Button btnDiaSplitDel;

  @NonNull
  public final Button btnDiaSplitInval;

  @NonNull
  public final Button btnDiaSplitSubmit;

  @NonNull
  public final EditText etDiaSplitDescr;

  @NonNull
  public final AutoCompleteTextView etDiaSplitPlan;

  @NonNull
  public final AutoCompleteTextView etDiaSplitPrice;

  @NonNull
  public final AutoCompleteTextView etDiaSplitSpace;

  /**
   * Not found by id: bind passes the same cast root view here as for rootView, so both fields
   * point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final LinearLayout llDiaSplitGdinfo;

  @NonNull
  public final TextView tvDiaSplitCode;

  @NonNull
  public final TextView tvDiaSplitFinishdate;

  @NonNull
  public final TextView tvDiaSplitGdname;

  @NonNull
  public final TextView tvDiaSplitInitdate;

  @NonNull
  public final TextView tvDiaSplitUnit;

  /**
   * Private so each instance comes from bind, which has already checked that none of the found
   * views is null.
   */
  private DialogSplitEditgdBinding(@NonNull LinearLayout rootView, @NonNull Button btnDiaSplitClose,
      @NonNull Button btnDiaSplitDel, @NonNull Button btnDiaSplitInval,
      @NonNull Button btnDiaSplitSubmit, @NonNull EditText etDiaSplitDescr,
      @NonNull AutoCompleteTextView etDiaSplitPlan, @NonNull AutoCompleteTextView etDiaSplitPrice,
      @NonNull AutoCompleteTextView etDiaSplitSpace, @NonNull LinearLayout layoutDiaPm1234,
      @NonNull LinearLayout llDiaSplitGdinfo, @NonNull TextView tvDiaSplitCode,
      @NonNull TextView tvDiaSplitFinishdate, @NonNull TextView tvDiaSplitGdname,
      @NonNull TextView tvDiaSplitInitdate, @NonNull TextView tvDiaSplitUnit) {
    this.rootView = rootView;
    this.btnDiaSplitClose = btnDiaSplitClose;
    this.btnDiaSplitDel = btnDiaSplitDel;
    this.btnDiaSplitInval = btnDiaSplitInval;
    this.btnDiaSplitSubmit = btnDiaSplitSubmit;
    this.etDiaSplitDescr = etDiaSplitDescr;
    this.etDiaSplitPlan = etDiaSplitPlan;
    this.etDiaSplitPrice = etDiaSplitPrice;
    this.etDiaSplitSpace = etDiaSplitSpace;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.llDiaSplitGdinfo = llDiaSplitGdinfo;
    this.tvDiaSplitCode = tvDiaSplitCode;
    this.tvDiaSplitFinishdate = tvDiaSplitFinishdate;
    this.tvDiaSplitGdname = tvDiaSplitGdname;
    this.tvDiaSplitInitdate = tvDiaSplitInitdate;
    this.tvDiaSplitUnit = tvDiaSplitUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitEditgdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitEditgdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, because with true
    // LayoutInflater returns the parent instead of the inflated root that bind needs; passing
    // parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.dialog_split_editgd, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitEditgdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in this order, so when several ids are missing the message names only the first;
    // with both btn_dia_split_close and btn_dia_split_del absent it reports the close button.
    missingId: {
      id = R.id.btn_dia_split_close;
      Button btnDiaSplitClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitClose == null) {
        break missingId;
      }

      id = R.id.btn_dia_split_del;
      Button btnDiaSplitDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitDel == null) {
        break missingId;
      }

      id = R.id.btn_dia_split_inval;
      Button btnDiaSplitInval = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitInval == null) {
        break missingId;
      }

      id = R.id.btn_dia_split_submit;
      Button btnDiaSplitSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitSubmit == null) {
        break missingId;
      }

      id = R.id.et_dia_split_descr;
      EditText etDiaSplitDescr = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitDescr == null) {
        break missingId;
      }

      id = R.id.et_dia_split_plan;
      AutoCompleteTextView etDiaSplitPlan = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitPlan == null) {
        break missingId;
      }

      id = R.id.et_dia_split_price;
      AutoCompleteTextView etDiaSplitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitPrice == null) {
        break missingId;
      }

      id = R.id.et_dia_split_space;
      AutoCompleteTextView etDiaSplitSpace = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitSpace == null) {
        break missingId;
      }

      // The root itself is reused here, so this cast throws ClassCastException when the given view
      // is not a LinearLayout, before any later id is checked.
      LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

      id = R.id.ll_dia_split_gdinfo;
      LinearLayout llDiaSplitGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiaSplitGdinfo == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_code;
      TextView tvDiaSplitCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitCode == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_finishdate;
      TextView tvDiaSplitFinishdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitFinishdate == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_gdname;
      TextView tvDiaSplitGdname = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitGdname == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_initdate;
      TextView tvDiaSplitInitdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitInitdate == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_unit;
      TextView tvDiaSplitUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new DialogSplitEditgdBinding((LinearLayout) rootView, btnDiaSplitClose, btnDiaSplitDel,
          btnDiaSplitInval, btnDiaSplitSubmit, etDiaSplitDescr, etDiaSplitPlan, etDiaSplitPrice,
          etDiaSplitSpace, layoutDiaPm1234, llDiaSplitGdinfo, tvDiaSplitCode, tvDiaSplitFinishdate,
          tvDiaSplitGdname, tvDiaSplitInitdate, tvDiaSplitUnit);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a view fails at bind time rather than
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
