/*
 * Turns the dia_bjc_memo_input layout into a typed holder for its root LinearLayout and five
 * required child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id in a fixed order and creates the holder only when all of them exist;
 * otherwise it throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dalriro.tank.com.jhyd5.R;

public final class DiaBjcMemoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etBjcMemo;

  @NonNull
  public final ImageView ivBjcMemoClose;

  @NonNull
  public final RecyclerView rvBjcMemoHistory;

  @NonNull
  public final TextView tvBjcMemoSubmit;

  @NonNull
  public final TextView tvMemoHistoryTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DiaBjcMemoInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etBjcMemo, @NonNull ImageView ivBjcMemoClose,
      @NonNull RecyclerView rvBjcMemoHistory, @NonNull TextView tvBjcMemoSubmit,
      @NonNull TextView tvMemoHistoryTitle) {
    this.rootView = rootView;
    this.etBjcMemo = etBjcMemo;
    this.ivBjcMemoClose = ivBjcMemoClose;
    this.rvBjcMemoHistory = rvBjcMemoHistory;
    this.tvBjcMemoSubmit = tvBjcMemoSubmit;
    this.tvMemoHistoryTitle = tvMemoHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaBjcMemoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaBjcMemoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so a given parent only supplies layout params. The addView below does
    // the attaching, and it throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.dia_bjc_memo_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaBjcMemoInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if et_bjc_memo is found but iv_bjc_memo_close is not, id holds
    // R.id.iv_bjc_memo_close at the break and the last three lookups never run.
    missingId: {
      id = R.id.et_bjc_memo;
      TextInputEditText etBjcMemo = ViewBindings.findChildViewById(rootView, id);
      if (etBjcMemo == null) {
        break missingId;
      }

      id = R.id.iv_bjc_memo_close;
      ImageView ivBjcMemoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBjcMemoClose == null) {
        break missingId;
      }

      id = R.id.rv_bjc_memo_history;
      RecyclerView rvBjcMemoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBjcMemoHistory == null) {
        break missingId;
      }

      id = R.id.tv_bjc_memo_submit;
      TextView tvBjcMemoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcMemoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_memo_history_title;
      TextView tvMemoHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoHistoryTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DiaBjcMemoInputBinding((LinearLayout) rootView, etBjcMemo, ivBjcMemoClose,
          rvBjcMemoHistory, tvBjcMemoSubmit, tvMemoHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
