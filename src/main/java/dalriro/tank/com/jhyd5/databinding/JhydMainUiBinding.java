/*
 * Wraps the jhyd_main_ui layout, whose ConstraintLayout root holds a BottomNavigationView. inflate
 * builds the view tree and hands it to bind. bind requires the navigation view and otherwise
 * throws a NullPointerException naming its id.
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

public final class JhydMainUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root into both fields, so changes
   * made through container change the root layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navMainuiView;

  private JhydMainUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navMainuiView) {
    this.rootView = rootView;
    this.container = container;
    this.navMainuiView = navMainuiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhydMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhydMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.jhyd_main_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhydMainUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before the lookup so the error path below can report this id when the navigation
      // view is absent.
      id = R.id.nav_mainui_view;
      BottomNavigationView navMainuiView = ViewBindings.findChildViewById(rootView, id);
      if (navMainuiView == null) {
        break missingId;
      }

      return new JhydMainUiBinding((ConstraintLayout) rootView, container, navMainuiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
