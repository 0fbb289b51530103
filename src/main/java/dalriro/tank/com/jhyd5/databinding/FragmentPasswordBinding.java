/*
 * Binds fragment_password: a FrameLayout root with one Button and four EditText fields, all found
 * by id. inflate builds the view tree and passes it to bind. bind either hands every view to the
 * private constructor or throws a NullPointerException naming the first missing id. This class
 * only holds the views; nothing here compares or checks what is typed into the fields.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Each EditText gives its current contents through getText. Reading happens on the caller's
   * side, since this binding stores only references.
   */
  @NonNull
  public final EditText changepwdNewpwdEdit;

  @NonNull
  public final EditText changepwdOldpwdEdit;

  @NonNull
  public final EditText changepwdPwdagainEdit;

  @NonNull
  public final EditText changepwdUserid;

  private FragmentPasswordBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText changepwdNewpwdEdit, @NonNull EditText changepwdOldpwdEdit,
      @NonNull EditText changepwdPwdagainEdit, @NonNull EditText changepwdUserid) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.changepwdNewpwdEdit = changepwdNewpwdEdit;
    this.changepwdOldpwdEdit = changepwdOldpwdEdit;
    this.changepwdPwdagainEdit = changepwdPwdagainEdit;
    this.changepwdUserid = changepwdUserid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnConfirm, then changepwd_newpwd_edit, changepwd_oldpwd_edit, changepwd_pwdagain_edit
   * and changepwd_userid. The first one absent stops the checks and is the only one reported.
   */
  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Assigning to a Button local means a view with this id of another class throws a
      // ClassCastException instead of giving null.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.changepwd_newpwd_edit;
      EditText changepwdNewpwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (changepwdNewpwdEdit == null) {
        break missingId;
      }

      id = R.id.changepwd_oldpwd_edit;
      EditText changepwdOldpwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (changepwdOldpwdEdit == null) {
        break missingId;
      }

      id = R.id.changepwd_pwdagain_edit;
      EditText changepwdPwdagainEdit = ViewBindings.findChildViewById(rootView, id);
      if (changepwdPwdagainEdit == null) {
        break missingId;
      }

      id = R.id.changepwd_userid;
      EditText changepwdUserid = ViewBindings.findChildViewById(rootView, id);
      if (changepwdUserid == null) {
        break missingId;
      }

      // The root element must be a FrameLayout or this cast throws a ClassCastException.
      return new FragmentPasswordBinding((FrameLayout) rootView, btnConfirm, changepwdNewpwdEdit,
          changepwdOldpwdEdit, changepwdPwdagainEdit, changepwdUserid);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
