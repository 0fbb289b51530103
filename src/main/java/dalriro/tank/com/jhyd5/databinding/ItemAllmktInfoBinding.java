/*
 * Holds the views of the item_allmkt_info layout: the LinearLayout root and six TextViews looked
 * up by id. The inflate overloads build the view tree and pass it to bind, which either returns a
 * fully filled binding or throws, naming the first view it could not find.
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

public final class ItemAllmktInfoBinding implements ViewBinding {
  /**
   * Same object as llItemTqContrastArea, because bind assigns both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind takes this from the root itself, so it always refers to the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemTqContrastArea;

  @NonNull
  public final TextView tvAllmktKdj;

  @NonNull
  public final TextView tvAllmktKl;

  @NonNull
  public final TextView tvAllmktMl;

  @NonNull
  public final TextView tvAllmktName;

  @NonNull
  public final TextView tvAllmktTime;

  @NonNull
  public final TextView tvAllmktXs;

  private ItemAllmktInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTqContrastArea, @NonNull TextView tvAllmktKdj,
      @NonNull TextView tvAllmktKl, @NonNull TextView tvAllmktMl, @NonNull TextView tvAllmktName,
      @NonNull TextView tvAllmktTime, @NonNull TextView tvAllmktXs) {
    this.rootView = rootView;
    this.llItemTqContrastArea = llItemTqContrastArea;
    this.tvAllmktKdj = tvAllmktKdj;
    this.tvAllmktKl = tvAllmktKl;
    this.tvAllmktMl = tvAllmktMl;
    this.tvAllmktName = tvAllmktName;
    this.tvAllmktTime = tvAllmktTime;
    this.tvAllmktXs = tvAllmktXs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllmktInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllmktInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params on the
    // root; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_allmkt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllmktInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout llItemTqContrastArea = (LinearLayout) rootView;

      // id is set before each search, so a break leaves it on the view that was not found; a
      // missing tv_allmkt_ml stops the chain before tv_allmkt_name, tv_allmkt_time and
      // tv_allmkt_xs are searched.
      id = R.id.tv_allmkt_kdj;
      TextView tvAllmktKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktKdj == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_kl;
      TextView tvAllmktKl = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktKl == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_ml;
      TextView tvAllmktMl = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktMl == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_name;
      TextView tvAllmktName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktName == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_time;
      TextView tvAllmktTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktTime == null) {
        break missingId;
      }

      id = R.id.tv_allmkt_xs;
      TextView tvAllmktXs = ViewBindings.findChildViewById(rootView, id);
      if (tvAllmktXs == null) {
        break missingId;
      }

      return new ItemAllmktInfoBinding((LinearLayout) rootView, llItemTqContrastArea, tvAllmktKdj,
          tvAllmktKl, tvAllmktMl, tvAllmktName, tvAllmktTime, tvAllmktXs);
    }
    // Turns the numeric id into its resource name for the message, such as
    // <package>:id/tv_allmkt_kl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
