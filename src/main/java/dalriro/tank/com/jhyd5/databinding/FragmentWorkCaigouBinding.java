/*
 * Gives typed access to the fragment_work_caigou layout: a FrameLayout root and two required
 * LinearLayout children. Callers get an instance through either inflate overload, which inflates
 * and then binds, or through bind on an existing tree. bind throws, naming the first absent child,
 * instead of returning a partly filled instance.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkCaigouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ModAddgoods;

  @NonNull
  public final LinearLayout ModGoodsorder;

  /**
   * Private, and reached only from bind after both lookups have returned non-null views.
   */
  private FragmentWorkCaigouBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ModAddgoods, @NonNull LinearLayout ModGoodsorder) {
    this.rootView = rootView;
    this.ModAddgoods = ModAddgoods;
    this.ModGoodsorder = ModGoodsorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCaigouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCaigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the layout's own root is returned for bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_work_caigou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCaigouBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id is updated before each lookup. When a break leaves the block, id names the view that was
    // not found.
    missingId: {
      id = R.id.Mod_addgoods;
      LinearLayout ModAddgoods = ViewBindings.findChildViewById(rootView, id);
      if (ModAddgoods == null) {
        break missingId;
      }

      id = R.id.Mod_goodsorder;
      LinearLayout ModGoodsorder = ViewBindings.findChildViewById(rootView, id);
      if (ModGoodsorder == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentWorkCaigouBinding((FrameLayout) rootView, ModAddgoods, ModGoodsorder);
    }
    // If Mod_addgoods is missing, the message names it and Mod_goodsorder is not searched. Only
    // when Mod_addgoods is found can Mod_goodsorder be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
