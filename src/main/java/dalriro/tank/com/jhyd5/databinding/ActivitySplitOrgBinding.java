/*
 * Binds the activity_split_org layout, whose RelativeLayout root serves as the container and holds
 * a BottomNavigationView. The inflate overloads build the tree and pass it to bind. bind reuses
 * the root as the container and requires only the navigation view, throwing a NullPointerException
 * with that view's ID when it is missing.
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

public final class ActivitySplitOrgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navSplitOrgBottom;

  private ActivitySplitOrgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navSplitOrgBottom) {
    this.rootView = rootView;
    this.container = container;
    this.navSplitOrgBottom = navSplitOrgBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters during inflation; attachment happens solely
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_split_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitOrgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root rather than found by ID, so container is the same object that getRoot
      // returns; a root that is not a RelativeLayout fails with ClassCastException before any
      // lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_split_org_bottom;
      BottomNavigationView navSplitOrgBottom = ViewBindings.findChildViewById(rootView, id);
      // As the single checked lookup, this is the only way to reach the throw, so the message
      // always names nav_split_org_bottom.
      if (navSplitOrgBottom == null) {
        break missingId;
      }

      return new ActivitySplitOrgBinding((RelativeLayout) rootView, container, navSplitOrgBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
