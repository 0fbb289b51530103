/*
 * Binds one item_price_head_gd layout, whose LinearLayout root holds a title row, a sub layout, a
 * RecyclerView and five text views. inflate creates the tree and passes the root to bind. bind
 * resolves the children by id in order and throws with the name of the first missing id. The head
 * layout field is taken from the root rather than searched for, so it and getRoot refer to one
 * object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemPriceHeadGdBinding implements ViewBinding {
  /**
   * Same object as llPriceHeadItemGdHead; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPriceAdjustTitle;

  /**
   * Not looked up by id: bind assigns the root itself, because findChildViewById only searches
   * beneath the root and would not match the root's own id.
   */
  @NonNull
  public final LinearLayout llPriceHeadItemGdHead;

  @NonNull
  public final LinearLayout llPriceHeadItemGdSub;

  /**
   * The list view inside the item; this binding only locates it and configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvPriceHeadItemGdList;

  @NonNull
  public final TextView tvPriceHeadItemGdEffdate;

  @NonNull
  public final TextView tvPriceHeadItemGdFlag;

  @NonNull
  public final TextView tvPriceHeadItemGdName;

  @NonNull
  public final TextView tvPriceHeadItemGdNewprice;

  @NonNull
  public final TextView tvPriceHeadItemGdXh;

  /**
   * Private; bind passes the root twice, once as rootView and once as llPriceHeadItemGdHead.
   */
  private ItemPriceHeadGdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceAdjustTitle, @NonNull LinearLayout llPriceHeadItemGdHead,
      @NonNull LinearLayout llPriceHeadItemGdSub, @NonNull RecyclerView rvPriceHeadItemGdList,
      @NonNull TextView tvPriceHeadItemGdEffdate, @NonNull TextView tvPriceHeadItemGdFlag,
      @NonNull TextView tvPriceHeadItemGdName, @NonNull TextView tvPriceHeadItemGdNewprice,
      @NonNull TextView tvPriceHeadItemGdXh) {
    this.rootView = rootView;
    this.llPriceAdjustTitle = llPriceAdjustTitle;
    this.llPriceHeadItemGdHead = llPriceHeadItemGdHead;
    this.llPriceHeadItemGdSub = llPriceHeadItemGdSub;
    this.rvPriceHeadItemGdList = rvPriceHeadItemGdList;
    this.tvPriceHeadItemGdEffdate = tvPriceHeadItemGdEffdate;
    this.tvPriceHeadItemGdFlag = tvPriceHeadItemGdFlag;
    this.tvPriceHeadItemGdName = tvPriceHeadItemGdName;
    this.tvPriceHeadItemGdNewprice = tvPriceHeadItemGdNewprice;
    this.tvPriceHeadItemGdXh = tvPriceHeadItemGdXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceHeadGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach; with attachToParent true, the parent must be
   * non-null for the addView call.
   */
  @NonNull
  public static ItemPriceHeadGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_head_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceHeadGdBinding bind(@NonNull View rootView) {
    // id is not updated for the head view, since that step does no lookup; after a break it holds
    // one of the eight ids actually searched for.
    int id;
    missingId: {
      // Checked first, so a missing title row is the one reported even if other views are also
      // absent.
      id = R.id.ll_price_adjust_title;
      LinearLayout llPriceAdjustTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAdjustTitle == null) {
        break missingId;
      }

      // The head layout is the root view itself.
      LinearLayout llPriceHeadItemGdHead = (LinearLayout) rootView;

      id = R.id.ll_price_head_item_gd_sub;
      LinearLayout llPriceHeadItemGdSub = ViewBindings.findChildViewById(rootView, id);
      if (llPriceHeadItemGdSub == null) {
        break missingId;
      }

      // Example: if the layout lacks rv_price_head_item_gd_list, the title and sub lookups
      // succeed, this one breaks, and the error names that id.
      id = R.id.rv_price_head_item_gd_list;
      RecyclerView rvPriceHeadItemGdList = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceHeadItemGdList == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_gd_effdate;
      TextView tvPriceHeadItemGdEffdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemGdEffdate == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_gd_flag;
      TextView tvPriceHeadItemGdFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemGdFlag == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_gd_name;
      TextView tvPriceHeadItemGdName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemGdName == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_gd_newprice;
      TextView tvPriceHeadItemGdNewprice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemGdNewprice == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_gd_xh;
      TextView tvPriceHeadItemGdXh = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemGdXh == null) {
        break missingId;
      }

      // rootView fills both the root and the head field, so a root that is not a LinearLayout
      // would already have thrown at the earlier cast for the head view.
      return new ItemPriceHeadGdBinding((LinearLayout) rootView, llPriceAdjustTitle,
          llPriceHeadItemGdHead, llPriceHeadItemGdSub, rvPriceHeadItemGdList,
          tvPriceHeadItemGdEffdate, tvPriceHeadItemGdFlag, tvPriceHeadItemGdName,
          tvPriceHeadItemGdNewprice, tvPriceHeadItemGdXh);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
