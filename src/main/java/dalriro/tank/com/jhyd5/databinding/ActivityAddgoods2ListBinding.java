/*
 * Gives typed access to the activity_addgoods2_list layout: a back image, three text buttons, the
 * goods ListView, two containers and an info TextView. inflate creates the tree without attaching
 * it and hands the root to bind. bind finds every child by ID in a fixed order and builds the
 * binding only if all eight are present. Otherwise the first missing view ends the lookup with a
 * NullPointerException that names its resource.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityAddgoods2ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnAddReview;

  @NonNull
  public final TextView btnAddScan;

  @NonNull
  public final TextView btnAddShou;

  @NonNull
  public final ListView lvAddGoodslist;

  @NonNull
  public final LinearLayout orderLayoutBelw;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvAddgoodsinfo;

  private ActivityAddgoods2ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnAddReview,
      @NonNull TextView btnAddScan, @NonNull TextView btnAddShou, @NonNull ListView lvAddGoodslist,
      @NonNull LinearLayout orderLayoutBelw, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvAddgoodsinfo) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnAddReview = btnAddReview;
    this.btnAddScan = btnAddScan;
    this.btnAddShou = btnAddShou;
    this.lvAddGoodslist = lvAddGoodslist;
    this.orderLayoutBelw = orderLayoutBelw;
    this.rlLayout = rlLayout;
    this.tvAddgoodsinfo = tvAddgoodsinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddgoods2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddgoods2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which is what bind needs,
    // and the root is then attached manually. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_addgoods2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddgoods2ListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first absent child's
    // ID. For example, a missing btn_add_scan is reported even if later views are also missing.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_add_review;
      TextView btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.btn_add_scan;
      TextView btnAddScan = ViewBindings.findChildViewById(rootView, id);
      if (btnAddScan == null) {
        break missingId;
      }

      id = R.id.btn_add_shou;
      TextView btnAddShou = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShou == null) {
        break missingId;
      }

      id = R.id.lv_add_goodslist;
      ListView lvAddGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (lvAddGoodslist == null) {
        break missingId;
      }

      id = R.id.order_layout_belw;
      LinearLayout orderLayoutBelw = ViewBindings.findChildViewById(rootView, id);
      if (orderLayoutBelw == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_addgoodsinfo;
      TextView tvAddgoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddgoodsinfo == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityAddgoods2ListBinding((ConstraintLayout) rootView, backIv, btnAddReview,
          btnAddScan, btnAddShou, lvAddGoodslist, orderLayoutBelw, rlLayout, tvAddgoodsinfo);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
