/*
 * Wraps an inflated item_szbh_goodsitem layout, a RelativeLayout root with an EditText, layouts,
 * TextViews and a plain View, as final fields. Both inflate overloads delegate to bind. bind
 * checks the children in a fixed order, reuses the root for relativelayoutGoodsitem, and throws on
 * the first id it cannot find. A returned binding therefore has every field non-null, and getRoot
 * and relativelayoutGoodsitem refer to the same view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSzbhGoodsitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so callers can read and set its text directly; the other text fields are
   * plain TextViews.
   */
  @NonNull
  public final EditText etItemGoodsNum;

  @NonNull
  public final LinearLayout linearItemFenge;

  @NonNull
  public final RelativeLayout reItemGoodsAbout;

  @NonNull
  public final RelativeLayout relativelayoutGoodsitem;

  @NonNull
  public final TextView tvItemBarcode;

  @NonNull
  public final TextView tvItemGoodsName;

  @NonNull
  public final TextView tvItemGoodunit;

  @NonNull
  public final TextView tvOrderXuhao;

  /**
   * Declared as a plain View, so bind accepts any view type for view_item_fenge; only its presence
   * is checked.
   */
  @NonNull
  public final View viewItemFenge;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private ItemSzbhGoodsitemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etItemGoodsNum, @NonNull LinearLayout linearItemFenge,
      @NonNull RelativeLayout reItemGoodsAbout, @NonNull RelativeLayout relativelayoutGoodsitem,
      @NonNull TextView tvItemBarcode, @NonNull TextView tvItemGoodsName,
      @NonNull TextView tvItemGoodunit, @NonNull TextView tvOrderXuhao, @NonNull View viewItemFenge) {
    this.rootView = rootView;
    this.etItemGoodsNum = etItemGoodsNum;
    this.linearItemFenge = linearItemFenge;
    this.reItemGoodsAbout = reItemGoodsAbout;
    this.relativelayoutGoodsitem = relativelayoutGoodsitem;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemGoodsName = tvItemGoodsName;
    this.tvItemGoodunit = tvItemGoodunit;
    this.tvOrderXuhao = tvOrderXuhao;
    this.viewItemFenge = viewItemFenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzbhGoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzbhGoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this item's root; the parent, when
    // non-null, only supplies layout params. attachToParent true with a null parent reaches
    // addView on null.
    View root = inflater.inflate(R.layout.item_szbh_goodsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzbhGoodsitemBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before every lookup, so a break leaves it holding the id that failed. For
    // example, if re_item_GoodsAbout is missing, the EditText and linear_item_fenge checks pass
    // and the exception names re_item_GoodsAbout.
    missingId: {
      id = R.id.et_item_GoodsNum;
      EditText etItemGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etItemGoodsNum == null) {
        break missingId;
      }

      id = R.id.linear_item_fenge;
      LinearLayout linearItemFenge = ViewBindings.findChildViewById(rootView, id);
      if (linearItemFenge == null) {
        break missingId;
      }

      id = R.id.re_item_GoodsAbout;
      RelativeLayout reItemGoodsAbout = ViewBindings.findChildViewById(rootView, id);
      if (reItemGoodsAbout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so no check sits between
      // re_item_GoodsAbout and tv_item_Barcode and this field cannot be missing.
      RelativeLayout relativelayoutGoodsitem = (RelativeLayout) rootView;

      id = R.id.tv_item_Barcode;
      TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
        break missingId;
      }

      id = R.id.tv_item_GoodsName;
      TextView tvItemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_Goodunit;
      TextView tvItemGoodunit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodunit == null) {
        break missingId;
      }

      id = R.id.tv_order_xuhao;
      TextView tvOrderXuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderXuhao == null) {
        break missingId;
      }

      id = R.id.view_item_fenge;
      // Last lookup; because it uses the View type, this check only fails when no child with this
      // id exists.
      View viewItemFenge = ViewBindings.findChildViewById(rootView, id);
      if (viewItemFenge == null) {
        break missingId;
      }

      return new ItemSzbhGoodsitemBinding((RelativeLayout) rootView, etItemGoodsNum, linearItemFenge,
          reItemGoodsAbout, relativelayoutGoodsitem, tvItemBarcode, tvItemGoodsName, tvItemGoodunit,
          tvOrderXuhao, viewItemFenge);
    }
    // Only reached by a break. getResourceName gives the package:type/entry name of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
