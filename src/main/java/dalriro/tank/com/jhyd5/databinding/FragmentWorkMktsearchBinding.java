/*
 * Binds the fragment_work_mktsearch layout to nine LinearLayout fields plus its FrameLayout root.
 * Both inflate overloads build the tree from that layout and end in bind. bind resolves the nine
 * ids in a fixed sequence and either returns a fully populated binding or throws, so no partly
 * filled binding ever exists. The fields are public and final, so callers read the views directly.
 * A binding stays tied to the one tree it was built from.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkMktsearchBinding implements ViewBinding {
  /**
   * Kept as FrameLayout because bind casts the inflated root to that class.
   */
  private final FrameLayout rootView;

  public final LinearLayout ModBillPsstatus;

  public final LinearLayout ModGoodsnosale;

  public final LinearLayout ModNegativeStock;

  public final LinearLayout ModPopTerminate;

  public final LinearLayout ModPricechangebybase;

  public final LinearLayout ModReportBhcx;

  public final LinearLayout ModReportGoodskcjj;

  public final LinearLayout ModReportQsjj;

  public final LinearLayout ModReportQskc;

  private FragmentWorkMktsearchBinding(FrameLayout rootView, LinearLayout ModBillPsstatus,
      LinearLayout ModGoodsnosale, LinearLayout ModNegativeStock, LinearLayout ModPopTerminate,
      LinearLayout ModPricechangebybase, LinearLayout ModReportBhcx,
      LinearLayout ModReportGoodskcjj, LinearLayout ModReportQsjj, LinearLayout ModReportQskc) {
    this.rootView = rootView;
    this.ModBillPsstatus = ModBillPsstatus;
    this.ModGoodsnosale = ModGoodsnosale;
    this.ModNegativeStock = ModNegativeStock;
    this.ModPopTerminate = ModPopTerminate;
    this.ModPricechangebybase = ModPricechangebybase;
    this.ModReportBhcx = ModReportBhcx;
    this.ModReportGoodskcjj = ModReportGoodskcjj;
    this.ModReportQsjj = ModReportQsjj;
    this.ModReportQskc = ModReportQskc;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkMktsearchBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until it is
    // added to one later.
    return inflate(inflater, null, false);
  }

  public static FragmentWorkMktsearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params and does not attach. The optional addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_mktsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkMktsearchBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that failed. For example, if Mod_pop_terminate, the fourth lookup, is missing,
    // three lookups succeed, the break fires with id equal to R.id.Mod_pop_terminate, and the five
    // lookups after it are skipped.
    missingId: {
      id = R.id.Mod_bill_psstatus;
      LinearLayout ModBillPsstatus = ViewBindings.findChildViewById(rootView, id);
      if (ModBillPsstatus == null) {
        break missingId;
      }

      id = R.id.Mod_goodsnosale;
      LinearLayout ModGoodsnosale = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsnosale == null) {
        break missingId;
      }

      id = R.id.Mod_negative_stock;
      LinearLayout ModNegativeStock = ViewBindings.findChildViewById(rootView, id);
      if (ModNegativeStock == null) {
        break missingId;
      }

      id = R.id.Mod_pop_terminate;
      LinearLayout ModPopTerminate = ViewBindings.findChildViewById(rootView, id);
      if (ModPopTerminate == null) {
        break missingId;
      }

      id = R.id.Mod_pricechangebybase;
      LinearLayout ModPricechangebybase = ViewBindings.findChildViewById(rootView, id);
      if (ModPricechangebybase == null) {
        break missingId;
      }

      id = R.id.Mod_report_bhcx;
      LinearLayout ModReportBhcx = ViewBindings.findChildViewById(rootView, id);
      if (ModReportBhcx == null) {
        break missingId;
      }

      id = R.id.Mod_report_goodskcjj;
      LinearLayout ModReportGoodskcjj = ViewBindings.findChildViewById(rootView, id);
      if (ModReportGoodskcjj == null) {
        break missingId;
      }

      id = R.id.Mod_report_qsjj;
      LinearLayout ModReportQsjj = ViewBindings.findChildViewById(rootView, id);
      if (ModReportQsjj == null) {
        break missingId;
      }

      id = R.id.Mod_report_qskc;
      LinearLayout ModReportQskc = ViewBindings.findChildViewById(rootView, id);
      if (ModReportQskc == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentWorkMktsearchBinding((FrameLayout) rootView, ModBillPsstatus,
          ModGoodsnosale, ModNegativeStock, ModPopTerminate, ModPricechangebybase, ModReportBhcx,
          ModReportGoodskcjj, ModReportQsjj, ModReportQskc);
    }
    // getResourceName converts the failing int id into a package:id/name string, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
