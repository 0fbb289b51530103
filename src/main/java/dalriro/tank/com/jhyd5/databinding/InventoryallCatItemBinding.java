/*
 * Binds the inventoryall_cat_item layout, a LinearLayout root with four TextViews, to public
 * fields. Both inflate overloads funnel into bind, which resolves tv_all_cat_barcode,
 * tv_all_cat_name, tv_all_cat_num and tv_all_cat_xh in turn. The first failed lookup aborts with a
 * NullPointerException, so a binding is built only when all four exist.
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

public final class InventoryallCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllCatBarcode;

  @NonNull
  public final TextView tvAllCatName;

  @NonNull
  public final TextView tvAllCatNum;

  @NonNull
  public final TextView tvAllCatXh;

  private InventoryallCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllCatBarcode, @NonNull TextView tvAllCatName,
      @NonNull TextView tvAllCatNum, @NonNull TextView tvAllCatXh) {
    this.rootView = rootView;
    this.tvAllCatBarcode = tvAllCatBarcode;
    this.tvAllCatName = tvAllCatName;
    this.tvAllCatNum = tvAllCatNum;
    this.tvAllCatXh = tvAllCatXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryallCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryallCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent only contributes layout params,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.inventoryall_cat_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryallCatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_all_cat_barcode;
      TextView tvAllCatBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCatBarcode == null) {
        break missingId;
      }

      id = R.id.tv_all_cat_name;
      TextView tvAllCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCatName == null) {
        break missingId;
      }

      id = R.id.tv_all_cat_num;
      TextView tvAllCatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCatNum == null) {
        break missingId;
      }

      id = R.id.tv_all_cat_xh;
      TextView tvAllCatXh = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCatXh == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new InventoryallCatItemBinding((LinearLayout) rootView, tvAllCatBarcode, tvAllCatName,
          tvAllCatNum, tvAllCatXh);
    }
    // Because lookups stop at the first miss, only one id is reported even if several are absent:
    // with name and xh both missing, the message names tv_all_cat_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
