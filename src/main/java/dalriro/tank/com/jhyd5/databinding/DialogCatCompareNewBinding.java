/*
 * Connects a second comparison dialog layout to code, holding its close control, a list and a
 * title. inflate creates the tree from dialog_cat_compare_new. bind then checks each child id in
 * turn and either returns a fully populated instance or throws.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * 新Cat对比对话框绑定类
 */
public final class DialogCatCompareNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reuses the btn_close_dialog and tv_dialog_title ids also bound by DialogCatCompareBinding.
   * Each binding looks them up only under its own root, so the shared names do not collide.
   */
  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final RecyclerView rvCatCompare;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogCatCompareNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCloseDialog, @NonNull RecyclerView rvCatCompare,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.rvCatCompare = rvCatCompare;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatCompareNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone. The root's XML layout params are
    // dropped, since there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatCompareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cat_compare_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatCompareNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      TextView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_cat_compare;
      RecyclerView rvCatCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvCatCompare == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other class throws
      // ClassCastException rather than the missing-view error.
      return new DialogCatCompareNewBinding((LinearLayout) rootView, btnCloseDialog, rvCatCompare,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
