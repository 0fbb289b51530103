/*
 * Turns the dia_cdll_gd_psdetail layout into a typed holder for its root LinearLayout, a close
 * image view, a RecyclerView and a text view. Inflation goes through bind, which resolves the
 * three ids in order and refuses to build the holder if any is missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaCdllGdPsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actvDiaCdllGdpsdetailClose;

  @NonNull
  public final RecyclerView rvDiaCdllGdpsdetailList;

  @NonNull
  public final TextView tvDiaCdllGdpsdetailRedo;

  /**
   * Private, so a holder exists only after bind has found all three views.
   */
  private DiaCdllGdPsdetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actvDiaCdllGdpsdetailClose,
      @NonNull RecyclerView rvDiaCdllGdpsdetailList,
      @NonNull TextView tvDiaCdllGdpsdetailRedo) {
    this.rootView = rootView;
    this.actvDiaCdllGdpsdetailClose = actvDiaCdllGdpsdetailClose;
    this.rvDiaCdllGdpsdetailList = rvDiaCdllGdpsdetailList;
    this.tvDiaCdllGdpsdetailRedo = tvDiaCdllGdpsdetailRedo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCdllGdPsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-generated layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCdllGdPsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so attaching stays under the flag below; attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dia_cdll_gd_psdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCdllGdPsdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The reported id is the first of the close, list and redo views that is absent. For example,
    // a missing list stops at the second step and the redo view is never looked up.
    missingId: {
      id = R.id.actv_dia_cdll_gdpsdetail_close;
      AppCompatImageView actvDiaCdllGdpsdetailClose = ViewBindings.findChildViewById(rootView, id);
      if (actvDiaCdllGdpsdetailClose == null) {
        break missingId;
      }

      id = R.id.rv_dia_cdll_gdpsdetail_list;
      RecyclerView rvDiaCdllGdpsdetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaCdllGdpsdetailList == null) {
        break missingId;
      }

      id = R.id.tv_dia_cdll_gdpsdetail_redo;
      TextView tvDiaCdllGdpsdetailRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaCdllGdpsdetailRedo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DiaCdllGdPsdetailBinding((LinearLayout) rootView, actvDiaCdllGdpsdetailClose,
          rvDiaCdllGdpsdetailList, tvDiaCdllGdpsdetailRedo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
