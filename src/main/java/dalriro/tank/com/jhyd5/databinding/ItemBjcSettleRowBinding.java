/*
 * Provides typed references to the three edit fields, the spinner and the three text views of one
 * item_bjc_settle_row layout whose root is a CardView. inflate builds the view and hands its root
 * to bind. bind resolves the seven ids in order and constructs the binding only if every one is
 * found; otherwise it throws with the missing id's name. The object keeps only these final
 * references, so callers read and write the inputs directly through the fields.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemBjcSettleRowBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * Set once from bind's lookup and never null afterwards, as with each public view field in this
   * class.
   */
  @NonNull public final EditText etSettleBillno;

  @NonNull public final EditText etSettleMemo;

  @NonNull public final EditText etSettleSl;

  @NonNull public final Spinner spinnerSettleType;

  @NonNull public final TextView tvSettleItemBarcode;

  @NonNull public final TextView tvSettleItemName;

  @NonNull public final TextView tvSettleSlInfo;

  /**
   * Reached only from bind. Three EditText parameters sit side by side, so their order must match
   * the call in bind, or the fields would point at the wrong inputs with no compile error.
   */
  private ItemBjcSettleRowBinding(@NonNull CardView rootView, @NonNull EditText etSettleBillno,
      @NonNull EditText etSettleMemo, @NonNull EditText etSettleSl,
      @NonNull Spinner spinnerSettleType, @NonNull TextView tvSettleItemBarcode,
      @NonNull TextView tvSettleItemName, @NonNull TextView tvSettleSlInfo) {
    this.rootView = rootView;
    this.etSettleBillno = etSettleBillno;
    this.etSettleMemo = etSettleMemo;
    this.etSettleSl = etSettleSl;
    this.spinnerSettleType = spinnerSettleType;
    this.tvSettleItemBarcode = tvSettleItemBarcode;
    this.tvSettleItemName = tvSettleItemName;
    this.tvSettleSlInfo = tvSettleSlInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBjcSettleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBjcSettleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView
    // below attaches. If attachToParent is true and parent is null, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bjc_settle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBjcSettleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view. For
    // example, if the two edit texts before et_settle_sl are found but et_settle_sl is not, id is
    // R.id.et_settle_sl and the spinner and text views are never looked up.
    missingId: {
      id = R.id.et_settle_billno;
      EditText etSettleBillno = ViewBindings.findChildViewById(rootView, id);
      if (etSettleBillno == null) {
        break missingId;
      }

      id = R.id.et_settle_memo;
      EditText etSettleMemo = ViewBindings.findChildViewById(rootView, id);
      if (etSettleMemo == null) {
        break missingId;
      }

      id = R.id.et_settle_sl;
      EditText etSettleSl = ViewBindings.findChildViewById(rootView, id);
      if (etSettleSl == null) {
        break missingId;
      }

      id = R.id.spinner_settle_type;
      Spinner spinnerSettleType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSettleType == null) {
        break missingId;
      }

      id = R.id.tv_settle_item_barcode;
      TextView tvSettleItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleItemBarcode == null) {
        break missingId;
      }

      id = R.id.tv_settle_item_name;
      TextView tvSettleItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleItemName == null) {
        break missingId;
      }

      id = R.id.tv_settle_sl_info;
      TextView tvSettleSlInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleSlInfo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; a root of another type throws
      // ClassCastException here.
      return new ItemBjcSettleRowBinding((CardView) rootView, etSettleBillno, etSettleMemo,
          etSettleSl, spinnerSettleType, tvSettleItemBarcode, tvSettleItemName, tvSettleSlInfo);
    }
    // Converts the failing id to its resource name, so the exception tells which of the seven
    // views the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
