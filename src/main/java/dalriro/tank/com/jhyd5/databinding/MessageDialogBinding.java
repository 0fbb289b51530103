/*
 * Holds the views of the message_dialog layout, whose root is itself the one text view. Both
 * inflate overloads inflate that layout and hand the result to bind, which is also the entry point
 * for a view that was inflated elsewhere.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

/**
 * Dialog Description: 消息对话框
 */

@SuppressWarnings("all")
public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same view as rootView, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final AppCompatTextView tvMessageMessage;

  private MessageDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMessageMessage) {
    this.rootView = rootView;
    this.tvMessageMessage = tvMessageMessage;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException if the root is not an AppCompatTextView, for example a view taken
    // from another layout.
    return new MessageDialogBinding((AppCompatTextView) rootView,
        (AppCompatTextView) rootView);
  }
}
