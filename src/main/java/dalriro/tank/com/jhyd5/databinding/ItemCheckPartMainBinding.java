/*
 * Binds the item_check_part_main layout: a FrameLayout root with an ImageView and two TextViews.
 * bind looks up the icon, then the content text, then the scribe text. It builds the binding only
 * when all three exist; otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemCheckPartMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPartItemMainIco;

  @NonNull
  public final TextView tvPartItemMainContent;

  @NonNull
  public final TextView tvPartItemMainScribe;

  private ItemCheckPartMainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPartItemMainIco, @NonNull TextView tvPartItemMainContent,
      @NonNull TextView tvPartItemMainScribe) {
    this.rootView = rootView;
    this.ivPartItemMainIco = ivPartItemMainIco;
    this.tvPartItemMainContent = tvPartItemMainContent;
    this.tvPartItemMainScribe = tvPartItemMainScribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPartMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root that bind needs. Attaching
    // is left to the addView step.
    View root = inflater.inflate(R.layout.item_check_part_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPartMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so a layout missing both the icon and a text view reports
      // iv_part_item_main_ico.
      id = R.id.iv_part_item_main_ico;
      ImageView ivPartItemMainIco = ViewBindings.findChildViewById(rootView, id);
      if (ivPartItemMainIco == null) {
        break missingId;
      }

      id = R.id.tv_part_item_main_content;
      TextView tvPartItemMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPartItemMainContent == null) {
        break missingId;
      }

      id = R.id.tv_part_item_main_scribe;
      TextView tvPartItemMainScribe = ViewBindings.findChildViewById(rootView, id);
      if (tvPartItemMainScribe == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed.
      return new ItemCheckPartMainBinding((FrameLayout) rootView, ivPartItemMainIco,
          tvPartItemMainContent, tvPartItemMainScribe);
    }
    // Example: if the icon and content views are found but the scribe view is not, id was last set
    // to tv_part_item_main_scribe, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
