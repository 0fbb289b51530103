/*
 * Gives typed access to the views of the dia_sxdb_memo_input layout. Under a LinearLayout root sit
 * a TextInputEditText, an ImageView, a LinearLayout, a RecyclerView, a Spinner and three
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind, which may also
 * be called directly on an existing root. bind looks up all eight children by ID in a fixed order
 * and returns a binding only if each is present; the first absent one is named in a thrown
 * NullPointerException.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding for {@link LinearLayout} object that allows for
 * direct access to all of the views within the tree.
 */
public final class DiaSxdbMemoInputBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 备注输入框
   */
  @NonNull
  public final TextInputEditText etSxdbMemo;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView ivSxdbMemoClose;

  /**
   * 复核人容器
   */
  @NonNull
  public final LinearLayout llReviewerContainer;

  /**
   * 历史备注列表
   */
  @NonNull
  public final RecyclerView rvSxdbMemoHistory;

  /**
   * 复核人选择器
   */
  @NonNull
  public final Spinner spSxdbReviewer;

  /**
   * 历史备注标题
   */
  @NonNull
  public final TextView tvMemoHistoryTitle;

  /**
   * 提交按钮
   */
  @NonNull
  public final TextView tvSxdbMemoSubmit;

  /**
   * 复核人加载提示
   */
  @NonNull
  public final TextView tvSxdbReviewerLoading;

  /**
   * Private, so every instance is built by bind after all eight lookups have returned non-null
   * views.
   */
  private DiaSxdbMemoInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSxdbMemo, @NonNull ImageView ivSxdbMemoClose,
      @NonNull LinearLayout llReviewerContainer, @NonNull RecyclerView rvSxdbMemoHistory,
      @NonNull Spinner spSxdbReviewer, @NonNull TextView tvMemoHistoryTitle,
      @NonNull TextView tvSxdbMemoSubmit, @NonNull TextView tvSxdbReviewerLoading) {
    this.rootView = rootView;
    this.etSxdbMemo = etSxdbMemo;
    this.ivSxdbMemoClose = ivSxdbMemoClose;
    this.llReviewerContainer = llReviewerContainer;
    this.rvSxdbMemoHistory = rvSxdbMemoHistory;
    this.spSxdbReviewer = spSxdbReviewer;
    this.tvMemoHistoryTitle = tvMemoHistoryTitle;
    this.tvSxdbMemoSubmit = tvSxdbMemoSubmit;
    this.tvSxdbReviewerLoading = tvSxdbReviewerLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSxdbMemoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is then called.
   */
  @NonNull
  public static DiaSxdbMemoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root, not parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.dia_sxdb_memo_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSxdbMemoInputBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves the failing ID here for the message.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both the
      // Spinner and the submit TextView were absent, only sp_sxdb_reviewer is named, because it is
      // looked up first.
      id = R.id.et_sxdb_memo;
      TextInputEditText etSxdbMemo = ViewBindings.findChildViewById(rootView, id);
      if (etSxdbMemo == null) {
        break missingId;
      }

      id = R.id.iv_sxdb_memo_close;
      ImageView ivSxdbMemoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSxdbMemoClose == null) {
        break missingId;
      }

      id = R.id.ll_reviewer_container;
      LinearLayout llReviewerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReviewerContainer == null) {
        break missingId;
      }

      id = R.id.rv_sxdb_memo_history;
      RecyclerView rvSxdbMemoHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSxdbMemoHistory == null) {
        break missingId;
      }

      id = R.id.sp_sxdb_reviewer;
      Spinner spSxdbReviewer = ViewBindings.findChildViewById(rootView, id);
      if (spSxdbReviewer == null) {
        break missingId;
      }

      id = R.id.tv_memo_history_title;
      TextView tvMemoHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_memo_submit;
      TextView tvSxdbMemoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbMemoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_reviewer_loading;
      TextView tvSxdbReviewerLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbReviewerLoading == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new DiaSxdbMemoInputBinding((LinearLayout) rootView, etSxdbMemo, ivSxdbMemoClose,
          llReviewerContainer, rvSxdbMemoHistory, spSxdbReviewer, tvMemoHistoryTitle,
          tvSxdbMemoSubmit, tvSxdbReviewerLoading);
    }
    // Using the resource name instead of the bare int ID makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
