/*
 * Holds typed references to the views of the gv_filter_image layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes the
 * root to bind, or from bind on a view already inflated from that layout. bind resolves six child
 * views by id in a fixed order and either returns a binding with every field set or throws.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final ProgressBar pbUploadProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvUploadProgress;

  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull LinearLayout llDel, @NonNull ProgressBar pbUploadProgress,
      @NonNull TextView tvDuration, @NonNull TextView tvUploadProgress) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.pbUploadProgress = pbUploadProgress;
    this.tvDuration = tvDuration;
    this.tvUploadProgress = tvUploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than parent,
    // and bind needs that root to find the children; parent is still passed so the root's layout
    // params are built against it.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.pb_upload_progress;
      ProgressBar pbUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_upload_progress;
      TextView tvUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding a view of another type throws
      // ClassCastException.
      return new GvFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, llDel,
          pbUploadProgress, tvDuration, tvUploadProgress);
    }
    // For example, if fiv and iv_del are found but ll_del is not, id holds R.id.ll_del, the
    // message names ll_del, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
