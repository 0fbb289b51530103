/*
 * Binds the dia_dzc_setting layout, whose root is a CardView. bind locates two EditText fields,
 * two Spinners and three SmartTextView views by id, and the private constructor stores them with
 * the root. The static inflate methods create the tree and delegate to bind, and getRoot returns
 * the CardView for use as content. Each field is final and set once, so a binding stays tied to a
 * single inflated tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.SmartTextView;

public final class DiaDzcSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etDiaDzcSettingBh;

  /**
   * A plain EditText; this class applies no format check to what is typed into it.
   */
  @NonNull
  public final EditText etDiaDzcSettingIp;

  /**
   * This class sets no adapter or selection on either Spinner. It only hands out the views found
   * in the layout.
   */
  @NonNull
  public final Spinner spDiaDzcSettingGz;

  @NonNull
  public final Spinner spDiaDzcSettingType;

  @NonNull
  public final SmartTextView tvDiaDzcSettingCancel;

  @NonNull
  public final SmartTextView tvDiaDzcSettingConfirm;

  @NonNull
  public final SmartTextView tvDiaDzcSettingDel;

  /**
   * Seven child views plus the root, passed in the same order bind finds them. Private, so
   * instances only come from bind.
   */
  private DiaDzcSettingBinding(@NonNull CardView rootView, @NonNull EditText etDiaDzcSettingBh,
      @NonNull EditText etDiaDzcSettingIp, @NonNull Spinner spDiaDzcSettingGz,
      @NonNull Spinner spDiaDzcSettingType, @NonNull SmartTextView tvDiaDzcSettingCancel,
      @NonNull SmartTextView tvDiaDzcSettingConfirm, @NonNull SmartTextView tvDiaDzcSettingDel) {
    this.rootView = rootView;
    this.etDiaDzcSettingBh = etDiaDzcSettingBh;
    this.etDiaDzcSettingIp = etDiaDzcSettingIp;
    this.spDiaDzcSettingGz = spDiaDzcSettingGz;
    this.spDiaDzcSettingType = spDiaDzcSettingType;
    this.tvDiaDzcSettingCancel = tvDiaDzcSettingCancel;
    this.tvDiaDzcSettingConfirm = tvDiaDzcSettingConfirm;
    this.tvDiaDzcSettingDel = tvDiaDzcSettingDel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDzcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDzcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters because attachToRoot is false. Attaching happens
    // on the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dia_dzc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDzcSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, and a null from any one skips the rest and the
    // constructor. If etDiaDzcSettingBh and tvDiaDzcSettingDel were both missing, only
    // et_dia_dzc_setting_bh would be named.
    missingId: {
      id = R.id.et_dia_dzc_setting_bh;
      EditText etDiaDzcSettingBh = ViewBindings.findChildViewById(rootView, id);
      if (etDiaDzcSettingBh == null) {
        break missingId;
      }

      id = R.id.et_dia_dzc_setting_ip;
      EditText etDiaDzcSettingIp = ViewBindings.findChildViewById(rootView, id);
      if (etDiaDzcSettingIp == null) {
        break missingId;
      }

      id = R.id.sp_dia_dzc_setting_gz;
      Spinner spDiaDzcSettingGz = ViewBindings.findChildViewById(rootView, id);
      if (spDiaDzcSettingGz == null) {
        break missingId;
      }

      id = R.id.sp_dia_dzc_setting_type;
      Spinner spDiaDzcSettingType = ViewBindings.findChildViewById(rootView, id);
      if (spDiaDzcSettingType == null) {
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

      id = R.id.tv_dia_dzc_setting_del;
      SmartTextView tvDiaDzcSettingDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDzcSettingDel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a CardView.
      return new DiaDzcSettingBinding((CardView) rootView, etDiaDzcSettingBh, etDiaDzcSettingIp,
          spDiaDzcSettingGz, spDiaDzcSettingType, tvDiaDzcSettingCancel, tvDiaDzcSettingConfirm,
          tvDiaDzcSettingDel);
    }
    // id holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
