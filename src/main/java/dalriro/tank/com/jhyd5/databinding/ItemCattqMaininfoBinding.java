/*
 * Wraps the item_cattq_maininfo layout, a LinearLayout root containing a CardView, a second
 * LinearLayout and three TextViews. Callers use inflate, which inflates without attaching,
 * optionally adds the root to a parent, and calls bind, or they call bind directly on an existing
 * root. bind resolves all five children by ID before building the binding, and throws naming the
 * first one missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCattqMaininfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCattqItem;

  @NonNull
  public final LinearLayout llTqcatTop;

  @NonNull
  public final TextView tvCatItemMlinfo;

  @NonNull
  public final TextView tvCattqItemGdinfo;

  @NonNull
  public final TextView tvCattqItemXsinfo;

  /**
   * Assigns each found view to its final field; only bind calls this, after every lookup has
   * returned non-null.
   */
  private ItemCattqMaininfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCattqItem,
      @NonNull LinearLayout llTqcatTop, @NonNull TextView tvCatItemMlinfo,
      @NonNull TextView tvCattqItemGdinfo, @NonNull TextView tvCattqItemXsinfo) {
    this.rootView = rootView;
    this.cvCattqItem = cvCattqItem;
    this.llTqcatTop = llTqcatTop;
    this.tvCatItemMlinfo = tvCatItemMlinfo;
    this.tvCattqItemGdinfo = tvCattqItemGdinfo;
    this.tvCattqItemXsinfo = tvCattqItemXsinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCattqMaininfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached until the caller adds it, and no container layout
    // params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCattqMaininfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // receives the LinearLayout it casts to.
    View root = inflater.inflate(R.layout.item_cattq_maininfo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCattqMaininfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // For example, if cv_cattq_item is found but ll_tqcat_top is not, id is left at
      // R.id.ll_tqcat_top and the three TextViews are never searched.
      id = R.id.cv_cattq_item;
      CardView cvCattqItem = ViewBindings.findChildViewById(rootView, id);
      if (cvCattqItem == null) {
        break missingId;
      }

      id = R.id.ll_tqcat_top;
      LinearLayout llTqcatTop = ViewBindings.findChildViewById(rootView, id);
      if (llTqcatTop == null) {
        break missingId;
      }

      id = R.id.tv_cat_item_mlinfo;
      TextView tvCatItemMlinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCatItemMlinfo == null) {
        break missingId;
      }

      id = R.id.tv_cattq_item_gdinfo;
      TextView tvCattqItemGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCattqItemGdinfo == null) {
        break missingId;
      }

      id = R.id.tv_cattq_item_xsinfo;
      TextView tvCattqItemXsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCattqItemXsinfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemCattqMaininfoBinding((LinearLayout) rootView, cvCattqItem, llTqcatTop,
          tvCatItemMlinfo, tvCattqItemGdinfo, tvCattqItemXsinfo);
    }
    // getResourceName gives the full package:type/entry name for the failing ID, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
