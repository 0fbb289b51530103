/*
 * Binds the item_cicle_show layout, a LinearLayout root containing a CircleImageView, a
 * NoScrollGridView, an ImageView, a nested LinearLayout and five TextViews. inflate produces the
 * view tree and passes it to bind, which can also be used on an already inflated row. bind checks
 * nine child ids in a fixed order and also stores the root itself in a second field, so the
 * binding exposes ten views. The first id that cannot be found ends the search with a
 * NullPointerException naming it.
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
import dalriro.tank.com.jhyd5.widget.CircleImageView;
import dalriro.tank.com.jhyd5.widget.NoScrollGridView;

/**
 * Generated ViewBinding for {@code item_cicle_show.xml}.
 */
public final class ItemCicleShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in itemLlCicleShow.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView; a view with this id of another class would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView itemCivCicleShowPersonhead;

  @NonNull
  public final NoScrollGridView itemGvCircleShowPic;

  @NonNull
  public final ImageView itemIvCircleShowDel;

  /** The root layout itself. */
  @NonNull
  public final LinearLayout itemLlCicleShow;

  /**
   * A nested LinearLayout found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTvCicleShowMkt;

  @NonNull
  public final TextView itemTvCicleShowTag;

  @NonNull
  public final TextView itemTvCicleShowTime;

  @NonNull
  public final TextView itemTvCircleShowContent;

  @NonNull
  public final TextView itemTvCircleShowUsername;

  /**
   * Takes the root twice, once as rootView and once as itemLlCicleShow; bind passes the same
   * object for both.
   */
  private ItemCicleShowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemCivCicleShowPersonhead,
      @NonNull NoScrollGridView itemGvCircleShowPic, @NonNull ImageView itemIvCircleShowDel,
      @NonNull LinearLayout itemLlCicleShow, @NonNull LinearLayout itemTitle,
      @NonNull TextView itemTvCicleShowMkt, @NonNull TextView itemTvCicleShowTag,
      @NonNull TextView itemTvCicleShowTime, @NonNull TextView itemTvCircleShowContent,
      @NonNull TextView itemTvCircleShowUsername) {
    this.rootView = rootView;
    this.itemCivCicleShowPersonhead = itemCivCicleShowPersonhead;
    this.itemGvCircleShowPic = itemGvCircleShowPic;
    this.itemIvCircleShowDel = itemIvCircleShowDel;
    this.itemLlCicleShow = itemLlCicleShow;
    this.itemTitle = itemTitle;
    this.itemTvCicleShowMkt = itemTvCicleShowMkt;
    this.itemTvCicleShowTag = itemTvCicleShowTag;
    this.itemTvCicleShowTime = itemTvCicleShowTime;
    this.itemTvCircleShowContent = itemTvCircleShowContent;
    this.itemTvCircleShowUsername = itemTvCircleShowUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCicleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCicleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the row itself. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cicle_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCicleShowBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which id was missing.
    int id;
    missingId: {
      id = R.id.item_civ_cicle_show_personhead;
      CircleImageView itemCivCicleShowPersonhead = ViewBindings.findChildViewById(rootView, id);
      if (itemCivCicleShowPersonhead == null) {
        break missingId;
      }

      id = R.id.item_gv_circle_show_pic;
      NoScrollGridView itemGvCircleShowPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGvCircleShowPic == null) {
        break missingId;
      }

      id = R.id.item_iv_circle_show_del;
      ImageView itemIvCircleShowDel = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCircleShowDel == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is used directly as the view for this field, so
      // it cannot be missing and never triggers the break.
      LinearLayout itemLlCicleShow2 = (LinearLayout) rootView;

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_cicle_show_mkt;
      TextView itemTvCicleShowMkt = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCicleShowMkt == null) {
        break missingId;
      }

      id = R.id.item_tv_cicle_show_tag;
      TextView itemTvCicleShowTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCicleShowTag == null) {
        break missingId;
      }

      id = R.id.item_tv_cicle_show_time;
      TextView itemTvCicleShowTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCicleShowTime == null) {
        break missingId;
      }

      id = R.id.item_tv_circle_show_content;
      TextView itemTvCircleShowContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCircleShowContent == null) {
        break missingId;
      }

      id = R.id.item_tv_circle_show_username;
      TextView itemTvCircleShowUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCircleShowUsername == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside itemLlCicleShow2, so both fields end up
      // referring to one object.
      return new ItemCicleShowBinding((LinearLayout) rootView, itemCivCicleShowPersonhead,
          itemGvCircleShowPic, itemIvCircleShowDel, itemLlCicleShow2, itemTitle, itemTvCicleShowMkt,
          itemTvCicleShowTag, itemTvCicleShowTime, itemTvCircleShowContent,
          itemTvCircleShowUsername);
    }
    // Example: with the head, grid, delete icon and title present but item_tv_cicle_show_mkt
    // absent, the fifth lookup breaks and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
