/*
 * Binds the dia_gift_commitbesure layout. bind finds two Buttons, an EditText and a TextView
 * beneath the LinearLayout root, and the private constructor keeps them in final fields. The
 * inflate methods build the tree and then call bind. Callers reach each view only through these
 * fields and getRoot().
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaGiftCommitbesureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  /**
   * etDialogInput is exposed as a plain EditText; any reading or checking of its text happens
   * outside this class.
   */
  @NonNull
  public final EditText etDialogInput;

  @NonNull
  public final TextView tvDialogTitle;

  private DiaGiftCommitbesureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText etDialogInput, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etDialogInput = etDialogInput;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaGiftCommitbesureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes that depend
    // on a parent go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaGiftCommitbesureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_gift_commitbesure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaGiftCommitbesureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cancel button, confirm button, input, title. The first that is null
    // ends the block and becomes the only id in the message.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_dialog_input;
      EditText etDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialogInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new DiaGiftCommitbesureBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogConfirm, etDialogInput, tvDialogTitle);
    }
    // Only reached through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
