/*
 * Binds the item_contrast_goods_metric layout, a LinearLayout root with four TextViews. inflate
 * creates the views and passes the root to bind, which looks up tv_gm_a, tv_gm_b, tv_gm_d and
 * tv_gm_label in that order. It throws a NullPointerException naming the first absent id;
 * otherwise it returns a binding whose final fields stay fixed to those views.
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
 * Generated ViewBinding for {@code item_contrast_goods_metric.xml}.
 */
public final class ItemContrastGoodsMetricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGmA;

  @NonNull
  public final TextView tvGmB;

  @NonNull
  public final TextView tvGmD;

  @NonNull
  public final TextView tvGmLabel;

  /**
   * Only bind calls this, once each of the four lookups has returned non-null.
   */
  private ItemContrastGoodsMetricBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGmA,
      @NonNull TextView tvGmB, @NonNull TextView tvGmD, @NonNull TextView tvGmLabel) {
    this.rootView = rootView;
    this.tvGmA = tvGmA;
    this.tvGmB = tvGmB;
    this.tvGmD = tvGmD;
    this.tvGmLabel = tvGmLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContrastGoodsMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContrastGoodsMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; attachToParent true requires parent to be non-null, or the
    // addView call throws.
    View root = inflater.inflate(R.layout.item_contrast_goods_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContrastGoodsMetricBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks here with id left at the failing resource id.
    missingId: {
      id = R.id.tv_gm_a;
      TextView tvGmA = ViewBindings.findChildViewById(rootView, id);
      if (tvGmA == null) {
        break missingId;
      }

      id = R.id.tv_gm_b;
      TextView tvGmB = ViewBindings.findChildViewById(rootView, id);
      if (tvGmB == null) {
        break missingId;
      }

      id = R.id.tv_gm_d;
      TextView tvGmD = ViewBindings.findChildViewById(rootView, id);
      if (tvGmD == null) {
        break missingId;
      }

      id = R.id.tv_gm_label;
      TextView tvGmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGmLabel == null) {
        break missingId;
      }

      return new ItemContrastGoodsMetricBinding((LinearLayout) rootView, tvGmA, tvGmB, tvGmD,
          tvGmLabel);
    }
    // For example, a layout lacking tv_gm_d passes the first two checks, breaks on the third and
    // reports R.id.tv_gm_d by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
