/*
 * Binds dialog_pm_user, a layout whose RelativeLayout root is the only view it exposes, under both
 * rootView and layoutDiaPm123456. Unlike the other bindings here, bind performs no child lookups,
 * so it cannot fail for a missing view. It fails only on a null root or on a root of another type.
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

public final class DialogPmUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDiaPm123456;

  private DialogPmUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDiaPm123456) {
    this.rootView = rootView;
    this.layoutDiaPm123456 = layoutDiaPm123456;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPmUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pm_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPmUserBinding bind(@NonNull View rootView) {
    // An explicit check despite the NonNull annotation, since that annotation is not enforced at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout layoutDiaPm123456 = (RelativeLayout) rootView;

    return new DialogPmUserBinding((RelativeLayout) rootView, layoutDiaPm123456);
  }
}
