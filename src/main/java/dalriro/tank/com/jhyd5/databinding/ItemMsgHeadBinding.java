/*
 * Binds the item_msg_head layout, whose root is a RelativeLayout, to one ImageView and three
 * TextViews. The root itself is exposed a second time as rlMsghItem. inflate hands the root to
 * bind, which looks the children up by id. If any is missing, it throws a NullPointerException
 * naming the first id not found; otherwise it builds the instance with every field set.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemMsgHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMsghHead;

  /**
   * Same object as rootView and getRoot, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout rlMsghItem;

  @NonNull
  public final TextView tvMsghContent;

  @NonNull
  public final TextView tvMsghDate;

  @NonNull
  public final TextView tvMsghName;

  private ItemMsgHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMsghHead,
      @NonNull RelativeLayout rlMsghItem, @NonNull TextView tvMsghContent,
      @NonNull TextView tvMsghDate, @NonNull TextView tvMsghName) {
    this.rootView = rootView;
    this.ivMsghHead = ivMsghHead;
    this.rlMsghItem = rlMsghItem;
    this.tvMsghContent = tvMsghContent;
    this.tvMsghDate = tvMsghDate;
    this.tvMsghName = tvMsghName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the RelativeLayout root that bind needs.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_msg_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image view is checked first, so if it is absent the message names iv_msgh_head even
      // when the text views are absent too.
      id = R.id.iv_msgh_head;
      ImageView ivMsghHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMsghHead == null) {
        break missingId;
      }

      // rlMsghItem is not looked up; it is the root cast to RelativeLayout. No id is recorded for
      // it, so a root of another type fails here with ClassCastException rather than the
      // missing-view message.
      RelativeLayout rlMsghItem = (RelativeLayout) rootView;

      id = R.id.tv_msgh_content;
      TextView tvMsghContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsghContent == null) {
        break missingId;
      }

      id = R.id.tv_msgh_date;
      TextView tvMsghDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsghDate == null) {
        break missingId;
      }

      id = R.id.tv_msgh_name;
      TextView tvMsghName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsghName == null) {
        break missingId;
      }

      // The root is cast again; both casts yield the same reference stored in two fields.
      return new ItemMsgHeadBinding((RelativeLayout) rootView, ivMsghHead, rlMsghItem,
          tvMsghContent, tvMsghDate, tvMsghName);
    }
    // id holds the first failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
