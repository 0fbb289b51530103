/*
 * Turns the activity_sxsd_history layout into nine required views held in public final fields,
 * with a ConstraintLayout as the root. Both inflate overloads end in bind. bind looks up each id
 * in field order and builds the object only when every lookup finds its view; otherwise it throws
 * an exception naming the first absent id. The object never reassigns these fields, and getRoot
 * hands back the same view that bind received.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySxsdHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RadioButton rbSxsdhistoryMine;

  @NonNull
  public final RadioButton rbSxsdhistoryTotal;

  @NonNull
  public final RelativeLayout rlLayoutXssr;

  @NonNull
  public final RecyclerView rvSxsdhistoryDetail;

  @NonNull
  public final SegmentedGroup sgSxsdhistoryChannel;

  @NonNull
  public final TextView tvSxsdhistoryEnddate;

  @NonNull
  public final TextView tvSxsdhistoryMkt;

  @NonNull
  public final TextView tvSxsdhistoryStartdate;

  /**
   * Private, so every instance comes from bind, which has checked each argument against null
   * before this runs.
   */
  private ActivitySxsdHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RadioButton rbSxsdhistoryMine,
      @NonNull RadioButton rbSxsdhistoryTotal, @NonNull RelativeLayout rlLayoutXssr,
      @NonNull RecyclerView rvSxsdhistoryDetail, @NonNull SegmentedGroup sgSxsdhistoryChannel,
      @NonNull TextView tvSxsdhistoryEnddate, @NonNull TextView tvSxsdhistoryMkt,
      @NonNull TextView tvSxsdhistoryStartdate) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rbSxsdhistoryMine = rbSxsdhistoryMine;
    this.rbSxsdhistoryTotal = rbSxsdhistoryTotal;
    this.rlLayoutXssr = rlLayoutXssr;
    this.rvSxsdhistoryDetail = rvSxsdhistoryDetail;
    this.sgSxsdhistoryChannel = sgSxsdhistoryChannel;
    this.tvSxsdhistoryEnddate = tvSxsdhistoryEnddate;
    this.tvSxsdhistoryMkt = tvSxsdhistoryMkt;
    this.tvSxsdhistoryStartdate = tvSxsdhistoryStartdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxsdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxsdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params while attachToRoot stays false.
    // Attaching happens separately below, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sxsd_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxsdHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both the end-date and start-date text views are absent, only
    // tv_sxsdhistory_enddate is reported, because the block is left at that check and the later
    // lookups never run.
    missingId: {
      id = R.id.backIv;
      // findChildViewById searches the children of rootView and their descendants, so the root
      // itself never matches. It returns null when rootView is not a ViewGroup.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rb_sxsdhistory_mine;
      RadioButton rbSxsdhistoryMine = ViewBindings.findChildViewById(rootView, id);
      if (rbSxsdhistoryMine == null) {
        break missingId;
      }

      id = R.id.rb_sxsdhistory_total;
      RadioButton rbSxsdhistoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbSxsdhistoryTotal == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr;
      RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr == null) {
        break missingId;
      }

      id = R.id.rv_sxsdhistory_detail;
      RecyclerView rvSxsdhistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSxsdhistoryDetail == null) {
        break missingId;
      }

      id = R.id.sg_sxsdhistory_channel;
      SegmentedGroup sgSxsdhistoryChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgSxsdhistoryChannel == null) {
        break missingId;
      }

      id = R.id.tv_sxsdhistory_enddate;
      TextView tvSxsdhistoryEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxsdhistoryEnddate == null) {
        break missingId;
      }

      id = R.id.tv_sxsdhistory_mkt;
      TextView tvSxsdhistoryMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxsdhistoryMkt == null) {
        break missingId;
      }

      id = R.id.tv_sxsdhistory_startdate;
      TextView tvSxsdhistoryStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxsdhistoryStartdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivitySxsdHistoryBinding((ConstraintLayout) rootView, backIv, rbSxsdhistoryMine,
          rbSxsdhistoryTotal, rlLayoutXssr, rvSxsdhistoryDetail, sgSxsdhistoryChannel,
          tvSxsdhistoryEnddate, tvSxsdhistoryMkt, tvSxsdhistoryStartdate);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
