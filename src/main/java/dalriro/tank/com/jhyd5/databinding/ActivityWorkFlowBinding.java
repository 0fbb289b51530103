/*
 * Binds the activity_work_flow layout, whose root is a LinearLayout, to a BottomNavigationView and
 * a FrameLayout. inflate builds the view tree and passes it to bind, and bind can also be called
 * on a tree already built. Both children are found by id in order. The first one that is absent
 * ends binding with a NullPointerException naming it.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

public final class ActivityWorkFlowBinding implements ViewBinding {
  /**
   * The root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavWorkflow;

  @NonNull
  public final FrameLayout flWorkflowContainer;

  private ActivityWorkFlowBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavWorkflow,
      @NonNull FrameLayout flWorkflowContainer) {
    this.rootView = rootView;
    this.bottomNavWorkflow = bottomNavWorkflow;
    this.flWorkflowContainer = flWorkflowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the new layout's top view, not the parent.
    View root = inflater.inflate(R.layout.activity_work_flow, parent, false);
    // Attachment is manual; a null parent here would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bottom_nav_workflow is checked before fl_workflow_container, and id records whichever was
    // tried last.
    missingId: {
      id = R.id.bottom_nav_workflow;
      BottomNavigationView bottomNavWorkflow = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavWorkflow == null) {
        break missingId;
      }

      id = R.id.fl_workflow_container;
      FrameLayout flWorkflowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWorkflowContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root of another type makes the cast throw.
      return new ActivityWorkFlowBinding((LinearLayout) rootView, bottomNavWorkflow,
          flWorkflowContainer);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
