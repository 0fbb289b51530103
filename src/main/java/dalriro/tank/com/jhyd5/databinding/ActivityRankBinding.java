/*
 * Binds the activity_rank layout: a ConstraintLayout root and eleven child views, including a
 * RecyclerView, an ImageView, four TextViews and a plain View. Either inflate overload produces
 * the root and calls bind, which walks the ids in a fixed order. The binding is constructed only
 * when every lookup returns a view; the first miss ends the walk with a NullPointerException
 * naming that id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ImageView ivRankMyhead;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * rlLayout2 and rlLayout3 are LinearLayouts despite sharing a prefix with the RelativeLayout
   * rlLayout; each field's declared type is what bind casts the lookup result to.
   */
  @NonNull
  public final LinearLayout rlLayout2;

  @NonNull
  public final LinearLayout rlLayout3;

  /**
   * The layout element must be an androidx RecyclerView or a subclass of it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvRankDetail;

  @NonNull
  public final TextView tvRankMyachieve;

  @NonNull
  public final TextView tvRankMyname;

  @NonNull
  public final TextView tvRankMyrank;

  @NonNull
  public final TextView tvRankMyscore;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and no narrower cast can
   * fail for it.
   */
  @NonNull
  public final View vRankJiange;

  /**
   * Private: bind is the only caller and passes references that are already known to be non-null.
   */
  private ActivityRankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIv,
      @NonNull ImageView ivRankMyhead, @NonNull RelativeLayout rlLayout,
      @NonNull LinearLayout rlLayout2, @NonNull LinearLayout rlLayout3,
      @NonNull RecyclerView rvRankDetail, @NonNull TextView tvRankMyachieve,
      @NonNull TextView tvRankMyname, @NonNull TextView tvRankMyrank,
      @NonNull TextView tvRankMyscore, @NonNull View vRankJiange) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivRankMyhead = ivRankMyhead;
    this.rlLayout = rlLayout;
    this.rlLayout2 = rlLayout2;
    this.rlLayout3 = rlLayout3;
    this.rvRankDetail = rvRankDetail;
    this.tvRankMyachieve = tvRankMyachieve;
    this.tvRankMyname = tvRankMyname;
    this.tvRankMyrank = tvRankMyrank;
    this.tvRankMyscore = tvRankMyscore;
    this.vRankJiange = vRankJiange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked for, is
    // done below with addView.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, which is why the one-argument overload passes false here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks out of this block, skipping the return; id still holds the id that
    // was tried last.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Order matters only for reporting: if iv_rank_myhead and tv_rank_myscore were both absent,
      // the message would name iv_rank_myhead.
      id = R.id.iv_rank_myhead;
      ImageView ivRankMyhead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMyhead == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout2;
      LinearLayout rlLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_layout3;
      LinearLayout rlLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_rank_detail;
      RecyclerView rvRankDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvRankDetail == null) {
        break missingId;
      }

      id = R.id.tv_rank_myachieve;
      TextView tvRankMyachieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyachieve == null) {
        break missingId;
      }

      id = R.id.tv_rank_myname;
      TextView tvRankMyname = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyname == null) {
        break missingId;
      }

      id = R.id.tv_rank_myrank;
      TextView tvRankMyrank = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyrank == null) {
        break missingId;
      }

      id = R.id.tv_rank_myscore;
      TextView tvRankMyscore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyscore == null) {
        break missingId;
      }

      // Last of the eleven lookups; only when it succeeds are the root cast and the binding built.
      id = R.id.v_rank_jiange;
      View vRankJiange = ViewBindings.findChildViewById(rootView, id);
      if (vRankJiange == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityRankBinding((ConstraintLayout) rootView, backIv, ivRankMyhead, rlLayout,
          rlLayout2, rlLayout3, rvRankDetail, tvRankMyachieve, tvRankMyname, tvRankMyrank,
          tvRankMyscore, vRankJiange);
    }
    // Converts the failing numeric id to its resource name, for example one ending in
    // id/v_rank_jiange, so the thrown message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
