/*
 * Binds the activity_privacy layout, a LinearLayout root holding a back icon and a WebView, both
 * required. inflate builds the tree from the layout and defers to bind. bind looks up the icon and
 * then the WebView by id, and constructs the holder only when both exist.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView IvPrivacyBack;

  @NonNull
  public final WebView webViewWelcomePrivacy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView IvPrivacyBack, @NonNull WebView webViewWelcomePrivacy) {
    this.rootView = rootView;
    this.IvPrivacyBack = IvPrivacyBack;
    this.webViewWelcomePrivacy = webViewWelcomePrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a non-null parent is needed for addView; passing parent to the
    // inflater either way gives the root layout params built from it.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Because id is set before each lookup, a missing icon is reported as Iv_privacy_back even if
    // the WebView is also absent, and a missing WebView is reported as webView_welcome_privacy.
    int id;
    missingId: {
      id = R.id.Iv_privacy_back;
      AppCompatImageView IvPrivacyBack = ViewBindings.findChildViewById(rootView, id);
      if (IvPrivacyBack == null) {
        break missingId;
      }

      id = R.id.webView_welcome_privacy;
      WebView webViewWelcomePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (webViewWelcomePrivacy == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, IvPrivacyBack,
          webViewWelcomePrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
