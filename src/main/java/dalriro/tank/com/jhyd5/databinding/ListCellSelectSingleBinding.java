/*
 * Binds list_cell_select_single, a RelativeLayout root holding the required TextView
 * tv_select_info. inflate builds the view tree and hands it to bind. bind fails with a
 * NullPointerException naming the id if that view is absent, so a returned holder always has a
 * non-null tvSelectInfo.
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

public final class ListCellSelectSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelectInfo;

  private ListCellSelectSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSelectInfo) {
    this.rootView = rootView;
    this.tvSelectInfo = tvSelectInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; callers add getRoot() to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView does it instead, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.list_cell_select_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSelectSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that, if the lookup returns null, the code after the block can name the
      // missing view.
      id = R.id.tv_select_info;
      TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfo == null) {
        break missingId;
      }

      return new ListCellSelectSingleBinding((RelativeLayout) rootView, tvSelectInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
