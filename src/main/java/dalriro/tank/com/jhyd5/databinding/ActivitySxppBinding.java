/*
 * Binds the activity_sxpp layout, whose ConstraintLayout root also serves as container and holds a
 * BottomNavigationView. Inflation through either overload ends in bind. bind reuses the root as
 * the container and looks up only the navigation view, throwing with nav_view_sxpp's ID when it is
 * missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySxppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navViewSxpp;

  private ActivitySxppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navViewSxpp) {
    this.rootView = rootView;
    this.container = container;
    this.navViewSxpp = navViewSxpp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached; the addView below attaches it only when asked, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_sxpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container rather than being a separate child, so both references point
      // at one view, and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_view_sxpp;
      BottomNavigationView navViewSxpp = ViewBindings.findChildViewById(rootView, id);
      // With a single required lookup, any failure reported below always refers to nav_view_sxpp.
      if (navViewSxpp == null) {
        break missingId;
      }

      return new ActivitySxppBinding((ConstraintLayout) rootView, container, navViewSxpp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
