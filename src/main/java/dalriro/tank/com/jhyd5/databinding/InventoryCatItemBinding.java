/*
 * Binds the inventory_cat_item layout, a LinearLayout with three TextViews, to typed fields.
 * inflate inflates the layout and forwards the root to bind. bind looks up tv_inventory_barcode,
 * tv_inventory_goodsname and tv_inventory_num in that order and stops at the first one not found,
 * throwing NullPointerException with its resource name, so a returned binding holds all three
 * views.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class InventoryCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInventoryBarcode;

  @NonNull
  public final TextView tvInventoryGoodsname;

  @NonNull
  public final TextView tvInventoryNum;

  private InventoryCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInventoryBarcode, @NonNull TextView tvInventoryGoodsname,
      @NonNull TextView tvInventoryNum) {
    this.rootView = rootView;
    this.tvInventoryBarcode = tvInventoryBarcode;
    this.tvInventoryGoodsname = tvInventoryGoodsname;
    this.tvInventoryNum = tvInventoryNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the LinearLayout root itself, which bind
    // needs; attaching is handled separately.
    View root = inflater.inflate(R.layout.inventory_cat_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryCatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_inventory_barcode;
      TextView tvInventoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryBarcode == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goodsname;
      TextView tvInventoryGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num;
      TextView tvInventoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      return new InventoryCatItemBinding((LinearLayout) rootView, tvInventoryBarcode,
          tvInventoryGoodsname, tvInventoryNum);
    }
    // For example, if tv_inventory_num is absent, both earlier lookups succeed, id ends as
    // R.id.tv_inventory_num, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
