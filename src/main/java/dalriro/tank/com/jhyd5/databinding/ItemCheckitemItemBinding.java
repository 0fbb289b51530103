/*
 * Wraps the item_checkitem_item layout, a LinearLayout root with three TextViews, so callers get
 * direct fields instead of repeated findViewById calls. inflate builds the tree and passes it to
 * bind. bind checks the barcode, gdid and goodsname views in that order and throws a
 * NullPointerException naming the first one it cannot find.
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

/**
 * Generated ViewBinding for {@code item_checkitem_item.xml}.
 */
public final class ItemCheckitemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuerygoodsBarcode;

  @NonNull
  public final TextView tvQuerygoodsGdid;

  @NonNull
  public final TextView tvQuerygoodsGoodsname;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemCheckitemItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuerygoodsBarcode, @NonNull TextView tvQuerygoodsGdid,
      @NonNull TextView tvQuerygoodsGoodsname) {
    this.rootView = rootView;
    this.tvQuerygoodsBarcode = tvQuerygoodsBarcode;
    this.tvQuerygoodsGdid = tvQuerygoodsGdid;
    this.tvQuerygoodsGoodsname = tvQuerygoodsGoodsname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckitemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckitemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only supplies layout params, since attaching is handled on the
    // next lines.
    View root = inflater.inflate(R.layout.item_checkitem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckitemItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_querygoods_barcode;
      TextView tvQuerygoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerygoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_querygoods_gdid;
      TextView tvQuerygoodsGdid = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerygoodsGdid == null) {
        break missingId;
      }

      id = R.id.tv_querygoods_goodsname;
      TextView tvQuerygoodsGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerygoodsGoodsname == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCheckitemItemBinding((LinearLayout) rootView, tvQuerygoodsBarcode,
          tvQuerygoodsGdid, tvQuerygoodsGoodsname);
    }
    // id still holds the failed lookup, so a missing goodsname view yields a message naming
    // R.id.tv_querygoods_goodsname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
