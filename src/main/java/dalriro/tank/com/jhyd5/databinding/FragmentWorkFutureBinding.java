/*
 * Binds the fragment_work_future layout to typed fields so callers can reach its views without
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds six LinearLayout children by id and wraps them, with the FrameLayout
 * root, in one object whose fields never change. bind either returns a fully populated binding or
 * throws. A new binding is needed for each newly inflated tree.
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

public final class FragmentWorkFutureBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that class. A root of any other
   * class fails in bind with ClassCastException.
   */
  private final FrameLayout rootView;

  public final LinearLayout ModBillBillflow;

  public final LinearLayout ModBillPinpan;

  public final LinearLayout ModBillPspt;

  public final LinearLayout ModBillSxdb;

  public final LinearLayout ModGoodsLosses;

  public final LinearLayout ModGoodsOverflow;

  private FragmentWorkFutureBinding(FrameLayout rootView, LinearLayout ModBillBillflow,
      LinearLayout ModBillPinpan, LinearLayout ModBillPspt, LinearLayout ModBillSxdb,
      LinearLayout ModGoodsLosses, LinearLayout ModGoodsOverflow) {
    this.rootView = rootView;
    this.ModBillBillflow = ModBillBillflow;
    this.ModBillPinpan = ModBillPinpan;
    this.ModBillPspt = ModBillPspt;
    this.ModBillSxdb = ModBillSxdb;
    this.ModGoodsLosses = ModGoodsLosses;
    this.ModGoodsOverflow = ModGoodsOverflow;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkFutureBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  public static FragmentWorkFutureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent, but never attached there; attaching is left to the
    // next step. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_work_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkFutureBinding bind(View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // missing view. For example, if Mod_bill_pinpan is absent, the first lookup succeeds, the
    // second breaks, and the four after it are never checked.
    missingId: {
      id = R.id.Mod_bill_billflow;
      LinearLayout ModBillBillflow = ViewBindings.findChildViewById(rootView, id);
      if (ModBillBillflow == null) {
        break missingId;
      }

      id = R.id.Mod_bill_pinpan;
      LinearLayout ModBillPinpan = ViewBindings.findChildViewById(rootView, id);
      if (ModBillPinpan == null) {
        break missingId;
      }

      id = R.id.Mod_bill_pspt;
      LinearLayout ModBillPspt = ViewBindings.findChildViewById(rootView, id);
      if (ModBillPspt == null) {
        break missingId;
      }

      id = R.id.Mod_bill_sxdb;
      LinearLayout ModBillSxdb = ViewBindings.findChildViewById(rootView, id);
      if (ModBillSxdb == null) {
        break missingId;
      }

      id = R.id.Mod_goods_losses;
      LinearLayout ModGoodsLosses = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsLosses == null) {
        break missingId;
      }

      id = R.id.Mod_goods_overflow;
      LinearLayout ModGoodsOverflow = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsOverflow == null) {
        break missingId;
      }

      return new FragmentWorkFutureBinding((FrameLayout) rootView, ModBillBillflow, ModBillPinpan,
          ModBillPspt, ModBillSxdb, ModGoodsLosses, ModGoodsOverflow);
    }
    // getResourceName turns the int id into a package:id/name string, so the message names the
    // view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
