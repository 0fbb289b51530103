/*
 * Binds the fragment_xstrend layout: a ConstraintLayout root with one TextView child found by ID.
 * inflate builds the tree and defers to bind. bind reuses the root for the constraintLayout field,
 * so getRoot and constraintLayout return the same object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentXstrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  private FragmentXstrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXstrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXstrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_xstrend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens before any lookup, so a root of another type fails with a
   * ClassCastException even when section_label exists.
   */
  @NonNull
  public static FragmentXstrendBinding bind(@NonNull View rootView) {
    // The root view itself is the constraintLayout field.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // section_label is the only required child. If it is missing, id keeps R.id.section_label and
    // its resource name goes into the NullPointerException.
    int id;
    missingId: {
      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new FragmentXstrendBinding((ConstraintLayout) rootView, constraintLayout,
          sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
