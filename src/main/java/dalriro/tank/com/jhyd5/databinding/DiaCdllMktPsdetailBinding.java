/*
 * Turns the dia_cdll_mkt_psdetail layout into a typed holder for its root LinearLayout and three
 * required children. The child ids and field names are the same as in DiaCdllGdPsdetailBinding;
 * only the inflated layout differs. Each layout must therefore define all three ids for its bind
 * to succeed.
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

public final class DiaCdllMktPsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actvDiaCdllGdpsdetailClose;

  @NonNull
  public final RecyclerView rvDiaCdllGdpsdetailList;

  @NonNull
  public final TextView tvDiaCdllGdpsdetailRedo;

  /**
   * Private; only bind creates instances, after checking each view for null.
   */
  private DiaCdllMktPsdetailBinding(@NonNull LinearLayout rootView,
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
  public static DiaCdllMktPsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCdllMktPsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the inflater only borrows the parent's layout
    // params; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dia_cdll_mkt_psdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCdllMktPsdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: a layout with the close view and list but no tv_dia_cdll_gdpsdetail_redo passes two
    // checks and breaks at the third with id set to that redo id.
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

      // Built only when all three exist; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DiaCdllMktPsdetailBinding((LinearLayout) rootView, actvDiaCdllGdpsdetailClose,
          rvDiaCdllGdpsdetailList, tvDiaCdllGdpsdetailRedo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
