/*
 * Wraps the activity_view_pager layout, whose only bound view is its root, an ImageViewer. inflate
 * builds the tree and passes it to bind. bind needs no id lookups: it checks for null and casts
 * the root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.liyi.viewer.widget.ImageViewer;

import dalriro.tank.com.jhyd5.R;

public final class ActivityViewPagerBinding implements ViewBinding {
  @NonNull
  private final ImageViewer rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ImageViewer viewImageviewer;

  private ActivityViewPagerBinding(@NonNull ImageViewer rootView,
      @NonNull ImageViewer viewImageviewer) {
    this.rootView = rootView;
    this.viewImageviewer = viewImageviewer;
  }

  @Override
  @NonNull
  public ImageViewer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below if requested.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null root fails with a message naming rootView instead of at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageViewer.
    ImageViewer viewImageviewer = (ImageViewer) rootView;

    return new ActivityViewPagerBinding((ImageViewer) rootView, viewImageviewer);
  }
}
