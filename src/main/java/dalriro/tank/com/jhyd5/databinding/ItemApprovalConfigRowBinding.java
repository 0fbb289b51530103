/*
 * Binds the item_approval_config_row layout, whose root is a CardView, to three TextViews found by
 * id. The views come either from inflate or from a caller-supplied root passed to bind, and in
 * both cases the binding exists only once all three are found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemApprovalConfigRowBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns it with that type and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvConfigEdit;

  @NonNull
  public final TextView tvConfigMaxAmount;

  @NonNull
  public final TextView tvConfigRoleName;

  private ItemApprovalConfigRowBinding(@NonNull CardView rootView,
      @NonNull TextView tvConfigEdit, @NonNull TextView tvConfigMaxAmount,
      @NonNull TextView tvConfigRoleName) {
    this.rootView = rootView;
    this.tvConfigEdit = tvConfigEdit;
    this.tvConfigMaxAmount = tvConfigMaxAmount;
    this.tvConfigRoleName = tvConfigRoleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalConfigRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalConfigRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only if attachToParent is true; a null parent
    // with that flag set throws at addView.
    View root = inflater.inflate(R.layout.item_approval_config_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalConfigRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit, max amount, then role name; the first null breaks out with id still set to
    // that view, so later views are not searched.
    missingId: {
      id = R.id.tv_config_edit;
      TextView tvConfigEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigEdit == null) {
        break missingId;
      }

      id = R.id.tv_config_max_amount;
      TextView tvConfigMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_config_role_name;
      TextView tvConfigRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigRoleName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups have
      // succeeded.
      return new ItemApprovalConfigRowBinding((CardView) rootView, tvConfigEdit, tvConfigMaxAmount,
          tvConfigRoleName);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an unknown id; otherwise it
    // yields a name such as <package>:id/tv_config_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
