/*
 * Binds the activity_inventory layout, whose RelativeLayout root doubles as the container field
 * and holds a bottom navigation view. bind takes the root as the container and looks up only the
 * navigation view by id.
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

public final class ActivityInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navInventoryView;

  private ActivityInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navInventoryView) {
    this.rootView = rootView;
    this.container = container;
    this.navInventoryView = navInventoryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View rootView) {
    // container is the root view itself, cast, so it and rootView are the same object. The cast
    // throws if the root is not a RelativeLayout.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup. If it finds nothing, id holds R.id.nav_inventory_view when the
      // block is left.
      id = R.id.nav_inventory_view;
      BottomNavigationView navInventoryView = ViewBindings.findChildViewById(rootView, id);
      if (navInventoryView == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView for getRoot and once as the container
      // field.
      return new ActivityInventoryBinding((RelativeLayout) rootView, container, navInventoryView);
    }
    // Reports the navigation view's resource name, the only id that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
