/*
 * Binds the activity_sale_in10_cat_contrast_new layout, whose root is a RelativeLayout that is
 * also exposed as rlContrastRoot. inflate builds the view tree and passes it to bind, which wraps
 * the root without looking up any child views.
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

public final class ActivitySaleIn10CatContrastNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContrastRoot;

  private ActivitySaleIn10CatContrastNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContrastRoot) {
    this.rootView = rootView;
    // This is the same object as rootView, so getRoot() and rlContrastRoot always refer to one
    // view.
    this.rlContrastRoot = rlContrastRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleIn10CatContrastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleIn10CatContrastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater only uses it to build layout
    // params and does not add the view. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sale_in10_cat_contrast_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleIn10CatContrastNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlContrastRoot = (RelativeLayout) rootView;

    return new ActivitySaleIn10CatContrastNewBinding((RelativeLayout) rootView, rlContrastRoot);
  }
}
