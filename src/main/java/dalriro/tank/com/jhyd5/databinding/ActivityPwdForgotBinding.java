/*
 * Wraps the activity_pwd_forgot layout in an object holding its ConstraintLayout root and seven
 * required child views: two EditTexts, a Button, three TextViews and a LinearLayout. inflate loads
 * the layout and defers to bind, which resolves each id under the root in a set order. bind builds
 * the binding only if every view is present; otherwise it reports the first absent id in a
 * NullPointerException.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityPwdForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgotCommitver;

  /**
   * Typed as TextView, not Button; a Button in the layout would still match because it extends
   * TextView, but any view that is not a TextView would fail with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnForgotGetyz;

  @NonNull
  public final EditText etForgotNewpwd;

  @NonNull
  public final EditText etForgotVercode;

  @NonNull
  public final LinearLayout llUnlockYzm;

  @NonNull
  public final TextView tvForgotMobilenum;

  @NonNull
  public final TextView tvUnlockTop;

  /**
   * Private: bind is the sole caller and passes only references it has already checked for null.
   */
  private ActivityPwdForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgotCommitver, @NonNull TextView btnForgotGetyz,
      @NonNull EditText etForgotNewpwd, @NonNull EditText etForgotVercode,
      @NonNull LinearLayout llUnlockYzm, @NonNull TextView tvForgotMobilenum,
      @NonNull TextView tvUnlockTop) {
    this.rootView = rootView;
    this.btnForgotCommitver = btnForgotCommitver;
    this.btnForgotGetyz = btnForgotGetyz;
    this.etForgotNewpwd = etForgotNewpwd;
    this.etForgotVercode = etForgotVercode;
    this.llUnlockYzm = llUnlockYzm;
    this.tvForgotMobilenum = tvForgotMobilenum;
    this.tvUnlockTop = tvUnlockTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params,
    // while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_pwd_forgot, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdForgotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any lookup jumps straight past the return, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.btn_forgot_commitver;
      Button btnForgotCommitver = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotCommitver == null) {
        break missingId;
      }

      id = R.id.btn_forgot_getyz;
      TextView btnForgotGetyz = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotGetyz == null) {
        break missingId;
      }

      id = R.id.et_forgot_newpwd;
      EditText etForgotNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (etForgotNewpwd == null) {
        break missingId;
      }

      id = R.id.et_forgot_vercode;
      EditText etForgotVercode = ViewBindings.findChildViewById(rootView, id);
      if (etForgotVercode == null) {
        break missingId;
      }

      id = R.id.ll_unlock_yzm;
      LinearLayout llUnlockYzm = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockYzm == null) {
        break missingId;
      }

      id = R.id.tv_forgot_mobilenum;
      TextView tvForgotMobilenum = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotMobilenum == null) {
        break missingId;
      }

      id = R.id.tv_unlock_top;
      TextView tvUnlockTop = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTop == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new ActivityPwdForgotBinding((ConstraintLayout) rootView, btnForgotCommitver,
          btnForgotGetyz, etForgotNewpwd, etForgotVercode, llUnlockYzm, tvForgotMobilenum,
          tvUnlockTop);
    }
    // getResourceName gives a readable name such as one ending in id/et_forgot_vercode, so the
    // message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
