/*
 * Binds the dia_date_range layout. bind finds the two Buttons and the two DatePickers beneath the
 * LinearLayout root and hands them to the private constructor, and the inflate methods build the
 * tree before calling bind. Callers reach each view through a public final field.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * This class sets no limits on either DatePicker and enforces no relation between the start and
   * end pickers.
   */
  @NonNull
  public final DatePicker endDatePicker;

  @NonNull
  public final Button okButton;

  @NonNull
  public final DatePicker startDatePicker;

  private DiaDateRangeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull DatePicker endDatePicker, @NonNull Button okButton,
      @NonNull DatePicker startDatePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.endDatePicker = endDatePicker;
    this.okButton = okButton;
    this.startDatePicker = startDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDateRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in the order cancelButton, endDatePicker, okButton, startDatePicker. The first
    // null ends the block, and only that id is named in the exception.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.endDatePicker;
      DatePicker endDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.startDatePicker;
      DatePicker startDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDatePicker == null) {
        break missingId;
      }

      // Casts to LinearLayout. A root of any other type throws ClassCastException, even after all
      // four lookups have succeeded.
      return new DiaDateRangeBinding((LinearLayout) rootView, cancelButton, endDatePicker, okButton,
          startDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
