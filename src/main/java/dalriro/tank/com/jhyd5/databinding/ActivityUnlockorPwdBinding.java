/*
 * Binds the activity_unlockor_pwd layout, whose root is a ConstraintLayout, to typed fields for a
 * button, an input field, a container and three text views. inflate creates the tree from the
 * layout and forwards it to bind. bind checks the six children in a fixed order, one id at a time.
 * The object is built only if every child is present; otherwise the first missing id is reported
 * through a NullPointerException. All fields are final and set once in the private constructor.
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

public final class ActivityUnlockorPwdBinding implements ViewBinding {
  /**
   * The root, which bind casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnlockCommitver;

  /**
   * Typed as TextView, so the element with this id may be any TextView or subclass of it.
   */
  @NonNull
  public final TextView btnUnlockGetyz;

  @NonNull
  public final EditText etUnlockVercode;

  @NonNull
  public final LinearLayout llUnlockYzm;

  @NonNull
  public final TextView tvShowMobilenum;

  @NonNull
  public final TextView tvUnlockTop;

  private ActivityUnlockorPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnlockCommitver, @NonNull TextView btnUnlockGetyz,
      @NonNull EditText etUnlockVercode, @NonNull LinearLayout llUnlockYzm,
      @NonNull TextView tvShowMobilenum, @NonNull TextView tvUnlockTop) {
    this.rootView = rootView;
    this.btnUnlockCommitver = btnUnlockCommitver;
    this.btnUnlockGetyz = btnUnlockGetyz;
    this.etUnlockVercode = etUnlockVercode;
    this.llUnlockYzm = llUnlockYzm;
    this.tvShowMobilenum = tvShowMobilenum;
    this.tvUnlockTop = tvUnlockTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockorPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container affects layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockorPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps root as the inflated view.
    View root = inflater.inflate(R.layout.activity_unlockor_pwd, parent, false);
    // Attaching is done by hand; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockorPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set just before each search and read after the block, so it always names
    // the lookup that failed.
    missingId: {
      id = R.id.btn_unlock_commitver;
      Button btnUnlockCommitver = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockCommitver == null) {
        break missingId;
      }

      id = R.id.btn_unlock_getyz;
      TextView btnUnlockGetyz = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockGetyz == null) {
        break missingId;
      }

      id = R.id.et_unlock_vercode;
      EditText etUnlockVercode = ViewBindings.findChildViewById(rootView, id);
      if (etUnlockVercode == null) {
        break missingId;
      }

      id = R.id.ll_unlock_yzm;
      LinearLayout llUnlockYzm = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockYzm == null) {
        break missingId;
      }

      id = R.id.tv_show_mobilenum;
      TextView tvShowMobilenum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMobilenum == null) {
        break missingId;
      }

      id = R.id.tv_unlock_top;
      TextView tvUnlockTop = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTop == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityUnlockorPwdBinding((ConstraintLayout) rootView, btnUnlockCommitver,
          btnUnlockGetyz, etUnlockVercode, llUnlockYzm, tvShowMobilenum, tvUnlockTop);
    }
    // Converts the failed id to its resource name, for example a missing et_unlock_vercode yields
    // a message ending in id/et_unlock_vercode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
