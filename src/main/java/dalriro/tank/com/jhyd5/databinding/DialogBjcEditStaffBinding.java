/*
 * Connects the staff-editing dialog layout to code. inflate builds the view tree and passes its
 * root to bind, which finds the name and user-id inputs, the lock section and the lock switch and
 * stores them in final fields. The constructor is private, so these static methods are the only
 * way to get an instance. bind throws, naming the first view it cannot find, rather than returning
 * a partial binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * 编辑人员对话框绑定类
 */
public final class DialogBjcEditStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditName;

  @NonNull
  public final EditText etEditUserid;

  @NonNull
  public final LinearLayout llEditLockSection;

  @NonNull
  public final SwitchCompat switchEditLocked;

  private DialogBjcEditStaffBinding(@NonNull LinearLayout rootView, @NonNull EditText etEditName,
      @NonNull EditText etEditUserid, @NonNull LinearLayout llEditLockSection,
      @NonNull SwitchCompat switchEditLocked) {
    this.rootView = rootView;
    this.etEditName = etEditName;
    this.etEditUserid = etEditUserid;
    this.llEditLockSection = llEditLockSection;
    this.switchEditLocked = switchEditLocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBjcEditStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBjcEditStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind always gets the layout root, not the parent. The
    // parent is still passed so the root's layout params suit it. Calling with attachToParent true
    // and a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_bjc_edit_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBjcEditStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id just tried, so the first absent view names the error: with
      // et_edit_name found and et_edit_userid absent, the message names et_edit_userid.
      id = R.id.et_edit_name;
      EditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.et_edit_userid;
      EditText etEditUserid = ViewBindings.findChildViewById(rootView, id);
      if (etEditUserid == null) {
        break missingId;
      }

      id = R.id.ll_edit_lock_section;
      LinearLayout llEditLockSection = ViewBindings.findChildViewById(rootView, id);
      if (llEditLockSection == null) {
        break missingId;
      }

      id = R.id.switch_edit_locked;
      SwitchCompat switchEditLocked = ViewBindings.findChildViewById(rootView, id);
      if (switchEditLocked == null) {
        break missingId;
      }

      return new DialogBjcEditStaffBinding((LinearLayout) rootView, etEditName, etEditUserid,
          llEditLockSection, switchEditLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
