/*
 * Binds the item_attachment_image layout: a FrameLayout root holding an ImageView and a
 * ProgressBar located by id. bind confirms that both exist before building the object, and the
 * inflate overloads only create the tree and delegate to it.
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

public final class ItemAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAttachmentImage;

  @NonNull
  public final ProgressBar pbAttachmentLoading;

  private ItemAttachmentImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAttachmentImage, @NonNull ProgressBar pbAttachmentLoading) {
    this.rootView = rootView;
    this.ivAttachmentImage = ivAttachmentImage;
    this.pbAttachmentLoading = pbAttachmentLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the parent's layout params on the root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the progress bar, so if both are missing the exception names
    // iv_attachment_image.
    missingId: {
      id = R.id.iv_attachment_image;
      ImageView ivAttachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentImage == null) {
        break missingId;
      }

      id = R.id.pb_attachment_loading;
      ProgressBar pbAttachmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbAttachmentLoading == null) {
        break missingId;
      }

      // If the supplied root is not a FrameLayout, this cast throws ClassCastException.
      return new ItemAttachmentImageBinding((FrameLayout) rootView, ivAttachmentImage,
          pbAttachmentLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
