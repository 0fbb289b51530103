/*
 * Binds the dialog_price_head_transall layout: two Buttons, title and bottom LinearLayouts, a
 * RecyclerView task list and a TextView. All sit under a LinearLayout root that is also exposed as
 * layoutDiaPm1234. inflate creates the tree and passes it to bind, which resolves the six children
 * in a fixed sequence and constructs the binding only after all are found. The fields are final
 * and set once, so the same view references stay valid for the binding's lifetime.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogPriceHeadTransallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPriceHeadDiaClose;

  @NonNull
  public final Button btnPriceHeadDiaTransall;

  /**
   * Alias of rootView; bind obtains it by casting the root, not by searching.
   */
  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final LinearLayout llPriceHeadDiaBottom;

  @NonNull
  public final LinearLayout llPriceHeadDiaTitle;

  @NonNull
  public final RecyclerView rvPriceHeadDiaTasklist;

  @NonNull
  public final TextView tvPriceHeadDiaBt;

  private DialogPriceHeadTransallBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPriceHeadDiaClose, @NonNull Button btnPriceHeadDiaTransall,
      @NonNull LinearLayout layoutDiaPm1234, @NonNull LinearLayout llPriceHeadDiaBottom,
      @NonNull LinearLayout llPriceHeadDiaTitle,
      @NonNull RecyclerView rvPriceHeadDiaTasklist, @NonNull TextView tvPriceHeadDiaBt) {
    this.rootView = rootView;
    this.btnPriceHeadDiaClose = btnPriceHeadDiaClose;
    this.btnPriceHeadDiaTransall = btnPriceHeadDiaTransall;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.llPriceHeadDiaBottom = llPriceHeadDiaBottom;
    this.llPriceHeadDiaTitle = llPriceHeadDiaTitle;
    this.rvPriceHeadDiaTasklist = rvPriceHeadDiaTasklist;
    this.tvPriceHeadDiaBt = tvPriceHeadDiaBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceHeadTransallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceHeadTransallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the parent,
    // if any, still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_price_head_transall, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceHeadTransallBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_price_head_dia_close;
      Button btnPriceHeadDiaClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceHeadDiaClose == null) {
        break missingId;
      }

      id = R.id.btn_price_head_dia_transall;
      Button btnPriceHeadDiaTransall = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceHeadDiaTransall == null) {
        break missingId;
      }

      // The cast sits between lookups, so its ClassCastException only surfaces once both buttons
      // were found; a missing close button is reported first even if the root has the wrong type.
      LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

      id = R.id.ll_price_head_dia_bottom;
      LinearLayout llPriceHeadDiaBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPriceHeadDiaBottom == null) {
        break missingId;
      }

      id = R.id.ll_price_head_dia_title;
      LinearLayout llPriceHeadDiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPriceHeadDiaTitle == null) {
        break missingId;
      }

      // Each failed lookup leaves id pointing at itself. For example, a missing task list gives
      // the message for rv_price_head_dia_tasklist after both buttons and both LinearLayouts were
      // found.
      id = R.id.rv_price_head_dia_tasklist;
      RecyclerView rvPriceHeadDiaTasklist = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceHeadDiaTasklist == null) {
        break missingId;
      }

      id = R.id.tv_price_head_dia_bt;
      TextView tvPriceHeadDiaBt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHeadDiaBt == null) {
        break missingId;
      }

      return new DialogPriceHeadTransallBinding((LinearLayout) rootView, btnPriceHeadDiaClose,
          btnPriceHeadDiaTransall, layoutDiaPm1234, llPriceHeadDiaBottom, llPriceHeadDiaTitle,
          rvPriceHeadDiaTasklist, tvPriceHeadDiaBt);
    }
    // getResourceName yields the package:type/entry name, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
