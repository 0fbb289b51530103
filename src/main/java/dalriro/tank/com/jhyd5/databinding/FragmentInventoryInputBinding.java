/*
 * Binds the fragment_inventory_input layout to fourteen typed, final view fields. The inflate
 * overloads create the tree, add it to a parent only when asked, and pass the root to bind. bind
 * resolves each id in a fixed order beneath that root. The first missing id raises a
 * NullPointerException carrying its resource name, so a returned binding never has an unset view.
 * Many of these ids also appear in the bill binding, but each lookup covers only the root it is
 * given.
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
 * Immutable after construction: the views are captured once by bind and not looked up again.
 */
public final class FragmentInventoryInputBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from a lookup that bind has already checked for
   * null.
   */
  @NonNull
  public final AppCompatImageView acivInvInputBack;

  @NonNull
  public final AppCompatImageView acivInvInputHelp;

  @NonNull
  public final RelativeLayout rlInvFragBilldetail;

  @NonNull
  public final LinearLayout rlInvFragSearch;

  @NonNull
  public final RelativeLayout rlLayout;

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
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentInventoryInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivInvInputBack, @NonNull AppCompatImageView acivInvInputHelp,
      @NonNull RelativeLayout rlInvFragBilldetail, @NonNull LinearLayout rlInvFragSearch,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvInvFragList,
      @NonNull TextView tvInvFragByname, @NonNull TextView tvInvFragCommit,
      @NonNull TextView tvInvFragHand, @NonNull TextView tvInvFragInvdate,
      @NonNull TextView tvInvFragScan, @NonNull TextView tvInvFragTips,
      @NonNull TextView tvInvInputAdd, @NonNull TextView tvInvInputMypostion) {
    this.rootView = rootView;
    this.acivInvInputBack = acivInvInputBack;
    this.acivInvInputHelp = acivInvInputHelp;
    this.rlInvFragBilldetail = rlInvFragBilldetail;
    this.rlInvFragSearch = rlInvFragSearch;
    this.rlLayout = rlLayout;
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
  public static FragmentInventoryInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, even when a parent is
    // supplied for layout params.
    View root = inflater.inflate(R.layout.fragment_inventory_input, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.aciv_inv_input_back;
      // id is updated before every lookup so that a break reports the view that was not found.
      AppCompatImageView acivInvInputBack = ViewBindings.findChildViewById(rootView, id);
      if (acivInvInputBack == null) {
        break missingId;
      }

      id = R.id.aciv_inv_input_help;
      AppCompatImageView acivInvInputHelp = ViewBindings.findChildViewById(rootView, id);
      if (acivInvInputHelp == null) {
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

      // rl_layout is also used by the mine layout, but the search is limited to this root's
      // descendants, so only the view inside this tree is bound.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_inv_frag_list;
      // The returned view is cast to the declared type, so a view of another class at this id
      // throws a ClassCastException rather than breaking out.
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

      // Reached only when all fourteen lookups succeeded; casting a root that is not a
      // RelativeLayout throws a ClassCastException.
      return new FragmentInventoryInputBinding((RelativeLayout) rootView, acivInvInputBack,
          acivInvInputHelp, rlInvFragBilldetail, rlInvFragSearch, rlLayout, rvInvFragList,
          tvInvFragByname, tvInvFragCommit, tvInvFragHand, tvInvFragInvdate, tvInvFragScan,
          tvInvFragTips, tvInvInputAdd, tvInvInputMypostion);
    }
    // Converts the failing id into its resource name so the exception message identifies the view
    // by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
