/*
 * Binds the eleven child views of the activity_my_sxzlsb layout, including an ImageViewer, a
 * SegmentedGroup and two RadioButtons, to typed public fields. inflate builds the layout, detached
 * unless asked otherwise, and hands its root to bind. bind can also be called on a root the caller
 * already has. It resolves the views in a fixed order and calls the private constructor only after
 * all of them are found.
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

import com.liyi.viewer.widget.ImageViewer;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class ActivityMySxzlsbBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type must match the root element of the layout, since
   * bind casts rootView to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ImageViewer ivMysxzlsbShow;

  @NonNull
  public final LinearLayout llMysxzlsbTitle;

  @NonNull
  public final RadioButton rbMysxzlsbMine;

  @NonNull
  public final RadioButton rbMysxzlsbTotal;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvMysxzlsbDetail;

  @NonNull
  public final SegmentedGroup sgMysxzlsbChannel;

  @NonNull
  public final TextView tvMysxzlsbEnddate;

  @NonNull
  public final TextView tvMysxzlsbMkt;

  @NonNull
  public final TextView tvMysxzlsbStartdate;

  /**
   * Only bind calls this constructor, and only with views it has already found. The eleven
   * arguments must stay in the same order as the call in bind, since same-typed parameters could
   * be swapped without a compile error.
   */
  private ActivityMySxzlsbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ImageViewer ivMysxzlsbShow,
      @NonNull LinearLayout llMysxzlsbTitle, @NonNull RadioButton rbMysxzlsbMine,
      @NonNull RadioButton rbMysxzlsbTotal, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvMysxzlsbDetail, @NonNull SegmentedGroup sgMysxzlsbChannel,
      @NonNull TextView tvMysxzlsbEnddate, @NonNull TextView tvMysxzlsbMkt,
      @NonNull TextView tvMysxzlsbStartdate) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivMysxzlsbShow = ivMysxzlsbShow;
    this.llMysxzlsbTitle = llMysxzlsbTitle;
    this.rbMysxzlsbMine = rbMysxzlsbMine;
    this.rbMysxzlsbTotal = rbMysxzlsbTotal;
    this.rlLayout = rlLayout;
    this.rvMysxzlsbDetail = rvMysxzlsbDetail;
    this.sgMysxzlsbChannel = sgMysxzlsbChannel;
    this.tvMysxzlsbEnddate = tvMysxzlsbEnddate;
    this.tvMysxzlsbMkt = tvMysxzlsbMkt;
    this.tvMysxzlsbStartdate = tvMysxzlsbStartdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySxzlsbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySxzlsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's root and not parent.
    // A non-null parent still supplies layout parameters for root.
    View root = inflater.inflate(R.layout.activity_my_sxzlsb, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySxzlsbBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On the first null lookup, control leaves this block and falls through to the throw below. id
    // then still holds the id that failed.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_mysxzlsb_show;
      // The generic result is cast to ImageViewer at this assignment, so a view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      ImageViewer ivMysxzlsbShow = ViewBindings.findChildViewById(rootView, id);
      if (ivMysxzlsbShow == null) {
        break missingId;
      }

      id = R.id.ll_mysxzlsb_title;
      LinearLayout llMysxzlsbTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMysxzlsbTitle == null) {
        break missingId;
      }

      id = R.id.rb_mysxzlsb_mine;
      RadioButton rbMysxzlsbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMysxzlsbMine == null) {
        break missingId;
      }

      id = R.id.rb_mysxzlsb_total;
      RadioButton rbMysxzlsbTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbMysxzlsbTotal == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_mysxzlsb_detail;
      RecyclerView rvMysxzlsbDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMysxzlsbDetail == null) {
        break missingId;
      }

      id = R.id.sg_mysxzlsb_channel;
      SegmentedGroup sgMysxzlsbChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgMysxzlsbChannel == null) {
        break missingId;
      }

      id = R.id.tv_mysxzlsb_enddate;
      TextView tvMysxzlsbEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvMysxzlsbEnddate == null) {
        break missingId;
      }

      id = R.id.tv_mysxzlsb_mkt;
      TextView tvMysxzlsbMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMysxzlsbMkt == null) {
        break missingId;
      }

      id = R.id.tv_mysxzlsb_startdate;
      TextView tvMysxzlsbStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMysxzlsbStartdate == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityMySxzlsbBinding((ConstraintLayout) rootView, backIv, ivMysxzlsbShow,
          llMysxzlsbTitle, rbMysxzlsbMine, rbMysxzlsbTotal, rlLayout, rvMysxzlsbDetail,
          sgMysxzlsbChannel, tvMysxzlsbEnddate, tvMysxzlsbMkt, tvMysxzlsbStartdate);
    }
    // Names the first id in lookup order that was missing. For example, with rb_mysxzlsb_mine and
    // tv_mysxzlsb_mkt both absent, only rb_mysxzlsb_mine appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view the same way they would a failed non-null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
