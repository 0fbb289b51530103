/*
 * Binds the activity_sxdb layout, whose ConstraintLayout root is also exposed as container, plus a
 * BottomNavigationView. Both inflate overloads end in bind. bind takes the container from the root
 * and needs only the navigation view, throwing a NullPointerException naming nav_sxdb_view if that
 * view is absent.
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

public final class ActivitySxdbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navSxdbView;

  private ActivitySxdbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navSxdbView) {
    this.rootView = rootView;
    this.container = container;
    this.navSxdbView = navSxdbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never handed attachment control; attachToParent leads to an explicit addView,
    // so it must come with a non-null parent.
    View root = inflater.inflate(R.layout.activity_sxdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxdbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the container is the root itself; container and getRoot() are
      // the same ConstraintLayout, and any other root class fails this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_sxdb_view;
      BottomNavigationView navSxdbView = ViewBindings.findChildViewById(rootView, id);
      // Being the only lookup, this is the sole route to the error path.
      if (navSxdbView == null) {
        break missingId;
      }

      return new ActivitySxdbBinding((ConstraintLayout) rootView, container, navSxdbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
