/*
 * Binds list_cell_select_single2, a RelativeLayout root with one required TextView,
 * tv_select_info2. inflate creates the tree and passes it to bind. bind returns the holder when
 * that view exists and otherwise throws a NullPointerException naming the id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ListCellSelectSingle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelectInfo2;

  private ListCellSelectSingle2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSelectInfo2) {
    this.rootView = rootView;
    this.tvSelectInfo2 = tvSelectInfo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSelectSingle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from XML have no container to
    // resolve against and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSelectSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView rather than the inflater; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_cell_select_single2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSelectSingle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before the lookup lets the error path report this exact id when the block is
      // left early.
      id = R.id.tv_select_info2;
      TextView tvSelectInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ListCellSelectSingle2Binding((RelativeLayout) rootView, tvSelectInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
