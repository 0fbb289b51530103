/*
 * Inflates or wraps the fragment_bill_future layout and exposes three LinearLayout and ImageView
 * pairs, ModBillPspt, ModGoodsLosses and ModGoodsOverflow, each with its matching Lock image,
 * under a FrameLayout root. Both inflate overloads hand the new root to bind, which looks up the
 * six views by id in field order. The binding is constructed only when all six are found, so each
 * public field is non-null once an instance exists; otherwise one NullPointerException names the
 * first id that was missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentBillFutureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ModBillPspt;

  @NonNull
  public final ImageView ModBillPsptLock;

  @NonNull
  public final LinearLayout ModGoodsLosses;

  @NonNull
  public final ImageView ModGoodsLossesLock;

  @NonNull
  public final LinearLayout ModGoodsOverflow;

  @NonNull
  public final ImageView ModGoodsOverflowLock;

  private FragmentBillFutureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ModBillPspt, @NonNull ImageView ModBillPsptLock,
      @NonNull LinearLayout ModGoodsLosses, @NonNull ImageView ModGoodsLossesLock,
      @NonNull LinearLayout ModGoodsOverflow, @NonNull ImageView ModGoodsOverflowLock) {
    this.rootView = rootView;
    this.ModBillPspt = ModBillPspt;
    this.ModBillPsptLock = ModBillPsptLock;
    this.ModGoodsLosses = ModGoodsLosses;
    this.ModGoodsLossesLock = ModGoodsLossesLock;
    this.ModGoodsOverflow = ModGoodsOverflow;
    this.ModGoodsOverflowLock = ModGoodsOverflowLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false; parent only supplies layout params, and
    // attaching is done by hand just below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillFutureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the constructor and lands on the throw, with id
    // still holding the id whose lookup returned null.
    missingId: {
      id = R.id.Mod_bill_pspt;
      LinearLayout ModBillPspt = ViewBindings.findChildViewById(rootView, id);
      if (ModBillPspt == null) {
        break missingId;
      }

      id = R.id.Mod_bill_pspt_lock;
      ImageView ModBillPsptLock = ViewBindings.findChildViewById(rootView, id);
      if (ModBillPsptLock == null) {
        break missingId;
      }

      id = R.id.Mod_goods_losses;
      LinearLayout ModGoodsLosses = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsLosses == null) {
        break missingId;
      }

      id = R.id.Mod_goods_losses_lock;
      ImageView ModGoodsLossesLock = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsLossesLock == null) {
        break missingId;
      }

      id = R.id.Mod_goods_overflow;
      LinearLayout ModGoodsOverflow = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsOverflow == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if both Mod_goods_losses_lock and
      // Mod_goods_overflow_lock were absent, only Mod_goods_losses_lock is reported.
      id = R.id.Mod_goods_overflow_lock;
      ImageView ModGoodsOverflowLock = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsOverflowLock == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentBillFutureBinding((FrameLayout) rootView, ModBillPspt, ModBillPsptLock,
          ModGoodsLosses, ModGoodsLossesLock, ModGoodsOverflow, ModGoodsOverflowLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
