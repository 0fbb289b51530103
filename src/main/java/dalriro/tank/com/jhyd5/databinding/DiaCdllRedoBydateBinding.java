/*
 * Binds the dia_cdll_redo_bydate layout to typed fields. The static inflate methods build the view
 * tree and pass its root to bind, which finds five required child views by id and hands them, with
 * the root, to the private constructor. Callers then reach each view through a public final field
 * and attach getRoot() to a window or container. Every field is set once in the constructor, so a
 * binding always refers to the one tree it was built from.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaCdllRedoBydateBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actvDiaCdllRedobydateClose;

  @NonNull
  public final Button btnDiaCdllRedobydateRedo;

  @NonNull
  public final LinearLayout llCdllDiaRedobydateGogogo;

  @NonNull
  public final TextView tvCdllDiaRedobydateDate;

  @NonNull
  public final TextView tvCdllDiaRedobydateResult;

  /**
   * Only bind calls this, and only after all five lookups have succeeded, so none of the arguments
   * is null.
   */
  private DiaCdllRedoBydateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actvDiaCdllRedobydateClose,
      @NonNull Button btnDiaCdllRedobydateRedo,
      @NonNull LinearLayout llCdllDiaRedobydateGogogo,
      @NonNull TextView tvCdllDiaRedobydateDate,
      @NonNull TextView tvCdllDiaRedobydateResult) {
    this.rootView = rootView;
    this.actvDiaCdllRedobydateClose = actvDiaCdllRedobydateClose;
    this.btnDiaCdllRedobydateRedo = btnDiaCdllRedobydateRedo;
    this.llCdllDiaRedobydateGogogo = llCdllDiaRedobydateGogogo;
    this.tvCdllDiaRedobydateDate = tvCdllDiaRedobydateDate;
    this.tvCdllDiaRedobydateResult = tvCdllDiaRedobydateResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout attributes on the root that depend on a parent are not applied.
   */
  @NonNull
  public static DiaCdllRedoBydateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCdllRedoBydateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout
    // parameters here and the next line does the adding. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dia_cdll_redo_bydate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: lookups search only beneath it, and it is cast to
   * LinearLayout, which throws ClassCastException for any other type.
   */
  @NonNull
  public static DiaCdllRedoBydateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. If several views are
    // missing, only the first in field order, from actvDiaCdllRedobydateClose to
    // tvCdllDiaRedobydateResult, is reported.
    missingId: {
      id = R.id.actv_dia_cdll_redobydate_close;
      AppCompatImageView actvDiaCdllRedobydateClose = ViewBindings.findChildViewById(rootView, id);
      if (actvDiaCdllRedobydateClose == null) {
        break missingId;
      }

      id = R.id.btn_dia_cdll_redobydate_redo;
      Button btnDiaCdllRedobydateRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaCdllRedobydateRedo == null) {
        break missingId;
      }

      id = R.id.ll_cdll_dia_redobydate_gogogo;
      LinearLayout llCdllDiaRedobydateGogogo = ViewBindings.findChildViewById(rootView, id);
      if (llCdllDiaRedobydateGogogo == null) {
        break missingId;
      }

      id = R.id.tv_cdll_dia_redobydate_date;
      TextView tvCdllDiaRedobydateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllDiaRedobydateDate == null) {
        break missingId;
      }

      id = R.id.tv_cdll_dia_redobydate_result;
      TextView tvCdllDiaRedobydateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllDiaRedobydateResult == null) {
        break missingId;
      }

      return new DiaCdllRedoBydateBinding((LinearLayout) rootView, actvDiaCdllRedobydateClose,
          btnDiaCdllRedobydateRedo, llCdllDiaRedobydateGogogo, tvCdllDiaRedobydateDate,
          tvCdllDiaRedobydateResult);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
