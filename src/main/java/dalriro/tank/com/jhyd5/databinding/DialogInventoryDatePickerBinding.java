/*
 * Connects the inventory date-picker dialog layout to code: a button and a list view under a
 * LinearLayout root. inflate builds the tree, and bind requires both children, checking the button
 * first. The exception therefore names btn_inv_date_more whenever that view is absent, whatever
 * the state of the list.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * 库存日期选择对话框绑定类
 */
public final class DialogInventoryDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button found under btn_inv_date_more; this binding attaches no listener to it.
   */
  @NonNull
  public final Button btnInvDateMore;

  @NonNull
  public final ListView lvInvDate;

  private DialogInventoryDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvDateMore, @NonNull ListView lvInvDate) {
    this.rootView = rootView;
    this.btnInvDateMore = btnInvDateMore;
    this.lvInvDate = lvInvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInventoryDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInventoryDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; if attachToParent is true, the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inventory_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInventoryDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_inv_date_more;
      Button btnInvDateMore = ViewBindings.findChildViewById(rootView, id);
      if (btnInvDateMore == null) {
        break missingId;
      }

      id = R.id.lv_inv_date;
      ListView lvInvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvInvDate == null) {
        break missingId;
      }

      return new DialogInventoryDatePickerBinding((LinearLayout) rootView, btnInvDateMore,
          lvInvDate);
    }
    // Only reached through a break; id then holds lv_inv_date's id when the button was found and
    // the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
