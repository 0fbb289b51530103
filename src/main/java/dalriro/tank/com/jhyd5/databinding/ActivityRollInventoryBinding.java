/*
 * Binds the activity_roll_inventory layout, whose RelativeLayout root is exposed both through
 * getRoot and as the container field. bind looks up only the bottom navigation view by id and
 * throws, naming that id, if it is absent.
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

public final class ActivityRollInventoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navRollView;

  private ActivityRollInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navRollView) {
    this.rootView = rootView;
    this.container = container;
    this.navRollView = navRollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When asked, attaching happens before bind, so a missing nav_roll_view throws after the root is
   * already in parent.
   */
  @NonNull
  public static ActivityRollInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_roll_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollInventoryBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // The cast to RelativeLayout runs before any lookup, so a root of another type fails with
    // ClassCastException even if nav_roll_view is present.
    int id;
    missingId: {
      id = R.id.nav_roll_view;
      BottomNavigationView navRollView = ViewBindings.findChildViewById(rootView, id);
      if (navRollView == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one has
      // passed.
      return new ActivityRollInventoryBinding((RelativeLayout) rootView, container, navRollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
