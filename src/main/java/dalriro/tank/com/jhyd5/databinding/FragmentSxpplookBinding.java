/*
 * Gives typed access to the views of the fragment_sxpplook layout: the LinearLayout root and nine
 * required child views. Callers use either inflate overload, which builds the tree and passes it
 * to bind, or call bind directly on a tree they already have. bind looks up each ID in a fixed
 * order and either returns an instance with every field set or throws. No instance can hold a null
 * view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentSxpplookBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton acivSxppLookBack;

  @NonNull
  public final ClearEditText etSxppLookCode;

  @NonNull
  public final LinearLayout llPalBillParams1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSxppLookList;

  @NonNull
  public final TextView tvSxppLookEnddate;

  @NonNull
  public final TextView tvSxppLookMkt;

  @NonNull
  public final TextView tvSxppLookSearch;

  @NonNull
  public final TextView tvSxppLookStartdate;

  /**
   * Private, so the only way to create an instance is through bind, and bind calls this only after
   * all nine lookups have returned non-null views.
   */
  private FragmentSxpplookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acivSxppLookBack, @NonNull ClearEditText etSxppLookCode,
      @NonNull LinearLayout llPalBillParams1, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSxppLookList, @NonNull TextView tvSxppLookEnddate,
      @NonNull TextView tvSxppLookMkt, @NonNull TextView tvSxppLookSearch,
      @NonNull TextView tvSxppLookStartdate) {
    this.rootView = rootView;
    this.acivSxppLookBack = acivSxppLookBack;
    this.etSxppLookCode = etSxppLookCode;
    this.llPalBillParams1 = llPalBillParams1;
    this.rlLayout = rlLayout;
    this.rvSxppLookList = rvSxppLookList;
    this.tvSxppLookEnddate = tvSxppLookEnddate;
    this.tvSxppLookMkt = tvSxppLookMkt;
    this.tvSxppLookSearch = tvSxppLookSearch;
    this.tvSxppLookStartdate = tvSxppLookStartdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSxpplookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSxpplookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. With true it would return the parent
    // instead of the layout's own root, and bind needs that root. The parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sxpplook, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. With a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSxpplookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Before each lookup, id is set to the ID about to be searched. A break therefore leaves the
    // failing ID in id for the error message built after the block.
    missingId: {
      id = R.id.aciv_sxpp_look_back;
      // findChildViewById searches the views below rootView. The generic result is cast to the
      // declared local type, so a view of another class under this ID fails with
      // ClassCastException.
      ImageButton acivSxppLookBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSxppLookBack == null) {
        break missingId;
      }

      id = R.id.et_sxpp_look_code;
      ClearEditText etSxppLookCode = ViewBindings.findChildViewById(rootView, id);
      if (etSxppLookCode == null) {
        break missingId;
      }

      id = R.id.ll_pal_bill_params1;
      LinearLayout llPalBillParams1 = ViewBindings.findChildViewById(rootView, id);
      if (llPalBillParams1 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sxpp_look_list;
      RecyclerView rvSxppLookList = ViewBindings.findChildViewById(rootView, id);
      if (rvSxppLookList == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_enddate;
      TextView tvSxppLookEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookEnddate == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_mkt;
      TextView tvSxppLookMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookMkt == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_search;
      TextView tvSxppLookSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookSearch == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_startdate;
      TextView tvSxppLookStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookStartdate == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout throws
      // ClassCastException at this point, not the missing-view exception.
      return new FragmentSxpplookBinding((LinearLayout) rootView, acivSxppLookBack, etSxppLookCode,
          llPalBillParams1, rlLayout, rvSxppLookList, tvSxppLookEnddate, tvSxppLookMkt,
          tvSxppLookSearch, tvSxppLookStartdate);
    }
    // Reached only through a break. If aciv_sxpp_look_back and et_sxpp_look_code resolve but
    // ll_pal_bill_params1 does not, id still holds R.id.ll_pal_bill_params1, that resource's name
    // goes into the message, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
