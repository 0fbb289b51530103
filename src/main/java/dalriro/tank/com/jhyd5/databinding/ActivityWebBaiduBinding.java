/*
 * Binds the activity_web_baidu layout, whose root is a ConstraintLayout, to a ProgressBar and a
 * WebView found by id. inflate creates the view tree and hands it to bind. bind checks both
 * children in order and fails on the first that is absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityWebBaiduBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView wvBaidu;

  private ActivityWebBaiduBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull WebView wvBaidu) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.wvBaidu = wvBaidu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent, so attachment is done by hand after
    // inflation.
    View root = inflater.inflate(R.layout.activity_web_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBaiduBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // progressbar is looked up before wv_baidu, so when both are missing only progressbar is
    // reported.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.wv_baidu;
      WebView wvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (wvBaidu == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityWebBaiduBinding((ConstraintLayout) rootView, progressbar, wvBaidu);
    }
    // The exception message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
