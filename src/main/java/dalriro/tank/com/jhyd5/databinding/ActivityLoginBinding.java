/*
 * Maps the activity_login layout onto typed view fields for a sign-in screen. inflate inflates the
 * layout and hands its root to bind. bind finds twenty descendant views in a fixed order and
 * throws on the first one it cannot find. Otherwise it builds the binding, whose final fields the
 * caller reads for the user-ID and password inputs, the check boxes, the progress bar, the sign-in
 * button, the ParticleView and the text lines. ActivityLoginNewBinding reuses many of these IDs,
 * but the user-ID input here is actv_userid rather than et_userid, so code that reads it must use
 * the binding that matches its layout.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root; it becomes the ConstraintLayout only through the cast in bind, so this
   * layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvUserid;

  @NonNull
  public final CheckBox cbRember;

  @NonNull
  public final RelativeLayout checkbox;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final RelativeLayout emptyCartView;

  /**
   * Typed as the Material TextInputEditText, so the layout's et_password view must be that class
   * or a subclass; any other type fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivLoginDownloadurl;

  @NonNull
  public final LinearLayout llLoginToptitle;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final Button loginSignInButton;

  /**
   * Typed as the app's own ParticleView; as with the other fields, the view's class in the layout
   * has to match for bind to succeed.
   */
  @NonNull
  public final ParticleView pvLogin;

  @NonNull
  public final TextView tvLoginBottom;

  @NonNull
  public final TextView tvLoginBottomPolicy;

  @NonNull
  public final TextView tvLoginForgot;

  @NonNull
  public final TextView tvLoginHrSync;

  @NonNull
  public final TextView tvLoginJitang;

  @NonNull
  public final TextView tvLoginNewvertips;

  @NonNull
  public final TextView tvLoginShowday;

  @NonNull
  public final TextView tvLoginShowmonth;

  /**
   * Reached only from bind, after every one of the twenty views has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvUserid, @NonNull CheckBox cbRember,
      @NonNull RelativeLayout checkbox, @NonNull LinearLayout emailLoginForm,
      @NonNull RelativeLayout emptyCartView, @NonNull TextInputEditText etPassword,
      @NonNull ImageView ivLoginDownloadurl, @NonNull LinearLayout llLoginToptitle,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull Button loginSignInButton, @NonNull ParticleView pvLogin,
      @NonNull TextView tvLoginBottom, @NonNull TextView tvLoginBottomPolicy,
      @NonNull TextView tvLoginForgot, @NonNull TextView tvLoginHrSync,
      @NonNull TextView tvLoginJitang, @NonNull TextView tvLoginNewvertips,
      @NonNull TextView tvLoginShowday, @NonNull TextView tvLoginShowmonth) {
    this.rootView = rootView;
    this.actvUserid = actvUserid;
    this.cbRember = cbRember;
    this.checkbox = checkbox;
    this.emailLoginForm = emailLoginForm;
    this.emptyCartView = emptyCartView;
    this.etPassword = etPassword;
    this.ivLoginDownloadurl = ivLoginDownloadurl;
    this.llLoginToptitle = llLoginToptitle;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.loginSignInButton = loginSignInButton;
    this.pvLogin = pvLogin;
    this.tvLoginBottom = tvLoginBottom;
    this.tvLoginBottomPolicy = tvLoginBottomPolicy;
    this.tvLoginForgot = tvLoginForgot;
    this.tvLoginHrSync = tvLoginHrSync;
    this.tvLoginJitang = tvLoginJitang;
    this.tvLoginNewvertips = tvLoginNewvertips;
    this.tvLoginShowday = tvLoginShowday;
    this.tvLoginShowmonth = tvLoginShowmonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the hierarchy with no parent; the caller attaches getRoot itself, usually by making
    // it the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, so it returns the layout's own
    // root for bind rather than the parent; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true reaches addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching; breaking out of this block on a null view
    // leaves id set to the view that was missing.
    missingId: {
      id = R.id.actv_userid;
      // The generic lookup takes its type from the variable, so a view of another class with this
      // ID throws a ClassCastException here rather than the missing-view error below.
      AutoCompleteTextView actvUserid = ViewBindings.findChildViewById(rootView, id);
      if (actvUserid == null) {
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

      id = R.id.iv_login_downloadurl;
      ImageView ivLoginDownloadurl = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginDownloadurl == null) {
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

      id = R.id.tv_login_bottom;
      TextView tvLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBottom == null) {
        break missingId;
      }

      id = R.id.tv_login_bottom_policy;
      TextView tvLoginBottomPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBottomPolicy == null) {
        break missingId;
      }

      id = R.id.tv_login_forgot;
      TextView tvLoginForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgot == null) {
        break missingId;
      }

      id = R.id.tv_login_hr_sync;
      TextView tvLoginHrSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHrSync == null) {
        break missingId;
      }

      id = R.id.tv_login_jitang;
      TextView tvLoginJitang = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginJitang == null) {
        break missingId;
      }

      id = R.id.tv_login_newvertips;
      TextView tvLoginNewvertips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNewvertips == null) {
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

      // Each of the twenty lookups succeeded, so every field of the new binding is non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, actvUserid, cbRember, checkbox,
          emailLoginForm, emptyCartView, etPassword, ivLoginDownloadurl, llLoginToptitle, loginForm,
          loginProgress, loginSignInButton, pvLogin, tvLoginBottom, tvLoginBottomPolicy,
          tvLoginForgot, tvLoginHrSync, tvLoginJitang, tvLoginNewvertips, tvLoginShowday,
          tvLoginShowmonth);
    }
    // Turns the numeric ID left in id into its resource name for the message; only the first
    // missing view in lookup order is named, so with cb_rember and tv_login_forgot both absent the
    // error names only cb_rember.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
