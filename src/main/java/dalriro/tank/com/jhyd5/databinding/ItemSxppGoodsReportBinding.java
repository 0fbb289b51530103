/*
 * Binds the item_sxpp_goods_report layout, whose root is a CardView, to a set of typed, final view
 * references. The inflate overloads inflate the layout and hand the result to bind, and bind may
 * also be called directly on a view inflated elsewhere. bind takes the root itself as the card
 * field and looks up twelve TextView ids in a fixed order. It then builds the binding through the
 * private constructor, or throws a NullPointerException naming the first id it could not find.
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

public final class ItemSxppGoodsReportBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id. bind fills it with the root cast to CardView, so it is the very object
   * getRoot() returns.
   */
  @NonNull
  public final CardView cvItemSxppGoodsLayout;

  @NonNull
  public final TextView tvItemSxppGoodsBarcode;

  @NonNull
  public final TextView tvItemSxppGoodsBillno;

  @NonNull
  public final TextView tvItemSxppGoodsCode;

  @NonNull
  public final TextView tvItemSxppGoodsGz;

  @NonNull
  public final TextView tvItemSxppGoodsJe;

  @NonNull
  public final TextView tvItemSxppGoodsMemo;

  @NonNull
  public final TextView tvItemSxppGoodsName;

  @NonNull
  public final TextView tvItemSxppGoodsPrice;

  @NonNull
  public final TextView tvItemSxppGoodsSl;

  @NonNull
  public final TextView tvItemSxppGoodsStatus;

  @NonNull
  public final TextView tvItemSxppGoodsTime;

  @NonNull
  public final TextView tvItemSxppGoodsXh;

  /**
   * Private, so instances come only from bind, which has already checked each lookup for null.
   */
  private ItemSxppGoodsReportBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemSxppGoodsLayout, @NonNull TextView tvItemSxppGoodsBarcode,
      @NonNull TextView tvItemSxppGoodsBillno, @NonNull TextView tvItemSxppGoodsCode,
      @NonNull TextView tvItemSxppGoodsGz, @NonNull TextView tvItemSxppGoodsJe,
      @NonNull TextView tvItemSxppGoodsMemo, @NonNull TextView tvItemSxppGoodsName,
      @NonNull TextView tvItemSxppGoodsPrice, @NonNull TextView tvItemSxppGoodsSl,
      @NonNull TextView tvItemSxppGoodsStatus, @NonNull TextView tvItemSxppGoodsTime,
      @NonNull TextView tvItemSxppGoodsXh) {
    this.rootView = rootView;
    this.cvItemSxppGoodsLayout = cvItemSxppGoodsLayout;
    this.tvItemSxppGoodsBarcode = tvItemSxppGoodsBarcode;
    this.tvItemSxppGoodsBillno = tvItemSxppGoodsBillno;
    this.tvItemSxppGoodsCode = tvItemSxppGoodsCode;
    this.tvItemSxppGoodsGz = tvItemSxppGoodsGz;
    this.tvItemSxppGoodsJe = tvItemSxppGoodsJe;
    this.tvItemSxppGoodsMemo = tvItemSxppGoodsMemo;
    this.tvItemSxppGoodsName = tvItemSxppGoodsName;
    this.tvItemSxppGoodsPrice = tvItemSxppGoodsPrice;
    this.tvItemSxppGoodsSl = tvItemSxppGoodsSl;
    this.tvItemSxppGoodsStatus = tvItemSxppGoodsStatus;
    this.tvItemSxppGoodsTime = tvItemSxppGoodsTime;
    this.tvItemSxppGoodsXh = tvItemSxppGoodsXh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxppGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not resolved against a
    // container. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxppGoodsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the CardView root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_sxpp_goods_report, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and appends the view as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxppGoodsReportBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which id was missing.
    int id;
    missingId: {
      // The root is used directly, with no id lookup, so this step never breaks out of the block.
      // A root that is not a CardView throws ClassCastException here instead.
      CardView cvItemSxppGoodsLayout = (CardView) rootView;

      // The twelve lookups below run in a fixed order, and if several ids are missing the message
      // names only the first. Example: a layout lacking both tv_item_sxpp_goods_billno and
      // tv_item_sxpp_goods_xh reports billno.
      id = R.id.tv_item_sxpp_goods_barcode;
      TextView tvItemSxppGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_billno;
      TextView tvItemSxppGoodsBillno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsBillno == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_code;
      TextView tvItemSxppGoodsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_gz;
      TextView tvItemSxppGoodsGz = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsGz == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_je;
      TextView tvItemSxppGoodsJe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsJe == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_memo;
      TextView tvItemSxppGoodsMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsMemo == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_name;
      TextView tvItemSxppGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_price;
      TextView tvItemSxppGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_sl;
      TextView tvItemSxppGoodsSl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsSl == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_status;
      TextView tvItemSxppGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_time;
      TextView tvItemSxppGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_goods_xh;
      TextView tvItemSxppGoodsXh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppGoodsXh == null) {
        break missingId;
      }

      // The root is cast again for the private root field. Both casts target the same object, so
      // the earlier cast has already proved this one succeeds.
      return new ItemSxppGoodsReportBinding((CardView) rootView, cvItemSxppGoodsLayout,
          tvItemSxppGoodsBarcode, tvItemSxppGoodsBillno, tvItemSxppGoodsCode, tvItemSxppGoodsGz,
          tvItemSxppGoodsJe, tvItemSxppGoodsMemo, tvItemSxppGoodsName, tvItemSxppGoodsPrice,
          tvItemSxppGoodsSl, tvItemSxppGoodsStatus, tvItemSxppGoodsTime, tvItemSxppGoodsXh);
    }
    // Reached only by a break. The numeric id is resolved to its full resource name for the
    // message, and an exception is thrown rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
