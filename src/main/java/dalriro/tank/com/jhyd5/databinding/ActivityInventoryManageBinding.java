/*
 * Resolves the nine required views of the activity_inventory_manage layout into one holder of
 * public final fields. These are two LinearLayouts, a back image, a ListView, a RelativeLayout, an
 * EditText and text views. inflate creates the layout and delegates to bind. bind can also wrap a
 * view built elsewhere. bind checks each id in order and throws a NullPointerException with the
 * resource name of the first absent one, so a returned holder always has every field set.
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

public final class ActivityInventoryManageBinding implements ViewBinding {
  /**
   * The ConstraintLayout handed to bind, available through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutToooooop;

  @NonNull
  public final LinearLayout LinearLayoutToooop2;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnInventoryCha;

  @NonNull
  public final EditText etInventoryBarcode;

  @NonNull
  public final TextView etPdrqDate;

  @NonNull
  public final ListView lvInventorymanage;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvInventoryChosemkt;

  /**
   * Private, so bind is the only way in, and it calls this only when all nine views exist.
   */
  private ActivityInventoryManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutToooooop, @NonNull LinearLayout LinearLayoutToooop2,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnInventoryCha,
      @NonNull EditText etInventoryBarcode, @NonNull TextView etPdrqDate,
      @NonNull ListView lvInventorymanage, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvInventoryChosemkt) {
    this.rootView = rootView;
    this.LinearLayoutToooooop = LinearLayoutToooooop;
    this.LinearLayoutToooop2 = LinearLayoutToooop2;
    this.backIv = backIv;
    this.btnInventoryCha = btnInventoryCha;
    this.etInventoryBarcode = etInventoryBarcode;
    this.etPdrqDate = etPdrqDate;
    this.lvInventorymanage = lvInventorymanage;
    this.rlLayout = rlLayout;
    this.tvInventoryChosemkt = tvInventoryChosemkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a detached root that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the parent only contributes layout params. With
    // attachToParent true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Nine lookups in order, ending at the first miss. For example, if et_pdrq_date is absent, the
    // six ids before it are found, id is left as R.id.et_pdrq_date, and the last three are
    // skipped.
    missingId: {
      id = R.id.LinearLayout_toooooop;
      LinearLayout LinearLayoutToooooop = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToooooop == null) {
        break missingId;
      }

      id = R.id.LinearLayout_toooop2;
      LinearLayout LinearLayoutToooop2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToooop2 == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_cha;
      TextView btnInventoryCha = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryCha == null) {
        break missingId;
      }

      id = R.id.et_inventory_barcode;
      // The found view is cast to EditText on assignment, so a same-id view of an unrelated class
      // throws ClassCastException rather than being reported missing.
      EditText etInventoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etInventoryBarcode == null) {
        break missingId;
      }

      id = R.id.et_pdrq_date;
      TextView etPdrqDate = ViewBindings.findChildViewById(rootView, id);
      if (etPdrqDate == null) {
        break missingId;
      }

      id = R.id.lv_inventorymanage;
      ListView lvInventorymanage = ViewBindings.findChildViewById(rootView, id);
      if (lvInventorymanage == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_inventory_chosemkt;
      TextView tvInventoryChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryChosemkt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // even when all nine children were found.
      return new ActivityInventoryManageBinding((ConstraintLayout) rootView, LinearLayoutToooooop,
          LinearLayoutToooop2, backIv, btnInventoryCha, etInventoryBarcode, etPdrqDate,
          lvInventorymanage, rlLayout, tvInventoryChosemkt);
    }
    // Resolves the failed id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
