/*
 * Wraps a layout whose root is a LinearLayout holding one required ImageView, and gives typed
 * access to both. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * the image by id and throws if it is absent, so every instance it returns has a non-null image
 * field.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemHtGoodsShowImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHtGoodsShowImage;

  private ItemHtGoodsShowImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHtGoodsShowImage) {
    this.rootView = rootView;
    this.ivHtGoodsShowImage = ivHtGoodsShowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtGoodsShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtGoodsShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ht_goods_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtGoodsShowImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_ht_goods_show_image;
      ImageView ivHtGoodsShowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHtGoodsShowImage == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemHtGoodsShowImageBinding((LinearLayout) rootView, ivHtGoodsShowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
