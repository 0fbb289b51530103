/*
 * Wraps the image_detail_fragment layout: a FrameLayout root with an ImageView and a ProgressBar
 * found by id. Both inflate overloads end in bind, which looks up the image first and then the
 * progress bar. bind throws a NullPointerException naming the first id it cannot find, so callers
 * either get both views or no binding at all.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ImageDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageDetailFragmentImage;

  @NonNull
  public final ProgressBar imageDetailFragmentLoading;

  private ImageDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageDetailFragmentImage,
      @NonNull ProgressBar imageDetailFragmentLoading) {
    this.rootView = rootView;
    this.imageDetailFragmentImage = imageDetailFragmentImage;
    this.imageDetailFragmentLoading = imageDetailFragmentLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater returns the root, not parent; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.image_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_detail_fragment_image;
      ImageView imageDetailFragmentImage = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailFragmentImage == null) {
        break missingId;
      }

      id = R.id.image_detail_fragment_loading;
      ProgressBar imageDetailFragmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailFragmentLoading == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new ImageDetailFragmentBinding((FrameLayout) rootView, imageDetailFragmentImage,
          imageDetailFragmentLoading);
    }
    // getResourceName turns the int id into its full resource name, such as the name for
    // image_detail_fragment_loading when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
