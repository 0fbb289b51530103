/*
 * Holds typed references into one item_price_basemain layout: a card, an image view and two text
 * views, all found under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * checks each id in turn. If a view is absent, bind throws and names the first absent id instead
 * of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemPriceBasemainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPbCardview;

  @NonNull
  public final ImageView ivPbImage;

  @NonNull
  public final TextView tvPbDescdetail;

  @NonNull
  public final TextView tvPbDeschead;

  /**
   * Private, and reached only from bind once all four views are known to exist.
   */
  private ItemPriceBasemainBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPbCardview, @NonNull ImageView ivPbImage,
      @NonNull TextView tvPbDescdetail, @NonNull TextView tvPbDeschead) {
    this.rootView = rootView;
    this.cvPbCardview = cvPbCardview;
    this.ivPbImage = ivPbImage;
    this.tvPbDescdetail = tvPbDescdetail;
    this.tvPbDeschead = tvPbDeschead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBasemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root picks up layout parameters for it; attachment happens only through the
   * explicit addView below, which needs parent to be non-null.
   */
  @NonNull
  public static ItemPriceBasemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_basemain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBasemainBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup. For instance, if iv_pb_image is missing, the card lookup
    // succeeds, the second check breaks, and id still equals R.id.iv_pb_image when the name is
    // resolved.
    int id;
    missingId: {
      id = R.id.cv_pb_cardview;
      CardView cvPbCardview = ViewBindings.findChildViewById(rootView, id);
      if (cvPbCardview == null) {
        break missingId;
      }

      id = R.id.iv_pb_image;
      ImageView ivPbImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPbImage == null) {
        break missingId;
      }

      id = R.id.tv_pb_descdetail;
      TextView tvPbDescdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDescdetail == null) {
        break missingId;
      }

      id = R.id.tv_pb_deschead;
      TextView tvPbDeschead = ViewBindings.findChildViewById(rootView, id);
      if (tvPbDeschead == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of a different type throws ClassCastException
      // here.
      return new ItemPriceBasemainBinding((LinearLayout) rootView, cvPbCardview, ivPbImage,
          tvPbDescdetail, tvPbDeschead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
