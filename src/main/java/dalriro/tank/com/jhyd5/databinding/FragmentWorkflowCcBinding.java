/*
 * Holds typed references to the views of the fragment_workflow_cc layout: a LinearLayout root with
 * three LinearLayouts, a RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the
 * tree from that layout and passes it to bind. bind looks up each of the six children by ID before
 * constructing the binding, so either every field is set or a NullPointerException names the first
 * missing view. Its fields and IDs match the list binding that follows; only the class and the
 * inflated layout resource differ.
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

public final class FragmentWorkflowCcBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it was given, so that view must be a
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

  private FragmentWorkflowCcBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWorkflowCcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container-specific layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkflowCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater fit the root's layout parameters
    // to that container without adding it. The explicit addView below does the adding, and a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_workflow_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkflowCcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // The first failed lookup breaks out with id still holding its ID. If ll_workflow_empty is
    // absent, for instance, the message names that entry and the three later lookups are skipped.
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

      return new FragmentWorkflowCcBinding((LinearLayout) rootView, llWorkflowCountBar,
          llWorkflowEmpty, llWorkflowLoading, rvWorkflowList, srlWorkflowList, tvWorkflowCount);
    }
    // Converts the integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
