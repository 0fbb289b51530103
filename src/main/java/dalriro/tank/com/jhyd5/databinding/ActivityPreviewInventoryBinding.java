/*
 * Gives typed access to the fourteen required child views of the activity_preview__inventory
 * layout under its ConstraintLayout root, including an ImageView, several TextViews, an EditText,
 * a ListView, five LinearLayouts and a RelativeLayout. Callers get an instance from inflate, which
 * builds the view tree from the layout and passes it on, or from bind on a tree they already hold.
 * bind resolves every child by id in a fixed sequence and either returns a complete holder or
 * throws. As a result, no instance is ever created with a field left null.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityPreviewInventoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind cast from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnInventoryBack;

  @NonNull
  public final TextView btnInventorysavelocal;

  @NonNull
  public final TextView btnInventorysubmit;

  @NonNull
  public final EditText etInventoryShelves;

  @NonNull
  public final LinearLayout inventoryBottom;

  @NonNull
  public final LinearLayout inventoryHead;

  @NonNull
  public final LinearLayout linl312;

  @NonNull
  public final TextView lvInventorygoodsHeixian;

  @NonNull
  public final ListView lvInventorygoodsList;

  @NonNull
  public final LinearLayout preinventoryTop;

  @NonNull
  public final LinearLayout preinventoryTop3;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvInventoryMkt;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private ActivityPreviewInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnInventoryBack,
      @NonNull TextView btnInventorysavelocal, @NonNull TextView btnInventorysubmit,
      @NonNull EditText etInventoryShelves, @NonNull LinearLayout inventoryBottom,
      @NonNull LinearLayout inventoryHead, @NonNull LinearLayout linl312,
      @NonNull TextView lvInventorygoodsHeixian, @NonNull ListView lvInventorygoodsList,
      @NonNull LinearLayout preinventoryTop, @NonNull LinearLayout preinventoryTop3,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvInventoryMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnInventoryBack = btnInventoryBack;
    this.btnInventorysavelocal = btnInventorysavelocal;
    this.btnInventorysubmit = btnInventorysubmit;
    this.etInventoryShelves = etInventoryShelves;
    this.inventoryBottom = inventoryBottom;
    this.inventoryHead = inventoryHead;
    this.linl312 = linl312;
    this.lvInventorygoodsHeixian = lvInventorygoodsHeixian;
    this.lvInventorygoodsList = lvInventorygoodsList;
    this.preinventoryTop = preinventoryTop;
    this.preinventoryTop3 = preinventoryTop3;
    this.rlLayout = rlLayout;
    this.tvInventoryMkt = tvInventoryMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent yet and the caller must attach it itself.
   */
  @NonNull
  public static ActivityPreviewInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attaching is left to
    // the next step; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview__inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewInventoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing view stops the scan; a layout lacking
      // both backIv and tv_inventory_mkt therefore reports only backIv.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_back;
      TextView btnInventoryBack = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryBack == null) {
        break missingId;
      }

      id = R.id.btn_inventorysavelocal;
      TextView btnInventorysavelocal = ViewBindings.findChildViewById(rootView, id);
      if (btnInventorysavelocal == null) {
        break missingId;
      }

      id = R.id.btn_inventorysubmit;
      TextView btnInventorysubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnInventorysubmit == null) {
        break missingId;
      }

      id = R.id.et_inventory_shelves;
      EditText etInventoryShelves = ViewBindings.findChildViewById(rootView, id);
      if (etInventoryShelves == null) {
        break missingId;
      }

      id = R.id.inventory_bottom;
      LinearLayout inventoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (inventoryBottom == null) {
        break missingId;
      }

      id = R.id.inventory_head;
      LinearLayout inventoryHead = ViewBindings.findChildViewById(rootView, id);
      if (inventoryHead == null) {
        break missingId;
      }

      id = R.id.linl312;
      LinearLayout linl312 = ViewBindings.findChildViewById(rootView, id);
      if (linl312 == null) {
        break missingId;
      }

      id = R.id.lv_inventorygoods_heixian;
      TextView lvInventorygoodsHeixian = ViewBindings.findChildViewById(rootView, id);
      if (lvInventorygoodsHeixian == null) {
        break missingId;
      }

      id = R.id.lv_inventorygoods_list;
      ListView lvInventorygoodsList = ViewBindings.findChildViewById(rootView, id);
      if (lvInventorygoodsList == null) {
        break missingId;
      }

      id = R.id.preinventory_top;
      LinearLayout preinventoryTop = ViewBindings.findChildViewById(rootView, id);
      if (preinventoryTop == null) {
        break missingId;
      }

      id = R.id.preinventory_top3;
      LinearLayout preinventoryTop3 = ViewBindings.findChildViewById(rootView, id);
      if (preinventoryTop3 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_inventory_mkt;
      TextView tvInventoryMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryMkt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPreviewInventoryBinding((ConstraintLayout) rootView, backIv,
          btnInventoryBack, btnInventorysavelocal, btnInventorysubmit, etInventoryShelves,
          inventoryBottom, inventoryHead, linl312, lvInventorygoodsHeixian, lvInventorygoodsList,
          preinventoryTop, preinventoryTop3, rlLayout, tvInventoryMkt);
    }
    // getResourceName turns the int id into its full package:type/name string, ending in
    // id/et_inventory_shelves when that view is absent, and the exception carries it in its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
