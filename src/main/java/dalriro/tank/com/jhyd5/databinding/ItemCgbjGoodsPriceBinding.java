/*
 * Binds the item_cgbj_goods_price layout: a LinearLayout root that is also exposed as
 * llCgbjPriceArea, one EditText and six TextViews. Both inflate methods end in bind. bind checks
 * the EditText first, takes the area from the root, then checks the TextViews in declaration
 * order. Any missing child aborts with a NullPointerException naming its id, so a returned binding
 * holds all eight views.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCgbjGoodsPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only editable child, and bind requires it before anything else. A layout without
   * it fails with et_cgbj_price_price in the message.
   */
  @NonNull
  public final EditText etCgbjPricePrice;

  /**
   * This is the same object as rootView, kept under its own name.
   */
  @NonNull
  public final LinearLayout llCgbjPriceArea;

  @NonNull
  public final TextView tvCgbjPriceCat;

  @NonNull
  public final TextView tvCgbjPriceCommit;

  @NonNull
  public final TextView tvCgbjPriceGdcode;

  @NonNull
  public final TextView tvCgbjPriceGname;

  @NonNull
  public final TextView tvCgbjPriceUnit;

  @NonNull
  public final TextView tvCgbjPriceXh;

  private ItemCgbjGoodsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCgbjPricePrice, @NonNull LinearLayout llCgbjPriceArea,
      @NonNull TextView tvCgbjPriceCat, @NonNull TextView tvCgbjPriceCommit,
      @NonNull TextView tvCgbjPriceGdcode, @NonNull TextView tvCgbjPriceGname,
      @NonNull TextView tvCgbjPriceUnit, @NonNull TextView tvCgbjPriceXh) {
    this.rootView = rootView;
    this.etCgbjPricePrice = etCgbjPricePrice;
    this.llCgbjPriceArea = llCgbjPriceArea;
    this.tvCgbjPriceCat = tvCgbjPriceCat;
    this.tvCgbjPriceCommit = tvCgbjPriceCommit;
    this.tvCgbjPriceGdcode = tvCgbjPriceGdcode;
    this.tvCgbjPriceGname = tvCgbjPriceGname;
    this.tvCgbjPriceUnit = tvCgbjPriceUnit;
    this.tvCgbjPriceXh = tvCgbjPriceXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCgbjGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCgbjGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing true to the inflater would return the
    // parent instead of the item root.
    View root = inflater.inflate(R.layout.item_cgbj_goods_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCgbjGoodsPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The EditText is checked before the root cast, so a missing EditText is reported as a
      // missing id even when the root is not a LinearLayout.
      id = R.id.et_cgbj_price_price;
      EditText etCgbjPricePrice = ViewBindings.findChildViewById(rootView, id);
      if (etCgbjPricePrice == null) {
        break missingId;
      }

      // No lookup is needed, because the area is the root view itself and the child search would
      // not return it.
      LinearLayout llCgbjPriceArea = (LinearLayout) rootView;

      id = R.id.tv_cgbj_price_cat;
      TextView tvCgbjPriceCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjPriceCat == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_price_commit;
      TextView tvCgbjPriceCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjPriceCommit == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_price_gdcode;
      TextView tvCgbjPriceGdcode = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjPriceGdcode == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_price_gname;
      TextView tvCgbjPriceGname = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjPriceGname == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_price_unit;
      TextView tvCgbjPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_cgbj_price_xh;
      TextView tvCgbjPriceXh = ViewBindings.findChildViewById(rootView, id);
      if (tvCgbjPriceXh == null) {
        break missingId;
      }

      return new ItemCgbjGoodsPriceBinding((LinearLayout) rootView, etCgbjPricePrice,
          llCgbjPriceArea, tvCgbjPriceCat, tvCgbjPriceCommit, tvCgbjPriceGdcode, tvCgbjPriceGname,
          tvCgbjPriceUnit, tvCgbjPriceXh);
    }
    // Example: if every view up to tv_cgbj_price_unit is found but tv_cgbj_price_xh is not, id was
    // last set to the xh id, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
