/*
 * Binds the activity_shelves_main layout, giving typed fields for its nine required child views:
 * four LinearLayouts, a RelativeLayout, three TextViews and an image view. The root
 * ConstraintLayout is returned by getRoot. inflate builds the tree and delegates to bind. bind
 * walks the ids in a fixed order, returning a populated binding when all are present and throwing
 * when any is absent. Fields are final, so a binding keeps pointing at the same views for its
 * whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityShelvesMainBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llShelvesMainAddshelves;

  @NonNull
  public final LinearLayout llShelvesMainCost;

  @NonNull
  public final LinearLayout llShelvesMainGoods;

  @NonNull
  public final LinearLayout llShelvesMainShelves;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvShelvesMainMkt;

  @NonNull
  public final TextView tvShelvesMainRecently;

  @NonNull
  public final TextView tvShelvesMainShenum;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityShelvesMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llShelvesMainAddshelves,
      @NonNull LinearLayout llShelvesMainCost, @NonNull LinearLayout llShelvesMainGoods,
      @NonNull LinearLayout llShelvesMainShelves, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvShelvesMainMkt, @NonNull TextView tvShelvesMainRecently,
      @NonNull TextView tvShelvesMainShenum) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llShelvesMainAddshelves = llShelvesMainAddshelves;
    this.llShelvesMainCost = llShelvesMainCost;
    this.llShelvesMainGoods = llShelvesMainGoods;
    this.llShelvesMainShelves = llShelvesMainShelves;
    this.rlLayout = rlLayout;
    this.tvShelvesMainMkt = tvShelvesMainMkt;
    this.tvShelvesMainRecently = tvShelvesMainRecently;
    this.tvShelvesMainShenum = tvShelvesMainShenum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent, so bind
    // receives the right view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_shelves_main, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pass a
    // parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvesMainBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break it identifies the missing view for the error
    // message.
    int id;
    // The labeled block gives every failed lookup one shared exit to the throw, without nesting
    // nine ifs.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The four LinearLayout lookups run in field order, so if ll_shelves_main_cost and
      // ll_shelves_main_goods are both missing, only ll_shelves_main_cost is reported.
      id = R.id.ll_shelves_main_addshelves;
      LinearLayout llShelvesMainAddshelves = ViewBindings.findChildViewById(rootView, id);
      if (llShelvesMainAddshelves == null) {
        break missingId;
      }

      id = R.id.ll_shelves_main_cost;
      LinearLayout llShelvesMainCost = ViewBindings.findChildViewById(rootView, id);
      if (llShelvesMainCost == null) {
        break missingId;
      }

      id = R.id.ll_shelves_main_goods;
      LinearLayout llShelvesMainGoods = ViewBindings.findChildViewById(rootView, id);
      if (llShelvesMainGoods == null) {
        break missingId;
      }

      id = R.id.ll_shelves_main_shelves;
      LinearLayout llShelvesMainShelves = ViewBindings.findChildViewById(rootView, id);
      if (llShelvesMainShelves == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_shelves_main_mkt;
      TextView tvShelvesMainMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesMainMkt == null) {
        break missingId;
      }

      id = R.id.tv_shelves_main_recently;
      TextView tvShelvesMainRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesMainRecently == null) {
        break missingId;
      }

      id = R.id.tv_shelves_main_shenum;
      TextView tvShelvesMainShenum = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesMainShenum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of a missing-view error.
      return new ActivityShelvesMainBinding((ConstraintLayout) rootView, backIv,
          llShelvesMainAddshelves, llShelvesMainCost, llShelvesMainGoods, llShelvesMainShelves,
          rlLayout, tvShelvesMainMkt, tvShelvesMainRecently, tvShelvesMainShenum);
    }
    // Resolves the failing id to its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
