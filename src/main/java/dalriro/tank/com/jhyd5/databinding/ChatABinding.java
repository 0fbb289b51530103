/*
 * Binds the chat_a layout: a RelativeLayout root with a CircleImageView from the app's widget
 * package and two TextViews for content and time. The inflate overloads build the layout,
 * optionally add it to a parent, and then call bind, which finds the three children once. bind
 * returns only a binding whose three public view fields are all non-null; any missing child makes
 * it throw instead.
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

public final class ChatABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.ic_msgd_head and typed as the app's CircleImageView.
   */
  @NonNull
  public final CircleImageView icMsgdHead;

  @NonNull
  public final TextView tvMsgdContent;

  @NonNull
  public final TextView tvMsgdTime;

  private ChatABinding(@NonNull RelativeLayout rootView,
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
  public static ChatABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the chat_a root rather than the parent, while the
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.chat_a, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and breaking out of the block carries that ID to the error
    // message. For example, a missing time text leaves id at R.id.tv_msgd_time.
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

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ChatABinding((RelativeLayout) rootView, icMsgdHead, tvMsgdContent, tvMsgdTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
