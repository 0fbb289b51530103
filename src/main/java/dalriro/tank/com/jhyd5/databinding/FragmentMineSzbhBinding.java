/*
 * Wraps the fragment_mine_szbh layout: a LinearLayout root with an AppCompatImageView, a nested
 * LinearLayout, two RadioButtons, a RelativeLayout, a RecyclerView, a SegmentedGroup from the
 * segmented library, and a TextView. inflate builds the tree and passes it to bind. bind can also
 * take a tree inflated elsewhere. It looks up all eight children by id in a fixed order and throws
 * NullPointerException naming the first one it can't find. Only after every lookup succeeds is the
 * root cast to LinearLayout and the object built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMineSzbhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivSzbhMineBack;

  @NonNull
  public final LinearLayout llSzbhBhSome;

  /**
   * Found by its own id, separately from sgSzbhMineChannel. The binding keeps no link between the
   * buttons and that group.
   */
  @NonNull
  public final RadioButton rbSzbhMineWsh;

  @NonNull
  public final RadioButton rbSzbhMineYsh;

  /**
   * rl_layout is also an id in FragmentLongpricesettingBinding. Each binding searches only below
   * its own root, so the two lookups never mix.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSzbhMineBlist;

  /**
   * If the view under sg_szbh_mine_channel is not a SegmentedGroup, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SegmentedGroup sgSzbhMineChannel;

  @NonNull
  public final TextView tvSzbhMineChosemkt;

  private FragmentMineSzbhBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivSzbhMineBack, @NonNull LinearLayout llSzbhBhSome,
      @NonNull RadioButton rbSzbhMineWsh, @NonNull RadioButton rbSzbhMineYsh,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSzbhMineBlist,
      @NonNull SegmentedGroup sgSzbhMineChannel, @NonNull TextView tvSzbhMineChosemkt) {
    this.rootView = rootView;
    this.acivSzbhMineBack = acivSzbhMineBack;
    this.llSzbhBhSome = llSzbhBhSome;
    this.rbSzbhMineWsh = rbSzbhMineWsh;
    this.rbSzbhMineYsh = rbSzbhMineYsh;
    this.rlLayout = rlLayout;
    this.rvSzbhMineBlist = rvSzbhMineBlist;
    this.sgSzbhMineChannel = sgSzbhMineChannel;
    this.tvSzbhMineChosemkt = tvSzbhMineChosemkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSzbhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSzbhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent only supplies layout parameters until the
    // optional addView.
    View root = inflater.inflate(R.layout.fragment_mine_szbh, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSzbhBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Example: if the first four lookups succeed and rl_layout is absent, id is left at
    // R.id.rl_layout. rv_szbh_mine_blist, sg_szbh_mine_channel and tv_szbh_mine_chosemkt are not
    // checked, so only rl_layout appears in the error.
    missingId: {
      id = R.id.aciv_szbh_mine_back;
      AppCompatImageView acivSzbhMineBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSzbhMineBack == null) {
        break missingId;
      }

      id = R.id.ll_szbh_bh_some;
      LinearLayout llSzbhBhSome = ViewBindings.findChildViewById(rootView, id);
      if (llSzbhBhSome == null) {
        break missingId;
      }

      id = R.id.rb_szbh_mine_wsh;
      RadioButton rbSzbhMineWsh = ViewBindings.findChildViewById(rootView, id);
      if (rbSzbhMineWsh == null) {
        break missingId;
      }

      id = R.id.rb_szbh_mine_ysh;
      RadioButton rbSzbhMineYsh = ViewBindings.findChildViewById(rootView, id);
      if (rbSzbhMineYsh == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_szbh_mine_blist;
      RecyclerView rvSzbhMineBlist = ViewBindings.findChildViewById(rootView, id);
      if (rvSzbhMineBlist == null) {
        break missingId;
      }

      id = R.id.sg_szbh_mine_channel;
      SegmentedGroup sgSzbhMineChannel = ViewBindings.findChildViewById(rootView, id);
      if (sgSzbhMineChannel == null) {
        break missingId;
      }

      id = R.id.tv_szbh_mine_chosemkt;
      TextView tvSzbhMineChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSzbhMineChosemkt == null) {
        break missingId;
      }

      return new FragmentMineSzbhBinding((LinearLayout) rootView, acivSzbhMineBack, llSzbhBhSome,
          rbSzbhMineWsh, rbSzbhMineYsh, rlLayout, rvSzbhMineBlist, sgSzbhMineChannel,
          tvSzbhMineChosemkt);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
