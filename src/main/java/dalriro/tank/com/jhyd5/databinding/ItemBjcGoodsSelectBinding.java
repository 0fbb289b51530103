/*
 * Gives typed access to the checkbox and ten text views of one item_bjc_goods_select layout rooted
 * in a LinearLayout. Inflation goes through inflate into bind. bind resolves the eleven ids in
 * order and builds the object only when all are found; otherwise it throws, naming the first
 * missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemBjcGoodsSelectBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Filled once by the constructor from bind. Like every public view field here, it is final and
   * never null on a constructed instance.
   */
  @NonNull public final CheckBox cbBjcSel;

  @NonNull public final TextView tvBjcSelAdded;

  @NonNull public final TextView tvBjcSelBarcode;

  @NonNull public final TextView tvBjcSelBrand;

  @NonNull public final TextView tvBjcSelCatname;

  @NonNull public final TextView tvBjcSelMfname;

  @NonNull public final TextView tvBjcSelName;

  @NonNull public final TextView tvBjcSelPrice;

  @NonNull public final TextView tvBjcSelSpec;

  @NonNull public final TextView tvBjcSelStock;

  @NonNull public final TextView tvBjcSelStockWarn;

  /**
   * Only bind calls this, after all lookups succeed. Parameter order must match that call, because
   * ten parameters are TextViews and a swap would still compile.
   */
  private ItemBjcGoodsSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBjcSel,
      @NonNull TextView tvBjcSelAdded, @NonNull TextView tvBjcSelBarcode,
      @NonNull TextView tvBjcSelBrand, @NonNull TextView tvBjcSelCatname,
      @NonNull TextView tvBjcSelMfname, @NonNull TextView tvBjcSelName,
      @NonNull TextView tvBjcSelPrice, @NonNull TextView tvBjcSelSpec,
      @NonNull TextView tvBjcSelStock, @NonNull TextView tvBjcSelStockWarn) {
    this.rootView = rootView;
    this.cbBjcSel = cbBjcSel;
    this.tvBjcSelAdded = tvBjcSelAdded;
    this.tvBjcSelBarcode = tvBjcSelBarcode;
    this.tvBjcSelBrand = tvBjcSelBrand;
    this.tvBjcSelCatname = tvBjcSelCatname;
    this.tvBjcSelMfname = tvBjcSelMfname;
    this.tvBjcSelName = tvBjcSelName;
    this.tvBjcSelPrice = tvBjcSelPrice;
    this.tvBjcSelSpec = tvBjcSelSpec;
    this.tvBjcSelStock = tvBjcSelStock;
    this.tvBjcSelStockWarn = tvBjcSelStockWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is created detached and its declared layout params are not applied
   * until it is added to a container.
   */
  @NonNull
  public static ItemBjcGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBjcGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; addView attaches afterwards. Passing true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_bjc_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBjcGoodsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so at a break it names the first missing view. For
    // example, if cb_bjc_sel is absent, the block exits at once, none of the ten text views is
    // looked up, and the message names cb_bjc_sel.
    missingId: {
      id = R.id.cb_bjc_sel;
      CheckBox cbBjcSel = ViewBindings.findChildViewById(rootView, id);
      if (cbBjcSel == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_added;
      TextView tvBjcSelAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelAdded == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_barcode;
      TextView tvBjcSelBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelBarcode == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_brand;
      TextView tvBjcSelBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelBrand == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_catname;
      TextView tvBjcSelCatname = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelCatname == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_mfname;
      TextView tvBjcSelMfname = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelMfname == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_name;
      TextView tvBjcSelName = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelName == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_price;
      TextView tvBjcSelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelPrice == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_spec;
      TextView tvBjcSelSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelSpec == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_stock;
      TextView tvBjcSelStock = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelStock == null) {
        break missingId;
      }

      id = R.id.tv_bjc_sel_stock_warn;
      TextView tvBjcSelStockWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSelStockWarn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups.
      return new ItemBjcGoodsSelectBinding((LinearLayout) rootView, cbBjcSel, tvBjcSelAdded,
          tvBjcSelBarcode, tvBjcSelBrand, tvBjcSelCatname, tvBjcSelMfname, tvBjcSelName,
          tvBjcSelPrice, tvBjcSelSpec, tvBjcSelStock, tvBjcSelStockWarn);
    }
    // Resolves the failing id to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
