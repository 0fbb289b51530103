/*
 * Binds the activity_goods_query layout, whose only required child is a ListView, to a typed
 * field. inflate creates the tree and passes its root to bind. bind looks the list up by id and
 * either returns a binding or throws a NullPointerException naming the missing id. The root must
 * be a ConstraintLayout because bind casts it.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityGoodsQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvGoodsqueryDetail;

  private ActivityGoodsQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvGoodsqueryDetail) {
    this.rootView = rootView;
    this.lvGoodsqueryDetail = lvGoodsqueryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back while the parent still
    // supplies layout params; a true attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_goods_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsQueryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.lv_goodsquery_detail;
      ListView lvGoodsqueryDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodsqueryDetail == null) {
        break missingId;
      }

      return new ActivityGoodsQueryBinding((ConstraintLayout) rootView, lvGoodsqueryDetail);
    }
    // Reached only when the list is absent; the name comes from the resource table in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
