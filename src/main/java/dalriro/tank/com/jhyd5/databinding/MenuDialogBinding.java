/*
 * Binds menu_dialog, a LinearLayout root containing a RecyclerView and a SmartTextView. inflate
 * builds the tree and passes it to bind, which looks up the list first and then the cancel view.
 * If either is absent, bind throws a NullPointerException naming the missing id. A returned holder
 * therefore has both fields set.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.SmartTextView;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final SmartTextView tvMenuCancel;

  private MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenuList,
      @NonNull SmartTextView tvMenuCancel) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.tvMenuCancel = tvMenuCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout parameters; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters only; addView attaches afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the code after the block reports the id that failed; the
      // list is checked first, so if both are absent only rv_menu_list is named.
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.tv_menu_cancel;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // SmartTextView throws ClassCastException.
      SmartTextView tvMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      return new MenuDialogBinding((LinearLayout) rootView, rvMenuList, tvMenuCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
