/*
 * Binds the fragment_work_other layout, whose root is a LinearLayout, to two LinearLayout
 * children. Both inflate overloads build the tree and pass its root to bind. bind finds
 * Mod_chengde and then Mod_moutai below the root, and throws naming the first one that is absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkOtherBinding implements ViewBinding {
  /**
   * Typed LinearLayout rather than FrameLayout because bind casts this layout's root to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout ModChengde;

  public final LinearLayout ModMoutai;

  private FragmentWorkOtherBinding(LinearLayout rootView, LinearLayout ModChengde,
      LinearLayout ModMoutai) {
    this.rootView = rootView;
    this.ModChengde = ModChengde;
    this.ModMoutai = ModMoutai;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWorkOtherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching and is added afterwards only on
    // request. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkOtherBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.Mod_chengde;
      LinearLayout ModChengde = ViewBindings.findChildViewById(rootView, id);
      if (ModChengde == null) {
        break missingId;
      }

      id = R.id.Mod_moutai;
      LinearLayout ModMoutai = ViewBindings.findChildViewById(rootView, id);
      if (ModMoutai == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of this layout is not a LinearLayout.
      return new FragmentWorkOtherBinding((LinearLayout) rootView, ModChengde, ModMoutai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
