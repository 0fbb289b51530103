/*
 * Turns the dia_cdll_data_redo layout into a typed holder for its root LinearLayout and four
 * required child views: an image view, a button, an AutoCompleteTextView and a text view. Callers
 * inflate through either overload or call bind on an existing view. Both paths end in bind, which
 * checks the children in order and throws naming the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaCdllDataRedoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actvDiaCdllGdredoClose;

  @NonNull
  public final Button btnDiaCdllAddgdRedo;

  @NonNull
  public final AutoCompleteTextView etDiaCdllGdredoBzhl;

  @NonNull
  public final TextView tvDiaCdllGdredoGdinfo;

  /**
   * Private, reached only from bind once every view is known to be non-null.
   */
  private DiaCdllDataRedoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actvDiaCdllGdredoClose,
      @NonNull Button btnDiaCdllAddgdRedo,
      @NonNull AutoCompleteTextView etDiaCdllGdredoBzhl,
      @NonNull TextView tvDiaCdllGdredoGdinfo) {
    this.rootView = rootView;
    this.actvDiaCdllGdredoClose = actvDiaCdllGdredoClose;
    this.btnDiaCdllAddgdRedo = btnDiaCdllAddgdRedo;
    this.etDiaCdllGdredoBzhl = etDiaCdllGdredoBzhl;
    this.tvDiaCdllGdredoGdinfo = tvDiaCdllGdredoGdinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCdllDataRedoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCdllDataRedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false no matter the flag, so parent only lends layout params; a
    // true flag then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dia_cdll_data_redo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere; it neither inflates nor attaches, only
   * looks up and checks.
   */
  @NonNull
  public static DiaCdllDataRedoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if btn_dia_cdll_addgd_redo is absent, the first lookup succeeds, the second breaks
    // with id set to R.id.btn_dia_cdll_addgd_redo, and the last two are not tried.
    missingId: {
      id = R.id.actv_dia_cdll_gdredo_close;
      AppCompatImageView actvDiaCdllGdredoClose = ViewBindings.findChildViewById(rootView, id);
      if (actvDiaCdllGdredoClose == null) {
        break missingId;
      }

      id = R.id.btn_dia_cdll_addgd_redo;
      Button btnDiaCdllAddgdRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaCdllAddgdRedo == null) {
        break missingId;
      }

      id = R.id.et_dia_cdll_gdredo_bzhl;
      AutoCompleteTextView etDiaCdllGdredoBzhl = ViewBindings.findChildViewById(rootView, id);
      if (etDiaCdllGdredoBzhl == null) {
        break missingId;
      }

      id = R.id.tv_dia_cdll_gdredo_gdinfo;
      TextView tvDiaCdllGdredoGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaCdllGdredoGdinfo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new DiaCdllDataRedoBinding((LinearLayout) rootView, actvDiaCdllGdredoClose,
          btnDiaCdllAddgdRedo, etDiaCdllGdredoBzhl, tvDiaCdllGdredoGdinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
