/*
 * Gives typed access to the views of the dia_sxdb_bill_commit layout, whose root is a
 * RelativeLayout holding two Buttons, a memo ClearEditText inside a TextInputLayout, two
 * LinearLayouts and two TextViews. Both inflate overloads inflate the layout and hand its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind looks up each child
 * by ID in a fixed order and builds the binding only when all eight are found. Otherwise it
 * throws, naming the first ID that was absent. Once built, the instance holds only final
 * references and no other state.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * A view binding for {@link RelativeLayout} object that allows for
 * direct access to all of the views within the tree.
 */
public final class DiaSxdbBillCommitBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 取消按钮
   */
  @NonNull
  public final Button btnSxdbBillCommitCancel;

  /**
   * 提交按钮
   */
  @NonNull
  public final Button btnSxdbBillCommitCommit;

  /**
   * 备注输入框
   */
  @NonNull
  public final ClearEditText etSxdbBillCommitMemo;

  /**
   * 单据详情容器
   */
  @NonNull
  public final LinearLayout llSxdbBillCommitBilldetail;

  /**
   * 底部按钮区
   */
  @NonNull
  public final LinearLayout llSxdbBillCommitBottom;

  /**
   * 备注输入布局
   */
  @NonNull
  public final TextInputLayout tlSxdbBillCommitMemo;

  /**
   * 单据详情标题
   */
  @NonNull
  public final TextView tvSxdbBillCommitBilldetail;

  /**
   * 弹窗标题
   */
  @NonNull
  public final TextView tvSxdbBillCommitTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DiaSxdbBillCommitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSxdbBillCommitCancel, @NonNull Button btnSxdbBillCommitCommit,
      @NonNull ClearEditText etSxdbBillCommitMemo,
      @NonNull LinearLayout llSxdbBillCommitBilldetail,
      @NonNull LinearLayout llSxdbBillCommitBottom,
      @NonNull TextInputLayout tlSxdbBillCommitMemo,
      @NonNull TextView tvSxdbBillCommitBilldetail, @NonNull TextView tvSxdbBillCommitTitle) {
    this.rootView = rootView;
    this.btnSxdbBillCommitCancel = btnSxdbBillCommitCancel;
    this.btnSxdbBillCommitCommit = btnSxdbBillCommitCommit;
    this.etSxdbBillCommitMemo = etSxdbBillCommitMemo;
    this.llSxdbBillCommitBilldetail = llSxdbBillCommitBilldetail;
    this.llSxdbBillCommitBottom = llSxdbBillCommitBottom;
    this.tlSxdbBillCommitMemo = tlSxdbBillCommitMemo;
    this.tvSxdbBillCommitBilldetail = tvSxdbBillCommitBilldetail;
    this.tvSxdbBillCommitTitle = tvSxdbBillCommitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSxdbBillCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent is dereferenced when
   * attaching.
   */
  @NonNull
  public static DiaSxdbBillCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than parent, and a
    // non-null parent still supplies that root's layout parameters. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dia_sxdb_bill_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout lacking one of the eight views
    // fails here at once.
    return bind(root);
  }

  @NonNull
  public static DiaSxdbBillCommitBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break out of the block id still holds the ID of the
    // view that was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path.
    // The only normal exit is the return at its end.
    missingId: {
      id = R.id.btn_sxdb_bill_commit_cancel;
      Button btnSxdbBillCommitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSxdbBillCommitCancel == null) {
        break missingId;
      }

      id = R.id.btn_sxdb_bill_commit_commit;
      Button btnSxdbBillCommitCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnSxdbBillCommitCommit == null) {
        break missingId;
      }

      id = R.id.et_sxdb_bill_commit_memo;
      ClearEditText etSxdbBillCommitMemo = ViewBindings.findChildViewById(rootView, id);
      if (etSxdbBillCommitMemo == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_bill_commit_billdetail;
      LinearLayout llSxdbBillCommitBilldetail = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbBillCommitBilldetail == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_bill_commit_bottom;
      LinearLayout llSxdbBillCommitBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbBillCommitBottom == null) {
        break missingId;
      }

      id = R.id.tl_sxdb_bill_commit_memo;
      TextInputLayout tlSxdbBillCommitMemo = ViewBindings.findChildViewById(rootView, id);
      if (tlSxdbBillCommitMemo == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_commit_billdetail;
      TextView tvSxdbBillCommitBilldetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillCommitBilldetail == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_commit_title;
      TextView tvSxdbBillCommitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillCommitTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new DiaSxdbBillCommitBinding((RelativeLayout) rootView, btnSxdbBillCommitCancel,
          btnSxdbBillCommitCommit, etSxdbBillCommitMemo, llSxdbBillCommitBilldetail,
          llSxdbBillCommitBottom, tlSxdbBillCommitMemo, tvSxdbBillCommitBilldetail,
          tvSxdbBillCommitTitle);
    }
    // getResourceName turns the int ID into its full resource name. A missing cancel button is
    // therefore reported by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
