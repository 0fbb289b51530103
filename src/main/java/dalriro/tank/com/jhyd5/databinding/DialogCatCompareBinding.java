/*
 * Connects the comparison dialog layout to code: a close control, a data list and three text
 * views. bind finds all five under the given root in a fixed order and builds the binding through
 * the private constructor only when each one is present; otherwise it throws, naming the first
 * absent id. inflate builds the tree from its layout resource and routes it through the same bind.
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
 * Cat对比对话框绑定类
 */
public final class DialogCatCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its btn prefix, so bind's lookup is for that class. Any click
   * handling attaches through the View listener methods a TextView inherits.
   */
  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final RecyclerView rvCatCompareData;

  @NonNull
  public final TextView tvCatCompareTitle;

  /**
   * Bound separately from tvCatCompareTitle under its own id, tv_cat_compare_title2; both must
   * exist in the layout or bind throws.
   */
  @NonNull
  public final TextView tvCatCompareTitle2;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogCatCompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCloseDialog, @NonNull RecyclerView rvCatCompareData,
      @NonNull TextView tvCatCompareTitle, @NonNull TextView tvCatCompareTitle2,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.rvCatCompareData = rvCatCompareData;
    this.tvCatCompareTitle = tvCatCompareTitle;
    this.tvCatCompareTitle2 = tvCatCompareTitle2;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cat_compare, parent, false);
    // Attaching happens only here, after inflating with attachToRoot false, so root is always the
    // layout's own top view. A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      TextView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_cat_compare_data;
      RecyclerView rvCatCompareData = ViewBindings.findChildViewById(rootView, id);
      if (rvCatCompareData == null) {
        break missingId;
      }

      id = R.id.tv_cat_compare_title;
      TextView tvCatCompareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatCompareTitle == null) {
        break missingId;
      }

      id = R.id.tv_cat_compare_title2;
      TextView tvCatCompareTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCatCompareTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogCatCompareBinding((LinearLayout) rootView, btnCloseDialog, rvCatCompareData,
          tvCatCompareTitle, tvCatCompareTitle2, tvDialogTitle);
    }
    // Only the break statements reach this line. id is whichever of the five ids failed first, for
    // example tv_dialog_title when the four earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
