/*
 * Binds the dia_mktbudget_setting layout, whose CardView root holds two ClearEditText fields and
 * two SmartTextView views from the app's widget package. Both inflate overloads end in bind, which
 * looks up the four children and returns a binding with direct references to them. If any child
 * cannot be found, bind throws a NullPointerException naming the first id it cannot resolve.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;
import dalriro.tank.com.jhyd5.library.widget.view.SmartTextView;

/**
 * A view binding for layout/dia_mktbudget_setting.xml.
 *
 * @see DiaMktbudgetSettingBinding#bind(View)
 * @see DiaMktbudgetSettingBinding#inflate(LayoutInflater)
 * @see DiaMktbudgetSettingBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DiaMktbudgetSettingBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind casts the incoming view to it and getRoot returns a CardView
   * without callers casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClearEditText etDiaMktbudgetSettingMl;

  @NonNull
  public final ClearEditText etDiaMktbudgetSettingXsys;

  @NonNull
  public final SmartTextView tvDiaDzcSettingCancel;

  @NonNull
  public final SmartTextView tvDiaDzcSettingConfirm;

  /**
   * Private, and reached only from bind once all four lookups have returned non-null views.
   */
  private DiaMktbudgetSettingBinding(@NonNull CardView rootView,
      @NonNull ClearEditText etDiaMktbudgetSettingMl,
      @NonNull ClearEditText etDiaMktbudgetSettingXsys,
      @NonNull SmartTextView tvDiaDzcSettingCancel,
      @NonNull SmartTextView tvDiaDzcSettingConfirm) {
    this.rootView = rootView;
    this.etDiaMktbudgetSettingMl = etDiaMktbudgetSettingMl;
    this.etDiaMktbudgetSettingXsys = etDiaMktbudgetSettingXsys;
    this.tvDiaDzcSettingCancel = tvDiaDzcSettingCancel;
    this.tvDiaDzcSettingConfirm = tvDiaDzcSettingConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaMktbudgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaMktbudgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CardView root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dia_mktbudget_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaMktbudgetSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.et_dia_mktbudget_setting_ml;
      // The result is assigned to the declared widget class, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view exception.
      ClearEditText etDiaMktbudgetSettingMl = ViewBindings.findChildViewById(rootView, id);
      if (etDiaMktbudgetSettingMl == null) {
        break missingId;
      }

      id = R.id.et_dia_mktbudget_setting_xsys;
      ClearEditText etDiaMktbudgetSettingXsys = ViewBindings.findChildViewById(rootView, id);
      if (etDiaMktbudgetSettingXsys == null) {
        break missingId;
      }

      id = R.id.tv_dia_dzc_setting_cancel;
      SmartTextView tvDiaDzcSettingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDzcSettingCancel == null) {
        break missingId;
      }

      id = R.id.tv_dia_dzc_setting_confirm;
      SmartTextView tvDiaDzcSettingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDzcSettingConfirm == null) {
        break missingId;
      }

      return new DiaMktbudgetSettingBinding((CardView) rootView, etDiaMktbudgetSettingMl,
          etDiaMktbudgetSettingXsys, tvDiaDzcSettingCancel, tvDiaDzcSettingConfirm);
    }
    // Only the first missing id reaches here; for example, with both ClearEditTexts absent the
    // message names et_dia_mktbudget_setting_ml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
