/*
 * Binds the fragment_inventory_mine layout to fourteen typed, final fields, including a
 * ClearEditText and a Material FloatingActionButton. The inflate overloads build the view tree,
 * attach it to a parent only when asked, and hand the root to bind. bind walks the ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. A returned binding
 * therefore holds every view, and its root is a RelativeLayout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * Captures the views once; later changes to the tree are not picked up by these fields.
 */
public final class FragmentInventoryMineBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and filled by the private constructor with views that bind
   * has already found.
   */
  @NonNull
  public final AppCompatImageView acivInvMyBack;

  /**
   * Typed as the project's ClearEditText, so bind fails with a ClassCastException if the layout
   * puts a plain EditText at this id.
   */
  @NonNull
  public final ClearEditText etInvMyBarcode;

  @NonNull
  public final FloatingActionButton fabInvMineScan;

  @NonNull
  public final LinearLayout llInvMyOption;

  @NonNull
  public final LinearLayout llInvMyOption2;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvInvMyList;

  @NonNull
  public final TextView tvInvMyCha;

  @NonNull
  public final TextView tvInvMyDate;

  @NonNull
  public final TextView tvInvMyMkt;

  @NonNull
  public final TextView tvInvMyPosition;

  @NonNull
  public final TextView tvInvMySjhj;

  @NonNull
  public final TextView tvInvMySl;

  @NonNull
  public final TextView tvInvMyTime;

  /**
   * Private, so bind is the only route to an instance and no field can be left null.
   */
  private FragmentInventoryMineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivInvMyBack, @NonNull ClearEditText etInvMyBarcode,
      @NonNull FloatingActionButton fabInvMineScan, @NonNull LinearLayout llInvMyOption,
      @NonNull LinearLayout llInvMyOption2, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvInvMyList, @NonNull TextView tvInvMyCha,
      @NonNull TextView tvInvMyDate, @NonNull TextView tvInvMyMkt,
      @NonNull TextView tvInvMyPosition, @NonNull TextView tvInvMySjhj,
      @NonNull TextView tvInvMySl, @NonNull TextView tvInvMyTime) {
    this.rootView = rootView;
    this.acivInvMyBack = acivInvMyBack;
    this.etInvMyBarcode = etInvMyBarcode;
    this.fabInvMineScan = fabInvMineScan;
    this.llInvMyOption = llInvMyOption;
    this.llInvMyOption2 = llInvMyOption2;
    this.rlLayout = rlLayout;
    this.rvInvMyList = rvInvMyList;
    this.tvInvMyCha = tvInvMyCha;
    this.tvInvMyDate = tvInvMyDate;
    this.tvInvMyMkt = tvInvMyMkt;
    this.tvInvMyPosition = tvInvMyPosition;
    this.tvInvMySjhj = tvInvMySjhj;
    this.tvInvMySl = tvInvMySl;
    this.tvInvMyTime = tvInvMyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root; the parent, if
    // any, only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_inventory_mine, parent, false);
    if (attachToParent) {
      // Attaching is done manually, so true requires a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.aciv_inv_my_back;
      // The search covers descendants of rootView, not rootView itself; id is reassigned before
      // each lookup so a break reports the right one.
      AppCompatImageView acivInvMyBack = ViewBindings.findChildViewById(rootView, id);
      if (acivInvMyBack == null) {
        break missingId;
      }

      id = R.id.et_inv_my_barcode;
      ClearEditText etInvMyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etInvMyBarcode == null) {
        break missingId;
      }

      id = R.id.fab_inv_mine_scan;
      FloatingActionButton fabInvMineScan = ViewBindings.findChildViewById(rootView, id);
      if (fabInvMineScan == null) {
        break missingId;
      }

      id = R.id.ll_inv_my_option;
      LinearLayout llInvMyOption = ViewBindings.findChildViewById(rootView, id);
      if (llInvMyOption == null) {
        break missingId;
      }

      // ll_inv_my_option and ll_inv_my_option2 are separate ids, and both are required; missing
      // either one stops bind.
      id = R.id.ll_inv_my_option2;
      LinearLayout llInvMyOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llInvMyOption2 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_inv_my_list;
      RecyclerView rvInvMyList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvMyList == null) {
        break missingId;
      }

      id = R.id.tv_inv_my_cha;
      TextView tvInvMyCha = ViewBindings.findChildViewById(rootView, id);
      if (tvInvMyCha == null) {
        break missingId;
      }

      id = R.id.tv_inv_my_date;
      TextView tvInvMyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvMyDate == null) {
        break missingId;
      }

      id = R.id.tv_inv_my_mkt;
      TextView tvInvMyMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvMyMkt == null) {
        break missingId;
      }

      id = R.id.tv_inv_my_position;
      TextView tvInvMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvInvMyPosition == null) {
        break missingId;
      }

      id = R.id.tv_inv_my_sjhj;
      TextView tvInvMySjhj = ViewBindings.findChildViewById(rootView, id);
      if (tvInvMySjhj == null) {
        break missingId;
      }

      id = R.id.tv_inv_my_sl;
      TextView tvInvMySl = ViewBindings.findChildViewById(rootView, id);
      if (tvInvMySl == null) {
        break missingId;
      }

      id = R.id.tv_inv_my_time;
      TextView tvInvMyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInvMyTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views; a root of another class throws a
      // ClassCastException here.
      return new FragmentInventoryMineBinding((RelativeLayout) rootView, acivInvMyBack,
          etInvMyBarcode, fabInvMineScan, llInvMyOption, llInvMyOption2, rlLayout, rvInvMyList,
          tvInvMyCha, tvInvMyDate, tvInvMyMkt, tvInvMyPosition, tvInvMySjhj, tvInvMySl, tvInvMyTime);
    }
    // If, say, fab_inv_mine_scan were absent, id still holds that constant, and the message ends
    // with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
