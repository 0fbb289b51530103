/*
 * Binds the item_check_look4result layout, whose root is a single ImageView, so bind needs no id
 * lookups and cannot fail on a missing child.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class ItemCheckLook4resultBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as rootView, because the layout has no other view to expose.
   */
  @NonNull
  public final ImageView ivItemMktLook4checksult;

  private ItemCheckLook4resultBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivItemMktLook4checksult) {
    this.rootView = rootView;
    this.ivItemMktLook4checksult = ivItemMktLook4checksult;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckLook4resultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckLook4resultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_look4result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckLook4resultBinding bind(@NonNull View rootView) {
    // This guard makes a null argument fail with the message rootView, since there is no lookup
    // step that would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView ivItemMktLook4checksult = (ImageView) rootView;

    return new ItemCheckLook4resultBinding((ImageView) rootView, ivItemMktLook4checksult);
  }
}
