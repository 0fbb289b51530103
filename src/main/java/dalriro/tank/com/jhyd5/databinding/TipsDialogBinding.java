/*
 * Binds the tips_dialog tree, a CardView root with an icon image and a message text view, to final
 * fields. bind looks up the icon, then the message, and builds the binding only if both exist. The
 * inflate overloads create the tree, optionally attach it to a parent, and then call bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class TipsDialogBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so the layout's top element must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatTextView tvTipsMessage;

  private TipsDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivTipsIcon,
      @NonNull AppCompatTextView tvTipsMessage) {
    this.rootView = rootView;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsMessage = tvTipsMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root rather than the parent. A
    // given parent still determines the layout params.
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      // parent has to be non-null if attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the block exits with id still naming iv_tips_icon and the message
    // view is never looked up. If only the message is missing, id names tv_tips_message.
    missingId: {
      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_message;
      AppCompatTextView tvTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      return new TipsDialogBinding((CardView) rootView, ivTipsIcon, tvTipsMessage);
    }
    // Runs only after a break and reports whichever id was being tried when the lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
