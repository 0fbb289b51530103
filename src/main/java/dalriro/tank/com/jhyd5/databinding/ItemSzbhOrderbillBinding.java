/*
 * Binds one item_szbh_orderbill layout: a LinearLayout root holding an AppCompatImageButton and
 * three TextViews, with the root also exposed as llCgbjPriceArea. inflate builds the tree and
 * passes it to bind. bind resolves each child by id in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSzbhOrderbillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ivItemSzbhSh;

  /**
   * Same object as the root, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llCgbjPriceArea;

  @NonNull
  public final TextView tvItemSzbhBillno;

  @NonNull
  public final TextView tvItemSzbhDetailinfo;

  @NonNull
  public final TextView tvItemSzbhHeadinfo;

  /**
   * Private; bind passes the root both as rootView and as llCgbjPriceArea.
   */
  private ItemSzbhOrderbillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ivItemSzbhSh, @NonNull LinearLayout llCgbjPriceArea,
      @NonNull TextView tvItemSzbhBillno, @NonNull TextView tvItemSzbhDetailinfo,
      @NonNull TextView tvItemSzbhHeadinfo) {
    this.rootView = rootView;
    this.ivItemSzbhSh = ivItemSzbhSh;
    this.llCgbjPriceArea = llCgbjPriceArea;
    this.tvItemSzbhBillno = tvItemSzbhBillno;
    this.tvItemSzbhDetailinfo = tvItemSzbhDetailinfo;
    this.tvItemSzbhHeadinfo = tvItemSzbhHeadinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzbhOrderbillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzbhOrderbillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off at inflation so the item root is returned; attaching then happens by
    // hand and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_szbh_orderbill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzbhOrderbillBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view; a layout
    // lacking only tv_item_szbh_headinfo passes the first three checks and reports that name.
    missingId: {
      id = R.id.iv_item_szbh_sh;
      AppCompatImageButton ivItemSzbhSh = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSzbhSh == null) {
        break missingId;
      }

      // No lookup here, so this step cannot produce the missing-view error; a root that is not a
      // LinearLayout raises ClassCastException instead.
      LinearLayout llCgbjPriceArea = (LinearLayout) rootView;

      id = R.id.tv_item_szbh_billno;
      TextView tvItemSzbhBillno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSzbhBillno == null) {
        break missingId;
      }

      id = R.id.tv_item_szbh_detailinfo;
      TextView tvItemSzbhDetailinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSzbhDetailinfo == null) {
        break missingId;
      }

      id = R.id.tv_item_szbh_headinfo;
      TextView tvItemSzbhHeadinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSzbhHeadinfo == null) {
        break missingId;
      }

      // Built only after every check has passed, so each field of the returned binding is
      // non-null.
      return new ItemSzbhOrderbillBinding((LinearLayout) rootView, ivItemSzbhSh, llCgbjPriceArea,
          tvItemSzbhBillno, tvItemSzbhDetailinfo, tvItemSzbhHeadinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
