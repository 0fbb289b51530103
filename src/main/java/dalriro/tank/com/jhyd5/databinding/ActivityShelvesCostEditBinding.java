/*
 * Wraps the activity_shelves_cost_edit layout so callers reach its five required child views as
 * typed fields, plus the root ConstraintLayout through getRoot. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order. It either
 * returns a fully populated instance or throws naming the first id it could not find. Code that
 * already holds an inflated tree can call bind directly and skip inflation.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * on any object a caller receives.
 */
public final class ActivityShelvesCostEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvShelvesCostAdd;

  @NonNull
  public final TextView tvShelvesCosteditHjbm;

  @NonNull
  public final TextView tvShelvesCosteditMkt;

  private ActivityShelvesCostEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvShelvesCostAdd, @NonNull TextView tvShelvesCosteditHjbm,
      @NonNull TextView tvShelvesCosteditMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rlLayout = rlLayout;
    this.rvShelvesCostAdd = rvShelvesCostAdd;
    this.tvShelvesCosteditHjbm = tvShelvesCosteditHjbm;
    this.tvShelvesCosteditMkt = tvShelvesCosteditMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesCostEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesCostEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_shelves_cost_edit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvesCostEditBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and only a complete set of
    // lookups reaches the return inside.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_shelves_cost_add;
      RecyclerView rvShelvesCostAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvShelvesCostAdd == null) {
        break missingId;
      }

      id = R.id.tv_shelves_costedit_hjbm;
      TextView tvShelvesCosteditHjbm = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesCosteditHjbm == null) {
        break missingId;
      }

      id = R.id.tv_shelves_costedit_mkt;
      TextView tvShelvesCosteditMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesCosteditMkt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityShelvesCostEditBinding((ConstraintLayout) rootView, backIv, rlLayout,
          rvShelvesCostAdd, tvShelvesCosteditHjbm, tvShelvesCosteditMkt);
    }
    // Resolves the failing numeric id to its resource name (package:type/entry form) so the
    // message says which view is absent, for example rv_shelves_cost_add when only the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
