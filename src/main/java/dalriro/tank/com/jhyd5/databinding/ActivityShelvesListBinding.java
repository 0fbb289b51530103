/*
 * Binds the activity_shelves_list layout, exposing its six required child views as typed fields
 * and the root ConstraintLayout through getRoot. inflate creates the tree and passes it to bind.
 * bind resolves each id in order and returns an instance only when every view exists. Otherwise it
 * throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * Every instance comes from bind through the private constructor, so each public field refers to a
 * real view in the bound tree.
 */
public final class ActivityShelvesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llShelvesListSercond;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvShelvesList;

  @NonNull
  public final TextView tvShelvesListGz;

  @NonNull
  public final TextView tvShelvesListMkt;

  private ActivityShelvesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llShelvesListSercond,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvShelvesList,
      @NonNull TextView tvShelvesListGz, @NonNull TextView tvShelvesListMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llShelvesListSercond = llShelvesListSercond;
    this.rlLayout = rlLayout;
    this.rvShelvesList = rvShelvesList;
    this.tvShelvesListGz = tvShelvesListGz;
    this.tvShelvesListMkt = tvShelvesListMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attaching getRoot to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view instead of parent, which the bind
    // call below requires.
    View root = inflater.inflate(R.layout.activity_shelves_list, parent, false);
    // attachToParent true is only valid with a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvesListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that failed.
    int id;
    // Labeled block: a null lookup breaks out to the error path, while finding all six views
    // returns from inside.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_shelves_list_sercond;
      LinearLayout llShelvesListSercond = ViewBindings.findChildViewById(rootView, id);
      if (llShelvesListSercond == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // If rv_shelves_list is the only view missing, the four earlier lookups succeed, id is left
      // at rv_shelves_list, and the exception names it.
      id = R.id.rv_shelves_list;
      RecyclerView rvShelvesList = ViewBindings.findChildViewById(rootView, id);
      if (rvShelvesList == null) {
        break missingId;
      }

      id = R.id.tv_shelves_list_gz;
      TextView tvShelvesListGz = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesListGz == null) {
        break missingId;
      }

      id = R.id.tv_shelves_list_mkt;
      TextView tvShelvesListMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesListMkt == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityShelvesListBinding((ConstraintLayout) rootView, backIv, llShelvesListSercond,
          rlLayout, rvShelvesList, tvShelvesListGz, tvShelvesListMkt);
    }
    // Maps the numeric id back to its resource name to build a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
