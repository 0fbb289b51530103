/*
 * Maps the activity_login_new layout onto typed view fields. inflate inflates that layout and
 * passes its root to bind. bind resolves seventeen descendant views in order and stops at the
 * first missing one by throwing an exception. Otherwise it gives them and the root to the private
 * constructor. It shares most IDs with ActivityLoginBinding but adds cb_autologin and
 * tv_login_jumpold, reads the user-ID input from et_userid, and has no download image, bottom
 * texts or newvertips text, so a screen moved between the two layouts must use only fields present
 * in its binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.ParticleView;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; a differently typed root throws a
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found first in bind, so if it is absent the error names cb_autologin even when later views are
   * also missing.
   */
  @NonNull
  public final CheckBox cbAutologin;

  @NonNull
  public final CheckBox cbRember;

  @NonNull
  public final RelativeLayout checkbox;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final RelativeLayout emptyCartView;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The user-ID input; ActivityLoginBinding holds the same widget type under actv_userid instead.
   */
  @NonNull
  public final AutoCompleteTextView etUserid;

  @NonNull
  public final LinearLayout llLoginToptitle;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final Button loginSignInButton;

  @NonNull
  public final ParticleView pvLogin;

  @NonNull
  public final TextView tvLoginForgot;

  @NonNull
  public final TextView tvLoginJitang;

  @NonNull
  public final TextView tvLoginJumpold;

  @NonNull
  public final TextView tvLoginShowday;

  @NonNull
  public final TextView tvLoginShowmonth;

  /**
   * Private; bind calls it only once every view has been found, so none of the stored fields is
   * null.
   */
  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAutologin, @NonNull CheckBox cbRember, @NonNull RelativeLayout checkbox,
      @NonNull LinearLayout emailLoginForm, @NonNull RelativeLayout emptyCartView,
      @NonNull TextInputEditText etPassword, @NonNull AutoCompleteTextView etUserid,
      @NonNull LinearLayout llLoginToptitle, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull Button loginSignInButton,
      @NonNull ParticleView pvLogin, @NonNull TextView tvLoginForgot,
      @NonNull TextView tvLoginJitang, @NonNull TextView tvLoginJumpold,
      @NonNull TextView tvLoginShowday, @NonNull TextView tvLoginShowmonth) {
    this.rootView = rootView;
    this.cbAutologin = cbAutologin;
    this.cbRember = cbRember;
    this.checkbox = checkbox;
    this.emailLoginForm = emailLoginForm;
    this.emptyCartView = emptyCartView;
    this.etPassword = etPassword;
    this.etUserid = etUserid;
    this.llLoginToptitle = llLoginToptitle;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.loginSignInButton = loginSignInButton;
    this.pvLogin = pvLogin;
    this.tvLoginForgot = tvLoginForgot;
    this.tvLoginJitang = tvLoginJitang;
    this.tvLoginJumpold = tvLoginJumpold;
    this.tvLoginShowday = tvLoginShowday;
    this.tvLoginShowmonth = tvLoginShowmonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which is what bind needs;
    // attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // This branch calls addView on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, and id still holds
    // the ID of the view that failed.
    missingId: {
      id = R.id.cb_autologin;
      CheckBox cbAutologin = ViewBindings.findChildViewById(rootView, id);
      if (cbAutologin == null) {
        break missingId;
      }

      id = R.id.cb_rember;
      CheckBox cbRember = ViewBindings.findChildViewById(rootView, id);
      if (cbRember == null) {
        break missingId;
      }

      id = R.id.checkbox;
      RelativeLayout checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.empty_cart_view;
      RelativeLayout emptyCartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartView == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_userid;
      // The view's type comes from the assignment target, so an et_userid view that is not an
      // AutoCompleteTextView throws a ClassCastException here instead of the missing-view error.
      AutoCompleteTextView etUserid = ViewBindings.findChildViewById(rootView, id);
      if (etUserid == null) {
        break missingId;
      }

      id = R.id.ll_login_toptitle;
      LinearLayout llLoginToptitle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginToptitle == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.login_sign_in_button;
      Button loginSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignInButton == null) {
        break missingId;
      }

      id = R.id.pv_login;
      ParticleView pvLogin = ViewBindings.findChildViewById(rootView, id);
      if (pvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_forgot;
      TextView tvLoginForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgot == null) {
        break missingId;
      }

      id = R.id.tv_login_jitang;
      TextView tvLoginJitang = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginJitang == null) {
        break missingId;
      }

      id = R.id.tv_login_jumpold;
      TextView tvLoginJumpold = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginJumpold == null) {
        break missingId;
      }

      id = R.id.tv_login_showday;
      TextView tvLoginShowday = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginShowday == null) {
        break missingId;
      }

      id = R.id.tv_login_showmonth;
      TextView tvLoginShowmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginShowmonth == null) {
        break missingId;
      }

      // All seventeen lookups returned a view, so the binding is built with no null fields.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, cbAutologin, cbRember,
          checkbox, emailLoginForm, emptyCartView, etPassword, etUserid, llLoginToptitle, loginForm,
          loginProgress, loginSignInButton, pvLogin, tvLoginForgot, tvLoginJitang, tvLoginJumpold,
          tvLoginShowday, tvLoginShowmonth);
    }
    // getResourceName turns the remembered ID into its resource name for the message; for example,
    // a layout without tv_login_jumpold fails with that name after the fifteen earlier lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
