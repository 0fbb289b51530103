/*
 * Holds typed references to the views of the activity_xssr_by_mkt_each_day layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate that layout and pass its root to bind. bind looks
 * up thirteen child views by id in a fixed order and then either builds the holder through the
 * private constructor or throws, naming the first id it could not find. Only bind calls the
 * constructor, so each public field is set once and refers to a real view for the life of the
 * holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the root through
 * getRoot.
 */
public final class ActivityXssrByMktEachDayBinding implements ViewBinding {
  /**
   * The root of the inflated tree is private and reachable only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivXssrFavor;

  @NonNull
  public final AppCompatImageView aivXssrMktIsfavor;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnXssrbymktCha;

  @NonNull
  public final RadioButton rbXssrbymktLastweek;

  @NonNull
  public final RadioButton rbXssrbymktToday;

  @NonNull
  public final RadioButton rbXssrbymktYesterday;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout rlLayoutXssr2;

  @NonNull
  public final RelativeLayout rlXssrbymkteachday;

  /**
   * SegmentedGroup comes from the info.hoang8f segmented library. The three RadioButton fields are
   * found by separate lookups from the root, so this holder never checks that they sit inside this
   * group.
   */
  @NonNull
  public final SegmentedGroup sgXssrbymktDay;

  @NonNull
  public final TextView tvXssrbymktDetail;

  @NonNull
  public final TextView tvXssrbymktMkt;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameters
   * arrive in the same order as the lookups.
   */
  private ActivityXssrByMktEachDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivXssrFavor, @NonNull AppCompatImageView aivXssrMktIsfavor,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnXssrbymktCha,
      @NonNull RadioButton rbXssrbymktLastweek, @NonNull RadioButton rbXssrbymktToday,
      @NonNull RadioButton rbXssrbymktYesterday, @NonNull RelativeLayout rlLayout,
      @NonNull LinearLayout rlLayoutXssr2, @NonNull RelativeLayout rlXssrbymkteachday,
      @NonNull SegmentedGroup sgXssrbymktDay, @NonNull TextView tvXssrbymktDetail,
      @NonNull TextView tvXssrbymktMkt) {
    this.rootView = rootView;
    this.aivXssrFavor = aivXssrFavor;
    this.aivXssrMktIsfavor = aivXssrMktIsfavor;
    this.backIv = backIv;
    this.btnXssrbymktCha = btnXssrbymktCha;
    this.rbXssrbymktLastweek = rbXssrbymktLastweek;
    this.rbXssrbymktToday = rbXssrbymktToday;
    this.rbXssrbymktYesterday = rbXssrbymktYesterday;
    this.rlLayout = rlLayout;
    this.rlLayoutXssr2 = rlLayoutXssr2;
    this.rlXssrbymkteachday = rlXssrbymkteachday;
    this.sgXssrbymktDay = sgXssrbymktDay;
    this.tvXssrbymktDetail = tvXssrbymktDetail;
    this.tvXssrbymktMkt = tvXssrbymktMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, because the holder creates no views after bind.
    return rootView;
  }

  @NonNull
  public static ActivityXssrByMktEachDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXssrByMktEachDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent, while attaching is left to the explicit addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xssr_by_mkt_each_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if an id is missing, bind still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must be the ConstraintLayout root of this
   * layout; otherwise the final cast throws ClassCastException, and it does so only after all
   * lookups pass.
   */
  @NonNull
  public static ActivityXssrByMktEachDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: the first null lookup breaks out with id still
    // holding the failing id, which skips the remaining lookups and the constructor. For example,
    // if aiv_xssr_favor is found but aiv_xssr_mkt_isfavor is not, the ten lookups after it never
    // run.
    missingId: {
      id = R.id.aiv_xssr_favor;
      AppCompatImageView aivXssrFavor = ViewBindings.findChildViewById(rootView, id);
      if (aivXssrFavor == null) {
        break missingId;
      }

      id = R.id.aiv_xssr_mkt_isfavor;
      AppCompatImageView aivXssrMktIsfavor = ViewBindings.findChildViewById(rootView, id);
      if (aivXssrMktIsfavor == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_xssrbymkt_cha;
      TextView btnXssrbymktCha = ViewBindings.findChildViewById(rootView, id);
      if (btnXssrbymktCha == null) {
        break missingId;
      }

      id = R.id.rb_xssrbymkt_lastweek;
      RadioButton rbXssrbymktLastweek = ViewBindings.findChildViewById(rootView, id);
      if (rbXssrbymktLastweek == null) {
        break missingId;
      }

      id = R.id.rb_xssrbymkt_today;
      RadioButton rbXssrbymktToday = ViewBindings.findChildViewById(rootView, id);
      if (rbXssrbymktToday == null) {
        break missingId;
      }

      id = R.id.rb_xssrbymkt_yesterday;
      RadioButton rbXssrbymktYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbXssrbymktYesterday == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout_xssr2;
      LinearLayout rlLayoutXssr2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutXssr2 == null) {
        break missingId;
      }

      id = R.id.rl_xssrbymkteachday;
      RelativeLayout rlXssrbymkteachday = ViewBindings.findChildViewById(rootView, id);
      if (rlXssrbymkteachday == null) {
        break missingId;
      }

      id = R.id.sg_xssrbymkt_day;
      SegmentedGroup sgXssrbymktDay = ViewBindings.findChildViewById(rootView, id);
      if (sgXssrbymktDay == null) {
        break missingId;
      }

      id = R.id.tv_xssrbymkt_detail;
      TextView tvXssrbymktDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvXssrbymktDetail == null) {
        break missingId;
      }

      id = R.id.tv_xssrbymkt_mkt;
      TextView tvXssrbymktMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvXssrbymktMkt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned views.
      return new ActivityXssrByMktEachDayBinding((ConstraintLayout) rootView, aivXssrFavor,
          aivXssrMktIsfavor, backIv, btnXssrbymktCha, rbXssrbymktLastweek, rbXssrbymktToday,
          rbXssrbymktYesterday, rlLayout, rlLayoutXssr2, rlXssrbymkteachday, sgXssrbymktDay,
          tvXssrbymktDetail, tvXssrbymktMkt);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message ends with, for example, id/aiv_xssr_mkt_isfavor.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view surfaces as a NullPointerException, so code that
    // tolerates an absent view has to catch the exception rather than test the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
