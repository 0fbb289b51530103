/*
 * Binds the dialog_barcode_hand layout, a LinearLayout root holding one EditText, to a typed
 * field. Both inflate overloads lead into bind. bind looks up the text field by id, then either
 * builds the binding or throws an exception naming the missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogBarcodeHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarcodeHand;

  private DialogBarcodeHandBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarcodeHand) {
    this.rootView = rootView;
    this.etBarcodeHand = etBarcodeHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false lets the parent supply layout params without
    // adding the view. The view is added by hand below, so passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_barcode_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeHandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.et_barcode_hand;
      EditText etBarcodeHand = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeHand == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view type fails
      // here with a ClassCastException.
      return new DialogBarcodeHandBinding((LinearLayout) rootView, etBarcodeHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
