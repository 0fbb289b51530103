/*
 * Binds the picker_item layout, whose root is a single AppCompatTextView exposed both by getRoot
 * and as tvPickerName. inflate creates the view and passes it to bind, which rejects null and
 * casts.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

@SuppressWarnings("all")
public final class PickerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final AppCompatTextView tvPickerName;

  private PickerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvPickerName) {
    this.rootView = rootView;
    this.tvPickerName = tvPickerName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item, parent, false);
    // parent must be non-null here, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // A root of any other class throws ClassCastException from this cast.
    return new PickerItemBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
