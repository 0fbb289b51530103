/*
 * Wraps one inflated item_bjc_goods layout and gives typed references to its twenty named child
 * views, so callers skip repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a view inflated elsewhere. It resolves the ids
 * in a fixed order and calls the private constructor only when all are present. The object holds
 * nothing but these final references, so it can be kept alongside the row's view and reused while
 * that view lives.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemBjcGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive it typed as the RelativeLayout
   * that bind casts the root to.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from bind's lookups, so none
   * is null on a built instance. Adding a view means changing the field, the constructor
   * parameter, the lookup in bind and the constructor call there together.
   */
  @NonNull public final EditText etItemGoodsNum;

  @NonNull public final FrameLayout flCloseContainer;

  @NonNull public final ImageView ivBjcGoodsClose;

  @NonNull public final LinearLayout linearItemFenge;

  @NonNull public final LinearLayout linearItemNum;

  @NonNull public final LinearLayout linearItemPrice;

  @NonNull public final LinearLayout llItemBjcStock;

  @NonNull public final RelativeLayout reItemGoodsAbout;

  @NonNull public final RelativeLayout relativelayoutGoodsitem;

  @NonNull public final TextView tvBjcGoodsAddedTag;

  @NonNull public final TextView tvBjcOverStockWarn;

  @NonNull public final TextView tvItemBarcode;

  @NonNull public final TextView tvItemBjcStock;

  @NonNull public final TextView tvItemBjcStockUnit;

  @NonNull public final TextView tvItemGoodsName;

  @NonNull public final TextView tvItemGoodunit;

  @NonNull public final TextView tvItemPrice;

  @NonNull public final TextView tvItemSubtotal;

  @NonNull public final TextView tvOrderXuhao;

  @NonNull public final View viewItemFenge;

  /**
   * Private so that bind is the only way to build an instance, which keeps every reference passed
   * in found and non-null. Argument order must match the call at the end of bind: most parameters
   * share a type, and a swap would still compile.
   */
  private ItemBjcGoodsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etItemGoodsNum,
      @NonNull FrameLayout flCloseContainer, @NonNull ImageView ivBjcGoodsClose,
      @NonNull LinearLayout linearItemFenge, @NonNull LinearLayout linearItemNum,
      @NonNull LinearLayout linearItemPrice, @NonNull LinearLayout llItemBjcStock,
      @NonNull RelativeLayout reItemGoodsAbout, @NonNull RelativeLayout relativelayoutGoodsitem,
      @NonNull TextView tvBjcGoodsAddedTag, @NonNull TextView tvBjcOverStockWarn,
      @NonNull TextView tvItemBarcode, @NonNull TextView tvItemBjcStock,
      @NonNull TextView tvItemBjcStockUnit, @NonNull TextView tvItemGoodsName,
      @NonNull TextView tvItemGoodunit, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemSubtotal, @NonNull TextView tvOrderXuhao, @NonNull View viewItemFenge) {
    this.rootView = rootView;
    this.etItemGoodsNum = etItemGoodsNum;
    this.flCloseContainer = flCloseContainer;
    this.ivBjcGoodsClose = ivBjcGoodsClose;
    this.linearItemFenge = linearItemFenge;
    this.linearItemNum = linearItemNum;
    this.linearItemPrice = linearItemPrice;
    this.llItemBjcStock = llItemBjcStock;
    this.reItemGoodsAbout = reItemGoodsAbout;
    this.relativelayoutGoodsitem = relativelayoutGoodsitem;
    this.tvBjcGoodsAddedTag = tvBjcGoodsAddedTag;
    this.tvBjcOverStockWarn = tvBjcOverStockWarn;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemBjcStock = tvItemBjcStock;
    this.tvItemBjcStockUnit = tvItemBjcStockUnit;
    this.tvItemGoodsName = tvItemGoodsName;
    this.tvItemGoodunit = tvItemGoodunit;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSubtotal = tvItemSubtotal;
    this.tvOrderXuhao = tvOrderXuhao;
    this.viewItemFenge = viewItemFenge;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached. The layout params declared on the layout's root
   * element are not applied, because there is no parent to build them from.
   */
  @NonNull
  public static ItemBjcGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBjcGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and attaching happens separately below.
    // Passing true with a null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.item_bjc_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBjcGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found, and all failures share one exit. For example, if the first three lookups succeed and
    // linear_item_fenge is absent, the block exits with id set to R.id.linear_item_fenge and the
    // later sixteen lookups are skipped.
    missingId: {
      id = R.id.et_item_GoodsNum;
      EditText etItemGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etItemGoodsNum == null) {
        break missingId;
      }

      id = R.id.fl_close_container;
      FrameLayout flCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCloseContainer == null) {
        break missingId;
      }

      id = R.id.iv_bjc_goods_close;
      ImageView ivBjcGoodsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBjcGoodsClose == null) {
        break missingId;
      }

      id = R.id.linear_item_fenge;
      LinearLayout linearItemFenge = ViewBindings.findChildViewById(rootView, id);
      if (linearItemFenge == null) {
        break missingId;
      }

      id = R.id.linear_item_num;
      LinearLayout linearItemNum = ViewBindings.findChildViewById(rootView, id);
      if (linearItemNum == null) {
        break missingId;
      }

      id = R.id.linear_item_price;
      LinearLayout linearItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearItemPrice == null) {
        break missingId;
      }

      id = R.id.ll_item_bjc_stock;
      LinearLayout llItemBjcStock = ViewBindings.findChildViewById(rootView, id);
      if (llItemBjcStock == null) {
        break missingId;
      }

      id = R.id.re_item_GoodsAbout;
      RelativeLayout reItemGoodsAbout = ViewBindings.findChildViewById(rootView, id);
      if (reItemGoodsAbout == null) {
        break missingId;
      }

      id = R.id.relativelayout_goodsitem;
      RelativeLayout relativelayoutGoodsitem = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutGoodsitem == null) {
        break missingId;
      }

      id = R.id.tv_bjc_goods_added_tag;
      TextView tvBjcGoodsAddedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcGoodsAddedTag == null) {
        break missingId;
      }

      id = R.id.tv_bjc_over_stock_warn;
      TextView tvBjcOverStockWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcOverStockWarn == null) {
        break missingId;
      }

      id = R.id.tv_item_Barcode;
      TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcode == null) {
        break missingId;
      }

      id = R.id.tv_item_bjc_stock;
      TextView tvItemBjcStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBjcStock == null) {
        break missingId;
      }

      id = R.id.tv_item_bjc_stock_unit;
      TextView tvItemBjcStockUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBjcStockUnit == null) {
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

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_subtotal;
      TextView tvItemSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_order_xuhao;
      TextView tvOrderXuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderXuhao == null) {
        break missingId;
      }

      id = R.id.view_item_fenge;
      View viewItemFenge = ViewBindings.findChildViewById(rootView, id);
      if (viewItemFenge == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The cast assumes the layout's root is
      // a RelativeLayout; a root of another type throws ClassCastException here, after the
      // lookups.
      return new ItemBjcGoodsBinding((RelativeLayout) rootView, etItemGoodsNum, flCloseContainer,
          ivBjcGoodsClose, linearItemFenge, linearItemNum, linearItemPrice, llItemBjcStock,
          reItemGoodsAbout, relativelayoutGoodsitem, tvBjcGoodsAddedTag, tvBjcOverStockWarn,
          tvItemBarcode, tvItemBjcStock, tvItemBjcStockUnit, tvItemGoodsName, tvItemGoodunit,
          tvItemPrice, tvItemSubtotal, tvOrderXuhao, viewItemFenge);
    }
    // Turns the failing id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
