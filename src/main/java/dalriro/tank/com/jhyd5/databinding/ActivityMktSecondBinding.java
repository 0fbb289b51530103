/*
 * Wraps the activity_mkt_second layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate builds the tree and passes it to bind, which only checks and
 * casts the root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class ActivityMktSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMktSecondBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMktSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMktSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mkt_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMktSecondBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only failure checked
    // here, and it is reported with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityMktSecondBinding((ConstraintLayout) rootView);
  }
}
