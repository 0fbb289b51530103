/*
 * Inflates or wraps the fragment_allmkthistory layout and exposes only its FrameLayout root, with
 * no child views looked up. bind just checks for null and casts, so it cannot fail on a missing
 * id.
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

public final class FragmentAllmkthistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAllmkthistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllmkthistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllmkthistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's layout params come from parent here; attaching is done separately below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_allmkthistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllmkthistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast.
    return new FragmentAllmkthistoryBinding((FrameLayout) rootView);
  }
}
