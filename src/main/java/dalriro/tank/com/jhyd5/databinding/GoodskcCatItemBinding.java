/*
 * Gives typed access to the goodskc_cat_item layout: a LinearLayout root and five TextViews.
 * inflate creates the view tree from that resource, adds it to a parent if asked, and passes it to
 * bind. bind resolves all five TextViews by ID before creating the instance. A tree that lacks any
 * of them produces a NullPointerException naming the first missing ID, never a binding with null
 * fields.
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

public final class GoodskcCatItemBinding implements ViewBinding {
  /**
   * The bound view cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodskcCatKcje;

  @NonNull
  public final TextView tvGoodskcCatKcsl;

  @NonNull
  public final TextView tvGoodskcCatMkt;

  @NonNull
  public final TextView tvGoodskcCatName;

  @NonNull
  public final TextView tvGoodskcCatStatus;

  /**
   * Private; bind null-checks every argument before passing it here.
   */
  private GoodskcCatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodskcCatKcje,
      @NonNull TextView tvGoodskcCatKcsl, @NonNull TextView tvGoodskcCatMkt,
      @NonNull TextView tvGoodskcCatName, @NonNull TextView tvGoodskcCatStatus) {
    this.rootView = rootView;
    this.tvGoodskcCatKcje = tvGoodskcCatKcje;
    this.tvGoodskcCatKcsl = tvGoodskcCatKcsl;
    this.tvGoodskcCatMkt = tvGoodskcCatMkt;
    this.tvGoodskcCatName = tvGoodskcCatName;
    this.tvGoodskcCatStatus = tvGoodskcCatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodskcCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodskcCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that addView below controls attachment; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.goodskc_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodskcCatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Lookups follow the declared order from kcje to status, and the first null exits the block
    // with id still set. If tv_goodskc_cat_name alone is missing, the message names it and the
    // status lookup never runs.
    missingId: {
      id = R.id.tv_goodskc_cat_kcje;
      TextView tvGoodskcCatKcje = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodskcCatKcje == null) {
        break missingId;
      }

      id = R.id.tv_goodskc_cat_kcsl;
      TextView tvGoodskcCatKcsl = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodskcCatKcsl == null) {
        break missingId;
      }

      id = R.id.tv_goodskc_cat_mkt;
      TextView tvGoodskcCatMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodskcCatMkt == null) {
        break missingId;
      }

      id = R.id.tv_goodskc_cat_name;
      TextView tvGoodskcCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodskcCatName == null) {
        break missingId;
      }

      id = R.id.tv_goodskc_cat_status;
      TextView tvGoodskcCatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodskcCatStatus == null) {
        break missingId;
      }

      return new GoodskcCatItemBinding((LinearLayout) rootView, tvGoodskcCatKcje, tvGoodskcCatKcsl,
          tvGoodskcCatMkt, tvGoodskcCatName, tvGoodskcCatStatus);
    }
    // The integer ID becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
