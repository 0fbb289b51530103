/*
 * Binds the LinearLayout root of the pxpm_cat_item2 layout and its five TextViews into one object
 * whose fields are final. inflate builds the layout and hands the root to bind. bind checks each
 * id in order and throws NullPointerException naming the first missing view, so a returned
 * instance always has all five.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class PxpmCatItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPxpmCatArea;

  @NonNull
  public final TextView tvPxpmCatMkt;

  @NonNull
  public final TextView tvPxpmCatMlpx;

  @NonNull
  public final TextView tvPxpmCatNo;

  @NonNull
  public final TextView tvPxpmCatXspx;

  /**
   * Private, so callers get instances only through bind. The five TextView arguments share one
   * type, so their order must match the call in bind.
   */
  private PxpmCatItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvPxpmCatArea,
      @NonNull TextView tvPxpmCatMkt, @NonNull TextView tvPxpmCatMlpx, @NonNull TextView tvPxpmCatNo,
      @NonNull TextView tvPxpmCatXspx) {
    this.rootView = rootView;
    this.tvPxpmCatArea = tvPxpmCatArea;
    this.tvPxpmCatMkt = tvPxpmCatMkt;
    this.tvPxpmCatMlpx = tvPxpmCatMlpx;
    this.tvPxpmCatNo = tvPxpmCatNo;
    this.tvPxpmCatXspx = tvPxpmCatXspx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PxpmCatItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PxpmCatItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only supplies layout params, and the attach
    // happens afterwards only when requested.
    View root = inflater.inflate(R.layout.pxpm_cat_item2, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PxpmCatItem2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If several ids are absent, only the first in this order is reported: with tv_pxpm_cat_mkt
    // and tv_pxpm_cat_xspx both missing, the message names tv_pxpm_cat_mkt.
    missingId: {
      id = R.id.tv_pxpm_cat_area;
      TextView tvPxpmCatArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPxpmCatArea == null) {
        break missingId;
      }

      id = R.id.tv_pxpm_cat_mkt;
      TextView tvPxpmCatMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPxpmCatMkt == null) {
        break missingId;
      }

      id = R.id.tv_pxpm_cat_mlpx;
      TextView tvPxpmCatMlpx = ViewBindings.findChildViewById(rootView, id);
      if (tvPxpmCatMlpx == null) {
        break missingId;
      }

      id = R.id.tv_pxpm_cat_no;
      TextView tvPxpmCatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPxpmCatNo == null) {
        break missingId;
      }

      id = R.id.tv_pxpm_cat_xspx;
      TextView tvPxpmCatXspx = ViewBindings.findChildViewById(rootView, id);
      if (tvPxpmCatXspx == null) {
        break missingId;
      }

      return new PxpmCatItem2Binding((LinearLayout) rootView, tvPxpmCatArea, tvPxpmCatMkt,
          tvPxpmCatMlpx, tvPxpmCatNo, tvPxpmCatXspx);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
