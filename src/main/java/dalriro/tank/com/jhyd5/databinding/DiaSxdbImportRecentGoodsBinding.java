/*
 * Gives typed access to the views of the dia_sxdb_import_recent_goods layout. Under a LinearLayout
 * root sit two Buttons, a CheckBox, a RecyclerView and three TextViews. Both inflate overloads
 * inflate the layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up all seven children by ID in a fixed order and builds the binding only
 * when each is found; otherwise it throws with the name of the first missing ID.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding for {@link LinearLayout} object that allows for
 * direct access to all of the views within the tree.
 */
public final class DiaSxdbImportRecentGoodsBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消按钮
   */
  @NonNull
  public final Button btnDiaSxdbImportRecentCancel;

  /**
   * 确定按钮
   */
  @NonNull
  public final Button btnDiaSxdbImportRecentSure;

  /**
   * 全选复选框
   */
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * 最近使用商品列表
   */
  @NonNull
  public final RecyclerView rvDiaSxdbImportRecentList;

  /**
   * 空状态提示
   */
  @NonNull
  public final TextView tvDiaSxdbImportRecentEmpty;

  /**
   * 加载状态提示
   */
  @NonNull
  public final TextView tvDiaSxdbImportRecentLoading;

  /**
   * 已选数量显示
   */
  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so instances come only from bind, once all seven views are non-null.
   */
  private DiaSxdbImportRecentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiaSxdbImportRecentCancel, @NonNull Button btnDiaSxdbImportRecentSure,
      @NonNull CheckBox cbSelectAll, @NonNull RecyclerView rvDiaSxdbImportRecentList,
      @NonNull TextView tvDiaSxdbImportRecentEmpty,
      @NonNull TextView tvDiaSxdbImportRecentLoading, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.btnDiaSxdbImportRecentCancel = btnDiaSxdbImportRecentCancel;
    this.btnDiaSxdbImportRecentSure = btnDiaSxdbImportRecentSure;
    this.cbSelectAll = cbSelectAll;
    this.rvDiaSxdbImportRecentList = rvDiaSxdbImportRecentList;
    this.tvDiaSxdbImportRecentEmpty = tvDiaSxdbImportRecentEmpty;
    this.tvDiaSxdbImportRecentLoading = tvDiaSxdbImportRecentLoading;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSxdbImportRecentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced to attach
   * the root.
   */
  @NonNull
  public static DiaSxdbImportRecentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of parent. A parent,
    // if given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dia_sxdb_import_recent_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSxdbImportRecentGoodsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it holding the ID of the view not found.
    int id;
    // A break out of this block skips construction and lands on the error path below.
    missingId: {
      id = R.id.btn_dia_sxdb_import_recent_cancel;
      Button btnDiaSxdbImportRecentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSxdbImportRecentCancel == null) {
        break missingId;
      }

      id = R.id.btn_dia_sxdb_import_recent_sure;
      Button btnDiaSxdbImportRecentSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSxdbImportRecentSure == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_dia_sxdb_import_recent_list;
      RecyclerView rvDiaSxdbImportRecentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaSxdbImportRecentList == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_import_recent_empty;
      TextView tvDiaSxdbImportRecentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbImportRecentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_import_recent_loading;
      TextView tvDiaSxdbImportRecentLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbImportRecentLoading == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even when all
      // children were found.
      return new DiaSxdbImportRecentGoodsBinding((LinearLayout) rootView,
          btnDiaSxdbImportRecentCancel, btnDiaSxdbImportRecentSure, cbSelectAll,
          rvDiaSxdbImportRecentList, tvDiaSxdbImportRecentEmpty,
          tvDiaSxdbImportRecentLoading, tvSelectedCount);
    }
    // The message carries the resource name of the first missing view. For example, if both
    // buttons were found but cb_select_all was absent, the CheckBox's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
