/*
 * Binds the dia_mine_changpwd layout, a FrameLayout root with one Button, three EditTexts and an
 * ImageView. inflate creates the tree, optionally attaches it to a parent and hands it to bind.
 * bind looks up the five children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding always
 * refers to the views of the single tree it was built from.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding for layout/dia_mine_changpwd.xml.
 *
 * @see DiaMineChangpwdBinding#bind(View)
 * @see DiaMineChangpwdBinding#inflate(LayoutInflater)
 * @see DiaMineChangpwdBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DiaMineChangpwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDiaChangepwdConfirm;

  @NonNull
  public final EditText etDiaChangepwdNewpwdEdit;

  @NonNull
  public final EditText etDiaChangepwdPwdagainEdit;

  @NonNull
  public final EditText etDiaChangepwdUserid;

  @NonNull
  public final ImageView ivDiaChangepwdClose;

  private DiaMineChangpwdBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDiaChangepwdConfirm, @NonNull EditText etDiaChangepwdNewpwdEdit,
      @NonNull EditText etDiaChangepwdPwdagainEdit, @NonNull EditText etDiaChangepwdUserid,
      @NonNull ImageView ivDiaChangepwdClose) {
    this.rootView = rootView;
    this.btnDiaChangepwdConfirm = btnDiaChangepwdConfirm;
    this.etDiaChangepwdNewpwdEdit = etDiaChangepwdNewpwdEdit;
    this.etDiaChangepwdPwdagainEdit = etDiaChangepwdPwdagainEdit;
    this.etDiaChangepwdUserid = etDiaChangepwdUserid;
    this.ivDiaChangepwdClose = ivDiaChangepwdClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaMineChangpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaMineChangpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent while
    // still returning the inflated root itself for bind.
    View root = inflater.inflate(R.layout.dia_mine_changpwd, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate always
      // passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaMineChangpwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If the Button and every EditText were absent, only btn_dia_changepwd_Confirm would be
      // named, because the first break leaves the block.
      id = R.id.btn_dia_changepwd_Confirm;
      Button btnDiaChangepwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaChangepwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_dia_changepwd_newpwd_edit;
      EditText etDiaChangepwdNewpwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (etDiaChangepwdNewpwdEdit == null) {
        break missingId;
      }

      id = R.id.et_dia_changepwd_pwdagain_edit;
      EditText etDiaChangepwdPwdagainEdit = ViewBindings.findChildViewById(rootView, id);
      if (etDiaChangepwdPwdagainEdit == null) {
        break missingId;
      }

      id = R.id.et_dia_changepwd_userid;
      EditText etDiaChangepwdUserid = ViewBindings.findChildViewById(rootView, id);
      if (etDiaChangepwdUserid == null) {
        break missingId;
      }

      id = R.id.iv_dia_changepwd_close;
      ImageView ivDiaChangepwdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaChangepwdClose == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root of the given tree is another
      // view type.
      return new DiaMineChangpwdBinding((FrameLayout) rootView, btnDiaChangepwdConfirm,
          etDiaChangepwdNewpwdEdit, etDiaChangepwdPwdagainEdit, etDiaChangepwdUserid,
          ivDiaChangepwdClose);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
