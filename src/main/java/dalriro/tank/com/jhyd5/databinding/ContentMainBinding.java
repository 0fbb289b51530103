/*
 * Binds the content_main layout, a ConstraintLayout root containing a FrameLayout under
 * R.id.frame_main_content. inflate builds the view tree, and bind looks up that one FrameLayout,
 * returning a binding only if it exists.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns, and it points into the same view tree as getRoot.
   */
  @NonNull
  public final FrameLayout frameMainContent;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameMainContent) {
    this.rootView = rootView;
    this.frameMainContent = frameMainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the content_main root instead of the
    // parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup is frame_main_content, so a failed lookup can only report that ID.
    missingId: {
      id = R.id.frame_main_content;
      FrameLayout frameMainContent = ViewBindings.findChildViewById(rootView, id);
      if (frameMainContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContentMainBinding((ConstraintLayout) rootView, frameMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
