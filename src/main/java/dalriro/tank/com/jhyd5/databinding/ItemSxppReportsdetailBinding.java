/*
 * Wraps one inflated item_sxpp_reportsdetail layout, whose LinearLayout root holds six TextViews,
 * and exposes each view as a final field so callers do not repeat view lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. If all six are found, it builds the
 * binding through the private constructor, so every instance holds non-null views.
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

public final class ItemSxppReportsdetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * fails there with a ClassCastException before any lookup result is used.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSxppRdAmount;

  @NonNull
  public final TextView tvItemSxppRdCode;

  @NonNull
  public final TextView tvItemSxppRdIndex;

  @NonNull
  public final TextView tvItemSxppRdMoney;

  @NonNull
  public final TextView tvItemSxppRdName;

  @NonNull
  public final TextView tvItemSxppRdPrice;

  /**
   * Private, so instances come only from bind, which has already checked that all six views are
   * non-null.
   */
  private ItemSxppReportsdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSxppRdAmount, @NonNull TextView tvItemSxppRdCode,
      @NonNull TextView tvItemSxppRdIndex, @NonNull TextView tvItemSxppRdMoney,
      @NonNull TextView tvItemSxppRdName, @NonNull TextView tvItemSxppRdPrice) {
    this.rootView = rootView;
    this.tvItemSxppRdAmount = tvItemSxppRdAmount;
    this.tvItemSxppRdCode = tvItemSxppRdCode;
    this.tvItemSxppRdIndex = tvItemSxppRdIndex;
    this.tvItemSxppRdMoney = tvItemSxppRdMoney;
    this.tvItemSxppRdName = tvItemSxppRdName;
    this.tvItemSxppRdPrice = tvItemSxppRdPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxppReportsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxppReportsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; the parent, if given, only supplies layout params. Attaching is then done by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sxpp_reportsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxppReportsdetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view; if
    // only tv_item_sxpp_rd_code is absent, the amount lookup passes and the block exits at the
    // second check with that id.
    missingId: {
      id = R.id.tv_item_sxpp_rd_amount;
      TextView tvItemSxppRdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppRdAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_rd_code;
      TextView tvItemSxppRdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppRdCode == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_rd_index;
      TextView tvItemSxppRdIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppRdIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_rd_money;
      TextView tvItemSxppRdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppRdMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_rd_name;
      TextView tvItemSxppRdName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppRdName == null) {
        break missingId;
      }

      id = R.id.tv_item_sxpp_rd_price;
      TextView tvItemSxppRdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSxppRdPrice == null) {
        break missingId;
      }

      return new ItemSxppReportsdetailBinding((LinearLayout) rootView, tvItemSxppRdAmount,
          tvItemSxppRdCode, tvItemSxppRdIndex, tvItemSxppRdMoney, tvItemSxppRdName,
          tvItemSxppRdPrice);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
