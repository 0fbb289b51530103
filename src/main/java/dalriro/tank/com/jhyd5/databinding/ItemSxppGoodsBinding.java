/*
 * Holds typed, final references to the views of the item_sxpp_goods layout, so callers reach them
 * without their own findViewById calls. Both inflate overloads end in bind, and bind can also be
 * handed a view that was inflated elsewhere. bind looks up sixteen child ids in a fixed order and
 * passes them, with the RelativeLayout root, to the private constructor. The first id that cannot
 * be found ends the chain and is reported by resource name in a NullPointerException. A binding
 * stays tied to the one view tree it was built from.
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

public final class ItemSxppGoodsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final. bind refuses to build a binding while any lookup is null, so
   * none of them is ever null on a constructed instance.
   */
  @NonNull
  public final EditText etItemGoodsNum;

  @NonNull
  public final FrameLayout flCloseContainer;

  @NonNull
  public final ImageView ivSxppGoodsClose;

  @NonNull
  public final LinearLayout linearItemFenge;

  @NonNull
  public final LinearLayout linearItemNum;

  @NonNull
  public final LinearLayout linearItemPrice;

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
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSubtotal;

  @NonNull
  public final TextView tvItemTodayAudit;

  @NonNull
  public final TextView tvOrderXuhao;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted. The other lookups fail
   * with ClassCastException if the view found has a different class.
   */
  @NonNull
  public final View viewItemFenge;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the references as given and
   * does no checks of its own.
   */
  private ItemSxppGoodsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etItemGoodsNum,
      @NonNull FrameLayout flCloseContainer, @NonNull ImageView ivSxppGoodsClose,
      @NonNull LinearLayout linearItemFenge, @NonNull LinearLayout linearItemNum,
      @NonNull LinearLayout linearItemPrice, @NonNull RelativeLayout reItemGoodsAbout,
      @NonNull RelativeLayout relativelayoutGoodsitem, @NonNull TextView tvItemBarcode,
      @NonNull TextView tvItemGoodsName, @NonNull TextView tvItemGoodunit,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemSubtotal,
      @NonNull TextView tvItemTodayAudit, @NonNull TextView tvOrderXuhao,
      @NonNull View viewItemFenge) {
    this.rootView = rootView;
    this.etItemGoodsNum = etItemGoodsNum;
    this.flCloseContainer = flCloseContainer;
    this.ivSxppGoodsClose = ivSxppGoodsClose;
    this.linearItemFenge = linearItemFenge;
    this.linearItemNum = linearItemNum;
    this.linearItemPrice = linearItemPrice;
    this.reItemGoodsAbout = reItemGoodsAbout;
    this.relativelayoutGoodsitem = relativelayoutGoodsitem;
    this.tvItemBarcode = tvItemBarcode;
    this.tvItemGoodsName = tvItemGoodsName;
    this.tvItemGoodunit = tvItemGoodunit;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSubtotal = tvItemSubtotal;
    this.tvItemTodayAudit = tvItemTodayAudit;
    this.tvOrderXuhao = tvOrderXuhao;
    this.viewItemFenge = viewItemFenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given, so callers can use RelativeLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemSxppGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_ attributes therefore get no
    // parent to be resolved against, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxppGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its
    // layout_ attributes. attachToRoot is false so that inflate returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_sxpp_goods, parent, false);
    // Attaching is done by hand afterwards, and only when asked. With attachToParent false, a null
    // parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxppGoodsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The block ends in a return, so the only way out to the exception below is a break taken when
    // a lookup comes back null.
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent only the first in this
      // sequence is reported. Example: if both et_item_GoodsNum and tv_item_price are missing, the
      // exception names et_item_GoodsNum.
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

      id = R.id.iv_sxpp_goods_close;
      ImageView ivSxppGoodsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSxppGoodsClose == null) {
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

      id = R.id.tv_item_today_audit;
      TextView tvItemTodayAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTodayAudit == null) {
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

      // The cast assumes the layout's root is a RelativeLayout. A view of another class passed to
      // bind throws ClassCastException here, after all lookups have succeeded.
      return new ItemSxppGoodsBinding((RelativeLayout) rootView, etItemGoodsNum, flCloseContainer,
          ivSxppGoodsClose, linearItemFenge, linearItemNum, linearItemPrice, reItemGoodsAbout,
          relativelayoutGoodsitem, tvItemBarcode, tvItemGoodsName, tvItemGoodunit, tvItemPrice,
          tvItemSubtotal, tvItemTodayAudit, tvOrderXuhao, viewItemFenge);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
