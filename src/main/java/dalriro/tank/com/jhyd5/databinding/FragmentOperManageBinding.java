/*
 * Binds fragment_oper_manage, a FrameLayout root holding two LinearLayout entries,
 * Mod_marketsurvey and Mod_shelves, each paired with an ImageView under the matching _lock id.
 * inflate produces the tree, and bind resolves all four ids before calling the private
 * constructor, or throws with the first missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentOperManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names keep the capital Mod prefix from their ids, so unlike the other fields they begin
   * with an uppercase letter.
   */
  @NonNull
  public final LinearLayout ModMarketsurvey;

  @NonNull
  public final ImageView ModMarketsurveyLock;

  @NonNull
  public final LinearLayout ModShelves;

  @NonNull
  public final ImageView ModShelvesLock;

  private FragmentOperManageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ModMarketsurvey, @NonNull ImageView ModMarketsurveyLock,
      @NonNull LinearLayout ModShelves, @NonNull ImageView ModShelvesLock) {
    this.rootView = rootView;
    this.ModMarketsurvey = ModMarketsurvey;
    this.ModMarketsurveyLock = ModMarketsurveyLock;
    this.ModShelves = ModShelves;
    this.ModShelvesLock = ModShelvesLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_oper_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is Mod_marketsurvey, Mod_marketsurvey_lock, Mod_shelves, Mod_shelves_lock. If
   * both lock images are absent, only Mod_marketsurvey_lock is named in the exception.
   */
  @NonNull
  public static FragmentOperManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.Mod_marketsurvey;
      LinearLayout ModMarketsurvey = ViewBindings.findChildViewById(rootView, id);
      if (ModMarketsurvey == null) {
        break missingId;
      }

      id = R.id.Mod_marketsurvey_lock;
      ImageView ModMarketsurveyLock = ViewBindings.findChildViewById(rootView, id);
      if (ModMarketsurveyLock == null) {
        break missingId;
      }

      id = R.id.Mod_shelves;
      LinearLayout ModShelves = ViewBindings.findChildViewById(rootView, id);
      if (ModShelves == null) {
        break missingId;
      }

      id = R.id.Mod_shelves_lock;
      ImageView ModShelvesLock = ViewBindings.findChildViewById(rootView, id);
      if (ModShelvesLock == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; otherwise it throws a
      // ClassCastException after every lookup has succeeded.
      return new FragmentOperManageBinding((FrameLayout) rootView, ModMarketsurvey,
          ModMarketsurveyLock, ModShelves, ModShelvesLock);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
