/*
 * Gives typed access to the item_contrast_goods_card layout: a LinearLayout root with a nested
 * LinearLayout and five TextViews. Callers inflate through either inflate overload, which ends in
 * bind, or pass an existing view to bind. bind resolves the six children by id in declaration
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException whose message carries the missing id's resource name.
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

/**
 * Generated ViewBinding for {@code item_contrast_goods_card.xml}.
 */
public final class ItemContrastGoodsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the card, resolved by id like the text views rather than taken from the
   * root.
   */
  @NonNull
  public final LinearLayout llGcMetrics;

  @NonNull
  public final TextView tvGcCode;

  @NonNull
  public final TextView tvGcFlag;

  @NonNull
  public final TextView tvGcHeadA;

  @NonNull
  public final TextView tvGcHeadB;

  @NonNull
  public final TextView tvGcName;

  /**
   * Private so that instances exist only after bind has verified all six views.
   */
  private ItemContrastGoodsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGcMetrics, @NonNull TextView tvGcCode, @NonNull TextView tvGcFlag,
      @NonNull TextView tvGcHeadA, @NonNull TextView tvGcHeadB, @NonNull TextView tvGcName) {
    this.rootView = rootView;
    this.llGcMetrics = llGcMetrics;
    this.tvGcCode = tvGcCode;
    this.tvGcFlag = tvGcFlag;
    this.tvGcHeadA = tvGcHeadA;
    this.tvGcHeadB = tvGcHeadB;
    this.tvGcName = tvGcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller is left to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflate returns the card root rather than
    // parent and bind receives the right view.
    View root = inflater.inflate(R.layout.item_contrast_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastGoodsCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block; the statements after it run only on that failure.
    missingId: {
      id = R.id.ll_gc_metrics;
      LinearLayout llGcMetrics = ViewBindings.findChildViewById(rootView, id);
      if (llGcMetrics == null) {
        break missingId;
      }

      id = R.id.tv_gc_code;
      TextView tvGcCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGcCode == null) {
        break missingId;
      }

      id = R.id.tv_gc_flag;
      TextView tvGcFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGcFlag == null) {
        break missingId;
      }

      id = R.id.tv_gc_head_a;
      TextView tvGcHeadA = ViewBindings.findChildViewById(rootView, id);
      if (tvGcHeadA == null) {
        break missingId;
      }

      id = R.id.tv_gc_head_b;
      TextView tvGcHeadB = ViewBindings.findChildViewById(rootView, id);
      if (tvGcHeadB == null) {
        break missingId;
      }

      id = R.id.tv_gc_name;
      TextView tvGcName = ViewBindings.findChildViewById(rootView, id);
      if (tvGcName == null) {
        break missingId;
      }

      return new ItemContrastGoodsCardBinding((LinearLayout) rootView, llGcMetrics, tvGcCode,
          tvGcFlag, tvGcHeadA, tvGcHeadB, tvGcName);
    }
    // If tv_gc_flag is the first absent view, ll_gc_metrics and tv_gc_code pass and the third
    // check breaks. The message then ends with the flag view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
