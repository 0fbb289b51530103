/*
 * Binds the single text view of an item_bjc_memo_history row under a LinearLayout root. inflate
 * builds the view, and bind looks up tv_memo_history_item, returning the binding or throwing with
 * the id's resource name when it is missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemBjcMemoHistoryBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvMemoHistoryItem;

  private ItemBjcMemoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMemoHistoryItem) {
    this.rootView = rootView;
    this.tvMemoHistoryItem = tvMemoHistoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBjcMemoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBjcMemoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; addView does it when attachToParent is true, which
    // needs a non-null parent or a NullPointerException follows.
    View root = inflater.inflate(R.layout.item_bjc_memo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBjcMemoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a break here always means tv_memo_history_item was not found, so the
    // message names that id.
    missingId: {
      id = R.id.tv_memo_history_item;
      TextView tvMemoHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoHistoryItem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBjcMemoHistoryBinding((LinearLayout) rootView, tvMemoHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
