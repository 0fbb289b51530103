/*
 * Wraps the view tree inflated from the activity_popgoods layout so callers reach its bottom
 * navigation view through a typed field instead of repeated lookups. Both inflate overloads create
 * the tree and hand it to bind, and callers that already have a tree can call bind directly. bind
 * checks for the one required child and then builds the holder.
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

public final class ActivityPopgoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navPopgoodsView;

  private ActivityPopgoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navPopgoodsView) {
    this.rootView = rootView;
    this.container = container;
    this.navPopgoodsView = navPopgoodsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopgoodsBinding bind(@NonNull View rootView) {
    // container is the root itself, so container and rootView end up as the same object; the cast
    // throws ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.nav_popgoods_view;
      BottomNavigationView navPopgoodsView = ViewBindings.findChildViewById(rootView, id);
      if (navPopgoodsView == null) {
        break missingId;
      }

      return new ActivityPopgoodsBinding((ConstraintLayout) rootView, container, navPopgoodsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
