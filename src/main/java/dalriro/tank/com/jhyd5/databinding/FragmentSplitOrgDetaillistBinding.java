/*
 * Collects nine required child views of one layout and its root into a single object with typed
 * final fields. Callers get an instance either by inflating the layout through one of the inflate
 * overloads or by passing an existing root to bind. bind resolves the children one at a time in a
 * fixed order. The first absent child ends the search and produces an exception naming it, so a
 * returned instance always has every field set. The root here is a ConstraintLayout, and getRoot
 * returns it with that type.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentSplitOrgDetaillistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivSplitOrgDetailBack;

  @NonNull
  public final AppCompatImageView acivSplitOrgDetailExport;

  @NonNull
  public final LinearLayout llMtJxcTitle;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSplitBookDetailList;

  @NonNull
  public final SwipeRefreshLayout srSplitBookDetailList;

  @NonNull
  public final TextView tvSplitBookDetailEnddate;

  @NonNull
  public final TextView tvSplitBookDetailStartdate;

  @NonNull
  public final TextView tvSplitOrgDetailGz;

  /**
   * Private, so instances come only from bind. By the time this runs, every one of the nine child
   * arguments has been checked against null.
   */
  private FragmentSplitOrgDetaillistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivSplitOrgDetailBack,
      @NonNull AppCompatImageView acivSplitOrgDetailExport, @NonNull LinearLayout llMtJxcTitle,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSplitBookDetailList,
      @NonNull SwipeRefreshLayout srSplitBookDetailList,
      @NonNull TextView tvSplitBookDetailEnddate, @NonNull TextView tvSplitBookDetailStartdate,
      @NonNull TextView tvSplitOrgDetailGz) {
    this.rootView = rootView;
    this.acivSplitOrgDetailBack = acivSplitOrgDetailBack;
    this.acivSplitOrgDetailExport = acivSplitOrgDetailExport;
    this.llMtJxcTitle = llMtJxcTitle;
    this.rlLayout = rlLayout;
    this.rvSplitBookDetailList = rvSplitBookDetailList;
    this.srSplitBookDetailList = srSplitBookDetailList;
    this.tvSplitBookDetailEnddate = tvSplitBookDetailEnddate;
    this.tvSplitBookDetailStartdate = tvSplitBookDetailStartdate;
    this.tvSplitOrgDetailGz = tvSplitOrgDetailGz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitOrgDetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout parameters are not resolved against any
    // parent and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitOrgDetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and any attach happens in the next step through addView.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_split_org_detaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree goes through bind whether or not it was attached, so the same checks apply
    // either way.
    return bind(root);
  }

  @NonNull
  public static FragmentSplitOrgDetaillistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return. At that point id still names
    // the lookup that failed, so the error path below can report it.
    missingId: {
      // The lookup order decides which name is reported when several children are missing. With
      // both export and back absent, back is found missing first and is the one named.
      id = R.id.aciv_split_org_detail_back;
      AppCompatImageView acivSplitOrgDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitOrgDetailBack == null) {
        break missingId;
      }

      id = R.id.aciv_split_org_detail_export;
      AppCompatImageView acivSplitOrgDetailExport = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitOrgDetailExport == null) {
        break missingId;
      }

      // Lookups are not limited to direct children of the root. A LinearLayout nested deeper in
      // the tree can still be found here.
      id = R.id.ll_mt_jxc_title;
      LinearLayout llMtJxcTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMtJxcTitle == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_split_book_detail_list;
      RecyclerView rvSplitBookDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitBookDetailList == null) {
        break missingId;
      }

      id = R.id.sr_split_book_detail_list;
      SwipeRefreshLayout srSplitBookDetailList = ViewBindings.findChildViewById(rootView, id);
      if (srSplitBookDetailList == null) {
        break missingId;
      }

      id = R.id.tv_split_book_detail_enddate;
      TextView tvSplitBookDetailEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitBookDetailEnddate == null) {
        break missingId;
      }

      id = R.id.tv_split_book_detail_startdate;
      TextView tvSplitBookDetailStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitBookDetailStartdate == null) {
        break missingId;
      }

      id = R.id.tv_split_org_detail_gz;
      TextView tvSplitOrgDetailGz = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitOrgDetailGz == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to ConstraintLayout, so a
      // layout whose root is another type fails with a ClassCastException instead of returning.
      return new FragmentSplitOrgDetaillistBinding((ConstraintLayout) rootView,
          acivSplitOrgDetailBack, acivSplitOrgDetailExport, llMtJxcTitle, rlLayout,
          rvSplitBookDetailList, srSplitBookDetailList, tvSplitBookDetailEnddate,
          tvSplitBookDetailStartdate, tvSplitOrgDetailGz);
    }
    // Runs only after a break, turning the failing numeric ID into its resource name, such as one
    // ending in id/tv_split_org_detail_gz when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
