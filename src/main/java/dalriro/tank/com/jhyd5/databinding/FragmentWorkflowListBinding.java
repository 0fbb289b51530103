/*
 * Gives typed access to the six views of the fragment_workflow_list layout, rooted at a
 * LinearLayout. Its fields, lookup order and failure behaviour are the same as in the cc binding
 * above, but it inflates fragment_workflow_list. Callers use inflate to create the tree or bind to
 * wrap an existing one. bind returns a fully populated instance or throws a NullPointerException
 * naming the first ID the tree lacks.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkflowListBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot. The cast in bind requires the bound view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWorkflowCountBar;

  @NonNull
  public final LinearLayout llWorkflowEmpty;

  @NonNull
  public final LinearLayout llWorkflowLoading;

  @NonNull
  public final RecyclerView rvWorkflowList;

  @NonNull
  public final SwipeRefreshLayout srlWorkflowList;

  @NonNull
  public final TextView tvWorkflowCount;

  /**
   * Only bind calls this, after checking each argument for null, which lets every field be final
   * and non-null.
   */
  private FragmentWorkflowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWorkflowCountBar, @NonNull LinearLayout llWorkflowEmpty,
      @NonNull LinearLayout llWorkflowLoading, @NonNull RecyclerView rvWorkflowList,
      @NonNull SwipeRefreshLayout srlWorkflowList, @NonNull TextView tvWorkflowCount) {
    this.rootView = rootView;
    this.llWorkflowCountBar = llWorkflowCountBar;
    this.llWorkflowEmpty = llWorkflowEmpty;
    this.llWorkflowLoading = llWorkflowLoading;
    this.rvWorkflowList = rvWorkflowList;
    this.srlWorkflowList = srlWorkflowList;
    this.tvWorkflowCount = tvWorkflowCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkflowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only shapes the layout parameters. addView
    // below attaches when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workflow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkflowListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Checks run from ll_workflow_count_bar to tv_workflow_count, and the block is left at the
    // first absent view so that id records which one failed, e.g. rv_workflow_list if it alone is
    // missing.
    missingId: {
      id = R.id.ll_workflow_count_bar;
      LinearLayout llWorkflowCountBar = ViewBindings.findChildViewById(rootView, id);
      if (llWorkflowCountBar == null) {
        break missingId;
      }

      id = R.id.ll_workflow_empty;
      LinearLayout llWorkflowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llWorkflowEmpty == null) {
        break missingId;
      }

      id = R.id.ll_workflow_loading;
      LinearLayout llWorkflowLoading = ViewBindings.findChildViewById(rootView, id);
      if (llWorkflowLoading == null) {
        break missingId;
      }

      id = R.id.rv_workflow_list;
      RecyclerView rvWorkflowList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkflowList == null) {
        break missingId;
      }

      id = R.id.srl_workflow_list;
      SwipeRefreshLayout srlWorkflowList = ViewBindings.findChildViewById(rootView, id);
      if (srlWorkflowList == null) {
        break missingId;
      }

      id = R.id.tv_workflow_count;
      TextView tvWorkflowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkflowCount == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null.
      return new FragmentWorkflowListBinding((LinearLayout) rootView, llWorkflowCountBar,
          llWorkflowEmpty, llWorkflowLoading, rvWorkflowList, srlWorkflowList, tvWorkflowCount);
    }
    // The resource name makes the exception readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
