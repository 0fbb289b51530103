/*
 * Connects the order-query dialog layout, whose one required child is a RecyclerView; inflate
 * builds the tree, and bind finds that list and pairs it with the LinearLayout root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * 订单查询对话框绑定类
 */
public final class DialogHtOrderQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the rv_ht_gquery_dia_list id; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHtGqueryDiaList;

  private DialogHtOrderQueryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHtGqueryDiaList) {
    this.rootView = rootView;
    this.rvHtGqueryDiaList = rvHtGqueryDiaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHtOrderQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHtOrderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when requested,
    // happens in the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ht_order_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHtOrderQueryBinding bind(@NonNull View rootView) {
    int id = R.id.rv_ht_gquery_dia_list;
    RecyclerView rvHtGqueryDiaList = ViewBindings.findChildViewById(rootView, id);
    // A single lookup, so the error is thrown in place, and the message always names
    // rv_ht_gquery_dia_list.
    if (rvHtGqueryDiaList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogHtOrderQueryBinding((LinearLayout) rootView, rvHtGqueryDiaList);
  }
}
