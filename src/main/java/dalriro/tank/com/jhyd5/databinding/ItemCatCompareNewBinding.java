/*
 * Wraps the item_cat_compare_new layout, a CardView root holding one LinearLayout and ten
 * TextViews. It uses the same child IDs as the item_cat_compare binding plus tv_company_rank,
 * tv_sales_difference and tv_top_mktname. Either inflate overload inflates without attaching, adds
 * the root to the parent only when asked, and passes it to bind. bind either finds all eleven
 * children by ID and builds the binding, or throws naming the first absent one. Because the
 * constructor is private and reached only from bind, every public field is non-null once an
 * instance exists.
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

public final class ItemCatCompareNewBinding implements ViewBinding {
  /**
   * CardView-typed root, returned as-is by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCatCompare;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvCompanyRank;

  @NonNull
  public final TextView tvLocalProfit;

  @NonNull
  public final TextView tvLocalRatio;

  @NonNull
  public final TextView tvLocalSales;

  @NonNull
  public final TextView tvSalesDifference;

  @NonNull
  public final TextView tvTopMktname;

  @NonNull
  public final TextView tvTopProfit;

  @NonNull
  public final TextView tvTopRatio;

  @NonNull
  public final TextView tvTopSales;

  /**
   * Parameter order must line up with bind's call; ten of them are TextView, so a swap would
   * compile but bind the wrong views.
   */
  private ItemCatCompareNewBinding(@NonNull CardView rootView, @NonNull LinearLayout llCatCompare,
      @NonNull TextView tvCatName, @NonNull TextView tvCompanyRank, @NonNull TextView tvLocalProfit,
      @NonNull TextView tvLocalRatio, @NonNull TextView tvLocalSales,
      @NonNull TextView tvSalesDifference, @NonNull TextView tvTopMktname,
      @NonNull TextView tvTopProfit, @NonNull TextView tvTopRatio, @NonNull TextView tvTopSales) {
    this.rootView = rootView;
    this.llCatCompare = llCatCompare;
    this.tvCatName = tvCatName;
    this.tvCompanyRank = tvCompanyRank;
    this.tvLocalProfit = tvLocalProfit;
    this.tvLocalRatio = tvLocalRatio;
    this.tvLocalSales = tvLocalSales;
    this.tvSalesDifference = tvSalesDifference;
    this.tvTopMktname = tvTopMktname;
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
  public static ItemCatCompareNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatCompareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the CardView root itself rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.item_cat_compare_new, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatCompareNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // This ID has no counterpart in the item_cat_compare binding, so a layout built from that
      // older item fails here, reporting tv_company_rank after ll_cat_compare and tv_cat_name are
      // found.
      id = R.id.tv_company_rank;
      TextView tvCompanyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRank == null) {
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

      // The order sets which ID is reported: if tv_sales_difference and tv_top_mktname are both
      // absent, tv_sales_difference is named because it is searched first.
      id = R.id.tv_sales_difference;
      TextView tvSalesDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesDifference == null) {
        break missingId;
      }

      id = R.id.tv_top_mktname;
      TextView tvTopMktname = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMktname == null) {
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

      // The cast requires a CardView root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemCatCompareNewBinding((CardView) rootView, llCatCompare, tvCatName,
          tvCompanyRank, tvLocalProfit, tvLocalRatio, tvLocalSales, tvSalesDifference, tvTopMktname,
          tvTopProfit, tvTopRatio, tvTopSales);
    }
    // Converts the ID to its full resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
