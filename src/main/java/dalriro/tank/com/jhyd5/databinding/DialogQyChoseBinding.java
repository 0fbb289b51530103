/*
 * Binds the dialog_qy_chose layout: two RadioButtons, a SegmentedGroup, a RecyclerView and the
 * LinearLayout root, which is also exposed as layoutDiaPm1234. inflate builds the tree and passes
 * it to bind. bind casts the root first, then resolves the four children in order, and constructs
 * the binding only if all are found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class DialogQyChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiaPm1234;

  @NonNull
  public final RadioButton rbDiaTopgdQya;

  @NonNull
  public final RadioButton rbDiaTopgdQyb;

  @NonNull
  public final RecyclerView rvDialogQychose;

  /**
   * Typed as the segmented library's SegmentedGroup; the generic lookup in bind returns it with
   * that type, so callers need no cast.
   */
  @NonNull
  public final SegmentedGroup sgDiaTopgdQy;

  private DialogQyChoseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiaPm1234, @NonNull RadioButton rbDiaTopgdQya,
      @NonNull RadioButton rbDiaTopgdQyb, @NonNull RecyclerView rvDialogQychose,
      @NonNull SegmentedGroup sgDiaTopgdQy) {
    this.rootView = rootView;
    this.layoutDiaPm1234 = layoutDiaPm1234;
    this.rbDiaTopgdQya = rbDiaTopgdQya;
    this.rbDiaTopgdQyb = rbDiaTopgdQyb;
    this.rvDialogQychose = rvDialogQychose;
    this.sgDiaTopgdQy = sgDiaTopgdQy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQyChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQyChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind instead of the
    // parent; a given parent only sets LayoutParams.
    View root = inflater.inflate(R.layout.dialog_qy_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQyChoseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

    // The root cast has already run, so a root of another type fails with ClassCastException
    // before any child is searched.
    int id;
    missingId: {
      id = R.id.rb_dia_topgd_qya;
      RadioButton rbDiaTopgdQya = ViewBindings.findChildViewById(rootView, id);
      if (rbDiaTopgdQya == null) {
        break missingId;
      }

      id = R.id.rb_dia_topgd_qyb;
      RadioButton rbDiaTopgdQyb = ViewBindings.findChildViewById(rootView, id);
      if (rbDiaTopgdQyb == null) {
        break missingId;
      }

      id = R.id.rv_dialog_qychose;
      RecyclerView rvDialogQychose = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogQychose == null) {
        break missingId;
      }

      // Searched last: if both radio buttons and the list exist but this group does not, the
      // message names sg_dia_topgd_qy.
      id = R.id.sg_dia_topgd_qy;
      SegmentedGroup sgDiaTopgdQy = ViewBindings.findChildViewById(rootView, id);
      if (sgDiaTopgdQy == null) {
        break missingId;
      }

      return new DialogQyChoseBinding((LinearLayout) rootView, layoutDiaPm1234, rbDiaTopgdQya,
          rbDiaTopgdQyb, rvDialogQychose, sgDiaTopgdQy);
    }
    // id is the last id assigned before the break, which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
