/*
 * Binds the activity_market_survey layout: a RelativeLayout root, which is also exposed as
 * container, and a BottomNavigationView. inflate builds the tree and passes it to bind. bind finds
 * the navigation view by id and throws an exception naming it if it is absent.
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

public final class ActivityMarketSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the root view itself, not to a separate child, so it is always identical
   * to getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navMarketsurveyView;

  private ActivityMarketSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navMarketsurveyView) {
    this.rootView = rootView;
    this.container = container;
    this.navMarketsurveyView = navMarketsurveyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is no lookup here, because the root serves as container, so a missing container
      // cannot happen. The cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_marketsurvey_view;
      BottomNavigationView navMarketsurveyView = ViewBindings.findChildViewById(rootView, id);
      if (navMarketsurveyView == null) {
        break missingId;
      }

      return new ActivityMarketSurveyBinding((RelativeLayout) rootView, container,
          navMarketsurveyView);
    }
    // Only nav_marketsurvey_view can trigger the break, so id is always R.id.nav_marketsurvey_view
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
