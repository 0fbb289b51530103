/*
 * Binds the small dialog_split_shareinfo layout: close and submit buttons, one text field, a
 * nested layout and the root LinearLayout. inflate creates the tree and passes its root to bind.
 * bind confirms each id exists before building the binding. If an id is absent, bind throws with
 * its name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSplitShareinfoBinding implements ViewBinding {
  /**
   * The root given to bind; the same object is exposed as layoutDiaPm1234.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiaSplitShareClose;

  @NonNull
  public final Button btnDiaSplitShareSubmit;

  @NonNull
  public final EditText etDiaSplitShareDescr2;

  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final LinearLayout llDiaSplitGdinfo;

  /**
   * Private; instances come only from bind once every lookup has returned a view.
   */
  private DialogSplitShareinfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiaSplitShareClose, @NonNull Button btnDiaSplitShareSubmit,
      @NonNull EditText etDiaSplitShareDescr2, @NonNull LinearLayout layoutDiaPm1234,
      @NonNull LinearLayout llDiaSplitGdinfo) {
    this.rootView = rootView;
    this.btnDiaSplitShareClose = btnDiaSplitShareClose;
    this.btnDiaSplitShareSubmit = btnDiaSplitShareSubmit;
    this.etDiaSplitShareDescr2 = etDiaSplitShareDescr2;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.llDiaSplitGdinfo = llDiaSplitGdinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitShareinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitShareinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.dialog_split_shareinfo, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitShareinfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error message.
    int id;
    // The first lookup that returns null leaves the block, and id then names that view in the
    // exception below.
    missingId: {
      id = R.id.btn_dia_split_share_close;
      Button btnDiaSplitShareClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitShareClose == null) {
        break missingId;
      }

      id = R.id.btn_dia_split_share_submit;
      Button btnDiaSplitShareSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSplitShareSubmit == null) {
        break missingId;
      }

      id = R.id.et_dia_split_share_descr2;
      EditText etDiaSplitShareDescr2 = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSplitShareDescr2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

      id = R.id.ll_dia_split_gdinfo;
      LinearLayout llDiaSplitGdinfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiaSplitGdinfo == null) {
        break missingId;
      }

      return new DialogSplitShareinfoBinding((LinearLayout) rootView, btnDiaSplitShareClose,
          btnDiaSplitShareSubmit, etDiaSplitShareDescr2, layoutDiaPm1234, llDiaSplitGdinfo);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
