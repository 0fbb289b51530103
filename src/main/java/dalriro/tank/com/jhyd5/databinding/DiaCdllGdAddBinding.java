/*
 * Turns the dia_cdll_gd_add layout into a typed holder for its root LinearLayout and four required
 * child views, two of them AutoCompleteTextViews. The inflate overloads build the tree and hand it
 * to bind. bind fills the holder only when every id resolves and otherwise throws with the name of
 * the first unresolved one.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaCdllGdAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actvDiaCdllAddgdClose;

  @NonNull
  public final Button btnDiaCdllAddgdSure;

  @NonNull
  public final AutoCompleteTextView etDiaCdllAddgdBzhl;

  @NonNull
  public final AutoCompleteTextView etDiaCdllAddgdGdid;

  /**
   * Constructed only by bind, so the four child fields and the root are never null in a returned
   * holder.
   */
  private DiaCdllGdAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actvDiaCdllAddgdClose,
      @NonNull Button btnDiaCdllAddgdSure,
      @NonNull AutoCompleteTextView etDiaCdllAddgdBzhl,
      @NonNull AutoCompleteTextView etDiaCdllAddgdGdid) {
    this.rootView = rootView;
    this.actvDiaCdllAddgdClose = actvDiaCdllAddgdClose;
    this.btnDiaCdllAddgdSure = btnDiaCdllAddgdSure;
    this.etDiaCdllAddgdBzhl = etDiaCdllAddgdBzhl;
    this.etDiaCdllAddgdGdid = etDiaCdllAddgdGdid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCdllGdAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCdllGdAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView that follows is why false is passed here; calling with attachToParent
    // true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dia_cdll_gd_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCdllGdAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The two AutoCompleteTextViews are checked last, bzhl before gdid, so a layout missing both
    // reports et_dia_cdll_addgd_bzhl.
    missingId: {
      id = R.id.actv_dia_cdll_addgd_close;
      AppCompatImageView actvDiaCdllAddgdClose = ViewBindings.findChildViewById(rootView, id);
      if (actvDiaCdllAddgdClose == null) {
        break missingId;
      }

      id = R.id.btn_dia_cdll_addgd_sure;
      Button btnDiaCdllAddgdSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaCdllAddgdSure == null) {
        break missingId;
      }

      id = R.id.et_dia_cdll_addgd_bzhl;
      AutoCompleteTextView etDiaCdllAddgdBzhl = ViewBindings.findChildViewById(rootView, id);
      if (etDiaCdllAddgdBzhl == null) {
        break missingId;
      }

      id = R.id.et_dia_cdll_addgd_gdid;
      AutoCompleteTextView etDiaCdllAddgdGdid = ViewBindings.findChildViewById(rootView, id);
      if (etDiaCdllAddgdGdid == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root cast throws ClassCastException if
      // the view is not a LinearLayout.
      return new DiaCdllGdAddBinding((LinearLayout) rootView, actvDiaCdllAddgdClose,
          btnDiaCdllAddgdSure, etDiaCdllAddgdBzhl, etDiaCdllAddgdGdid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
