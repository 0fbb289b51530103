/*
 * Gives direct access to the three TextViews of the item_autobh_deprecord_detail layout under its
 * LinearLayout root. The two inflate overloads build the tree and delegate to bind, which returns
 * a binding only after all three views are found and otherwise throws with the missing view's
 * resource name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemAutobhDeprecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAutobhdepDepth;

  @NonNull
  public final TextView tvItemAutobhdepName;

  @NonNull
  public final TextView tvItemAutobhdepTime;

  private ItemAutobhDeprecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAutobhdepDepth, @NonNull TextView tvItemAutobhdepName,
      @NonNull TextView tvItemAutobhdepTime) {
    // Set once here from the values bind has checked; nothing reassigns them afterwards.
    this.rootView = rootView;
    this.tvItemAutobhdepDepth = tvItemAutobhdepDepth;
    this.tvItemAutobhdepName = tvItemAutobhdepName;
    this.tvItemAutobhdepTime = tvItemAutobhdepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutobhDeprecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutobhDeprecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, then added to the parent only on request, so the parent still
    // sets layout params; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_autobh_deprecord_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutobhDeprecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run depth, name, then time; the first null exits this block carrying its id, so the
    // views after it are not searched.
    missingId: {
      id = R.id.tv_item_autobhdep_depth;
      TextView tvItemAutobhdepDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhdepDepth == null) {
        break missingId;
      }

      id = R.id.tv_item_autobhdep_name;
      TextView tvItemAutobhdepName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhdepName == null) {
        break missingId;
      }

      id = R.id.tv_item_autobhdep_time;
      TextView tvItemAutobhdepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAutobhdepTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAutobhDeprecordDetailBinding((LinearLayout) rootView, tvItemAutobhdepDepth,
          tvItemAutobhdepName, tvItemAutobhdepTime);
    }
    // Produces a message such as "Missing required view with ID:
    // <package>:id/tv_item_autobhdep_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
