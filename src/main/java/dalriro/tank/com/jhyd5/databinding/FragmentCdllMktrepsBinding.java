/*
 * Binds the fragment_cdll_mktreps layout to nine typed child-view fields under a RelativeLayout
 * root. Callers inflate through either inflate overload, which hands the new tree to bind, or they
 * pass an existing tree to bind directly. bind checks each required id in order, throws a
 * NullPointerException naming the first absent one, and otherwise constructs the binding that
 * getRoot and the public fields expose.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentCdllMktrepsBinding implements ViewBinding {
  /**
   * The top of the bound tree; it is never looked up by id, only cast from the view bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivCdllMktrepBack;

  @NonNull
  public final EditText etCdllMktrepQueryid;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * A RecyclerView and the SwipeRefreshLayout below are each required; bind fails if either id has
   * no view.
   */
  @NonNull
  public final RecyclerView rvCdllMktrepGdlist;

  @NonNull
  public final SwipeRefreshLayout srCdllMktrepGdlist;

  @NonNull
  public final TextView tvCdllMktrepEdate;

  @NonNull
  public final TextView tvCdllMktrepQuery;

  @NonNull
  public final TextView tvCdllMktrepSdate;

  @NonNull
  public final TextView tvCdllMktrepSummary;

  /**
   * Invoked only by bind with views it has already found, so the instance never holds nulls.
   */
  private FragmentCdllMktrepsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivCdllMktrepBack, @NonNull EditText etCdllMktrepQueryid,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvCdllMktrepGdlist,
      @NonNull SwipeRefreshLayout srCdllMktrepGdlist, @NonNull TextView tvCdllMktrepEdate,
      @NonNull TextView tvCdllMktrepQuery, @NonNull TextView tvCdllMktrepSdate,
      @NonNull TextView tvCdllMktrepSummary) {
    this.rootView = rootView;
    this.acivCdllMktrepBack = acivCdllMktrepBack;
    this.etCdllMktrepQueryid = etCdllMktrepQueryid;
    this.rlLayout = rlLayout;
    this.rvCdllMktrepGdlist = rvCdllMktrepGdlist;
    this.srCdllMktrepGdlist = srCdllMktrepGdlist;
    this.tvCdllMktrepEdate = tvCdllMktrepEdate;
    this.tvCdllMktrepQuery = tvCdllMktrepQuery;
    this.tvCdllMktrepSdate = tvCdllMktrepSdate;
    this.tvCdllMktrepSummary = tvCdllMktrepSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdllMktrepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and no parent layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdllMktrepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater generate layout parameters from it; attachment is
    // handled by the next step, not by the inflater.
    View root = inflater.inflate(R.layout.fragment_cdll_mktreps, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the root whether or not it was attached, so a missing view still throws
    // after addView.
    return bind(root);
  }

  @NonNull
  public static FragmentCdllMktrepsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent, only the first in this list
      // appears in the error.
      id = R.id.aciv_cdll_mktrep_back;
      AppCompatImageView acivCdllMktrepBack = ViewBindings.findChildViewById(rootView, id);
      if (acivCdllMktrepBack == null) {
        break missingId;
      }

      id = R.id.et_cdll_mktrep_queryid;
      EditText etCdllMktrepQueryid = ViewBindings.findChildViewById(rootView, id);
      if (etCdllMktrepQueryid == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_cdll_mktrep_gdlist;
      RecyclerView rvCdllMktrepGdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvCdllMktrepGdlist == null) {
        break missingId;
      }

      id = R.id.sr_cdll_mktrep_gdlist;
      SwipeRefreshLayout srCdllMktrepGdlist = ViewBindings.findChildViewById(rootView, id);
      if (srCdllMktrepGdlist == null) {
        break missingId;
      }

      id = R.id.tv_cdll_mktrep_edate;
      TextView tvCdllMktrepEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllMktrepEdate == null) {
        break missingId;
      }

      id = R.id.tv_cdll_mktrep_query;
      TextView tvCdllMktrepQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllMktrepQuery == null) {
        break missingId;
      }

      id = R.id.tv_cdll_mktrep_sdate;
      TextView tvCdllMktrepSdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllMktrepSdate == null) {
        break missingId;
      }

      id = R.id.tv_cdll_mktrep_summary;
      TextView tvCdllMktrepSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllMktrepSummary == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all nine lookups, so a wrong root type
      // surfaces only when no view is missing.
      return new FragmentCdllMktrepsBinding((RelativeLayout) rootView, acivCdllMktrepBack,
          etCdllMktrepQueryid, rlLayout, rvCdllMktrepGdlist, srCdllMktrepGdlist, tvCdllMktrepEdate,
          tvCdllMktrepQuery, tvCdllMktrepSdate, tvCdllMktrepSummary);
    }
    // Uses the id left by the failing step to build a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
