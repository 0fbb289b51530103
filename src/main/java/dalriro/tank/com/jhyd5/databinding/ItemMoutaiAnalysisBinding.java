/*
 * Gives typed access to the views of the item_moutai_analysis layout, a LinearLayout root holding
 * twelve TextViews. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up every TextView by id in a fixed order and only then calls the private constructor, so
 * the twelve public fields are set together and none is null. A view that cannot be found ends
 * bind with a NullPointerException naming its resource. An instance keeps no state beyond these
 * references.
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

/**
 * Instances come only from bind, because the constructor is private, so holding a binding means
 * every lookup already succeeded.
 */
public final class ItemMoutaiAnalysisBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMoutaiAnalysisBarcode;

  @NonNull
  public final TextView tvItemMoutaiAnalysisCancel;

  @NonNull
  public final TextView tvItemMoutaiAnalysisCustname;

  @NonNull
  public final TextView tvItemMoutaiAnalysisCusttel;

  @NonNull
  public final TextView tvItemMoutaiAnalysisGdname;

  @NonNull
  public final TextView tvItemMoutaiAnalysisPrice;

  @NonNull
  public final TextView tvItemMoutaiAnalysisSalesman;

  @NonNull
  public final TextView tvItemMoutaiAnalysisSaletime;

  @NonNull
  public final TextView tvItemMoutaiAnalysisScpc;

  @NonNull
  public final TextView tvItemMoutaiAnalysisTotal;

  @NonNull
  public final TextView tvItemMoutaiAnalysisWlcode;

  @NonNull
  public final TextView tvItemMoutaiAnalysisXssl;

  /**
   * Stores the references exactly as bind found them and checks nothing itself, so it relies on
   * bind having ruled out null for each argument.
   */
  private ItemMoutaiAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMoutaiAnalysisBarcode, @NonNull TextView tvItemMoutaiAnalysisCancel,
      @NonNull TextView tvItemMoutaiAnalysisCustname, @NonNull TextView tvItemMoutaiAnalysisCusttel,
      @NonNull TextView tvItemMoutaiAnalysisGdname, @NonNull TextView tvItemMoutaiAnalysisPrice,
      @NonNull TextView tvItemMoutaiAnalysisSalesman, @NonNull TextView tvItemMoutaiAnalysisSaletime,
      @NonNull TextView tvItemMoutaiAnalysisScpc, @NonNull TextView tvItemMoutaiAnalysisTotal,
      @NonNull TextView tvItemMoutaiAnalysisWlcode, @NonNull TextView tvItemMoutaiAnalysisXssl) {
    this.rootView = rootView;
    this.tvItemMoutaiAnalysisBarcode = tvItemMoutaiAnalysisBarcode;
    this.tvItemMoutaiAnalysisCancel = tvItemMoutaiAnalysisCancel;
    this.tvItemMoutaiAnalysisCustname = tvItemMoutaiAnalysisCustname;
    this.tvItemMoutaiAnalysisCusttel = tvItemMoutaiAnalysisCusttel;
    this.tvItemMoutaiAnalysisGdname = tvItemMoutaiAnalysisGdname;
    this.tvItemMoutaiAnalysisPrice = tvItemMoutaiAnalysisPrice;
    this.tvItemMoutaiAnalysisSalesman = tvItemMoutaiAnalysisSalesman;
    this.tvItemMoutaiAnalysisSaletime = tvItemMoutaiAnalysisSaletime;
    this.tvItemMoutaiAnalysisScpc = tvItemMoutaiAnalysisScpc;
    this.tvItemMoutaiAnalysisTotal = tvItemMoutaiAnalysisTotal;
    this.tvItemMoutaiAnalysisWlcode = tvItemMoutaiAnalysisWlcode;
    this.tvItemMoutaiAnalysisXssl = tvItemMoutaiAnalysisXssl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoutaiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoutaiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent still supplies layout
    // params for the root. If LayoutInflater attached the view itself, it would return the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_moutai_analysis, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMoutaiAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the failed
    // lookup. For example, with both the price and total views absent, the price check comes first
    // and its id is the one reported.
    missingId: {
      id = R.id.tv_item_moutai_analysis_barcode;
      // findChildViewById searches only the root's descendants and returns null when nothing has
      // this id; null is the only case that breaks out.
      TextView tvItemMoutaiAnalysisBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisBarcode == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_cancel;
      TextView tvItemMoutaiAnalysisCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_custname;
      TextView tvItemMoutaiAnalysisCustname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisCustname == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_custtel;
      TextView tvItemMoutaiAnalysisCusttel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisCusttel == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_gdname;
      TextView tvItemMoutaiAnalysisGdname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisGdname == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_price;
      TextView tvItemMoutaiAnalysisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_salesman;
      TextView tvItemMoutaiAnalysisSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisSalesman == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_saletime;
      TextView tvItemMoutaiAnalysisSaletime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisSaletime == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_scpc;
      TextView tvItemMoutaiAnalysisScpc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisScpc == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_total;
      TextView tvItemMoutaiAnalysisTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_wlcode;
      TextView tvItemMoutaiAnalysisWlcode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisWlcode == null) {
        break missingId;
      }

      id = R.id.tv_item_moutai_analysis_xssl;
      TextView tvItemMoutaiAnalysisXssl = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoutaiAnalysisXssl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemMoutaiAnalysisBinding((LinearLayout) rootView, tvItemMoutaiAnalysisBarcode,
          tvItemMoutaiAnalysisCancel, tvItemMoutaiAnalysisCustname, tvItemMoutaiAnalysisCusttel,
          tvItemMoutaiAnalysisGdname, tvItemMoutaiAnalysisPrice, tvItemMoutaiAnalysisSalesman,
          tvItemMoutaiAnalysisSaletime, tvItemMoutaiAnalysisScpc, tvItemMoutaiAnalysisTotal,
          tvItemMoutaiAnalysisWlcode, tvItemMoutaiAnalysisXssl);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // is readable. It throws Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a more specific type, whenever the layout lacks one
    // of the ids above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
