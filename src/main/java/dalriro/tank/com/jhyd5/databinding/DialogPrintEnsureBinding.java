/*
 * Binds the dialog_print_ensure layout: close and submit Buttons, an EditText and an info TextView
 * under a LinearLayout root that is also exposed as layoutDiaPm1234. inflate creates the view tree
 * and hands it to bind, which looks up four children one by one. It builds the binding only when
 * all four exist; otherwise it throws NullPointerException naming the first missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogPrintEnsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiaPrintClose;

  @NonNull
  public final Button btnDiaPrintSubmit;

  @NonNull
  public final EditText etDiaPrintNum;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final TextView tvDiaPrintGdinfo;

  private DialogPrintEnsureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiaPrintClose, @NonNull Button btnDiaPrintSubmit,
      @NonNull EditText etDiaPrintNum, @NonNull LinearLayout layoutDiaPm1234,
      @NonNull TextView tvDiaPrintGdinfo) {
    this.rootView = rootView;
    this.btnDiaPrintClose = btnDiaPrintClose;
    this.btnDiaPrintSubmit = btnDiaPrintSubmit;
    this.etDiaPrintNum = etDiaPrintNum;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.tvDiaPrintGdinfo = tvDiaPrintGdinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, which bind needs; a given parent
    // only contributes LayoutParams, and addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_print_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintEnsureBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookup order is close, submit, input, then info; the first null ends the search.
    missingId: {
      id = R.id.btn_dia_print_close;
      Button btnDiaPrintClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaPrintClose == null) {
        break missingId;
      }

      id = R.id.btn_dia_print_submit;
      Button btnDiaPrintSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaPrintSubmit == null) {
        break missingId;
      }

      id = R.id.et_dia_print_num;
      EditText etDiaPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (etDiaPrintNum == null) {
        break missingId;
      }

      // There is no lookup for the root; the cast fails with ClassCastException if the layout root
      // is another type, but only after the three earlier children were found.
      LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

      id = R.id.tv_dia_print_gdinfo;
      TextView tvDiaPrintGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaPrintGdinfo == null) {
        break missingId;
      }

      return new DialogPrintEnsureBinding((LinearLayout) rootView, btnDiaPrintClose,
          btnDiaPrintSubmit, etDiaPrintNum, layoutDiaPm1234, tvDiaPrintGdinfo);
    }
    // Example: with the submit button missing, id is btn_dia_print_submit here, and
    // et_dia_print_num and tv_dia_print_gdinfo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
