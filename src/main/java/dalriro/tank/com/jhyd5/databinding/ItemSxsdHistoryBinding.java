/*
 * Wraps one inflated item_sxsd_history layout with a RelativeLayout root and exposes its eight
 * looked-up children, plus the root under a second name, as final fields. The two inflate
 * overloads differ only in whether a parent is used, and both end in bind. bind resolves the
 * children in a fixed order and throws on the first missing id. It returns a binding only when
 * every required view is present. The binding holds references only and has no behaviour beyond
 * getRoot.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSxsdHistoryBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a root of another type raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearItemFenge;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout relativelayoutSdGoodsitem;

  @NonNull
  public final TextView tvSdhistoryBarcode;

  @NonNull
  public final TextView tvSdhistoryCommittime;

  @NonNull
  public final TextView tvSdhistoryDel;

  @NonNull
  public final TextView tvSdhistoryGoodsname;

  @NonNull
  public final TextView tvSdhistoryMkt;

  @NonNull
  public final TextView tvSdhistorySdj;

  @NonNull
  public final TextView tvSdhistorySjbet;

  @NonNull
  public final TextView tvSdhistorySsj;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * relativelayoutSdGoodsitem.
   */
  private ItemSxsdHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearItemFenge, @NonNull RelativeLayout relativelayoutSdGoodsitem,
      @NonNull TextView tvSdhistoryBarcode, @NonNull TextView tvSdhistoryCommittime,
      @NonNull TextView tvSdhistoryDel, @NonNull TextView tvSdhistoryGoodsname,
      @NonNull TextView tvSdhistoryMkt, @NonNull TextView tvSdhistorySdj,
      @NonNull TextView tvSdhistorySjbet, @NonNull TextView tvSdhistorySsj) {
    this.rootView = rootView;
    this.linearItemFenge = linearItemFenge;
    this.relativelayoutSdGoodsitem = relativelayoutSdGoodsitem;
    this.tvSdhistoryBarcode = tvSdhistoryBarcode;
    this.tvSdhistoryCommittime = tvSdhistoryCommittime;
    this.tvSdhistoryDel = tvSdhistoryDel;
    this.tvSdhistoryGoodsname = tvSdhistoryGoodsname;
    this.tvSdhistoryMkt = tvSdhistoryMkt;
    this.tvSdhistorySdj = tvSdhistorySdj;
    this.tvSdhistorySjbet = tvSdhistorySjbet;
    this.tvSdhistorySsj = tvSdhistorySsj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxsdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxsdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned View is the item root itself; the parent only
    // shapes layout params. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_sxsd_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxsdHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so when a check fails and breaks out, id still
    // names the view that was not found. For example, a layout without tv_sdhistory_sjbet passes
    // the first six checks and reports that entry.
    missingId: {
      id = R.id.linear_item_fenge;
      LinearLayout linearItemFenge = ViewBindings.findChildViewById(rootView, id);
      if (linearItemFenge == null) {
        break missingId;
      }

      // No lookup or null check is made here: the root is cast and reused, so this step cannot
      // trigger the missing-view error.
      RelativeLayout relativelayoutSdGoodsitem = (RelativeLayout) rootView;

      id = R.id.tv_sdhistory_barcode;
      TextView tvSdhistoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryBarcode == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_committime;
      TextView tvSdhistoryCommittime = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryCommittime == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_del;
      TextView tvSdhistoryDel = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryDel == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_goodsname;
      TextView tvSdhistoryGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_mkt;
      TextView tvSdhistoryMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryMkt == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_sdj;
      TextView tvSdhistorySdj = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistorySdj == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_sjbet;
      TextView tvSdhistorySjbet = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistorySjbet == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_ssj;
      TextView tvSdhistorySsj = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistorySsj == null) {
        break missingId;
      }

      // The second cast of rootView matches the one above; both must succeed for a binding to be
      // returned.
      return new ItemSxsdHistoryBinding((RelativeLayout) rootView, linearItemFenge,
          relativelayoutSdGoodsitem, tvSdhistoryBarcode, tvSdhistoryCommittime, tvSdhistoryDel,
          tvSdhistoryGoodsname, tvSdhistoryMkt, tvSdhistorySdj, tvSdhistorySjbet, tvSdhistorySsj);
    }
    // Only reached by a break. The numeric id is converted to its resource name so the message
    // identifies the layout entry, and a NullPointerException is thrown instead of returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
