/*
 * Gives typed access to the item_apply_entry layout's LinearLayout root, one ImageView and two
 * TextViews. inflate builds the views and hands the root to bind, which checks the three children
 * in order and throws if one is absent, so the child fields are never null once constructed.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemApplyEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyEntryIcon;

  @NonNull
  public final TextView tvApplyEntryDesc;

  @NonNull
  public final TextView tvApplyEntryName;

  private ItemApplyEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplyEntryIcon, @NonNull TextView tvApplyEntryDesc,
      @NonNull TextView tvApplyEntryName) {
    // The fields are final and set only here, so a binding keeps pointing at the views found when
    // it was bound.
    this.rootView = rootView;
    this.ivApplyEntryIcon = ivApplyEntryIcon;
    this.tvApplyEntryDesc = tvApplyEntryDesc;
    this.tvApplyEntryName = tvApplyEntryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that a given parent still supplies the root's layout params; the caller's
    // flag then decides whether addView runs, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyEntryBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw below with id naming the missing view;
    // the icon is checked first, so if both icon and name are absent, only the icon is reported.
    missingId: {
      id = R.id.iv_apply_entry_icon;
      ImageView ivApplyEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyEntryIcon == null) {
        break missingId;
      }

      id = R.id.tv_apply_entry_desc;
      TextView tvApplyEntryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyEntryDesc == null) {
        break missingId;
      }

      id = R.id.tv_apply_entry_name;
      TextView tvApplyEntryName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyEntryName == null) {
        break missingId;
      }

      return new ItemApplyEntryBinding((LinearLayout) rootView, ivApplyEntryIcon, tvApplyEntryDesc,
          tvApplyEntryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
