/*
 * Binds the activity_price_main layout, whose RelativeLayout root must contain a
 * BottomNavigationView with id nav_price_view. inflate builds the tree and forwards it to bind.
 * bind checks for that one child and either returns the holder or throws an exception naming the
 * missing id.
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

public final class ActivityPriceMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navPriceView;

  private ActivityPriceMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navPriceView) {
    this.rootView = rootView;
    this.container = container;
    this.navPriceView = navPriceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the parent is still passed when not
    // attaching so that the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_price_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceMainBinding bind(@NonNull View rootView) {
    // container and rootView end up as the same RelativeLayout instance; the cast throws
    // ClassCastException for any other root type.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.nav_price_view;
      BottomNavigationView navPriceView = ViewBindings.findChildViewById(rootView, id);
      if (navPriceView == null) {
        break missingId;
      }

      return new ActivityPriceMainBinding((RelativeLayout) rootView, container, navPriceView);
    }
    // Only reached on a break, with id still set to nav_price_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
