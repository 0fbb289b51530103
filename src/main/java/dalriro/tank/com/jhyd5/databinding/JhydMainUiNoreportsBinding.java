/*
 * Wraps the jhyd_main_ui_noreports layout: a ConstraintLayout root and a BottomNavigationView
 * under the id nav_mainui_view_noreports. inflate creates the tree and delegates to bind. bind
 * returns a holder only if that navigation view exists and otherwise throws a NullPointerException
 * carrying the id's resource name.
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

public final class JhydMainUiNoreportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same ConstraintLayout as rootView; bind stores the root in both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navMainuiViewNoreports;

  private JhydMainUiNoreportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull BottomNavigationView navMainuiViewNoreports) {
    this.rootView = rootView;
    this.container = container;
    this.navMainuiViewNoreports = navMainuiViewNoreports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JhydMainUiNoreportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JhydMainUiNoreportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and the addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jhyd_main_ui_noreports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JhydMainUiNoreportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container, so this cast is the only check on the root type and throws
      // ClassCastException for anything other than a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_mainui_view_noreports;
      // findChildViewById casts to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-id error.
      BottomNavigationView navMainuiViewNoreports = ViewBindings.findChildViewById(rootView, id);
      if (navMainuiViewNoreports == null) {
        break missingId;
      }

      return new JhydMainUiNoreportsBinding((ConstraintLayout) rootView, container,
          navMainuiViewNoreports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
