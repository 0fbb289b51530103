/*
 * Holds typed references to the views of the activity_inventory_update layout. Either inflate
 * overload builds the view tree and passes its root to bind, which finds seven views by id in a
 * fixed order. It calls the private constructor only once every lookup has succeeded, so a
 * returned binding never holds a null field.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityInventoryUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the layout's root to be a
   * ConstraintLayout; any other root type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnInventoryUpdate;

  @NonNull
  public final ListView lvInventoryupdate;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvInventoryupdateTitle;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private ActivityInventoryUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnInventoryUpdate,
      @NonNull ListView lvInventoryupdate, @NonNull LinearLayout lyTitle,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvInventoryupdateTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnInventoryUpdate = btnInventoryUpdate;
    this.lvInventoryupdate = lvInventoryupdate;
    this.lyTitle = lyTitle;
    this.relativeLayout1 = relativeLayout1;
    this.rlLayout = rlLayout;
    this.tvInventoryupdateTitle = tvInventoryupdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root, and
    // attaching always happens in the explicit addView below. The parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inventory_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks past the return with id still holding the missing view's id.
    // For example, if backIv and btn_inventory_update resolve but lv_inventoryupdate does not, id
    // is R.id.lv_inventoryupdate, and ly_title and the three ids after it are never searched.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_inventory_update;
      TextView btnInventoryUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryUpdate == null) {
        break missingId;
      }

      id = R.id.lv_inventoryupdate;
      ListView lvInventoryupdate = ViewBindings.findChildViewById(rootView, id);
      if (lvInventoryupdate == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_inventoryupdate_title;
      TextView tvInventoryupdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryupdateTitle == null) {
        break missingId;
      }

      return new ActivityInventoryUpdateBinding((ConstraintLayout) rootView, backIv,
          btnInventoryUpdate, lvInventoryupdate, lyTitle, relativeLayout1, rlLayout,
          tvInventoryupdateTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
