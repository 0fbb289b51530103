/*
 * Binds the dialog_split_gddeploy layout: two text inputs, one RecyclerView, two text views and
 * the root LinearLayout. inflate builds the tree and delegates to bind. bind finds each child in
 * turn and builds the binding only if all are present. Otherwise it throws with the first absent
 * id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSplitGddeployBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot and also stored as layoutDiaPm1234.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiaSplitSupDeployGdid;

  @NonNull
  public final EditText etDiaSplitSupDeployMktid;

  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final RecyclerView rvDiaSplitSupDeploylist;

  @NonNull
  public final TextView tvDiaSplitSupDeployAdd;

  @NonNull
  public final TextView tvDiaSplitSupDeploysup;

  /**
   * Private; bind supplies all arguments after checking each lookup.
   */
  private DialogSplitGddeployBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiaSplitSupDeployGdid, @NonNull EditText etDiaSplitSupDeployMktid,
      @NonNull LinearLayout layoutDiaPm1234, @NonNull RecyclerView rvDiaSplitSupDeploylist,
      @NonNull TextView tvDiaSplitSupDeployAdd, @NonNull TextView tvDiaSplitSupDeploysup) {
    this.rootView = rootView;
    this.etDiaSplitSupDeployGdid = etDiaSplitSupDeployGdid;
    this.etDiaSplitSupDeployMktid = etDiaSplitSupDeployMktid;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.rvDiaSplitSupDeploylist = rvDiaSplitSupDeploylist;
    this.tvDiaSplitSupDeployAdd = tvDiaSplitSupDeployAdd;
    this.tvDiaSplitSupDeploysup = tvDiaSplitSupDeploysup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitGddeployBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitGddeployBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind requires; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_split_gddeploy, parent, false);
    // parent is used without a null check when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitGddeployBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error message.
    int id;
    // Breaking out of this block skips the return, so control falls through to the exception with
    // id set to the failed lookup.
    missingId: {
      id = R.id.et_dia_split_sup_deploy_gdid;
      EditText etDiaSplitSupDeployGdid = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitSupDeployGdid == null) {
        break missingId;
      }

      id = R.id.et_dia_split_sup_deploy_mktid;
      EditText etDiaSplitSupDeployMktid = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitSupDeployMktid == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, so it needs the root to be a LinearLayout or
      // the cast throws ClassCastException.
      LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

      id = R.id.rv_dia_split_sup_deploylist;
      RecyclerView rvDiaSplitSupDeploylist = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaSplitSupDeploylist == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_sup_deploy_add;
      TextView tvDiaSplitSupDeployAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitSupDeployAdd == null) {
        break missingId;
      }

      id = R.id.tv_dia_split_sup_deploysup;
      TextView tvDiaSplitSupDeploysup = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSplitSupDeploysup == null) {
        break missingId;
      }

      // Only reached after all five id lookups returned a view.
      return new DialogSplitGddeployBinding((LinearLayout) rootView, etDiaSplitSupDeployGdid,
          etDiaSplitSupDeployMktid, layoutDiaPm1234, rvDiaSplitSupDeploylist, tvDiaSplitSupDeployAdd,
          tvDiaSplitSupDeploysup);
    }
    // Turns the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
