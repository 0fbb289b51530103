/*
 * Binds menu_item_darkmode, a LinearLayout root holding the required SwitchCompat
 * sw_drawer_darkmode. inflate creates the tree and delegates to bind, which returns the holder
 * once the switch is found. It throws a NullPointerException naming the id when the switch is
 * absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class MenuItemDarkmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swDrawerDarkmode;

  private MenuItemDarkmodeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swDrawerDarkmode) {
    this.rootView = rootView;
    this.swDrawerDarkmode = swDrawerDarkmode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemDarkmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; callers add getRoot() to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemDarkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.menu_item_darkmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemDarkmodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the code after the block can name the missing switch
      // by its resource name.
      id = R.id.sw_drawer_darkmode;
      SwitchCompat swDrawerDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (swDrawerDarkmode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new MenuItemDarkmodeBinding((LinearLayout) rootView, swDrawerDarkmode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
