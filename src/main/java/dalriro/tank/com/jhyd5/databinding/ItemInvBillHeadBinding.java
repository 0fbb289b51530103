/*
 * Binds one bill-head row layout: a LinearLayout root, a nested LinearLayout and ten TextViews.
 * Callers use inflate, or call bind on an existing view. bind checks the eleven child ids one
 * after another in field order and throws on the first that is absent, naming it. The root is both
 * getRoot and llItemInvBillHead, so the two always refer to the same view. Each field is final and
 * set once in the private constructor, so a binding stays tied to the view tree it was built from.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemInvBillHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: this holds the root view itself, cast in bind, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llItemInvBillHead;

  @NonNull
  public final LinearLayout llItemInvBillHeadBottom;

  /**
   * Declared as a TextView, as are the fields below through llItemInvBillHeadXh, even though they
   * share the ll prefix of the layout fields above.
   */
  @NonNull
  public final TextView llItemInvBillHeadInfo;

  @NonNull
  public final TextView llItemInvBillHeadName;

  @NonNull
  public final TextView llItemInvBillHeadNo;

  @NonNull
  public final TextView llItemInvBillHeadPosition;

  @NonNull
  public final TextView llItemInvBillHeadSinfo;

  @NonNull
  public final TextView llItemInvBillHeadSjje;

  @NonNull
  public final TextView llItemInvBillHeadSl;

  @NonNull
  public final TextView llItemInvBillHeadStatus;

  @NonNull
  public final TextView llItemInvBillHeadTime;

  @NonNull
  public final TextView llItemInvBillHeadXh;

  /**
   * Takes the root twice, once as rootView and once as llItemInvBillHead; bind passes the same
   * object for both.
   */
  private ItemInvBillHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemInvBillHead, @NonNull LinearLayout llItemInvBillHeadBottom,
      @NonNull TextView llItemInvBillHeadInfo, @NonNull TextView llItemInvBillHeadName,
      @NonNull TextView llItemInvBillHeadNo, @NonNull TextView llItemInvBillHeadPosition,
      @NonNull TextView llItemInvBillHeadSinfo, @NonNull TextView llItemInvBillHeadSjje,
      @NonNull TextView llItemInvBillHeadSl, @NonNull TextView llItemInvBillHeadStatus,
      @NonNull TextView llItemInvBillHeadTime, @NonNull TextView llItemInvBillHeadXh) {
    this.rootView = rootView;
    this.llItemInvBillHead = llItemInvBillHead;
    this.llItemInvBillHeadBottom = llItemInvBillHeadBottom;
    this.llItemInvBillHeadInfo = llItemInvBillHeadInfo;
    this.llItemInvBillHeadName = llItemInvBillHeadName;
    this.llItemInvBillHeadNo = llItemInvBillHeadNo;
    this.llItemInvBillHeadPosition = llItemInvBillHeadPosition;
    this.llItemInvBillHeadSinfo = llItemInvBillHeadSinfo;
    this.llItemInvBillHeadSjje = llItemInvBillHeadSjje;
    this.llItemInvBillHeadSl = llItemInvBillHeadSl;
    this.llItemInvBillHeadStatus = llItemInvBillHeadStatus;
    this.llItemInvBillHeadTime = llItemInvBillHeadTime;
    this.llItemInvBillHeadXh = llItemInvBillHeadXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvBillHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvBillHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent is applied by addView instead, so
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_inv_bill_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvBillHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llItemInvBillHead = (LinearLayout) rootView;

      // Lookups run in this order, and findChildViewById searches the root's descendants. Only the
      // first missing id is reported, so a layout missing both bottom and xh reports only bottom.
      id = R.id.ll_item_inv_bill_head_bottom;
      LinearLayout llItemInvBillHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadBottom == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_info;
      TextView llItemInvBillHeadInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadInfo == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_name;
      TextView llItemInvBillHeadName = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadName == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_no;
      TextView llItemInvBillHeadNo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadNo == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_position;
      TextView llItemInvBillHeadPosition = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadPosition == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_sinfo;
      TextView llItemInvBillHeadSinfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadSinfo == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_sjje;
      TextView llItemInvBillHeadSjje = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadSjje == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_sl;
      TextView llItemInvBillHeadSl = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadSl == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_status;
      TextView llItemInvBillHeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadStatus == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_time;
      TextView llItemInvBillHeadTime = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadTime == null) {
        break missingId;
      }

      id = R.id.ll_item_inv_bill_head_xh;
      TextView llItemInvBillHeadXh = ViewBindings.findChildViewById(rootView, id);
      if (llItemInvBillHeadXh == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point, so every view handed to the constructor
      // is non-null, matching the @NonNull annotations.
      return new ItemInvBillHeadBinding((LinearLayout) rootView, llItemInvBillHead,
          llItemInvBillHeadBottom, llItemInvBillHeadInfo, llItemInvBillHeadName, llItemInvBillHeadNo,
          llItemInvBillHeadPosition, llItemInvBillHeadSinfo, llItemInvBillHeadSjje, llItemInvBillHeadSl,
          llItemInvBillHeadStatus, llItemInvBillHeadTime, llItemInvBillHeadXh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers that want to catch this layout error must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
