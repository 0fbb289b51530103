/*
 * Binds the item_mtjxc_headinfo layout, a LinearLayout root with seven TextViews, to typed fields.
 * The root is also exposed as llItemMtjxcHeadinfoBack. inflate inflates the layout and passes its
 * root to bind, which casts the root first and then finds the seven TextViews by id in a fixed
 * order. Construction happens only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemMtjxcHeadinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object getRoot returns, rather than a child looked up by id.
   */
  @NonNull
  public final LinearLayout llItemMtjxcHeadinfoBack;

  @NonNull
  public final TextView tvItemMtjxcHeadinfoChuku;

  @NonNull
  public final TextView tvItemMtjxcHeadinfoDate;

  @NonNull
  public final TextView tvItemMtjxcHeadinfoGoujin;

  @NonNull
  public final TextView tvItemMtjxcHeadinfoKucun;

  @NonNull
  public final TextView tvItemMtjxcHeadinfoQimo;

  @NonNull
  public final TextView tvItemMtjxcHeadinfoRuku;

  @NonNull
  public final TextView tvItemMtjxcHeadinfoXiaol;

  /**
   * Private and unchecked; bind is its only caller and passes only non-null views.
   */
  private ItemMtjxcHeadinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMtjxcHeadinfoBack, @NonNull TextView tvItemMtjxcHeadinfoChuku,
      @NonNull TextView tvItemMtjxcHeadinfoDate, @NonNull TextView tvItemMtjxcHeadinfoGoujin,
      @NonNull TextView tvItemMtjxcHeadinfoKucun, @NonNull TextView tvItemMtjxcHeadinfoQimo,
      @NonNull TextView tvItemMtjxcHeadinfoRuku, @NonNull TextView tvItemMtjxcHeadinfoXiaol) {
    this.rootView = rootView;
    this.llItemMtjxcHeadinfoBack = llItemMtjxcHeadinfoBack;
    this.tvItemMtjxcHeadinfoChuku = tvItemMtjxcHeadinfoChuku;
    this.tvItemMtjxcHeadinfoDate = tvItemMtjxcHeadinfoDate;
    this.tvItemMtjxcHeadinfoGoujin = tvItemMtjxcHeadinfoGoujin;
    this.tvItemMtjxcHeadinfoKucun = tvItemMtjxcHeadinfoKucun;
    this.tvItemMtjxcHeadinfoQimo = tvItemMtjxcHeadinfoQimo;
    this.tvItemMtjxcHeadinfoRuku = tvItemMtjxcHeadinfoRuku;
    this.tvItemMtjxcHeadinfoXiaol = tvItemMtjxcHeadinfoXiaol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtjxcHeadinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtjxcHeadinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root rather than the parent. The parent, when
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.item_mtjxc_headinfo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMtjxcHeadinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout llItemMtjxcHeadinfoBack = (LinearLayout) rootView;
    // The root cast just above runs before any lookup. A root that is not a LinearLayout therefore
    // throws ClassCastException before a missing child could be reported.
    int id;
    // Lookups run in the order chuku, date, goujin, kucun, qimo, ruku, xiaol. When several views
    // are absent, the earliest in this order is the one named.
    missingId: {
      id = R.id.tv_item_mtjxc_headinfo_chuku;
      // findChildViewById returns null when no descendant of the root carries this id, and that
      // null triggers the break.
      TextView tvItemMtjxcHeadinfoChuku = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMtjxcHeadinfoChuku == null) {
        break missingId;
      }

      id = R.id.tv_item_mtjxc_headinfo_date;
      TextView tvItemMtjxcHeadinfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMtjxcHeadinfoDate == null) {
        break missingId;
      }

      id = R.id.tv_item_mtjxc_headinfo_goujin;
      TextView tvItemMtjxcHeadinfoGoujin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMtjxcHeadinfoGoujin == null) {
        break missingId;
      }

      id = R.id.tv_item_mtjxc_headinfo_kucun;
      TextView tvItemMtjxcHeadinfoKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMtjxcHeadinfoKucun == null) {
        break missingId;
      }

      id = R.id.tv_item_mtjxc_headinfo_qimo;
      TextView tvItemMtjxcHeadinfoQimo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMtjxcHeadinfoQimo == null) {
        break missingId;
      }

      id = R.id.tv_item_mtjxc_headinfo_ruku;
      TextView tvItemMtjxcHeadinfoRuku = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMtjxcHeadinfoRuku == null) {
        break missingId;
      }

      id = R.id.tv_item_mtjxc_headinfo_xiaol;
      TextView tvItemMtjxcHeadinfoXiaol = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMtjxcHeadinfoXiaol == null) {
        break missingId;
      }

      // Both casts of the root give the same reference, so rootView and llItemMtjxcHeadinfoBack
      // point to one view.
      return new ItemMtjxcHeadinfoBinding((LinearLayout) rootView, llItemMtjxcHeadinfoBack,
          tvItemMtjxcHeadinfoChuku, tvItemMtjxcHeadinfoDate, tvItemMtjxcHeadinfoGoujin,
          tvItemMtjxcHeadinfoKucun, tvItemMtjxcHeadinfoQimo, tvItemMtjxcHeadinfoRuku,
          tvItemMtjxcHeadinfoXiaol);
    }
    // Converts the failed id into a readable resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
