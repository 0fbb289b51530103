/*
 * Binds the fragment_cdll_gdreps layout, whose root is a ConstraintLayout, to ten typed child-view
 * fields. The inflate overloads create the tree and hand it to bind. bind fetches each required
 * view by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The instance only holds references; getRoot gives back the same root that bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentCdllGdrepsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts it to ConstraintLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivCdllReportsBack;

  @NonNull
  public final AppCompatImageView acivCdllReportsRedo;

  /**
   * Typed as a plain EditText, so any EditText subclass placed under this id also binds.
   */
  @NonNull
  public final EditText etCdllRepQueryid;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCdllRepGdlist;

  @NonNull
  public final SwipeRefreshLayout srCdllRepGdlist;

  @NonNull
  public final TextView tvCdllGdrepSummary;

  @NonNull
  public final TextView tvCdllRepEdate;

  @NonNull
  public final TextView tvCdllRepQuery;

  @NonNull
  public final TextView tvCdllRepSdate;

  /**
   * Reached only from bind, once all ten views have been found, so no field is ever null.
   */
  private FragmentCdllGdrepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivCdllReportsBack, @NonNull AppCompatImageView acivCdllReportsRedo,
      @NonNull EditText etCdllRepQueryid, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvCdllRepGdlist, @NonNull SwipeRefreshLayout srCdllRepGdlist,
      @NonNull TextView tvCdllGdrepSummary, @NonNull TextView tvCdllRepEdate,
      @NonNull TextView tvCdllRepQuery, @NonNull TextView tvCdllRepSdate) {
    this.rootView = rootView;
    this.acivCdllReportsBack = acivCdllReportsBack;
    this.acivCdllReportsRedo = acivCdllReportsRedo;
    this.etCdllRepQueryid = etCdllRepQueryid;
    this.rlLayout = rlLayout;
    this.rvCdllRepGdlist = rvCdllRepGdlist;
    this.srCdllRepGdlist = srCdllRepGdlist;
    this.tvCdllGdrepSummary = tvCdllGdrepSummary;
    this.tvCdllRepEdate = tvCdllRepEdate;
    this.tvCdllRepQuery = tvCdllRepQuery;
    this.tvCdllRepSdate = tvCdllRepSdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdllGdrepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdllGdrepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the false keeps the inflater
    // from adding the root itself.
    View root = inflater.inflate(R.layout.fragment_cdll_gdreps, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before any
    // view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdllGdrepsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // earliest one in this sequence wins.
      id = R.id.aciv_cdll_reports_back;
      AppCompatImageView acivCdllReportsBack = ViewBindings.findChildViewById(rootView, id);
      if (acivCdllReportsBack == null) {
        break missingId;
      }

      id = R.id.aciv_cdll_reports_redo;
      AppCompatImageView acivCdllReportsRedo = ViewBindings.findChildViewById(rootView, id);
      if (acivCdllReportsRedo == null) {
        break missingId;
      }

      id = R.id.et_cdll_rep_queryid;
      EditText etCdllRepQueryid = ViewBindings.findChildViewById(rootView, id);
      if (etCdllRepQueryid == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_cdll_rep_gdlist;
      RecyclerView rvCdllRepGdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvCdllRepGdlist == null) {
        break missingId;
      }

      // A SwipeRefreshLayout sits alongside the RecyclerView above; bind checks only that both
      // exist, not how they are nested.
      id = R.id.sr_cdll_rep_gdlist;
      SwipeRefreshLayout srCdllRepGdlist = ViewBindings.findChildViewById(rootView, id);
      if (srCdllRepGdlist == null) {
        break missingId;
      }

      id = R.id.tv_cdll_gdrep_summary;
      TextView tvCdllGdrepSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllGdrepSummary == null) {
        break missingId;
      }

      id = R.id.tv_cdll_rep_edate;
      TextView tvCdllRepEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepEdate == null) {
        break missingId;
      }

      id = R.id.tv_cdll_rep_query;
      TextView tvCdllRepQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepQuery == null) {
        break missingId;
      }

      id = R.id.tv_cdll_rep_sdate;
      TextView tvCdllRepSdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllRepSdate == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup, so missing-view errors
      // take precedence over a wrong root type.
      return new FragmentCdllGdrepsBinding((ConstraintLayout) rootView, acivCdllReportsBack,
          acivCdllReportsRedo, etCdllRepQueryid, rlLayout, rvCdllRepGdlist, srCdllRepGdlist,
          tvCdllGdrepSummary, tvCdllRepEdate, tvCdllRepQuery, tvCdllRepSdate);
    }
    // id still holds the value set just before the failed check, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
