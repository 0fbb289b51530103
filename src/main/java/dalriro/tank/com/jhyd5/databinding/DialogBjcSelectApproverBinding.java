/*
 * Connects the approver-picking dialog layout to code, holding its close icon, list and title
 * text. Both inflate overloads build the tree and end in bind. bind checks each required child
 * before the private constructor runs, so every public field is non-null once an instance exists.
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

import dalriro.tank.com.jhyd5.R;

/**
 * 选择审批人对话框绑定类
 */
public final class DialogBjcSelectApproverBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it; a root of another class throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApproverClose;

  @NonNull
  public final RecyclerView rvApproverList;

  @NonNull
  public final TextView tvApproverDialogTitle;

  private DialogBjcSelectApproverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApproverClose, @NonNull RecyclerView rvApproverList,
      @NonNull TextView tvApproverDialogTitle) {
    this.rootView = rootView;
    this.ivApproverClose = ivApproverClose;
    this.rvApproverList = rvApproverList;
    this.tvApproverDialogTitle = tvApproverDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBjcSelectApproverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for building the tree without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBjcSelectApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bjc_select_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBjcSelectApproverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to one shared error path. The block cannot
    // end normally because its last step returns, so the code after it runs only after a break.
    missingId: {
      id = R.id.iv_approver_close;
      ImageView ivApproverClose = ViewBindings.findChildViewById(rootView, id);
      if (ivApproverClose == null) {
        break missingId;
      }

      id = R.id.rv_approver_list;
      RecyclerView rvApproverList = ViewBindings.findChildViewById(rootView, id);
      if (rvApproverList == null) {
        break missingId;
      }

      id = R.id.tv_approver_dialog_title;
      TextView tvApproverDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApproverDialogTitle == null) {
        break missingId;
      }

      return new DialogBjcSelectApproverBinding((LinearLayout) rootView, ivApproverClose,
          rvApproverList, tvApproverDialogTitle);
    }
    // getResourceName gives the package:type/entry form of id. For example, it names the
    // rv_approver_list id when only the close icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
