/*
 * Binds the activity_moutai_main layout. Its RelativeLayout root is exposed both through getRoot
 * and as container, together with a BottomNavigationView that is found by id. inflate builds the
 * tree and passes it to bind. bind throws, naming the id, if the navigation view is absent.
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

public final class ActivityMoutaiMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navViewMoutai;

  private ActivityMoutaiMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navViewMoutai) {
    this.rootView = rootView;
    this.container = container;
    this.navViewMoutai = navViewMoutai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoutaiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoutaiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what bind receives. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_moutai_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoutaiMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root serves as container, so it needs no lookup. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_view_moutai;
      BottomNavigationView navViewMoutai = ViewBindings.findChildViewById(rootView, id);
      if (navViewMoutai == null) {
        break missingId;
      }

      return new ActivityMoutaiMainBinding((RelativeLayout) rootView, container, navViewMoutai);
    }
    // The only break follows the assignment of R.id.nav_view_moutai, so this message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
