/*
 * Binds one item_template_edit layout: a LinearLayout root with two TextViews and two ImageViews,
 * also exposed as rlMsghItem. Both inflate forms end in bind. bind looks up the four children in
 * order and returns the binding only when all are found. Otherwise it throws with the resource
 * name of the first missing id.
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

public final class ItemTemplateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although prefixed iv, this field and ivTemplateItemName are TextViews, while ivTemplateItemDel
   * and ivTemplateItemPic are ImageViews; bind looks each up with the matching type.
   */
  @NonNull
  public final TextView ivTemplateItemCode;

  @NonNull
  public final ImageView ivTemplateItemDel;

  @NonNull
  public final TextView ivTemplateItemName;

  @NonNull
  public final ImageView ivTemplateItemPic;

  /**
   * Same object as the root, assigned from the root by cast rather than found by id.
   */
  @NonNull
  public final LinearLayout rlMsghItem;

  private ItemTemplateEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivTemplateItemCode, @NonNull ImageView ivTemplateItemDel,
      @NonNull TextView ivTemplateItemName, @NonNull ImageView ivTemplateItemPic,
      @NonNull LinearLayout rlMsghItem) {
    this.rootView = rootView;
    this.ivTemplateItemCode = ivTemplateItemCode;
    this.ivTemplateItemDel = ivTemplateItemDel;
    this.ivTemplateItemName = ivTemplateItemName;
    this.ivTemplateItemPic = ivTemplateItemPic;
    this.rlMsghItem = rlMsghItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateEditBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which view was absent; if
    // iv_template_item_pic is missing, three checks pass first and the message names that entry.
    missingId: {
      id = R.id.iv_template_item_code;
      TextView ivTemplateItemCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateItemCode == null) {
        break missingId;
      }

      id = R.id.iv_template_item_del;
      ImageView ivTemplateItemDel = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateItemDel == null) {
        break missingId;
      }

      id = R.id.iv_template_item_name;
      TextView ivTemplateItemName = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateItemName == null) {
        break missingId;
      }

      id = R.id.iv_template_item_pic;
      ImageView ivTemplateItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateItemPic == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so it adds no missing-view check; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rlMsghItem = (LinearLayout) rootView;

      return new ItemTemplateEditBinding((LinearLayout) rootView, ivTemplateItemCode,
          ivTemplateItemDel, ivTemplateItemName, ivTemplateItemPic, rlMsghItem);
    }
    // Reached only through a break. The int id is turned into its resource name so the
    // NullPointerException message identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
