/*
 * Gives typed access to five required children of one layout plus its root, built in one step
 * either from an inflater or from an already inflated view. The inflate overloads create the view
 * tree and pass it to bind. bind checks each child in declaration order and either returns a fully
 * populated instance or throws naming the first child it could not find. No instance exists with a
 * missing field, so callers can use every public field without a null check.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSplitOrgBilllistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSplitOrgBlistBack;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSplitOrgBlistHeadlist;

  @NonNull
  public final SwipeRefreshLayout srSplitOrgBlistHeadlist;

  @NonNull
  public final TextView tvSplitOrgBlistDate;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentSplitOrgBilllistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSplitOrgBlistBack, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSplitOrgBlistHeadlist,
      @NonNull SwipeRefreshLayout srSplitOrgBlistHeadlist, @NonNull TextView tvSplitOrgBlistDate) {
    this.rootView = rootView;
    this.acivSplitOrgBlistBack = acivSplitOrgBlistBack;
    this.rlLayout = rlLayout;
    this.rvSplitOrgBlistHeadlist = rvSplitOrgBlistHeadlist;
    this.srSplitOrgBlistHeadlist = srSplitOrgBlistHeadlist;
    this.tvSplitOrgBlistDate = tvSplitOrgBlistDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitOrgBilllistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root carries no layout parameters from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitOrgBilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is fixed here so that the parent only provides layout parameters.
    // Attaching is done by hand below, so passing true with a null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_split_org_billlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the lookups to bind, so an inflated tree lacking any required child throws instead
    // of returning.
    return bind(root);
  }

  @NonNull
  public static FragmentSplitOrgBilllistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block turns each null result into a jump to the error path below, with id left
    // at the ID whose lookup failed.
    missingId: {
      id = R.id.aciv_split_org_blist_back;
      AppCompatImageView acivSplitOrgBlistBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitOrgBlistBack == null) {
        break missingId;
      }

      // A child ID of the same name is also looked up in the other binding classes. The search is
      // limited to this root's tree, so only the view inside this layout is found.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_split_org_blist_headlist;
      RecyclerView rvSplitOrgBlistHeadlist = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitOrgBlistHeadlist == null) {
        break missingId;
      }

      id = R.id.sr_split_org_blist_headlist;
      SwipeRefreshLayout srSplitOrgBlistHeadlist = ViewBindings.findChildViewById(rootView, id);
      if (srSplitOrgBlistHeadlist == null) {
        break missingId;
      }

      id = R.id.tv_split_org_blist_date;
      TextView tvSplitOrgBlistDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitOrgBlistDate == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a RelativeLayout. Any other root
      // type throws a ClassCastException here, before the instance is built.
      return new FragmentSplitOrgBilllistBinding((RelativeLayout) rootView, acivSplitOrgBlistBack,
          rlLayout, rvSplitOrgBlistHeadlist, srSplitOrgBlistHeadlist, tvSplitOrgBlistDate);
    }
    // Converts the failing numeric ID into its resource name so the exception text identifies the
    // child, for example a name ending in id/tv_split_org_blist_date if only the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
