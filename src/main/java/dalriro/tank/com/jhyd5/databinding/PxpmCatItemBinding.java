/*
 * Binds the pxpm_cat_item layout, a LinearLayout root with four TextViews, into an object of final
 * fields. inflate builds the layout and calls bind, which finds each view by id and throws on the
 * first one that is absent.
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

public final class PxpmCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPxpmCatMkt;

  @NonNull
  public final TextView tvPxpmCatMlpx;

  @NonNull
  public final TextView tvPxpmCatNo;

  @NonNull
  public final TextView tvPxpmCatXspx;

  /**
   * Only bind calls this, after every lookup has succeeded; the four TextView parameters share a
   * type, so a reordering in bind would still compile.
   */
  private PxpmCatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPxpmCatMkt,
      @NonNull TextView tvPxpmCatMlpx, @NonNull TextView tvPxpmCatNo,
      @NonNull TextView tvPxpmCatXspx) {
    this.rootView = rootView;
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
  public static PxpmCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PxpmCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied by hand below; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pxpm_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PxpmCatItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go mkt, mlpx, no, xspx; the first null breaks out with id still set to that view, so
    // only that one is named.
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PxpmCatItemBinding((LinearLayout) rootView, tvPxpmCatMkt, tvPxpmCatMlpx,
          tvPxpmCatNo, tvPxpmCatXspx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
