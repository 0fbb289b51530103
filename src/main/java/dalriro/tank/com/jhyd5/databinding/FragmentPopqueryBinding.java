/*
 * Binds the seventeen child views of the fragment_popquery layout to typed final fields, following
 * the same flow as the input screen's binding. Either inflate builds the tree and passes it to
 * bind, or bind is called on an existing tree. bind checks each id in order and throws, naming the
 * first one it cannot find. Otherwise it constructs the binding, whose root is a RelativeLayout
 * and whose fields are all non-null.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentPopqueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPopQueryBack;

  @NonNull
  public final ClearEditText etPopQueryInputcode;

  @NonNull
  public final ImageView ivPopQueryByscan;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final LinearLayout llPopQueryTiaojian;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Only located here; no adapter or layout manager is attached by this class, so the list shows
   * nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvPopQueryPrintlist;

  @NonNull
  public final TextView tvPopQueryInputcha;

  @NonNull
  public final TextView tvPopQueryMfid;

  @NonNull
  public final TextView tvPopQueryMkt;

  @NonNull
  public final TextView tvPopQueryTjCdbl;

  @NonNull
  public final TextView tvPopQueryTjDate;

  @NonNull
  public final TextView tvPopQueryTjPrice;

  @NonNull
  public final TextView tvPopQueryTjXl;

  @NonNull
  public final TextView tvPopQueryTjXs;

  @NonNull
  public final TextView tvPopQueryTjZkbl;

  @NonNull
  public final TextView tvPopQueryTotal;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * found. It just stores the eighteen references.
   */
  private FragmentPopqueryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPopQueryBack, @NonNull ClearEditText etPopQueryInputcode,
      @NonNull ImageView ivPopQueryByscan, @NonNull LinearLayout llInputcode,
      @NonNull LinearLayout llPopQueryTiaojian, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvPopQueryPrintlist, @NonNull TextView tvPopQueryInputcha,
      @NonNull TextView tvPopQueryMfid, @NonNull TextView tvPopQueryMkt,
      @NonNull TextView tvPopQueryTjCdbl, @NonNull TextView tvPopQueryTjDate,
      @NonNull TextView tvPopQueryTjPrice, @NonNull TextView tvPopQueryTjXl,
      @NonNull TextView tvPopQueryTjXs, @NonNull TextView tvPopQueryTjZkbl,
      @NonNull TextView tvPopQueryTotal) {
    this.rootView = rootView;
    this.acivPopQueryBack = acivPopQueryBack;
    this.etPopQueryInputcode = etPopQueryInputcode;
    this.ivPopQueryByscan = ivPopQueryByscan;
    this.llInputcode = llInputcode;
    this.llPopQueryTiaojian = llPopQueryTiaojian;
    this.rlLayout = rlLayout;
    this.rvPopQueryPrintlist = rvPopQueryPrintlist;
    this.tvPopQueryInputcha = tvPopQueryInputcha;
    this.tvPopQueryMfid = tvPopQueryMfid;
    this.tvPopQueryMkt = tvPopQueryMkt;
    this.tvPopQueryTjCdbl = tvPopQueryTjCdbl;
    this.tvPopQueryTjDate = tvPopQueryTjDate;
    this.tvPopQueryTjPrice = tvPopQueryTjPrice;
    this.tvPopQueryTjXl = tvPopQueryTjXl;
    this.tvPopQueryTjXs = tvPopQueryTjXs;
    this.tvPopQueryTjZkbl = tvPopQueryTjZkbl;
    this.tvPopQueryTotal = tvPopQueryTotal;
  }

  /**
   * Returns the root that bind received. No view is created, so every call yields the same
   * RelativeLayout instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved and the tree stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentPopqueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets layout params be built from parent
    // while still returning the layout's own root for bind. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_popquery, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    // The view is attached before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopqueryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed view. If several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.aciv_pop_query_back;
      AppCompatImageView acivPopQueryBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPopQueryBack == null) {
        break missingId;
      }

      id = R.id.et_pop_query_inputcode;
      ClearEditText etPopQueryInputcode = ViewBindings.findChildViewById(rootView, id);
      if (etPopQueryInputcode == null) {
        break missingId;
      }

      id = R.id.iv_pop_query_byscan;
      ImageView ivPopQueryByscan = ViewBindings.findChildViewById(rootView, id);
      if (ivPopQueryByscan == null) {
        break missingId;
      }

      // Shares its id name with the input screen's binding, but the search is limited to views
      // under this rootView.
      id = R.id.ll_inputcode;
      LinearLayout llInputcode = ViewBindings.findChildViewById(rootView, id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.ll_pop_query_tiaojian;
      LinearLayout llPopQueryTiaojian = ViewBindings.findChildViewById(rootView, id);
      if (llPopQueryTiaojian == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_pop_query_printlist;
      // The generic lookup is cast to RecyclerView on assignment. A different view class under
      // this id throws ClassCastException rather than the missing-view error.
      RecyclerView rvPopQueryPrintlist = ViewBindings.findChildViewById(rootView, id);
      if (rvPopQueryPrintlist == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_inputcha;
      TextView tvPopQueryInputcha = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryInputcha == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_mfid;
      TextView tvPopQueryMfid = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryMfid == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_mkt;
      TextView tvPopQueryMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryMkt == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_tj_cdbl;
      TextView tvPopQueryTjCdbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryTjCdbl == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_tj_date;
      TextView tvPopQueryTjDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryTjDate == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_tj_price;
      TextView tvPopQueryTjPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryTjPrice == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_tj_xl;
      TextView tvPopQueryTjXl = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryTjXl == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_tj_xs;
      TextView tvPopQueryTjXs = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryTjXs == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_tj_zkbl;
      TextView tvPopQueryTjZkbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryTjZkbl == null) {
        break missingId;
      }

      id = R.id.tv_pop_query_total;
      TextView tvPopQueryTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPopQueryTotal == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the fragment_popquery
      // root to be a RelativeLayout.
      return new FragmentPopqueryBinding((RelativeLayout) rootView, acivPopQueryBack,
          etPopQueryInputcode, ivPopQueryByscan, llInputcode, llPopQueryTiaojian, rlLayout,
          rvPopQueryPrintlist, tvPopQueryInputcha, tvPopQueryMfid, tvPopQueryMkt, tvPopQueryTjCdbl,
          tvPopQueryTjDate, tvPopQueryTjPrice, tvPopQueryTjXl, tvPopQueryTjXs, tvPopQueryTjZkbl,
          tvPopQueryTotal);
    }
    // Converts the numeric id into its full resource name, ending in id/ plus the entry, e.g.
    // id/tv_pop_query_total, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException with that name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
