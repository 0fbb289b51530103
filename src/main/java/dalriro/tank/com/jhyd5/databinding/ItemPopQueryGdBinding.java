/*
 * Wraps one inflated item_pop_query_gd layout and holds typed references to its card and thirteen
 * text views. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated view straight to bind. bind resolves every child
 * by its R.id constant in a fixed order and builds the object only when all are present. Otherwise
 * it throws with the name of the first id it could not find. Once built, each field is final and
 * points into the same view tree that getRoot returns.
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

public final class ItemPopQueryGdBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored as the same object bind received after a cast to
   * LinearLayout; getRoot hands it back unchanged, and every other field is a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card found under the root by R.id.cv_item_pop_query_item; like the text views below it is
   * never null, because the private constructor is reached only after bind has checked every
   * lookup.
   */
  @NonNull
  public final CardView cvItemPopQueryItem;

  @NonNull
  public final TextView tvItemPopQueryBarcode;

  @NonNull
  public final TextView tvItemPopQueryCdbl;

  @NonNull
  public final TextView tvItemPopQueryCxqxl;

  @NonNull
  public final TextView tvItemPopQueryCxqxs;

  @NonNull
  public final TextView tvItemPopQueryGd;

  @NonNull
  public final TextView tvItemPopQueryKcje;

  @NonNull
  public final TextView tvItemPopQueryKcsl;

  @NonNull
  public final TextView tvItemPopQueryNewprice;

  @NonNull
  public final TextView tvItemPopQueryOldprice;

  @NonNull
  public final TextView tvItemPopQueryPrcieend;

  @NonNull
  public final TextView tvItemPopQueryTime;

  @NonNull
  public final TextView tvItemPopQueryXh;

  @NonNull
  public final TextView tvItemPopQueryZkbl;

  /**
   * Private so that bind is the only way to create an instance; it just stores the views bind
   * already resolved, taking them in the same order as the fields are declared.
   */
  private ItemPopQueryGdBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItemPopQueryItem, @NonNull TextView tvItemPopQueryBarcode,
      @NonNull TextView tvItemPopQueryCdbl, @NonNull TextView tvItemPopQueryCxqxl,
      @NonNull TextView tvItemPopQueryCxqxs, @NonNull TextView tvItemPopQueryGd,
      @NonNull TextView tvItemPopQueryKcje, @NonNull TextView tvItemPopQueryKcsl,
      @NonNull TextView tvItemPopQueryNewprice, @NonNull TextView tvItemPopQueryOldprice,
      @NonNull TextView tvItemPopQueryPrcieend, @NonNull TextView tvItemPopQueryTime,
      @NonNull TextView tvItemPopQueryXh, @NonNull TextView tvItemPopQueryZkbl) {
    this.rootView = rootView;
    this.cvItemPopQueryItem = cvItemPopQueryItem;
    this.tvItemPopQueryBarcode = tvItemPopQueryBarcode;
    this.tvItemPopQueryCdbl = tvItemPopQueryCdbl;
    this.tvItemPopQueryCxqxl = tvItemPopQueryCxqxl;
    this.tvItemPopQueryCxqxs = tvItemPopQueryCxqxs;
    this.tvItemPopQueryGd = tvItemPopQueryGd;
    this.tvItemPopQueryKcje = tvItemPopQueryKcje;
    this.tvItemPopQueryKcsl = tvItemPopQueryKcsl;
    this.tvItemPopQueryNewprice = tvItemPopQueryNewprice;
    this.tvItemPopQueryOldprice = tvItemPopQueryOldprice;
    this.tvItemPopQueryPrcieend = tvItemPopQueryPrcieend;
    this.tvItemPopQueryTime = tvItemPopQueryTime;
    this.tvItemPopQueryXh = tvItemPopQueryXh;
    this.tvItemPopQueryZkbl = tvItemPopQueryZkbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to one itself.
   */
  @NonNull
  public static ItemPopQueryGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, reaches the inflater only so the root receives layout parameters
   * suited to it; the inflater is never asked to attach, and attachment, if requested, happens in
   * a separate addView call.
   */
  @NonNull
  public static ItemPopQueryGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_query_gd, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPopQueryGdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; when a lookup fails, the break leaves it set to
    // that id, which the error path below turns into a name.
    int id;
    // Labeled block: passing every check reaches the return inside it, while any break jumps past
    // that return to the throw at the end.
    missingId: {
      id = R.id.cv_item_pop_query_item;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id, which is what each null check tests.
      CardView cvItemPopQueryItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItemPopQueryItem == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_barcode;
      TextView tvItemPopQueryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryBarcode == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_cdbl;
      TextView tvItemPopQueryCdbl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryCdbl == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_cxqxl;
      TextView tvItemPopQueryCxqxl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryCxqxl == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_cxqxs;
      TextView tvItemPopQueryCxqxs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryCxqxs == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_gd;
      TextView tvItemPopQueryGd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryGd == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_kcje;
      TextView tvItemPopQueryKcje = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryKcje == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_kcsl;
      TextView tvItemPopQueryKcsl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryKcsl == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_newprice;
      TextView tvItemPopQueryNewprice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryNewprice == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_oldprice;
      TextView tvItemPopQueryOldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryOldprice == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_prcieend;
      TextView tvItemPopQueryPrcieend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryPrcieend == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_time;
      TextView tvItemPopQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryTime == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_xh;
      TextView tvItemPopQueryXh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryXh == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_zkbl;
      TextView tvItemPopQueryZkbl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryZkbl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view whose top level has another type
      // fails with ClassCastException even when all children are found.
      return new ItemPopQueryGdBinding((LinearLayout) rootView, cvItemPopQueryItem,
          tvItemPopQueryBarcode, tvItemPopQueryCdbl, tvItemPopQueryCxqxl, tvItemPopQueryCxqxs,
          tvItemPopQueryGd, tvItemPopQueryKcje, tvItemPopQueryKcsl, tvItemPopQueryNewprice,
          tvItemPopQueryOldprice, tvItemPopQueryPrcieend, tvItemPopQueryTime, tvItemPopQueryXh,
          tvItemPopQueryZkbl);
    }
    // Converts the failing numeric id into its resource name for the message. For example, if
    // tv_item_pop_query_time is absent, the first eleven lookups succeed and the twelfth breaks
    // with id set to R.id.tv_item_pop_query_time, so the message ends with that entry's name;
    // later ids such as tv_item_pop_query_xh are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than by returning null, so callers of bind and
    // inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
