/*
 * Binds the item_check_mkt_item layout: a FrameLayout root with one TextView, which bind finds by
 * id. Both inflate methods call bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCheckMktItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMktItemMainContent;

  private ItemCheckMktItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMktItemMainContent) {
    this.rootView = rootView;
    this.tvMktItemMainContent = tvMktItemMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMktItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMktItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the returned root is the item and not the parent. addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_check_mkt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMktItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If it is absent, the message names
      // tv_mkt_item_main_content, the same id that ItemCheckMktMainBinding looks up.
      id = R.id.tv_mkt_item_main_content;
      TextView tvMktItemMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMktItemMainContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds. A root of the wrong type that
      // still holds the child throws ClassCastException.
      return new ItemCheckMktItemBinding((FrameLayout) rootView, tvMktItemMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
