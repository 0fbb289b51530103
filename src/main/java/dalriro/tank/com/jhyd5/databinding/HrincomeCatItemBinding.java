/*
 * Binds the hrincome_cat_item layout, a LinearLayout holding two TextViews, to typed fields.
 * inflate creates the view tree and delegates to bind. bind finds tv_hrincome_money and then
 * tv_hrincome_name, throwing on the first one that is absent, so a returned binding never has a
 * null field.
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

public final class HrincomeCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHrincomeMoney;

  @NonNull
  public final TextView tvHrincomeName;

  private HrincomeCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHrincomeMoney, @NonNull TextView tvHrincomeName) {
    this.rootView = rootView;
    this.tvHrincomeMoney = tvHrincomeMoney;
    this.tvHrincomeName = tvHrincomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrincomeCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrincomeCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; the parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.hrincome_cat_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrincomeCatItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_hrincome_money;
      TextView tvHrincomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHrincomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_hrincome_name;
      TextView tvHrincomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHrincomeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new HrincomeCatItemBinding((LinearLayout) rootView, tvHrincomeMoney, tvHrincomeName);
    }
    // For example, when tv_hrincome_money exists but tv_hrincome_name does not, id equals
    // R.id.tv_hrincome_name and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
