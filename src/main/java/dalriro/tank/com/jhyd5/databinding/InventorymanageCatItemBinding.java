/*
 * Binds the inventorymanage_cat_item layout, a LinearLayout with five TextViews, to public final
 * fields. inflate creates the tree and passes the root to bind. bind searches for
 * tv_inven_cat_date, tv_inven_cat_inputor, tv_inven_cat_no, tv_inven_cat_num and tv_inven_cat_posi
 * in that order and throws a NullPointerException naming the first one missing. The constructor
 * runs only after every lookup has succeeded, so nothing is partially bound.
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

public final class InventorymanageCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvenCatDate;

  @NonNull
  public final TextView tvInvenCatInputor;

  @NonNull
  public final TextView tvInvenCatNo;

  @NonNull
  public final TextView tvInvenCatNum;

  @NonNull
  public final TextView tvInvenCatPosi;

  private InventorymanageCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvenCatDate, @NonNull TextView tvInvenCatInputor,
      @NonNull TextView tvInvenCatNo, @NonNull TextView tvInvenCatNum,
      @NonNull TextView tvInvenCatPosi) {
    this.rootView = rootView;
    this.tvInvenCatDate = tvInvenCatDate;
    this.tvInvenCatInputor = tvInvenCatInputor;
    this.tvInvenCatNo = tvInvenCatNo;
    this.tvInvenCatNum = tvInvenCatNum;
    this.tvInvenCatPosi = tvInvenCatPosi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventorymanageCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventorymanageCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root rather than
    // parent, which is what bind expects; the optional attach follows.
    View root = inflater.inflate(R.layout.inventorymanage_cat_item, parent, false);
    // The caller must pass a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventorymanageCatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_inven_cat_date;
      TextView tvInvenCatDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvenCatDate == null) {
        break missingId;
      }

      id = R.id.tv_inven_cat_inputor;
      TextView tvInvenCatInputor = ViewBindings.findChildViewById(rootView, id);
      if (tvInvenCatInputor == null) {
        break missingId;
      }

      id = R.id.tv_inven_cat_no;
      TextView tvInvenCatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvenCatNo == null) {
        break missingId;
      }

      id = R.id.tv_inven_cat_num;
      TextView tvInvenCatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvenCatNum == null) {
        break missingId;
      }

      id = R.id.tv_inven_cat_posi;
      TextView tvInvenCatPosi = ViewBindings.findChildViewById(rootView, id);
      if (tvInvenCatPosi == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InventorymanageCatItemBinding((LinearLayout) rootView, tvInvenCatDate,
          tvInvenCatInputor, tvInvenCatNo, tvInvenCatNum, tvInvenCatPosi);
    }
    // For instance, if tv_inven_cat_posi is the only missing view, the first four lookups succeed,
    // id is left as R.id.tv_inven_cat_posi, and that full resource name is appended to the
    // message; if tv_inven_cat_date were also missing, only date would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
