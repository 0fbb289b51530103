/*
 * Binds the dialog_bjc_add_staff layout to typed fields: two EditTexts, a role Spinner, an
 * ImageView, a LinearLayout and two TextViews under a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up all seven children by id in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it throws an exception naming the first id that was not
 * found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogBjcAddStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStaffUserid;

  @NonNull
  public final EditText etStaffUsername;

  @NonNull
  public final ImageView ivRoleArrow;

  @NonNull
  public final LinearLayout llRoleSelect;

  @NonNull
  public final Spinner spinnerStaffRole;

  @NonNull
  public final TextView tvRoleFixed;

  @NonNull
  public final TextView tvRoleSelectLabel;

  private DialogBjcAddStaffBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStaffUserid, @NonNull EditText etStaffUsername,
      @NonNull ImageView ivRoleArrow, @NonNull LinearLayout llRoleSelect,
      @NonNull Spinner spinnerStaffRole, @NonNull TextView tvRoleFixed,
      @NonNull TextView tvRoleSelectLabel) {
    this.rootView = rootView;
    this.etStaffUserid = etStaffUserid;
    this.etStaffUsername = etStaffUsername;
    this.ivRoleArrow = ivRoleArrow;
    this.llRoleSelect = llRoleSelect;
    this.spinnerStaffRole = spinnerStaffRole;
    this.tvRoleFixed = tvRoleFixed;
    this.tvRoleSelectLabel = tvRoleSelectLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBjcAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBjcAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand when attachToParent is true; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bjc_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBjcAddStaffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw, with id still holding the failed lookup's id. For example, if et_staff_username
    // is absent, et_staff_userid is found first, then id becomes et_staff_username's id. The
    // remaining five lookups never run, and the message names that resource.
    missingId: {
      id = R.id.et_staff_userid;
      EditText etStaffUserid = ViewBindings.findChildViewById(rootView, id);
      if (etStaffUserid == null) {
        break missingId;
      }

      id = R.id.et_staff_username;
      EditText etStaffUsername = ViewBindings.findChildViewById(rootView, id);
      if (etStaffUsername == null) {
        break missingId;
      }

      id = R.id.iv_role_arrow;
      ImageView ivRoleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleArrow == null) {
        break missingId;
      }

      id = R.id.ll_role_select;
      LinearLayout llRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (llRoleSelect == null) {
        break missingId;
      }

      id = R.id.spinner_staff_role;
      Spinner spinnerStaffRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStaffRole == null) {
        break missingId;
      }

      id = R.id.tv_role_fixed;
      TextView tvRoleFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleFixed == null) {
        break missingId;
      }

      id = R.id.tv_role_select_label;
      TextView tvRoleSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSelectLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field is set; the
      // root must be a LinearLayout or the cast throws.
      return new DialogBjcAddStaffBinding((LinearLayout) rootView, etStaffUserid, etStaffUsername,
          ivRoleArrow, llRoleSelect, spinnerStaffRole, tvRoleFixed, tvRoleSelectLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
