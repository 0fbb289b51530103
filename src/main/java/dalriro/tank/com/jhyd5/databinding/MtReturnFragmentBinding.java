/*
 * Binds the mt_return_fragment layout and exposes only its FrameLayout root, because no child view
 * is looked up. inflate builds the view tree and delegates to bind, which checks for null and
 * casts.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

@SuppressWarnings("all")
public final class MtReturnFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MtReturnFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtReturnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtReturnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be made for it, but false here so that attaching happens
    // only through the addView call below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_return_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtReturnFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new MtReturnFragmentBinding((FrameLayout) rootView);
  }
}
