/*
 * Binds the dia_goods_contrast_new layout. bind looks up one RecyclerView and seven TextViews by
 * id beneath the LinearLayout root and passes them to the private constructor, which stores them
 * in final fields. The static inflate methods build the tree and call bind, and callers then fill
 * the views and attach getRoot(). One binding refers to one inflated tree for its whole life.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaGoodsContrastNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is handed out as found. The caller must supply an adapter and a layout
   * manager, and without them it shows no rows.
   */
  @NonNull
  public final RecyclerView rvGcList;

  /**
   * Seven TextView fields follow. This class sets no text on any of them, so their first content
   * is whatever the layout defines.
   */
  @NonNull
  public final TextView tvGcClose;

  @NonNull
  public final TextView tvGcDayToday;

  @NonNull
  public final TextView tvGcDayYest;

  @NonNull
  public final TextView tvGcLegendA;

  @NonNull
  public final TextView tvGcLegendB;

  @NonNull
  public final TextView tvGcSub;

  @NonNull
  public final TextView tvGcTitle;

  /**
   * Arguments match the fields one for one. The constructor is private so that bind, after all
   * eight lookups succeed, is its only caller.
   */
  private DiaGoodsContrastNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGcList, @NonNull TextView tvGcClose, @NonNull TextView tvGcDayToday,
      @NonNull TextView tvGcDayYest, @NonNull TextView tvGcLegendA, @NonNull TextView tvGcLegendB,
      @NonNull TextView tvGcSub, @NonNull TextView tvGcTitle) {
    this.rootView = rootView;
    this.rvGcList = rvGcList;
    this.tvGcClose = tvGcClose;
    this.tvGcDayToday = tvGcDayToday;
    this.tvGcDayYest = tvGcDayYest;
    this.tvGcLegendA = tvGcLegendA;
    this.tvGcLegendB = tvGcLegendB;
    this.tvGcSub = tvGcSub;
    this.tvGcTitle = tvGcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaGoodsContrastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaGoodsContrastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters. The addView
    // below does the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dia_goods_contrast_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaGoodsContrastNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in field order and stop at the first null. If tvGcSub and tvGcTitle were
    // both missing, the message would name only tv_gc_sub.
    missingId: {
      id = R.id.rv_gc_list;
      RecyclerView rvGcList = ViewBindings.findChildViewById(rootView, id);
      if (rvGcList == null) {
        break missingId;
      }

      id = R.id.tv_gc_close;
      TextView tvGcClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGcClose == null) {
        break missingId;
      }

      id = R.id.tv_gc_day_today;
      TextView tvGcDayToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGcDayToday == null) {
        break missingId;
      }

      id = R.id.tv_gc_day_yest;
      TextView tvGcDayYest = ViewBindings.findChildViewById(rootView, id);
      if (tvGcDayYest == null) {
        break missingId;
      }

      id = R.id.tv_gc_legend_a;
      TextView tvGcLegendA = ViewBindings.findChildViewById(rootView, id);
      if (tvGcLegendA == null) {
        break missingId;
      }

      id = R.id.tv_gc_legend_b;
      TextView tvGcLegendB = ViewBindings.findChildViewById(rootView, id);
      if (tvGcLegendB == null) {
        break missingId;
      }

      id = R.id.tv_gc_sub;
      TextView tvGcSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGcSub == null) {
        break missingId;
      }

      id = R.id.tv_gc_title;
      TextView tvGcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGcTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DiaGoodsContrastNewBinding((LinearLayout) rootView, rvGcList, tvGcClose,
          tvGcDayToday, tvGcDayYest, tvGcLegendA, tvGcLegendB, tvGcSub, tvGcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
