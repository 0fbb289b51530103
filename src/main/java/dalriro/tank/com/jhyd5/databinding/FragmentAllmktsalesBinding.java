/*
 * Inflates or wraps the fragment_allmktsales layout and exposes nothing but its FrameLayout root,
 * as no child view is looked up. bind fails only on a null root or a root of another type.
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

public final class FragmentAllmktsalesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAllmktsalesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllmktsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllmktsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the inflater never attaches, and the addView below
    // does so when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_allmktsales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllmktsalesBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView before the FrameLayout cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAllmktsalesBinding((FrameLayout) rootView);
  }
}
