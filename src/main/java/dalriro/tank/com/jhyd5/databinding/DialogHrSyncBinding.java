/*
 * Connects the HR sync dialog layout to code: a ScrollView root holding a close icon, a send-code
 * button and two Material text inputs. inflate builds the tree, and bind finds the four children
 * in order. bind returns a binding only when every child is present and otherwise throws with the
 * first absent id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dalriro.tank.com.jhyd5.R;

/**
 * HR同步对话框绑定类
 */
public final class DialogHrSyncBinding implements ViewBinding {
  /**
   * The only ScrollView root among the bindings in this document; getRoot returns that type and
   * bind casts to it, so a layout with a different root class fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An ImageView despite the btn prefix; it is found under the btn_close id.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnHrSendCode;

  @NonNull
  public final TextInputEditText etHrSyncPhone;

  @NonNull
  public final TextInputEditText etHrSyncVerifyCode;

  private DialogHrSyncBinding(@NonNull ScrollView rootView, @NonNull ImageView btnClose,
      @NonNull Button btnHrSendCode, @NonNull TextInputEditText etHrSyncPhone,
      @NonNull TextInputEditText etHrSyncVerifyCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHrSendCode = btnHrSendCode;
    this.etHrSyncPhone = etHrSyncPhone;
    this.etHrSyncVerifyCode = etHrSyncVerifyCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHrSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHrSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the ScrollView root and not the parent; the
    // addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hr_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHrSyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_hr_send_code;
      Button btnHrSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnHrSendCode == null) {
        break missingId;
      }

      id = R.id.et_hr_sync_phone;
      TextInputEditText etHrSyncPhone = ViewBindings.findChildViewById(rootView, id);
      if (etHrSyncPhone == null) {
        break missingId;
      }

      id = R.id.et_hr_sync_verify_code;
      TextInputEditText etHrSyncVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etHrSyncVerifyCode == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so all four fields are non-null.
      return new DialogHrSyncBinding((ScrollView) rootView, btnClose, btnHrSendCode,
          etHrSyncPhone, etHrSyncVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
