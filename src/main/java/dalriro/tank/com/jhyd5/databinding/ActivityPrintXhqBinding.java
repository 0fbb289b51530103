/*
 * Typed view holder for the activity_print_xhq layout, a ConstraintLayout root that must contain a
 * BottomNavigationView with id nav_xhqprint_view. Both inflate overloads end in bind, which finds
 * that child and returns a holder whose container and rootView are both the root.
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

public final class ActivityPrintXhqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navXhqprintView;

  private ActivityPrintXhqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navXhqprintView) {
    this.rootView = rootView;
    this.container = container;
    this.navXhqprintView = navXhqprintView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintXhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintXhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the layout's own
    // root rather than parent; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_xhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintXhqBinding bind(@NonNull View rootView) {
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The labelled block exits either through the return or through a break when the lookup
    // returns null, falling through to the throw below.
    missingId: {
      id = R.id.nav_xhqprint_view;
      BottomNavigationView navXhqprintView = ViewBindings.findChildViewById(rootView, id);
      if (navXhqprintView == null) {
        break missingId;
      }

      return new ActivityPrintXhqBinding((ConstraintLayout) rootView, container, navXhqprintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
