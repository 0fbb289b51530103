/*
 * Inflates or wraps the fragment_adjust_price layout and exposes the LinearLayout ModPriceTrans
 * and the ImageView ModPriceTransLock under a FrameLayout root. Inflation passes the new root to
 * bind, which looks up both views in order and builds the binding only when each is present.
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

public final class FragmentAdjustPriceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ModPriceTrans;

  @NonNull
  public final ImageView ModPriceTransLock;

  private FragmentAdjustPriceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ModPriceTrans, @NonNull ImageView ModPriceTransLock) {
    this.rootView = rootView;
    this.ModPriceTrans = ModPriceTrans;
    this.ModPriceTransLock = ModPriceTransLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent serves only to size the root, and
    // the manual addView below requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_adjust_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustPriceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Mod_price_trans;
      LinearLayout ModPriceTrans = ViewBindings.findChildViewById(rootView, id);
      if (ModPriceTrans == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it equal to the view being sought: if
      // ModPriceTrans is found but ModPriceTransLock is null, the break leaves id at
      // Mod_price_trans_lock and the exception names that id.
      id = R.id.Mod_price_trans_lock;
      ImageView ModPriceTransLock = ViewBindings.findChildViewById(rootView, id);
      if (ModPriceTransLock == null) {
        break missingId;
      }

      return new FragmentAdjustPriceBinding((FrameLayout) rootView, ModPriceTrans,
          ModPriceTransLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
