/*
 * Binds an expandable bill-head row: a LinearLayout root holding three more LinearLayouts,
 * thirteen TextViews and a RecyclerView. inflate builds the row and passes it to bind. bind looks
 * up seventeen child ids in a fixed order, bails out at the first missing one and throws naming
 * it. The root is stored as both rootView and llItemInvMybillHead, so getRoot and that field are
 * the same view. A binding returned by either entry point has every view field set, and the fields
 * never change afterwards.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemInvMybillHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiaYearTitle;

  /**
   * Holds the root view itself rather than a child; bind sets it from the cast root, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemInvMybillHead;

  @NonNull
  public final LinearLayout llItemInvMybillHeadBdetail;

  @NonNull
  public final LinearLayout llItemInvMybillHeadBottom;

  /**
   * This and the fields down to llItemInvMybillHeadXh are TextViews, despite sharing the ll prefix
   * of the layout fields above.
   */
  @NonNull
  public final TextView llItemInvMybillHeadInfo;

  @NonNull
  public final TextView llItemInvMybillHeadName;

  @NonNull
  public final TextView llItemInvMybillHeadNo;

  @NonNull
  public final TextView llItemInvMybillHeadPosition;

  @NonNull
  public final TextView llItemInvMybillHeadSinfo;

  @NonNull
  public final TextView llItemInvMybillHeadSjje;

  @NonNull
  public final TextView llItemInvMybillHeadSl;

  @NonNull
  public final TextView llItemInvMybillHeadStatus;

  @NonNull
  public final TextView llItemInvMybillHeadTime;

  @NonNull
  public final TextView llItemInvMybillHeadXh;

  /**
   * Nested list inside the row. This binding only finds it, so whoever uses the binding must set
   * its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvItemInvMybillHeadBdetail;

  @NonNull
  public final TextView tvItemInvMybillHeadExpand;

  @NonNull
  public final TextView tvItemInvMybillHeadExpand2;

  @NonNull
  public final TextView tvItemInvMybillHeadUpdate;

  /**
   * Parameter order must match the argument order in bind exactly. Many neighbouring parameters
   * are TextViews, so swapping two would still compile but bind the wrong view.
   */
  private ItemInvMybillHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiaYearTitle, @NonNull LinearLayout llItemInvMybillHead,
      @NonNull LinearLayout llItemInvMybillHeadBdetail,
      @NonNull LinearLayout llItemInvMybillHeadBottom, @NonNull TextView llItemInvMybillHeadInfo,
      @NonNull TextView llItemInvMybillHeadName, @NonNull TextView llItemInvMybillHeadNo,
      @NonNull TextView llItemInvMybillHeadPosition, @NonNull TextView llItemInvMybillHeadSinfo,
      @NonNull TextView llItemInvMybillHeadSjje, @NonNull TextView llItemInvMybillHeadSl,
      @NonNull TextView llItemInvMybillHeadStatus, @NonNull TextView llItemInvMybillHeadTime,
      @NonNull TextView llItemInvMybillHeadXh,
      @NonNull RecyclerView rvItemInvMybillHeadBdetail,
      @NonNull TextView tvItemInvMybillHeadExpand, @NonNull TextView tvItemInvMybillHeadExpand2,
      @NonNull TextView tvItemInvMybillHeadUpdate) {
    this.rootView = rootView;
    this.llDiaYearTitle = llDiaYearTitle;
    this.llItemInvMybillHead = llItemInvMybillHead;
    this.llItemInvMybillHeadBdetail = llItemInvMybillHeadBdetail;
    this.llItemInvMybillHeadBottom = llItemInvMybillHeadBottom;
    this.llItemInvMybillHeadInfo = llItemInvMybillHeadInfo;
    this.llItemInvMybillHeadName = llItemInvMybillHeadName;
    this.llItemInvMybillHeadNo = llItemInvMybillHeadNo;
    this.llItemInvMybillHeadPosition = llItemInvMybillHeadPosition;
    this.llItemInvMybillHeadSinfo = llItemInvMybillHeadSinfo;
    this.llItemInvMybillHeadSjje = llItemInvMybillHeadSjje;
    this.llItemInvMybillHeadSl = llItemInvMybillHeadSl;
    this.llItemInvMybillHeadStatus = llItemInvMybillHeadStatus;
    this.llItemInvMybillHeadTime = llItemInvMybillHeadTime;
    this.llItemInvMybillHeadXh = llItemInvMybillHeadXh;
    this.rvItemInvMybillHeadBdetail = rvItemInvMybillHeadBdetail;
    this.tvItemInvMybillHeadExpand = tvItemInvMybillHeadExpand;
    this.tvItemInvMybillHeadExpand2 = tvItemInvMybillHeadExpand2;
    this.tvItemInvMybillHeadUpdate = tvItemInvMybillHeadUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvMybillHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and its XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvMybillHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens through addView below. With
    // attachToParent true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_inv_mybill_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the row has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemInvMybillHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing title is reported as a missing view even
      // when the root is not a LinearLayout. If the title is found and the root is another type,
      // the cast throws ClassCastException.
      id = R.id.ll_dia_year_title;
      LinearLayout llDiaYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDiaYearTitle == null) {
        break missingId;
      }

      // The cast root is reused as this field with no lookup, so id is not changed here.
      LinearLayout llItemInvMybillHead = (LinearLayout) rootView;

      id = R.id.ll_item_inv_mybill_head_bdetail;
      LinearLayout llItemInvMybillHeadBdetail = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadBdetail == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_bottom;
      LinearLayout llItemInvMybillHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_info;
      TextView llItemInvMybillHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadInfo == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_name;
      TextView llItemInvMybillHeadName = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadName == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_no;
      TextView llItemInvMybillHeadNo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadNo == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_position;
      TextView llItemInvMybillHeadPosition = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadPosition == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_sinfo;
      TextView llItemInvMybillHeadSinfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadSinfo == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_sjje;
      TextView llItemInvMybillHeadSjje = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadSjje == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_sl;
      TextView llItemInvMybillHeadSl = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadSl == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_status;
      TextView llItemInvMybillHeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadStatus == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_time;
      TextView llItemInvMybillHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadTime == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_mybill_head_xh;
      TextView llItemInvMybillHeadXh = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvMybillHeadXh == null) {
        break missingId;
      }

      // Example of the ordering: if both rv_item_inv_mybill_head_bdetail and
      // tv_item_inv_mybill_head_update are missing, id stops at the RecyclerView's id and only
      // that name appears in the message.
      id = R.id.rv_item_inv_mybill_head_bdetail;
      RecyclerView rvItemInvMybillHeadBdetail = ViewBindings.findChildViewById(rootView, id);
      if (rvItemInvMybillHeadBdetail == null) {
        break missingId;
      }

      id = R.id.tv_item_inv_mybill_head_expand;
      TextView tvItemInvMybillHeadExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvMybillHeadExpand == null) {
        break missingId;
      }

      id = R.id.tv_item_inv_mybill_head_expand2;
      TextView tvItemInvMybillHeadExpand2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvMybillHeadExpand2 == null) {
        break missingId;
      }

      id = R.id.tv_item_inv_mybill_head_update;
      TextView tvItemInvMybillHeadUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvMybillHeadUpdate == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded here, and the root is passed twice, as rootView and
      // as llItemInvMybillHead.
      return new ItemInvMybillHeadBinding((LinearLayout) rootView, llDiaYearTitle,
          llItemInvMybillHead, llItemInvMybillHeadBdetail, llItemInvMybillHeadBottom,
          llItemInvMybillHeadInfo, llItemInvMybillHeadName, llItemInvMybillHeadNo,
          llItemInvMybillHeadPosition, llItemInvMybillHeadSinfo, llItemInvMybillHeadSjje,
          llItemInvMybillHeadSl, llItemInvMybillHeadStatus, llItemInvMybillHeadTime, llItemInvMybillHeadXh,
          rvItemInvMybillHeadBdetail, tvItemInvMybillHeadExpand, tvItemInvMybillHeadExpand2,
          tvItemInvMybillHeadUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message from the resource name of the failing id; getResourceName itself
    // throws Resources.NotFoundException if the id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
