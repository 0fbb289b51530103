/*
 * Wraps the activity_print_base layout so code can reach its RelativeLayout root and its
 * nav_print_view bottom navigation directly. Inflating hands the new tree to bind. bind resolves
 * the single required child and constructs the holder, or throws if the child is absent.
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

public final class ActivityPrintBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navPrintView;

  private ActivityPrintBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navPrintView) {
    this.rootView = rootView;
    this.container = container;
    this.navPrintView = navPrintView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with parent for layout params and attach separately; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_print_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBaseBinding bind(@NonNull View rootView) {
    // The root view itself serves as container, so getRoot() and container return the same object.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.nav_print_view;
      BottomNavigationView navPrintView = ViewBindings.findChildViewById(rootView, id);
      if (navPrintView == null) {
        break missingId;
      }

      return new ActivityPrintBaseBinding((RelativeLayout) rootView, container, navPrintView);
    }
    // Built only after a failed lookup; the message gives the full resource name of
    // nav_print_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
