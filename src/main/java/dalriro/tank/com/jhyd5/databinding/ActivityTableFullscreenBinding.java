/*
 * Binds a LinearLayout root holding a close image, a SmartTable and a title text view into three
 * final fields. inflate creates the tree from activity_table_fullscreen and passes it to bind.
 * bind looks up the three ids in order (close icon, table, title) and throws with the name of the
 * first one it cannot find. The instance holds nothing but these references and the root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;

import dalriro.tank.com.jhyd5.R;

public final class ActivityTableFullscreenBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFullscreenClose;

  @NonNull
  public final SmartTable tableFullscreen;

  @NonNull
  public final TextView tvFullscreenTitle;

  private ActivityTableFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFullscreenClose, @NonNull SmartTable tableFullscreen,
      @NonNull TextView tvFullscreenTitle) {
    this.rootView = rootView;
    this.ivFullscreenClose = ivFullscreenClose;
    this.tableFullscreen = tableFullscreen;
    this.tvFullscreenTitle = tvFullscreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets that parent's layout params, but the inflater does not attach
    // it.
    View root = inflater.inflate(R.layout.activity_table_fullscreen, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the message: if both the table and the title are absent, only table_fullscreen
    // is named.
    missingId: {
      id = R.id.iv_fullscreen_close;
      ImageView ivFullscreenClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreenClose == null) {
        break missingId;
      }

      id = R.id.table_fullscreen;
      // The SmartTable type comes from the assignment target. A view of another class under this
      // id fails with ClassCastException here rather than returning null.
      SmartTable tableFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tableFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_fullscreen_title;
      TextView tvFullscreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullscreenTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ActivityTableFullscreenBinding((LinearLayout) rootView, ivFullscreenClose,
          tableFullscreen, tvFullscreenTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
