/*
 * Wraps the item_cat_compare layout, whose root is a CardView, with references to one LinearLayout
 * and seven TextViews inside it. Either inflate overload inflates without attaching, optionally
 * adds the root to a parent, and then calls bind. bind looks each child up by ID and either builds
 * the binding from all eight or throws naming the first one it could not find. Fields are final
 * and set only by the private constructor, so the views bound never change for the life of the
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCatCompareBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCatCompare;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvLocalProfit;

  @NonNull
  public final TextView tvLocalRatio;

  @NonNull
  public final TextView tvLocalSales;

  @NonNull
  public final TextView tvTopProfit;

  @NonNull
  public final TextView tvTopRatio;

  @NonNull
  public final TextView tvTopSales;

  /**
   * Seven consecutive TextView parameters: their order must match the call in bind, because a
   * mismatch would compile and silently bind the wrong text fields.
   */
  private ItemCatCompareBinding(@NonNull CardView rootView, @NonNull LinearLayout llCatCompare,
      @NonNull TextView tvCatName, @NonNull TextView tvLocalProfit, @NonNull TextView tvLocalRatio,
      @NonNull TextView tvLocalSales, @NonNull TextView tvTopProfit, @NonNull TextView tvTopRatio,
      @NonNull TextView tvTopSales) {
    this.rootView = rootView;
    this.llCatCompare = llCatCompare;
    this.tvCatName = tvCatName;
    this.tvLocalProfit = tvLocalProfit;
    this.tvLocalRatio = tvLocalRatio;
    this.tvLocalSales = tvLocalSales;
    this.tvTopProfit = tvTopProfit;
    this.tvTopRatio = tvTopRatio;
    this.tvTopSales = tvTopSales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the CardView itself, not the parent, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_cat_compare, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatCompareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap. For example, with
      // ll_cat_compare, tv_cat_name and tv_local_profit present but tv_local_ratio absent, the
      // exception names tv_local_ratio and the last four IDs are never searched.
      id = R.id.ll_cat_compare;
      LinearLayout llCatCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCatCompare == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_local_profit;
      TextView tvLocalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalProfit == null) {
        break missingId;
      }

      id = R.id.tv_local_ratio;
      TextView tvLocalRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalRatio == null) {
        break missingId;
      }

      id = R.id.tv_local_sales;
      TextView tvLocalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalSales == null) {
        break missingId;
      }

      id = R.id.tv_top_profit;
      TextView tvTopProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopProfit == null) {
        break missingId;
      }

      id = R.id.tv_top_ratio;
      TextView tvTopRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRatio == null) {
        break missingId;
      }

      id = R.id.tv_top_sales;
      TextView tvTopSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSales == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemCatCompareBinding((CardView) rootView, llCatCompare, tvCatName, tvLocalProfit,
          tvLocalRatio, tvLocalSales, tvTopProfit, tvTopRatio, tvTopSales);
    }
    // The resource name gives the full package:type/entry form, so the message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
