/*
 * Wraps the activity_image_preview layout, whose root is a LinearLayout, in a holder with four
 * view fields. inflate creates the layout and passes it to bind. bind finds the back image, two
 * text views and the ViewPager2 by id, failing with the name of the first one that is absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dalriro.tank.com.jhyd5.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final TextView tvPreviewPosition;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final ViewPager2 vpImagePreview;

  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreviewBack, @NonNull TextView tvPreviewPosition,
      @NonNull TextView tvPreviewTitle, @NonNull ViewPager2 vpImagePreview) {
    this.rootView = rootView;
    this.ivPreviewBack = ivPreviewBack;
    this.tvPreviewPosition = tvPreviewPosition;
    this.tvPreviewTitle = tvPreviewTitle;
    this.vpImagePreview = vpImagePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens in the
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Four lookups in a fixed order. For example, if tv_preview_title is absent, the first two
    // succeed, id becomes R.id.tv_preview_title, and vp_image_preview is never searched.
    missingId: {
      id = R.id.iv_preview_back;
      ImageView ivPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBack == null) {
        break missingId;
      }

      id = R.id.tv_preview_position;
      TextView tvPreviewPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewPosition == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.vp_image_preview;
      ViewPager2 vpImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (vpImagePreview == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, ivPreviewBack,
          tvPreviewPosition, tvPreviewTitle, vpImagePreview);
    }
    // The exception message names the resource whose lookup left the block, taken from the last
    // value assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
