/*
 * Binds the fragment_check_manager layout, whose ConstraintLayout root also serves as the
 * constraintLayout field and holds one required TextView, section_label. The inflate overloads
 * build the tree and pass it to bind. bind casts the root, looks up the label, and throws with the
 * label's resource name if it is absent.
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

public final class FragmentCheckManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  /**
   * rootView and constraintLayout receive the same object from bind.
   */
  private FragmentCheckManagerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCheckManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckManagerBinding bind(@NonNull View rootView) {
    // The root view itself is the constraintLayout binding.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // With only one view to find, a missing label throws right here instead of breaking out of a
    // labelled block.
    int id = R.id.section_label;
    TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
    if (sectionLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast above has already run before the label lookup, so a root of the wrong type fails
    // first, even if the label is also missing.
    return new FragmentCheckManagerBinding((ConstraintLayout) rootView, constraintLayout,
        sectionLabel);
  }
}
