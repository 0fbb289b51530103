/*
 * Binds the item_sxsd_templatehead layout: one TextView child found by id, plus the RelativeLayout
 * root exposed under a second field name. inflate delegates to bind, which throws with the
 * resource name if iv_sxsdtempla_name is absent.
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

public final class ItemSxsdTemplateheadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivSxsdtemplaName;

  /**
   * Same object as the root; it is filled by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlMsghItem;

  private ItemSxsdTemplateheadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivSxsdtemplaName, @NonNull RelativeLayout rlMsghItem) {
    this.rootView = rootView;
    this.ivSxsdtemplaName = ivSxsdtemplaName;
    this.rlMsghItem = rlMsghItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxsdTemplateheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxsdTemplateheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here so the inflater returns the item root; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sxsd_templatehead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxsdTemplateheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sxsdtempla_name;
      TextView ivSxsdtemplaName = ViewBindings.findChildViewById(rootView, id);
      if (ivSxsdtemplaName == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so only iv_sxsdtempla_name can cause the
      // missing-view exception; a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout rlMsghItem = (RelativeLayout) rootView;

      return new ItemSxsdTemplateheadBinding((RelativeLayout) rootView, ivSxsdtemplaName,
          rlMsghItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
