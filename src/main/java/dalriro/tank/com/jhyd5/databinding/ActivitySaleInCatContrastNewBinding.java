/*
 * Binds the activity_sale_in_cat_contrast_new layout, whose root RelativeLayout is the only view
 * the binding exposes, both through getRoot() and through rlContrastRoot. inflate creates the tree
 * and bind wraps it without any child lookups.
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

public final class ActivitySaleInCatContrastNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContrastRoot;

  private ActivitySaleInCatContrastNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContrastRoot) {
    this.rootView = rootView;
    // Holds the same reference as rootView; no separate child is searched for.
    this.rlContrastRoot = rlContrastRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleInCatContrastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleInCatContrastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only provides layout params. The explicit addView below
    // runs only for attachToParent set to true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_sale_in_cat_contrast_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleInCatContrastNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlContrastRoot = (RelativeLayout) rootView;

    return new ActivitySaleInCatContrastNewBinding((RelativeLayout) rootView, rlContrastRoot);
  }
}
