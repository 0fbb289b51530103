/*
 * Binds the fragment_split_book_mine layout, whose root is a RelativeLayout, to eight final child
 * fields. Callers either use inflate, which creates the tree and passes its root to bind, or call
 * bind on an existing tree. bind resolves the children by id one at a time and constructs the
 * instance only after all eight are found. A missing child aborts with a NullPointerException
 * naming that id. Once all are found, a root that is not a RelativeLayout aborts with
 * ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentSplitBookMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSplitBookMineBack;

  /**
   * Declared as a plain TextView, so the layout may place any TextView subclass under
   * actv_split_book_mine_enddate.
   */
  @NonNull
  public final TextView actvSplitBookMineEnddate;

  @NonNull
  public final TextView actvSplitBookMineStartdate;

  /**
   * Must be a LinearLayout in the layout; the cast on assignment in bind enforces this.
   */
  @NonNull
  public final LinearLayout llMtJxcTitle;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSplitBookMineList;

  @NonNull
  public final SwipeRefreshLayout srSplitBookMineList;

  @NonNull
  public final TextView tvSplitBookMineMkt;

  /**
   * Private and called only from bind once every lookup has passed.
   */
  private FragmentSplitBookMineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSplitBookMineBack,
      @NonNull TextView actvSplitBookMineEnddate, @NonNull TextView actvSplitBookMineStartdate,
      @NonNull LinearLayout llMtJxcTitle, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSplitBookMineList, @NonNull SwipeRefreshLayout srSplitBookMineList,
      @NonNull TextView tvSplitBookMineMkt) {
    this.rootView = rootView;
    this.acivSplitBookMineBack = acivSplitBookMineBack;
    this.actvSplitBookMineEnddate = actvSplitBookMineEnddate;
    this.actvSplitBookMineStartdate = actvSplitBookMineStartdate;
    this.llMtJxcTitle = llMtJxcTitle;
    this.rlLayout = rlLayout;
    this.rvSplitBookMineList = rvSplitBookMineList;
    this.srSplitBookMineList = srSplitBookMineList;
    this.tvSplitBookMineMkt = tvSplitBookMineMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitBookMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitBookMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root; attaching by hand
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_split_book_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitBookMineBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it pointing at the failed id.
    int id;
    // Lookups run in field order; the first null one ends the block, so later ids are never
    // checked.
    missingId: {
      id = R.id.aciv_split_book_mine_back;
      AppCompatImageView acivSplitBookMineBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitBookMineBack == null) {
        break missingId;
      }

      id = R.id.actv_split_book_mine_enddate;
      TextView actvSplitBookMineEnddate = ViewBindings.findChildViewById(rootView, id);
      if (actvSplitBookMineEnddate == null) {
        break missingId;
      }

      id = R.id.actv_split_book_mine_startdate;
      TextView actvSplitBookMineStartdate = ViewBindings.findChildViewById(rootView, id);
      if (actvSplitBookMineStartdate == null) {
        break missingId;
      }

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

      id = R.id.rv_split_book_mine_list;
      RecyclerView rvSplitBookMineList = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitBookMineList == null) {
        break missingId;
      }

      id = R.id.sr_split_book_mine_list;
      SwipeRefreshLayout srSplitBookMineList = ViewBindings.findChildViewById(rootView, id);
      if (srSplitBookMineList == null) {
        break missingId;
      }

      id = R.id.tv_split_book_mine_mkt;
      TextView tvSplitBookMineMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitBookMineMkt == null) {
        break missingId;
      }

      return new FragmentSplitBookMineBinding((RelativeLayout) rootView, acivSplitBookMineBack,
          actvSplitBookMineEnddate, actvSplitBookMineStartdate, llMtJxcTitle, rlLayout,
          rvSplitBookMineList, srSplitBookMineList, tvSplitBookMineMkt);
    }
    // For example, with ll_mt_jxc_title absent, the first three lookups succeed, id holds
    // R.id.ll_mt_jxc_title, and getResourceName turns it into a package:id/ll_mt_jxc_title name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
