/*
 * Maps the activity_local_inventory_update layout onto typed view fields. Either inflate method
 * inflates the layout and passes its root to bind. bind looks up eight descendant views by ID and
 * gives them, with the root, to the private constructor. Callers use getRoot as the screen's
 * content and reach the image, the two text buttons, the list and the title containers through the
 * final fields, which are each set once.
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

public final class ActivityLocalInventoryUpdateBinding implements ViewBinding {
  /**
   * Holds the view the layout inflated to; bind casts it to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnLocalinventoryCommit;

  @NonNull
  public final TextView btnLocalinventoryDelete;

  @NonNull
  public final ListView lvLocalinventoryupdate;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvLocalinventoryupdateTitle;

  /**
   * Private so that bind is the one way in; every view argument has already passed bind's null
   * check.
   */
  private ActivityLocalInventoryUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnLocalinventoryCommit,
      @NonNull TextView btnLocalinventoryDelete, @NonNull ListView lvLocalinventoryupdate,
      @NonNull LinearLayout lyTitle, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvLocalinventoryupdateTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnLocalinventoryCommit = btnLocalinventoryCommit;
    this.btnLocalinventoryDelete = btnLocalinventoryDelete;
    this.lvLocalinventoryupdate = lvLocalinventoryupdate;
    this.lyTitle = lyTitle;
    this.relativeLayout1 = relativeLayout1;
    this.rlLayout = rlLayout;
    this.tvLocalinventoryupdateTitle = tvLocalinventoryupdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalInventoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalInventoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which is what bind expects,
    // while a non-null parent still supplies layout params; attaching is then done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_local_inventory_update, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalInventoryUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_localinventory_commit;
      TextView btnLocalinventoryCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalinventoryCommit == null) {
        break missingId;
      }

      id = R.id.btn_localinventory_delete;
      TextView btnLocalinventoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalinventoryDelete == null) {
        break missingId;
      }

      id = R.id.lv_localinventoryupdate;
      ListView lvLocalinventoryupdate = ViewBindings.findChildViewById(rootView, id);
      if (lvLocalinventoryupdate == null) {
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

      id = R.id.tv_localinventoryupdate_title;
      TextView tvLocalinventoryupdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalinventoryupdateTitle == null) {
        break missingId;
      }

      return new ActivityLocalInventoryUpdateBinding((ConstraintLayout) rootView, backIv,
          btnLocalinventoryCommit, btnLocalinventoryDelete, lvLocalinventoryupdate, lyTitle,
          relativeLayout1, rlLayout, tvLocalinventoryupdateTitle);
    }
    // Only the first missing ID in lookup order is reported: if backIv and ly_title were both
    // absent, the message names backIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
