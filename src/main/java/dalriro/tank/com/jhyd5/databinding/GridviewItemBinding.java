/*
 * Binds the gridview_item layout, whose root is an ImageView with no children to look up. bind
 * only casts the root and stores it twice, as rootView and as albumImage, so both fields refer to
 * the same object.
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

public final class GridviewItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView albumImage;

  private GridviewItemBinding(@NonNull ImageView rootView, @NonNull ImageView albumImage) {
    this.rootView = rootView;
    this.albumImage = albumImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching with a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null root, so this explicit check throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The album image is the root itself; a root that is not an ImageView fails here with a
    // ClassCastException.
    ImageView albumImage = (ImageView) rootView;

    return new GridviewItemBinding((ImageView) rootView, albumImage);
  }
}
