/*
 * Binds the activity_cdll layout, whose root is a RelativeLayout that also serves as the container
 * field, plus one bottom navigation child. bind casts the root and looks up only that child,
 * throwing with its resource name if it is absent; both inflate overloads funnel into bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCdllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so container and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navCdllView;

  private ActivityCdllBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull BottomNavigationView navCdllView) {
    this.rootView = rootView;
    this.container = container;
    this.navCdllView = navCdllView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cdll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdllBinding bind(@NonNull View rootView) {
    // The root view itself is the container; only the navigation view is looked up.
    int id;
    missingId: {
      // No lookup is needed for container; if the root is not a RelativeLayout, this cast throws
      // ClassCastException rather than the NullPointerException below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_cdll_view;
      BottomNavigationView navCdllView = ViewBindings.findChildViewById(rootView, id);
      if (navCdllView == null) {
        break missingId;
      }

      return new ActivityCdllBinding((RelativeLayout) rootView, container, navCdllView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
