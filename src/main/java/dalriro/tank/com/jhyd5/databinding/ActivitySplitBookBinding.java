/*
 * Binds the activity_split_book layout, whose RelativeLayout root doubles as the container and
 * holds a BottomNavigationView. Either inflate overload builds the tree and calls bind, which
 * takes the container straight from the root and looks up only the navigation view. If that view
 * is absent, bind throws a NullPointerException naming its ID.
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

public final class ActivitySplitBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navSplitBookView;

  private ActivitySplitBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navSplitBookView) {
    this.rootView = rootView;
    this.container = container;
    this.navSplitBookView = navSplitBookView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to the parent
    // afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_split_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, not a child found by ID, so container and getRoot()
      // return the same RelativeLayout, and a root of any other class throws ClassCastException
      // here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_split_book_view;
      BottomNavigationView navSplitBookView = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup that can break out, so the error path always reports
      // nav_split_book_view.
      if (navSplitBookView == null) {
        break missingId;
      }

      return new ActivitySplitBookBinding((RelativeLayout) rootView, container, navSplitBookView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
