/*
 * Binds the fragment_roll_mine layout, whose outermost view is a LinearLayout, to typed fields for
 * nine named child views. inflate creates the tree without attaching it, adds it to the parent
 * only on request, and hands the root to bind. bind resolves each child by ID in declaration order
 * and builds the binding only if every lookup succeeds; otherwise it throws, naming the first
 * missing ID. Each field is final, so one binding always refers to a single inflated tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * 这个类，是根据fragment_roll_mine这个xml布局文件，
 * 自动生成的一个类，在这个类中，提供了对fragment_roll_mine这个布局文件的所有控件实例的初始化工作。
 */
public final class FragmentRollMineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; a layout whose outermost view is another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivRollMineBack;

  @NonNull
  public final TextView btnInventoryCha;

  /**
   * Uses the project's own ClearEditText widget, so the layout element with ID
   * et_inventory_barcode must be that class or a subclass of it for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ClearEditText etInventoryBarcode;

  @NonNull
  public final RecyclerView rvMineInventorymanage;

  @NonNull
  public final TextView tvMyInventory;

  @NonNull
  public final TextView tvPdrqDate;

  @NonNull
  public final TextView tvRollChaCount;

  @NonNull
  public final TextView tvRollChaTitle;

  @NonNull
  public final TextView tvRollMineMkt;

  private FragmentRollMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivRollMineBack, @NonNull TextView btnInventoryCha,
      @NonNull ClearEditText etInventoryBarcode, @NonNull RecyclerView rvMineInventorymanage,
      @NonNull TextView tvMyInventory, @NonNull TextView tvPdrqDate, @NonNull TextView tvRollChaCount,
      @NonNull TextView tvRollChaTitle, @NonNull TextView tvRollMineMkt) {
    // Plain assignments with no checks; bind guarantees that every argument is non-null before it
    // calls this constructor.
    this.rootView = rootView;
    this.acivRollMineBack = acivRollMineBack;
    this.btnInventoryCha = btnInventoryCha;
    this.etInventoryBarcode = etInventoryBarcode;
    this.rvMineInventorymanage = rvMineInventorymanage;
    this.tvMyInventory = tvMyInventory;
    this.tvPdrqDate = tvPdrqDate;
    this.tvRollChaCount = tvRollChaCount;
    this.tvRollChaTitle = tvRollChaTitle;
    this.tvRollMineMkt = tvRollMineMkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Attaching is
    // done by hand afterwards, so true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_roll_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so when a lookup returns null and the block is
      // left, id names the view that was missing.
      id = R.id.aciv_roll_mine_back;
      AppCompatImageView acivRollMineBack = ViewBindings.findChildViewById(rootView, id);
      if (acivRollMineBack == null) {
        break missingId;
      }

      id = R.id.btn_inventory_cha;
      TextView btnInventoryCha = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryCha == null) {
        break missingId;
      }

      // If aciv_roll_mine_back and btn_inventory_cha are found but this ID is not, bind stops
      // here, and the later IDs are never looked up.
      id = R.id.et_inventory_barcode;
      ClearEditText etInventoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etInventoryBarcode == null) {
        break missingId;
      }

      id = R.id.rv_mine_inventorymanage;
      RecyclerView rvMineInventorymanage = ViewBindings.findChildViewById(rootView, id);
      if (rvMineInventorymanage == null) {
        break missingId;
      }

      id = R.id.tv_my_inventory;
      TextView tvMyInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInventory == null) {
        break missingId;
      }

      id = R.id.tv_pdrq_date;
      TextView tvPdrqDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPdrqDate == null) {
        break missingId;
      }

      id = R.id.tv_roll_cha_count;
      TextView tvRollChaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRollChaCount == null) {
        break missingId;
      }

      id = R.id.tv_roll_cha_title;
      TextView tvRollChaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRollChaTitle == null) {
        break missingId;
      }

      id = R.id.tv_roll_mine_mkt;
      TextView tvRollMineMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvRollMineMkt == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentRollMineBinding((LinearLayout) rootView, acivRollMineBack,
          btnInventoryCha, etInventoryBarcode, rvMineInventorymanage, tvMyInventory, tvPdrqDate,
          tvRollChaCount, tvRollChaTitle, tvRollMineMkt);
    }
    // Converts the int ID to its resource name, for example package:id/tv_pdrq_date, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
