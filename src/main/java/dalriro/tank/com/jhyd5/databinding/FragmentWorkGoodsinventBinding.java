/*
 * Binds the fragment_work_goodsinvent layout. Both inflate overloads build the tree and pass its
 * root to bind. bind finds two LinearLayout children, Mod_goodsroll and then Mod_inventory, and
 * stores them with the FrameLayout root, or throws if either is absent.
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

public final class FragmentWorkGoodsinventBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout ModGoodsroll;

  public final LinearLayout ModInventory;

  private FragmentWorkGoodsinventBinding(FrameLayout rootView, LinearLayout ModGoodsroll,
      LinearLayout ModInventory) {
    this.rootView = rootView;
    this.ModGoodsroll = ModGoodsroll;
    this.ModInventory = ModInventory;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkGoodsinventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWorkGoodsinventBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching and is added by hand afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_work_goodsinvent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkGoodsinventBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order. If both views are missing, the break after the first lookup
    // leaves id holding R.id.Mod_goodsroll, so only that name appears in the error.
    missingId: {
      id = R.id.Mod_goodsroll;
      LinearLayout ModGoodsroll = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsroll == null) {
        break missingId;
      }

      id = R.id.Mod_inventory;
      LinearLayout ModInventory = ViewBindings.findChildViewById(rootView, id);
      if (ModInventory == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentWorkGoodsinventBinding((FrameLayout) rootView, ModGoodsroll, ModInventory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
