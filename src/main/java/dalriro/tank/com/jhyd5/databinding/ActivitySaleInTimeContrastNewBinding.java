/*
 * Binds a layout whose root is a RelativeLayout and which declares no other required child views,
 * so bind makes no ID lookups. The root is kept twice: privately for getRoot and publicly as
 * rlContrastRoot. Both inflate overloads build the view tree from the layout resource and end in
 * bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySaleInTimeContrastNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContrastRoot;

  private ActivitySaleInTimeContrastNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContrastRoot) {
    this.rootView = rootView;
    this.rlContrastRoot = rlContrastRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleInTimeContrastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleInTimeContrastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale_in_time_contrast_new, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleInTimeContrastNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlContrastRoot is the very same object as the root, so a root of any other type fails here
    // with a ClassCastException.
    RelativeLayout rlContrastRoot = (RelativeLayout) rootView;

    return new ActivitySaleInTimeContrastNewBinding((RelativeLayout) rootView, rlContrastRoot);
  }
}
