/*
 * Binds the item_check_itemcheck_score layout, a LinearLayout root with one CheckBox and four
 * TextViews. inflate creates the tree and passes it to bind. bind checks each child id in turn and
 * throws a NullPointerException carrying the resource name of the first one that is absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCheckItemcheckScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as CheckBox, so callers get the checked-state methods. The generic lookup
   * in bind takes its return type from this assignment.
   */
  @NonNull
  public final CheckBox rbItemCheckPass;

  @NonNull
  public final TextView tvItemCheckDecuct;

  @NonNull
  public final TextView tvItemCheckItemcont;

  @NonNull
  public final TextView tvItemCheckScore;

  @NonNull
  public final TextView tvItemCheckStand;

  private ItemCheckItemcheckScoreBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rbItemCheckPass, @NonNull TextView tvItemCheckDecuct,
      @NonNull TextView tvItemCheckItemcont, @NonNull TextView tvItemCheckScore,
      @NonNull TextView tvItemCheckStand) {
    this.rootView = rootView;
    this.rbItemCheckPass = rbItemCheckPass;
    this.tvItemCheckDecuct = tvItemCheckDecuct;
    this.tvItemCheckItemcont = tvItemCheckItemcont;
    this.tvItemCheckScore = tvItemCheckScore;
    this.tvItemCheckStand = tvItemCheckStand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckItemcheckScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckItemcheckScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root. attachToParent is applied
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_itemcheck_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckItemcheckScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CheckBox is looked up first, so if several children are missing, its id is the one
      // reported.
      id = R.id.rb_item_check_pass;
      CheckBox rbItemCheckPass = ViewBindings.findChildViewById(rootView, id);
      if (rbItemCheckPass == null) {
        break missingId;
      }

      id = R.id.tv_item_check_decuct;
      TextView tvItemCheckDecuct = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheckDecuct == null) {
        break missingId;
      }

      id = R.id.tv_item_check_itemcont;
      TextView tvItemCheckItemcont = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheckItemcont == null) {
        break missingId;
      }

      id = R.id.tv_item_check_score;
      TextView tvItemCheckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheckScore == null) {
        break missingId;
      }

      id = R.id.tv_item_check_stand;
      TextView tvItemCheckStand = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheckStand == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found. A root that is not a LinearLayout but
      // still holds all the children throws ClassCastException instead of the missing-id error.
      return new ItemCheckItemcheckScoreBinding((LinearLayout) rootView, rbItemCheckPass,
          tvItemCheckDecuct, tvItemCheckItemcont, tvItemCheckScore, tvItemCheckStand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
