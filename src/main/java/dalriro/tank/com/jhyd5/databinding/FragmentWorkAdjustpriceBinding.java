/*
 * Gives typed access to the fragment_work_adjustprice layout: a FrameLayout root and two required
 * LinearLayout children. The inflate overloads build the tree and pass it to bind. bind returns an
 * instance only if both children exist and otherwise throws, naming the first one not found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkAdjustpriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ModPricePop;

  @NonNull
  public final LinearLayout ModPriceTrans;

  /**
   * Private, and reached only from bind after both lookups succeed.
   */
  private FragmentWorkAdjustpriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ModPricePop, @NonNull LinearLayout ModPriceTrans) {
    this.rootView = rootView;
    this.ModPricePop = ModPricePop;
    this.ModPriceTrans = ModPriceTrans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkAdjustpriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkAdjustpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. If
    // attachToParent is true, parent must be non-null or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_adjustprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkAdjustpriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id tracks the ID being checked. A break leaves it naming the missing view.
    missingId: {
      id = R.id.Mod_price_pop;
      LinearLayout ModPricePop = ViewBindings.findChildViewById(rootView, id);
      if (ModPricePop == null) {
        break missingId;
      }

      id = R.id.Mod_price_trans;
      LinearLayout ModPriceTrans = ViewBindings.findChildViewById(rootView, id);
      if (ModPriceTrans == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentWorkAdjustpriceBinding((FrameLayout) rootView, ModPricePop, ModPriceTrans);
    }
    // If Mod_price_pop is missing, it is the ID named and Mod_price_trans is never checked. If
    // only Mod_price_trans is missing, the message names Mod_price_trans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
