/*
 * Binds one item_price_head_scale layout: a check box and four text views under a LinearLayout
 * root. Both inflate overloads lead into bind, which looks up the five children by id in a fixed
 * order. It returns a binding only when every child is found, and otherwise throws with the
 * missing id's name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemPriceHeadScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input control in this binding; its checked state is neither read nor set here, only
   * exposed.
   */
  @NonNull
  public final CheckBox cbPriceHeadItemScaleChose;

  /**
   * Found through R.id.tv_price_head_item_gd_result, so that exact id must be present in
   * item_price_head_scale for bind to succeed.
   */
  @NonNull
  public final TextView tvPriceHeadItemGdResult;

  @NonNull
  public final TextView tvPriceHeadItemScaleGz;

  @NonNull
  public final TextView tvPriceHeadItemScaleIp;

  @NonNull
  public final TextView tvPriceHeadItemScaleScaleid;

  private ItemPriceHeadScaleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPriceHeadItemScaleChose, @NonNull TextView tvPriceHeadItemGdResult,
      @NonNull TextView tvPriceHeadItemScaleGz, @NonNull TextView tvPriceHeadItemScaleIp,
      @NonNull TextView tvPriceHeadItemScaleScaleid) {
    this.rootView = rootView;
    this.cbPriceHeadItemScaleChose = cbPriceHeadItemScaleChose;
    this.tvPriceHeadItemGdResult = tvPriceHeadItemGdResult;
    this.tvPriceHeadItemScaleGz = tvPriceHeadItemScaleGz;
    this.tvPriceHeadItemScaleIp = tvPriceHeadItemScaleIp;
    this.tvPriceHeadItemScaleScaleid = tvPriceHeadItemScaleScaleid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceHeadScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, supplies layout parameters; addView attaches the root only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemPriceHeadScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_head_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceHeadScaleBinding bind(@NonNull View rootView) {
    // After a break, id identifies the failed lookup. For example, a missing
    // tv_price_head_item_scale_ip breaks at the fourth check, after the check box, result and gz
    // views were found.
    int id;
    missingId: {
      id = R.id.cb_price_head_item_scale_chose;
      CheckBox cbPriceHeadItemScaleChose = ViewBindings.findChildViewById(rootView, id);
      if (cbPriceHeadItemScaleChose == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_gd_result;
      TextView tvPriceHeadItemGdResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemGdResult == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_scale_gz;
      TextView tvPriceHeadItemScaleGz = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemScaleGz == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_scale_ip;
      TextView tvPriceHeadItemScaleIp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemScaleIp == null) {
        break missingId;
      }

      id = R.id.tv_price_head_item_scale_scaleid;
      TextView tvPriceHeadItemScaleScaleid = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadItemScaleScaleid == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even though
      // all five children exist.
      return new ItemPriceHeadScaleBinding((LinearLayout) rootView, cbPriceHeadItemScaleChose,
          tvPriceHeadItemGdResult, tvPriceHeadItemScaleGz, tvPriceHeadItemScaleIp,
          tvPriceHeadItemScaleScaleid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout is signalled by a NullPointerException carrying the resource name,
    // never by a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
