/*
 * Binds the item_attachment_preview layout: a FrameLayout root with two ImageViews, a ProgressBar
 * and a TextView found by id. inflate creates the tree and passes it to bind, which checks each
 * child in a fixed order and throws on the first one missing, so every child field of a returned
 * binding is set.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAttachmentThumb;

  @NonNull
  public final ImageView ivDeleteAttachment;

  @NonNull
  public final ProgressBar pbUploadProgress;

  @NonNull
  public final TextView tvUploadStatus;

  private ItemAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAttachmentThumb, @NonNull ImageView ivDeleteAttachment,
      @NonNull ProgressBar pbUploadProgress, @NonNull TextView tvUploadStatus) {
    // Plain assignment; bind has already checked each child argument for null.
    this.rootView = rootView;
    this.ivAttachmentThumb = ivAttachmentThumb;
    this.ivDeleteAttachment = ivDeleteAttachment;
    this.pbUploadProgress = pbUploadProgress;
    this.tvUploadStatus = tvUploadStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with false keeps the parent's layout params when
    // one is given; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves the failing id in place; if
    // pb_upload_progress is missing, tv_upload_status is never searched and the message names the
    // progress bar.
    missingId: {
      id = R.id.iv_attachment_thumb;
      ImageView ivAttachmentThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentThumb == null) {
        break missingId;
      }

      id = R.id.iv_delete_attachment;
      ImageView ivDeleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttachment == null) {
        break missingId;
      }

      id = R.id.pb_upload_progress;
      ProgressBar pbUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadProgress == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      return new ItemAttachmentPreviewBinding((FrameLayout) rootView, ivAttachmentThumb,
          ivDeleteAttachment, pbUploadProgress, tvUploadStatus);
    }
    // The message ends with the full resource name, for example <package>:id/iv_delete_attachment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
