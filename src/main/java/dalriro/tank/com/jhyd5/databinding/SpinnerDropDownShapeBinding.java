/*
 * Wraps spinner_drop_down_shape, a layout consisting of one TextView that serves both as the root
 * and as text1. bind has no IDs to look up; it rejects null and casts the root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class SpinnerDropDownShapeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerDropDownShapeBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after a detached inflate.
   */
  @NonNull
  public static SpinnerDropDownShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_drop_down_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownShapeBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and end up in the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SpinnerDropDownShapeBinding((TextView) rootView, text1);
  }
}
