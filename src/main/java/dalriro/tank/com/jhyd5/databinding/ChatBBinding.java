/*
 * Binds the chat_b layout, which has the same shape as chat_a: a RelativeLayout root, a
 * CircleImageView and two TextViews for content and time, looked up under the same ID names.
 * inflate builds the view tree and passes its root to bind. bind resolves each child once and
 * either returns a binding with all three fields set or throws, naming the first missing ID.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.CircleImageView;

public final class ChatBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CircleImageView found under R.id.ic_msgd_head in chat_b.
   */
  @NonNull
  public final CircleImageView icMsgdHead;

  @NonNull
  public final TextView tvMsgdContent;

  @NonNull
  public final TextView tvMsgdTime;

  private ChatBBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView icMsgdHead, @NonNull TextView tvMsgdContent,
      @NonNull TextView tvMsgdTime) {
    this.rootView = rootView;
    this.icMsgdHead = icMsgdHead;
    this.tvMsgdContent = tvMsgdContent;
    this.tvMsgdTime = tvMsgdTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the chat_b root itself; the parent only helps build
    // its layout parameters.
    View root = inflater.inflate(R.layout.chat_b, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked head, content, time, and the first one not found ends the block with id
    // still set to its ID. If none are present, the message names ic_msgd_head.
    missingId: {
      id = R.id.ic_msgd_head;
      CircleImageView icMsgdHead = ViewBindings.findChildViewById(rootView, id);
      if (icMsgdHead == null) {
        break missingId;
      }

      id = R.id.tv_msgd_content;
      TextView tvMsgdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgdContent == null) {
        break missingId;
      }

      id = R.id.tv_msgd_time;
      TextView tvMsgdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgdTime == null) {
        break missingId;
      }

      // ClassCastException is thrown if the root is not a RelativeLayout.
      return new ChatBBinding((RelativeLayout) rootView, icMsgdHead, tvMsgdContent, tvMsgdTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
