/*
 * Binds the fragment_work_yingyun layout. Both inflate overloads build the tree and pass its root
 * to bind. bind finds two LinearLayout children, Mod_marketsurvey and then Mod_shelves, and wraps
 * them with the FrameLayout root, or throws naming the first one missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkYingyunBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout ModMarketsurvey;

  public final LinearLayout ModShelves;

  private FragmentWorkYingyunBinding(FrameLayout rootView, LinearLayout ModMarketsurvey,
      LinearLayout ModShelves) {
    this.rootView = rootView;
    this.ModMarketsurvey = ModMarketsurvey;
    this.ModShelves = ModShelves;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkYingyunBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWorkYingyunBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching and is attached afterwards only when
    // asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_work_yingyun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkYingyunBinding bind(View rootView) {
    int id;
    // Lookups run in order. If Mod_marketsurvey is missing, id still holds its value at the break,
    // so the error names it even when Mod_shelves is also absent.
    missingId: {
      id = R.id.Mod_marketsurvey;
      LinearLayout ModMarketsurvey = ViewBindings.findChildViewById(rootView, id);
      if (ModMarketsurvey == null) {
        break missingId;
      }

      id = R.id.Mod_shelves;
      LinearLayout ModShelves = ViewBindings.findChildViewById(rootView, id);
      if (ModShelves == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentWorkYingyunBinding((FrameLayout) rootView, ModMarketsurvey, ModShelves);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
