/*
 * Binds the inventoryupdate_cat_item layout, a LinearLayout root holding three TextViews and one
 * EditText, to typed fields. inflate builds the layout and hands the root to bind. bind resolves
 * the four ids in order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class InventoryupdateCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInupdateCatBarcode;

  @NonNull
  public final TextView tvInupdateCatName;

  /**
   * Typed as EditText despite the tv prefix, so the layout must use an EditText or a subclass for
   * tv_inupdate_cat_pdsl; a plain TextView there fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText tvInupdateCatPdsl;

  @NonNull
  public final TextView tvInupdateCatXh;

  private InventoryupdateCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInupdateCatBarcode, @NonNull TextView tvInupdateCatName,
      @NonNull EditText tvInupdateCatPdsl, @NonNull TextView tvInupdateCatXh) {
    this.rootView = rootView;
    this.tvInupdateCatBarcode = tvInupdateCatBarcode;
    this.tvInupdateCatName = tvInupdateCatName;
    this.tvInupdateCatPdsl = tvInupdateCatPdsl;
    this.tvInupdateCatXh = tvInupdateCatXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryupdateCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryupdateCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind searches; attaching
    // is done below on request.
    View root = inflater.inflate(R.layout.inventoryupdate_cat_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryupdateCatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_inupdate_cat_barcode;
      TextView tvInupdateCatBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvInupdateCatBarcode == null) {
        break missingId;
      }

      id = R.id.tv_inupdate_cat_name;
      TextView tvInupdateCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvInupdateCatName == null) {
        break missingId;
      }

      id = R.id.tv_inupdate_cat_pdsl;
      EditText tvInupdateCatPdsl = ViewBindings.findChildViewById(rootView, id);
      if (tvInupdateCatPdsl == null) {
        break missingId;
      }

      id = R.id.tv_inupdate_cat_xh;
      TextView tvInupdateCatXh = ViewBindings.findChildViewById(rootView, id);
      if (tvInupdateCatXh == null) {
        break missingId;
      }

      return new InventoryupdateCatItemBinding((LinearLayout) rootView, tvInupdateCatBarcode,
          tvInupdateCatName, tvInupdateCatPdsl, tvInupdateCatXh);
    }
    // If, say, only tv_inupdate_cat_xh is missing, the three earlier lookups succeed and the
    // thrown message names tv_inupdate_cat_xh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
