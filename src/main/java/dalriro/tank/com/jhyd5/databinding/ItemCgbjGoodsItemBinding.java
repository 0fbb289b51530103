/*
 * Binds the item_cgbj_goods_item layout, a LinearLayout root that also serves as
 * llItemCgbjItemArea, plus four TextViews. Inflation leads to bind, which takes the area from the
 * root by cast. It then checks each TextView id in order and throws with the id of the first one
 * it cannot find.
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

public final class ItemCgbjGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout llItemCgbjItemArea;

  @NonNull
  public final TextView tvCgbjItemGdcode;

  @NonNull
  public final TextView tvCgbjItemGname;

  @NonNull
  public final TextView tvCgbjItemGz;

  @NonNull
  public final TextView tvCgbjItemUnit;

  private ItemCgbjGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCgbjItemArea, @NonNull TextView tvCgbjItemGdcode,
      @NonNull TextView tvCgbjItemGname, @NonNull TextView tvCgbjItemGz,
      @NonNull TextView tvCgbjItemUnit) {
    this.rootView = rootView;
    this.llItemCgbjItemArea = llItemCgbjItemArea;
    this.tvCgbjItemGdcode = tvCgbjItemGdcode;
    this.tvCgbjItemGname = tvCgbjItemGname;
    this.tvCgbjItemGz = tvCgbjItemGz;
    this.tvCgbjItemUnit = tvCgbjItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCgbjGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCgbjGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and any attaching is done by addView. This way the view
    // handed to bind is always the item root and never the parent.
    View root = inflater.inflate(R.layout.item_cgbj_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCgbjGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The area is taken by cast rather than by lookup, because findChildViewById searches only
      // beneath rootView and never returns rootView itself. A root of another type throws
      // ClassCastException here, before any id is checked.
      LinearLayout llItemCgbjItemArea = (LinearLayout) rootView;

      id = R.id.tv_cgbj_item_gdcode;
      TextView tvCgbjItemGdcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjItemGdcode == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_item_gname;
      TextView tvCgbjItemGname = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjItemGname == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_item_gz;
      TextView tvCgbjItemGz = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjItemGz == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_item_unit;
      TextView tvCgbjItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjItemUnit == null) {
        break missingId;
      }

      return new ItemCgbjGoodsItemBinding((LinearLayout) rootView, llItemCgbjItemArea,
          tvCgbjItemGdcode, tvCgbjItemGname, tvCgbjItemGz, tvCgbjItemUnit);
    }
    // This line is reached only after a break, and id then holds the failed lookup. For example,
    // if the gdcode and gname views are found but the gz view is not, the message names
    // tv_cgbj_item_gz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
