/*
 * Wraps the content_circle_show layout, a ConstraintLayout root with no children bound by ID, so
 * the binding offers nothing beyond getRoot. inflate builds the layout and bind wraps whatever
 * root it is given.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class ContentCircleShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentCircleShowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCircleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCircleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.content_circle_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCircleShowBinding bind(@NonNull View rootView) {
    // Because no child is looked up, this null check is the only validation; it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type causes ClassCastException.
    return new ContentCircleShowBinding((ConstraintLayout) rootView);
  }
}
