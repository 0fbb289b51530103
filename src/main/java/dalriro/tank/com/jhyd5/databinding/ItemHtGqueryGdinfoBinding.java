/*
 * Binds a LinearLayout row holding four TextViews, with the root itself also exposed as
 * llHtGqueryItemLayout. The inflate overloads build the row and delegate to bind. bind resolves
 * each text view by id in a fixed order and stops at the first one not found, throwing with that
 * id's resource name; on success every field is non-null.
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

public final class ItemHtGqueryGdinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind stores the root under a second name instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llHtGqueryItemLayout;

  @NonNull
  public final TextView tvHtGqueryItemCat;

  @NonNull
  public final TextView tvHtGqueryItemGdid;

  @NonNull
  public final TextView tvHtGqueryItemGname;

  @NonNull
  public final TextView tvHtGqueryItemUnit;

  private ItemHtGqueryGdinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHtGqueryItemLayout, @NonNull TextView tvHtGqueryItemCat,
      @NonNull TextView tvHtGqueryItemGdid, @NonNull TextView tvHtGqueryItemGname,
      @NonNull TextView tvHtGqueryItemUnit) {
    this.rootView = rootView;
    this.llHtGqueryItemLayout = llHtGqueryItemLayout;
    this.tvHtGqueryItemCat = tvHtGqueryItemCat;
    this.tvHtGqueryItemGdid = tvHtGqueryItemGdid;
    this.tvHtGqueryItemGname = tvHtGqueryItemGname;
    this.tvHtGqueryItemUnit = tvHtGqueryItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtGqueryGdinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtGqueryGdinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here and addView is called afterwards, a null parent works only when
    // attachToParent is false; with true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ht_gquery_gdinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtGqueryGdinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is done for this field, only a cast of the root, so a root that is not a
      // LinearLayout fails with ClassCastException before any id is checked.
      LinearLayout llHtGqueryItemLayout = (LinearLayout) rootView;

      id = R.id.tv_ht_gquery_item_cat;
      TextView tvHtGqueryItemCat = ViewBindings.findChildViewById(rootView, id);
      if (tvHtGqueryItemCat == null) {
        break missingId;
      }

      id = R.id.tv_ht_gquery_item_gdid;
      TextView tvHtGqueryItemGdid = ViewBindings.findChildViewById(rootView, id);
      if (tvHtGqueryItemGdid == null) {
        break missingId;
      }

      id = R.id.tv_ht_gquery_item_gname;
      TextView tvHtGqueryItemGname = ViewBindings.findChildViewById(rootView, id);
      if (tvHtGqueryItemGname == null) {
        break missingId;
      }

      id = R.id.tv_ht_gquery_item_unit;
      TextView tvHtGqueryItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHtGqueryItemUnit == null) {
        break missingId;
      }

      return new ItemHtGqueryGdinfoBinding((LinearLayout) rootView, llHtGqueryItemLayout,
          tvHtGqueryItemCat, tvHtGqueryItemGdid, tvHtGqueryItemGname, tvHtGqueryItemUnit);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view. For example, if tv_ht_gquery_item_cat exists but tv_ht_gquery_item_gdid does
    // not, the gdid name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
