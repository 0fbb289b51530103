/*
 * Wraps the item_sxpp_memo_history layout, whose only view is a TextView that is also its root, in
 * a ViewBinding. The inflate overloads end in bind, which casts the root and needs no id lookups.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalriro.tank.com.jhyd5.R;

public final class ItemSxppMemoHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMemoHistoryItem;

  private ItemSxppMemoHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvMemoHistoryItem) {
    this.rootView = rootView;
    this.tvMemoHistoryItem = tvMemoHistoryItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxppMemoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxppMemoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sxpp_memo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxppMemoHistoryBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull. A null view fails here with the message rootView,
    // instead of yielding a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so getRoot() and tvMemoHistoryItem return the same object.
    // A root of another class throws ClassCastException.
    TextView tvMemoHistoryItem = (TextView) rootView;

    return new ItemSxppMemoHistoryBinding((TextView) rootView, tvMemoHistoryItem);
  }
}
