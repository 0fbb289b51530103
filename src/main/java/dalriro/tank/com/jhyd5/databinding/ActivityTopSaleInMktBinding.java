/*
 * Wraps the views of the activity_top_sale_in_mkt layout: a tips image, start and end date rows
 * with their labels, a store info row, a market label, a search label, a switch and a detail
 * RecyclerView. Callers get an instance from one of the two inflate overloads or from bind, and
 * read views through the public final fields and getRoot. Each path ends in bind, which looks up
 * every required view by its resource id and calls the private constructor only when all of them
 * were found. If any view is missing, bind throws a NullPointerException naming that id instead of
 * handing back a half-filled object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the same
 * view tree it was created from.
 */
public final class ActivityTopSaleInMktBinding implements ViewBinding {
  /**
   * Holds the layout's top view, exposed through getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopinmktTips;

  @NonNull
  public final LinearLayout llDateend;

  @NonNull
  public final LinearLayout llDatestart;

  @NonNull
  public final LinearLayout llStoreInfo;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvTopinmktDetail;

  @NonNull
  public final Switch swTopinmktRealdata;

  @NonNull
  public final TextView tvCompanyRank;

  @NonNull
  public final TextView tvStoreSales;

  @NonNull
  public final TextView tvTopinmktDateend;

  @NonNull
  public final TextView tvTopinmktDateendinfo;

  @NonNull
  public final TextView tvTopinmktDatestart;

  @NonNull
  public final TextView tvTopinmktDatestartinfo;

  @NonNull
  public final TextView tvTopinmktMkt;

  @NonNull
  public final TextView tvTopinmktSearch;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument;
   * callers can read any field without null checks.
   */
  private ActivityTopSaleInMktBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTopinmktTips, @NonNull LinearLayout llDateend,
      @NonNull LinearLayout llDatestart, @NonNull LinearLayout llStoreInfo,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvTopinmktDetail,
      @NonNull Switch swTopinmktRealdata, @NonNull TextView tvCompanyRank,
      @NonNull TextView tvStoreSales, @NonNull TextView tvTopinmktDateend,
      @NonNull TextView tvTopinmktDateendinfo, @NonNull TextView tvTopinmktDatestart,
      @NonNull TextView tvTopinmktDatestartinfo, @NonNull TextView tvTopinmktMkt,
      @NonNull TextView tvTopinmktSearch) {
    this.rootView = rootView;
    this.ivTopinmktTips = ivTopinmktTips;
    this.llDateend = llDateend;
    this.llDatestart = llDatestart;
    this.llStoreInfo = llStoreInfo;
    this.rlLayout = rlLayout;
    this.rvTopinmktDetail = rvTopinmktDetail;
    this.swTopinmktRealdata = swTopinmktRealdata;
    this.tvCompanyRank = tvCompanyRank;
    this.tvStoreSales = tvStoreSales;
    this.tvTopinmktDateend = tvTopinmktDateend;
    this.tvTopinmktDateendinfo = tvTopinmktDateendinfo;
    this.tvTopinmktDatestart = tvTopinmktDatestart;
    this.tvTopinmktDatestartinfo = tvTopinmktDatestartinfo;
    this.tvTopinmktMkt = tvTopinmktMkt;
    this.tvTopinmktSearch = tvTopinmktSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopSaleInMktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopSaleInMktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attachment is always false, so the parent is used
    // only to build layout params for the root; adding the view happens in the next step, after
    // inflation.
    View root = inflater.inflate(R.layout.activity_top_sale_in_mkt, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopSaleInMktBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the resource id
    // that was not found, which the code after the block turns into an error message.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the first absent view is
      // reported even if several are missing.
      id = R.id.iv_topinmkt_tips;
      AppCompatImageView ivTopinmktTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTopinmktTips == null) {
        break missingId;
      }

      id = R.id.ll_dateend;
      LinearLayout llDateend = ViewBindings.findChildViewById(rootView, id);
      if (llDateend == null) {
        break missingId;
      }

      id = R.id.ll_datestart;
      LinearLayout llDatestart = ViewBindings.findChildViewById(rootView, id);
      if (llDatestart == null) {
        break missingId;
      }

      id = R.id.ll_store_info;
      LinearLayout llStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStoreInfo == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_topinmkt_detail;
      RecyclerView rvTopinmktDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTopinmktDetail == null) {
        break missingId;
      }

      id = R.id.sw_topinmkt_realdata;
      Switch swTopinmktRealdata = ViewBindings.findChildViewById(rootView, id);
      if (swTopinmktRealdata == null) {
        break missingId;
      }

      id = R.id.tv_company_rank;
      TextView tvCompanyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRank == null) {
        break missingId;
      }

      id = R.id.tv_store_sales;
      TextView tvStoreSales = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSales == null) {
        break missingId;
      }

      id = R.id.tv_topinmkt_dateend;
      TextView tvTopinmktDateend = ViewBindings.findChildViewById(rootView, id);
      if (tvTopinmktDateend == null) {
        break missingId;
      }

      id = R.id.tv_topinmkt_dateendinfo;
      TextView tvTopinmktDateendinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopinmktDateendinfo == null) {
        break missingId;
      }

      id = R.id.tv_topinmkt_datestart;
      TextView tvTopinmktDatestart = ViewBindings.findChildViewById(rootView, id);
      if (tvTopinmktDatestart == null) {
        break missingId;
      }

      id = R.id.tv_topinmkt_datestartinfo;
      TextView tvTopinmktDatestartinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopinmktDatestartinfo == null) {
        break missingId;
      }

      id = R.id.tv_topinmkt_mkt;
      TextView tvTopinmktMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvTopinmktMkt == null) {
        break missingId;
      }

      id = R.id.tv_topinmkt_search;
      TextView tvTopinmktSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopinmktSearch == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityTopSaleInMktBinding((LinearLayout) rootView, ivTopinmktTips, llDateend,
          llDatestart, llStoreInfo, rlLayout, rvTopinmktDetail, swTopinmktRealdata, tvCompanyRank,
          tvStoreSales, tvTopinmktDateend, tvTopinmktDateendinfo, tvTopinmktDatestart,
          tvTopinmktDatestartinfo, tvTopinmktMkt, tvTopinmktSearch);
    }
    // Example: if ll_datestart is absent, the first two lookups succeed, the third breaks, and id
    // still equals R.id.ll_datestart, so the message ends in "<package>:id/ll_datestart". The
    // local String shares the label's name, but Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
