/*
 * Binds the purchase_marketlist_fragment layout, a FrameLayout root with a RecyclerView and a
 * SwipeRefreshLayout, into one object. inflate creates the layout and calls bind, which finds both
 * views by id and throws if either is missing. The resulting fields are final and never null.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class PurchaseMarketlistFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPurchaseMarketMlist;

  @NonNull
  public final SwipeRefreshLayout srPurchaseMarketSwipeLayout;

  private PurchaseMarketlistFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPurchaseMarketMlist,
      @NonNull SwipeRefreshLayout srPurchaseMarketSwipeLayout) {
    this.rootView = rootView;
    this.rvPurchaseMarketMlist = rvPurchaseMarketMlist;
    this.srPurchaseMarketSwipeLayout = srPurchaseMarketSwipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseMarketlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseMarketlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for, using parent only for layout params; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.purchase_marketlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseMarketlistFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The list is looked up before the swipe layout, so if both are absent the error names
    // rv_purchase_market_mlist.
    missingId: {
      id = R.id.rv_purchase_market_mlist;
      RecyclerView rvPurchaseMarketMlist = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseMarketMlist == null) {
        break missingId;
      }

      // Both views are searched among all descendants of the root, so this lookup works whether or
      // not the list sits inside the swipe layout.
      id = R.id.sr_purchase_market_swipeLayout;
      SwipeRefreshLayout srPurchaseMarketSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (srPurchaseMarketSwipeLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PurchaseMarketlistFragmentBinding((FrameLayout) rootView, rvPurchaseMarketMlist,
          srPurchaseMarketSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
