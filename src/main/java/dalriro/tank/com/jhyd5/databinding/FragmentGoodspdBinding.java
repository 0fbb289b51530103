/*
 * Holds typed references to the four required views of the fragment_goodspd layout, whose root is
 * a FrameLayout: two LinearLayouts and two ImageViews. inflate builds the tree and bind looks the
 * four up by id, throwing a NullPointerException that names the first one absent.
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

public final class FragmentGoodspdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names keep the capital letter of the Mod_ ids, so Mod_goodsroll becomes ModGoodsroll
   * rather than a lower-case name.
   */
  @NonNull
  public final LinearLayout ModGoodsroll;

  @NonNull
  public final ImageView ModGoodsrollLock;

  @NonNull
  public final LinearLayout ModInventory;

  @NonNull
  public final ImageView ModInventoryLock;

  /**
   * Only bind calls this, after null-checking all four views.
   */
  private FragmentGoodspdBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ModGoodsroll, @NonNull ImageView ModGoodsrollLock,
      @NonNull LinearLayout ModInventory, @NonNull ImageView ModInventoryLock) {
    this.rootView = rootView;
    this.ModGoodsroll = ModGoodsroll;
    this.ModGoodsrollLock = ModGoodsrollLock;
    this.ModInventory = ModInventory;
    this.ModInventoryLock = ModInventoryLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodspdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodspdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned; with attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_goodspd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodspdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break reaches the throw; the return inside needs all four lookups to succeed.
    missingId: {
      id = R.id.Mod_goodsroll;
      LinearLayout ModGoodsroll = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsroll == null) {
        break missingId;
      }

      id = R.id.Mod_goodsroll_lock;
      ImageView ModGoodsrollLock = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsrollLock == null) {
        break missingId;
      }

      id = R.id.Mod_inventory;
      LinearLayout ModInventory = ViewBindings.findChildViewById(rootView, id);
      if (ModInventory == null) {
        break missingId;
      }

      id = R.id.Mod_inventory_lock;
      ImageView ModInventoryLock = ViewBindings.findChildViewById(rootView, id);
      if (ModInventoryLock == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentGoodspdBinding((FrameLayout) rootView, ModGoodsroll, ModGoodsrollLock,
          ModInventory, ModInventoryLock);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
