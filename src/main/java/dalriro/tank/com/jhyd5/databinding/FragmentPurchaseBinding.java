/*
 * Wraps the fragment_purchase layout, whose root is a FrameLayout, exposing four required
 * children: two LinearLayouts, each followed by an ImageView. inflate builds the tree and passes
 * its root to bind, which looks up the four ids in order. bind either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragmentPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ModAddgoods;

  @NonNull
  public final ImageView ModAddgoodsLock;

  @NonNull
  public final LinearLayout ModGoodsorder;

  @NonNull
  public final ImageView ModGoodsorderLock;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private FragmentPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ModAddgoods, @NonNull ImageView ModAddgoodsLock,
      @NonNull LinearLayout ModGoodsorder, @NonNull ImageView ModGoodsorderLock) {
    this.rootView = rootView;
    this.ModAddgoods = ModAddgoods;
    this.ModAddgoodsLock = ModAddgoodsLock;
    this.ModGoodsorder = ModGoodsorder;
    this.ModGoodsorderLock = ModGoodsorderLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the layout root. A true attachToParent then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The id is stored before each search below rootView, so a break leaves it naming the absent
      // view.
      id = R.id.Mod_addgoods;
      LinearLayout ModAddgoods = ViewBindings.findChildViewById(rootView, id);
      if (ModAddgoods == null) {
        break missingId;
      }

      id = R.id.Mod_addgoods_lock;
      ImageView ModAddgoodsLock = ViewBindings.findChildViewById(rootView, id);
      if (ModAddgoodsLock == null) {
        break missingId;
      }

      id = R.id.Mod_goodsorder;
      LinearLayout ModGoodsorder = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsorder == null) {
        break missingId;
      }

      id = R.id.Mod_goodsorder_lock;
      ImageView ModGoodsorderLock = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsorderLock == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentPurchaseBinding((FrameLayout) rootView, ModAddgoods, ModAddgoodsLock,
          ModGoodsorder, ModGoodsorderLock);
    }
    // Example: if only Mod_goodsorder_lock is absent, the first three lookups pass, and the
    // message ends with that entry's name in package:id/Mod_goodsorder_lock form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
