/*
 * Binds the item_sxsd_templatehead_foot layout, a RelativeLayout root with one required ImageView.
 * inflate creates the view tree and hands it to bind. bind either returns a binding holding that
 * ImageView or throws a NullPointerException naming the missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSxsdTemplateheadFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSxsdtemplaFootAdd;

  private ItemSxsdTemplateheadFootBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSxsdtemplaFootAdd) {
    this.rootView = rootView;
    this.ivSxsdtemplaFootAdd = ivSxsdtemplaFootAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxsdTemplateheadFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxsdTemplateheadFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root; when asked, the code then adds
    // that root to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sxsd_templatehead_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxsdTemplateheadFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports iv_sxsdtempla_foot_add.
      id = R.id.iv_sxsdtempla_foot_add;
      ImageView ivSxsdtemplaFootAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSxsdtemplaFootAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ItemSxsdTemplateheadFootBinding((RelativeLayout) rootView, ivSxsdtemplaFootAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
