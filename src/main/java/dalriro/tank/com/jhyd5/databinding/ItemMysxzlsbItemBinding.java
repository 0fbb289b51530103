/*
 * Binds the item_mysxzlsb_item layout, a LinearLayout root holding a NoScrollGridView and six
 * TextViews, to typed fields. inflate passes the inflated root to bind. bind finds the grid first
 * and then each TextView by id, building the instance only once all seven are present. The first
 * id that cannot be found ends bind with a NullPointerException carrying that resource's name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.NoScrollGridView;

public final class ItemMysxzlsbItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under this id is not a NoScrollGridView, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final NoScrollGridView itemGvMysxslsbShowPic;

  @NonNull
  public final TextView tvMyszlsbItemBarcode;

  @NonNull
  public final TextView tvMyszlsbItemMkt;

  @NonNull
  public final TextView tvMyszlsbItemName;

  @NonNull
  public final TextView tvMyszlsbItemPerson;

  @NonNull
  public final TextView tvMyszlsbItemQuality;

  @NonNull
  public final TextView tvMyszlsbItemTime;

  /**
   * Private, so the seven views it stores have all passed bind's null checks.
   */
  private ItemMysxzlsbItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView itemGvMysxslsbShowPic, @NonNull TextView tvMyszlsbItemBarcode,
      @NonNull TextView tvMyszlsbItemMkt, @NonNull TextView tvMyszlsbItemName,
      @NonNull TextView tvMyszlsbItemPerson, @NonNull TextView tvMyszlsbItemQuality,
      @NonNull TextView tvMyszlsbItemTime) {
    this.rootView = rootView;
    this.itemGvMysxslsbShowPic = itemGvMysxslsbShowPic;
    this.tvMyszlsbItemBarcode = tvMyszlsbItemBarcode;
    this.tvMyszlsbItemMkt = tvMyszlsbItemMkt;
    this.tvMyszlsbItemName = tvMyszlsbItemName;
    this.tvMyszlsbItemPerson = tvMyszlsbItemPerson;
    this.tvMyszlsbItemQuality = tvMyszlsbItemQuality;
    this.tvMyszlsbItemTime = tvMyszlsbItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMysxzlsbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMysxzlsbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the LinearLayout root that bind casts. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_mysxzlsb_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMysxzlsbItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is rewritten before every lookup. If the grid and the time view are both missing, the
    // break happens at the grid, and item_gv_mysxslsb_show_pic is reported.
    missingId: {
      id = R.id.item_gv_mysxslsb_show_pic;
      // The grid is checked first; none of the TextView lookups run until it is found.
      NoScrollGridView itemGvMysxslsbShowPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGvMysxslsbShowPic == null) {
        break missingId;
      }

      id = R.id.tv_myszlsb_item_barcode;
      TextView tvMyszlsbItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyszlsbItemBarcode == null) {
        break missingId;
      }

      id = R.id.tv_myszlsb_item_mkt;
      TextView tvMyszlsbItemMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMyszlsbItemMkt == null) {
        break missingId;
      }

      id = R.id.tv_myszlsb_item_name;
      TextView tvMyszlsbItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyszlsbItemName == null) {
        break missingId;
      }

      id = R.id.tv_myszlsb_item_person;
      TextView tvMyszlsbItemPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMyszlsbItemPerson == null) {
        break missingId;
      }

      id = R.id.tv_myszlsb_item_quality;
      TextView tvMyszlsbItemQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvMyszlsbItemQuality == null) {
        break missingId;
      }

      id = R.id.tv_myszlsb_item_time;
      TextView tvMyszlsbItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyszlsbItemTime == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMysxzlsbItemBinding((LinearLayout) rootView, itemGvMysxslsbShowPic,
          tvMyszlsbItemBarcode, tvMyszlsbItemMkt, tvMyszlsbItemName, tvMyszlsbItemPerson,
          tvMyszlsbItemQuality, tvMyszlsbItemTime);
    }
    // Uses the id left by the failed lookup; an id the resources do not contain makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
