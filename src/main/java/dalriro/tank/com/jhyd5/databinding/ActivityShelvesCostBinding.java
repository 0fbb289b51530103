/*
 * Wraps the activity_shelves_cost layout in eleven typed view fields under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * fields all point into that one tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class ActivityShelvesCostBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot; it is stored as a ConstraintLayout because bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llShelvesCostTitle;

  @NonNull
  public final RadioButton rbCostAll;

  @NonNull
  public final RadioButton rbCostHaved;

  @NonNull
  public final RadioButton rbCostIng;

  @NonNull
  public final RadioButton rbCostPre;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvShelvesCostList;

  @NonNull
  public final SegmentedGroup sgShelvesCostChannel;

  @NonNull
  public final TextView tvShelvesCostGz;

  @NonNull
  public final TextView tvShelvesCostMkt;

  /**
   * Reachable only through bind, which has already rejected null views, so no field of an instance
   * is ever null.
   */
  private ActivityShelvesCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llShelvesCostTitle,
      @NonNull RadioButton rbCostAll, @NonNull RadioButton rbCostHaved,
      @NonNull RadioButton rbCostIng, @NonNull RadioButton rbCostPre,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvShelvesCostList,
      @NonNull SegmentedGroup sgShelvesCostChannel, @NonNull TextView tvShelvesCostGz,
      @NonNull TextView tvShelvesCostMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llShelvesCostTitle = llShelvesCostTitle;
    this.rbCostAll = rbCostAll;
    this.rbCostHaved = rbCostHaved;
    this.rbCostIng = rbCostIng;
    this.rbCostPre = rbCostPre;
    this.rlLayout = rlLayout;
    this.rvShelvesCostList = rvShelvesCostList;
    this.sgShelvesCostChannel = sgShelvesCostChannel;
    this.tvShelvesCostGz = tvShelvesCostGz;
    this.tvShelvesCostMkt = tvShelvesCostMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the parent, when present, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_shelves_cost, parent, false);
    // An attaching caller must pass a non-null parent, because the root is added to it right here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, but it must be a ConstraintLayout holding all eleven ids, or an
   * exception is thrown.
   */
  @NonNull
  public static ActivityShelvesCostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this block bypasses the return and moves to the error path, keeping the id of
    // the failed lookup.
    missingId: {
      // Setting id before the lookup is what makes the error message name the view that is absent.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_shelves_cost_title;
      LinearLayout llShelvesCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (llShelvesCostTitle == null) {
        break missingId;
      }

      id = R.id.rb_cost_all;
      RadioButton rbCostAll = ViewBindings.findChildViewById(rootView, id);
      if (rbCostAll == null) {
        break missingId;
      }

      id = R.id.rb_cost_haved;
      RadioButton rbCostHaved = ViewBindings.findChildViewById(rootView, id);
      if (rbCostHaved == null) {
        break missingId;
      }

      id = R.id.rb_cost_ing;
      RadioButton rbCostIng = ViewBindings.findChildViewById(rootView, id);
      if (rbCostIng == null) {
        break missingId;
      }

      id = R.id.rb_cost_pre;
      RadioButton rbCostPre = ViewBindings.findChildViewById(rootView, id);
      if (rbCostPre == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // Checks run in a fixed order, so with both rv_shelves_cost_list and tv_shelves_cost_mkt
      // absent, rv_shelves_cost_list is the one reported.
      id = R.id.rv_shelves_cost_list;
      RecyclerView rvShelvesCostList = ViewBindings.findChildViewById(rootView, id);
      if (rvShelvesCostList == null) {
        break missingId;
      }

      id = R.id.sg_shelves_cost_channel;
      SegmentedGroup sgShelvesCostChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgShelvesCostChannel == null) {
        break missingId;
      }

      id = R.id.tv_shelves_cost_gz;
      TextView tvShelvesCostGz = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesCostGz == null) {
        break missingId;
      }

      id = R.id.tv_shelves_cost_mkt;
      TextView tvShelvesCostMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesCostMkt == null) {
        break missingId;
      }

      // All eleven views were found to reach this point; the cast throws ClassCastException if the
      // root is a different layout class.
      return new ActivityShelvesCostBinding((ConstraintLayout) rootView, backIv, llShelvesCostTitle,
          rbCostAll, rbCostHaved, rbCostIng, rbCostPre, rlLayout, rvShelvesCostList,
          sgShelvesCostChannel, tvShelvesCostGz, tvShelvesCostMkt);
    }
    // Builds a readable package:type/entry name from the failed id so the thrown message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
