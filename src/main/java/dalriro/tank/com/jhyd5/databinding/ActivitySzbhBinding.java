/*
 * Binds a RelativeLayout root that holds a BottomNavigationView, and requires only that one child
 * id. The container field is the root itself rather than a looked-up child, so container and
 * getRoot() refer to the same view. inflate builds the tree and hands it to bind, which throws
 * with the navigation view's id when that view is absent.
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

public final class ActivitySzbhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navSzbhView;

  private ActivitySzbhBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull BottomNavigationView navSzbhView) {
    this.rootView = rootView;
    this.container = container;
    this.navSzbhView = navSzbhView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySzbhBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySzbhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_szbh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySzbhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any lookup. No id search is made for container.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_szbh_view;
      BottomNavigationView navSzbhView = ViewBindings.findChildViewById(rootView, id);
      if (navSzbhView == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as container.
      return new ActivitySzbhBinding((RelativeLayout) rootView, container, navSzbhView);
    }
    // Only nav_szbh_view can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
