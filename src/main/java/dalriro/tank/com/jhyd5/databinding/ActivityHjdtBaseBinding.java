/*
 * Holds typed references to the activity_hjdt_base layout, which are its RelativeLayout root and
 * the BottomNavigationView inside it. inflate builds the tree and passes the root to bind, which
 * makes one lookup and throws a NullPointerException naming the id if it fails.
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

public final class ActivityHjdtBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navHjdtView;

  private ActivityHjdtBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navHjdtView) {
    this.rootView = rootView;
    this.container = container;
    this.navHjdtView = navHjdtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHjdtBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHjdtBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hjdt_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHjdtBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, not a lookup, so it can never be missing and is the same
      // object getRoot returns.
      RelativeLayout container = (RelativeLayout) rootView;

      // This is the only lookup, so it is the only id the exception below can name.
      id = R.id.nav_hjdt_view;
      BottomNavigationView navHjdtView = ViewBindings.findChildViewById(rootView, id);
      if (navHjdtView == null) {
        break missingId;
      }

      return new ActivityHjdtBaseBinding((RelativeLayout) rootView, container, navHjdtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
