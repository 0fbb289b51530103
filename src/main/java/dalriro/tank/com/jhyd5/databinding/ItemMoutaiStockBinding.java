/*
 * Binds the item_moutai_stock layout, a LinearLayout root with four TextViews, to typed fields.
 * The inflate overloads inflate that layout and pass its root to bind. bind finds the four views
 * by id in a fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemMoutaiStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMoutaiStockFhck;

  @NonNull
  public final TextView tvItemMoutaiStockFhtime;

  @NonNull
  public final TextView tvItemMoutaiStockQrsh;

  @NonNull
  public final TextView tvItemMoutaiStockWlcode;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ItemMoutaiStockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMoutaiStockFhck, @NonNull TextView tvItemMoutaiStockFhtime,
      @NonNull TextView tvItemMoutaiStockQrsh, @NonNull TextView tvItemMoutaiStockWlcode) {
    this.rootView = rootView;
    this.tvItemMoutaiStockFhck = tvItemMoutaiStockFhck;
    this.tvItemMoutaiStockFhtime = tvItemMoutaiStockFhtime;
    this.tvItemMoutaiStockQrsh = tvItemMoutaiStockQrsh;
    this.tvItemMoutaiStockWlcode = tvItemMoutaiStockWlcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoutaiStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoutaiStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself. The addView below does
    // any attaching and needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_moutai_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoutaiStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup. If only the
    // wlcode view is absent, the three earlier checks pass and the message names
    // tv_item_moutai_stock_wlcode.
    missingId: {
      id = R.id.tv_item_moutai_stock_fhck;
      // null here means no descendant of the root has this id.
      TextView tvItemMoutaiStockFhck = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiStockFhck == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_stock_fhtime;
      TextView tvItemMoutaiStockFhtime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiStockFhtime == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_stock_qrsh;
      TextView tvItemMoutaiStockQrsh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiStockQrsh == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_stock_wlcode;
      TextView tvItemMoutaiStockWlcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiStockWlcode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMoutaiStockBinding((LinearLayout) rootView, tvItemMoutaiStockFhck,
          tvItemMoutaiStockFhtime, tvItemMoutaiStockQrsh, tvItemMoutaiStockWlcode);
    }
    // Resolves the failed id to its resource name; an id unknown to the resources makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
