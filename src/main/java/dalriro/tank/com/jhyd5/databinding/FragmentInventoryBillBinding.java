/*
 * Binds the fragment_inventory_bill layout to typed, final view fields, so callers reach each view
 * without their own lookups. Either inflate overload builds the view tree, attaches it to a parent
 * only on request, and hands the root to bind. bind looks up all fifteen child ids in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. A returned binding therefore holds every view, and its root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * Holds only the views found at bind time and never searches the tree again, so a view swapped
 * into the layout later is not reflected in these fields.
 */
public final class FragmentInventoryBillBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once by the private constructor, which bind
   * calls only after all lookups return non-null, so no field is null on a returned binding.
   */
  @NonNull
  public final AppCompatImageView acivInvBillHelp;

  @NonNull
  public final AppCompatImageView acivInvInputBack;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final LinearLayout llHeaderInfo;

  @NonNull
  public final RelativeLayout rlInvFragBilldetail;

  /**
   * Declared as LinearLayout, and the lookup result is cast to that type, so a different view
   * class at this id fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout rlInvFragSearch;

  @NonNull
  public final RecyclerView rvInvFragList;

  @NonNull
  public final TextView tvInvFragByname;

  @NonNull
  public final TextView tvInvFragCommit;

  @NonNull
  public final TextView tvInvFragHand;

  @NonNull
  public final TextView tvInvFragInvdate;

  @NonNull
  public final TextView tvInvFragScan;

  @NonNull
  public final TextView tvInvFragTips;

  @NonNull
  public final TextView tvInvInputAdd;

  @NonNull
  public final TextView tvInvInputMypostion;

  /**
   * Private, so bind is the only way to build an instance; arguments are in the same order as the
   * fields.
   */
  private FragmentInventoryBillBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivInvBillHelp, @NonNull AppCompatImageView acivInvInputBack,
      @NonNull RelativeLayout appBar, @NonNull LinearLayout llHeaderInfo,
      @NonNull RelativeLayout rlInvFragBilldetail, @NonNull LinearLayout rlInvFragSearch,
      @NonNull RecyclerView rvInvFragList, @NonNull TextView tvInvFragByname,
      @NonNull TextView tvInvFragCommit, @NonNull TextView tvInvFragHand,
      @NonNull TextView tvInvFragInvdate, @NonNull TextView tvInvFragScan,
      @NonNull TextView tvInvFragTips, @NonNull TextView tvInvInputAdd,
      @NonNull TextView tvInvInputMypostion) {
    this.rootView = rootView;
    this.acivInvBillHelp = acivInvBillHelp;
    this.acivInvInputBack = acivInvInputBack;
    this.appBar = appBar;
    this.llHeaderInfo = llHeaderInfo;
    this.rlInvFragBilldetail = rlInvFragBilldetail;
    this.rlInvFragSearch = rlInvFragSearch;
    this.rvInvFragList = rvInvFragList;
    this.tvInvFragByname = tvInvFragByname;
    this.tvInvFragCommit = tvInvFragCommit;
    this.tvInvFragHand = tvInvFragHand;
    this.tvInvFragInvdate = tvInvFragInvdate;
    this.tvInvFragScan = tvInvFragScan;
    this.tvInvFragTips = tvInvFragTips;
    this.tvInvInputAdd = tvInvInputAdd;
    this.tvInvInputMypostion = tvInvInputMypostion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; use the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_inventory_bill, parent, false);
    // Attaching is done by hand, so passing true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are searched beneath it, and it is cast to
   * RelativeLayout once every lookup succeeds.
   */
  @NonNull
  public static FragmentInventoryBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.aciv_inv_bill_help;
      // findChildViewById searches the root's descendants, so the root's own id does not match; id
      // is set before each lookup, so it always names the view being checked.
      AppCompatImageView acivInvBillHelp = ViewBindings.findChildViewById(rootView, id);
      if (acivInvBillHelp == null) {
        break missingId;
      }

      id = R.id.aciv_inv_input_back;
      AppCompatImageView acivInvInputBack = ViewBindings.findChildViewById(rootView, id);
      if (acivInvInputBack == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: if both
      // app_bar and rv_inv_frag_list are absent, app_bar is reported because it comes first.
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_header_info;
      LinearLayout llHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderInfo == null) {
        break missingId;
      }

      id = R.id.rl_inv_frag_billdetail;
      RelativeLayout rlInvFragBilldetail = ViewBindings.findChildViewById(rootView, id);
      if (rlInvFragBilldetail == null) {
        break missingId;
      }

      id = R.id.rl_inv_frag_search;
      LinearLayout rlInvFragSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlInvFragSearch == null) {
        break missingId;
      }

      id = R.id.rv_inv_frag_list;
      RecyclerView rvInvFragList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvFragList == null) {
        break missingId;
      }

      id = R.id.tv_inv_frag_byname;
      TextView tvInvFragByname = ViewBindings.findChildViewById(rootView, id);
      if (tvInvFragByname == null) {
        break missingId;
      }

      id = R.id.tv_inv_frag_commit;
      TextView tvInvFragCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvFragCommit == null) {
        break missingId;
      }

      id = R.id.tv_inv_frag_hand;
      TextView tvInvFragHand = ViewBindings.findChildViewById(rootView, id);
      if (tvInvFragHand == null) {
        break missingId;
      }

      id = R.id.tv_inv_frag_invdate;
      TextView tvInvFragInvdate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvFragInvdate == null) {
        break missingId;
      }

      id = R.id.tv_inv_frag_scan;
      TextView tvInvFragScan = ViewBindings.findChildViewById(rootView, id);
      if (tvInvFragScan == null) {
        break missingId;
      }

      id = R.id.tv_inv_frag_tips;
      TextView tvInvFragTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvFragTips == null) {
        break missingId;
      }

      id = R.id.tv_inv_input_add;
      TextView tvInvInputAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvInvInputAdd == null) {
        break missingId;
      }

      id = R.id.tv_inv_input_mypostion;
      TextView tvInvInputMypostion = ViewBindings.findChildViewById(rootView, id);
      if (tvInvInputMypostion == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a RelativeLayout throws
      // a ClassCastException here.
      return new FragmentInventoryBillBinding((RelativeLayout) rootView, acivInvBillHelp,
          acivInvInputBack, appBar, llHeaderInfo, rlInvFragBilldetail, rlInvFragSearch, rvInvFragList,
          tvInvFragByname, tvInvFragCommit, tvInvFragHand, tvInvFragInvdate, tvInvFragScan,
          tvInvFragTips, tvInvInputAdd, tvInvInputMypostion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
