/*
 * Binds the activity_purchase layout, whose RelativeLayout root doubles as the container field,
 * and looks up one required BottomNavigationView child. Callers go through inflate or bind, which
 * either returns a binding with both references set or throws with the missing id.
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

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Non-null in every built binding, because bind returns only after this lookup succeeds.
   */
  @NonNull
  public final BottomNavigationView navPurchaseView;

  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navPurchaseView) {
    this.rootView = rootView;
    this.container = container;
    this.navPurchaseView = navPurchaseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds explicitly, so bind always receives the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    int id;
    // Only one lookup can fail in this block, so the thrown message always names
    // nav_purchase_view.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_purchase_view;
      BottomNavigationView navPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (navPurchaseView == null) {
        break missingId;
      }

      return new ActivityPurchaseBinding((RelativeLayout) rootView, container, navPurchaseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
