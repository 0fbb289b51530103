/*
 * Connects the settlement dialog layout to code: a submit button, a close icon, a list and a text
 * view. inflate creates the tree from its layout resource, and bind fills the four fields,
 * checking them in declaration order. bind throws on the first absent view, so callers can use the
 * fields without null checks.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * 结算对话框绑定类
 */
public final class DialogBjcSettleBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBjcSettleSubmit;

  @NonNull
  public final ImageView ivBjcSettleClose;

  @NonNull
  public final RecyclerView rvBjcSettleList;

  @NonNull
  public final TextView tvBjcSettleBillno;

  private DialogBjcSettleBinding(@NonNull LinearLayout rootView, @NonNull Button btnBjcSettleSubmit,
      @NonNull ImageView ivBjcSettleClose, @NonNull RecyclerView rvBjcSettleList,
      @NonNull TextView tvBjcSettleBillno) {
    this.rootView = rootView;
    this.btnBjcSettleSubmit = btnBjcSettleSubmit;
    this.ivBjcSettleClose = ivBjcSettleClose;
    this.rvBjcSettleList = rvBjcSettleList;
    this.tvBjcSettleBillno = tvBjcSettleBillno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBjcSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBjcSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with true
    // would return the parent, not the layout root that bind must receive. The manual addView then
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bjc_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBjcSettleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_bjc_settle_submit;
      Button btnBjcSettleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnBjcSettleSubmit == null) {
        break missingId;
      }

      id = R.id.iv_bjc_settle_close;
      ImageView ivBjcSettleClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBjcSettleClose == null) {
        break missingId;
      }

      id = R.id.rv_bjc_settle_list;
      RecyclerView rvBjcSettleList = ViewBindings.findChildViewById(rootView, id);
      if (rvBjcSettleList == null) {
        break missingId;
      }

      // Reached only after the first three lookups succeed; if this one fails, id still holds
      // tv_bjc_settle_billno's id, which becomes the exception text.
      id = R.id.tv_bjc_settle_billno;
      TextView tvBjcSettleBillno = ViewBindings.findChildViewById(rootView, id);
      if (tvBjcSettleBillno == null) {
        break missingId;
      }

      return new DialogBjcSettleBinding((LinearLayout) rootView, btnBjcSettleSubmit, ivBjcSettleClose,
          rvBjcSettleList, tvBjcSettleBillno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
