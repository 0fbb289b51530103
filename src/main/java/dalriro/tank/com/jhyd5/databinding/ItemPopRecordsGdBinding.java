/*
 * Binds one item_pop_records_gd layout. The static inflate overloads create the view tree and pass
 * its root to bind, which looks up a card and ten text views by id, in order, and builds the
 * object only if all are found. Any absent view stops the lookups and raises an exception naming
 * that id, so every instance has every field set. The card and the zkbl text view are found
 * through the same R.id constants that ItemPopQueryGdBinding uses, alongside ids specific to this
 * layout.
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

public final class ItemPopRecordsGdBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the item and the object getRoot returns; all other fields are views
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses id cv_item_pop_query_item, which the query item layout shares; findChildViewById searches
   * only within this root, so the shared name picks this layout's own card.
   */
  @NonNull
  public final CardView cvItemPopQueryItem;

  @NonNull
  public final TextView tvItemPopQueryPerson;

  @NonNull
  public final TextView tvItemPopQueryZkbl;

  @NonNull
  public final TextView tvItemPopRecordsBarcode;

  @NonNull
  public final TextView tvItemPopRecordsCdbl;

  @NonNull
  public final TextView tvItemPopRecordsGd;

  @NonNull
  public final TextView tvItemPopRecordsNewprice;

  @NonNull
  public final TextView tvItemPopRecordsOldprice;

  @NonNull
  public final TextView tvItemPopRecordsPrcieend;

  @NonNull
  public final TextView tvItemPopRecordsTime;

  @NonNull
  public final TextView tvItemPopRecordsXh;

  /**
   * Only bind calls this, after every lookup has returned a view; the parameter order matches the
   * field order.
   */
  private ItemPopRecordsGdBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItemPopQueryItem, @NonNull TextView tvItemPopQueryPerson,
      @NonNull TextView tvItemPopQueryZkbl, @NonNull TextView tvItemPopRecordsBarcode,
      @NonNull TextView tvItemPopRecordsCdbl, @NonNull TextView tvItemPopRecordsGd,
      @NonNull TextView tvItemPopRecordsNewprice, @NonNull TextView tvItemPopRecordsOldprice,
      @NonNull TextView tvItemPopRecordsPrcieend, @NonNull TextView tvItemPopRecordsTime,
      @NonNull TextView tvItemPopRecordsXh) {
    this.rootView = rootView;
    this.cvItemPopQueryItem = cvItemPopQueryItem;
    this.tvItemPopQueryPerson = tvItemPopQueryPerson;
    this.tvItemPopQueryZkbl = tvItemPopQueryZkbl;
    this.tvItemPopRecordsBarcode = tvItemPopRecordsBarcode;
    this.tvItemPopRecordsCdbl = tvItemPopRecordsCdbl;
    this.tvItemPopRecordsGd = tvItemPopRecordsGd;
    this.tvItemPopRecordsNewprice = tvItemPopRecordsNewprice;
    this.tvItemPopRecordsOldprice = tvItemPopRecordsOldprice;
    this.tvItemPopRecordsPrcieend = tvItemPopRecordsPrcieend;
    this.tvItemPopRecordsTime = tvItemPopRecordsTime;
    this.tvItemPopRecordsXh = tvItemPopRecordsXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: nothing is attached, and the root gets no
   * parent-specific layout parameters.
   */
  @NonNull
  public static ItemPopRecordsGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopRecordsGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches; the parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_pop_records_gd, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopRecordsGdBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, it names the view that was
    // missing.
    int id;
    // Every break leaves this block and skips the return, landing on the error path below.
    missingId: {
      id = R.id.cv_item_pop_query_item;
      CardView cvItemPopQueryItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItemPopQueryItem == null) {
        break missingId;
      }

      // tv_item_pop_query_person is checked second; if both it and a later view were missing, only
      // this id would appear in the error.
      id = R.id.tv_item_pop_query_person;
      TextView tvItemPopQueryPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryPerson == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_query_zkbl;
      TextView tvItemPopQueryZkbl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopQueryZkbl == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_barcode;
      TextView tvItemPopRecordsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_cdbl;
      TextView tvItemPopRecordsCdbl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsCdbl == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_gd;
      TextView tvItemPopRecordsGd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsGd == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_newprice;
      TextView tvItemPopRecordsNewprice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsNewprice == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_oldprice;
      TextView tvItemPopRecordsOldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsOldprice == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_prcieend;
      TextView tvItemPopRecordsPrcieend = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsPrcieend == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_time;
      TextView tvItemPopRecordsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsTime == null) {
        break missingId;
      }

      id = R.id.tv_item_pop_records_xh;
      TextView tvItemPopRecordsXh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPopRecordsXh == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout or this
      // cast throws.
      return new ItemPopRecordsGdBinding((LinearLayout) rootView, cvItemPopQueryItem,
          tvItemPopQueryPerson, tvItemPopQueryZkbl, tvItemPopRecordsBarcode, tvItemPopRecordsCdbl,
          tvItemPopRecordsGd, tvItemPopRecordsNewprice, tvItemPopRecordsOldprice,
          tvItemPopRecordsPrcieend, tvItemPopRecordsTime, tvItemPopRecordsXh);
    }
    // For example, a layout lacking tv_item_pop_records_gd passes the first five checks and breaks
    // on the sixth, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
