/*
 * Gives typed access to the five text views of the allinventory_cat_item layout under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind looks up each text
 * view by ID in a fixed order and builds the binding only when all five exist. A layout missing
 * any of them makes bind throw a NullPointerException that names the first ID not found, so every
 * field of a returned binding is non-null.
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

public final class AllinventoryCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInventCatDate;

  @NonNull
  public final TextView tvInventCatInputor;

  @NonNull
  public final TextView tvInventCatNo;

  @NonNull
  public final TextView tvInventCatNum;

  @NonNull
  public final TextView tvInventCatPosi;

  private AllinventoryCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInventCatDate, @NonNull TextView tvInventCatInputor,
      @NonNull TextView tvInventCatNo, @NonNull TextView tvInventCatNum,
      @NonNull TextView tvInventCatPosi) {
    this.rootView = rootView;
    this.tvInventCatDate = tvInventCatDate;
    this.tvInventCatInputor = tvInventCatInputor;
    this.tvInventCatNo = tvInventCatNo;
    this.tvInventCatNum = tvInventCatNum;
    this.tvInventCatPosi = tvInventCatPosi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllinventoryCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllinventoryCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because it would then return the parent rather than this
    // layout's root. The parent still supplies layout params, and attachment happens through
    // addView. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.allinventory_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllinventoryCatItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run date, inputor, no, num, posi, and the shared id variable is updated before each
    // one. Example: if tv_invent_cat_num is absent, three lookups succeed, the break leaves id at
    // R.id.tv_invent_cat_num, and tv_invent_cat_posi is not looked up.
    missingId: {
      id = R.id.tv_invent_cat_date;
      // The lookup's generic result is cast to TextView on assignment, so a view under this ID
      // that is not a TextView throws a ClassCastException rather than the missing-view error.
      TextView tvInventCatDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInventCatDate == null) {
        break missingId;
      }

      id = R.id.tv_invent_cat_inputor;
      TextView tvInventCatInputor = ViewBindings.findChildViewById(rootView, id);
      if (tvInventCatInputor == null) {
        break missingId;
      }

      id = R.id.tv_invent_cat_no;
      TextView tvInventCatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInventCatNo == null) {
        break missingId;
      }

      id = R.id.tv_invent_cat_num;
      TextView tvInventCatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInventCatNum == null) {
        break missingId;
      }

      id = R.id.tv_invent_cat_posi;
      TextView tvInventCatPosi = ViewBindings.findChildViewById(rootView, id);
      if (tvInventCatPosi == null) {
        break missingId;
      }

      // All five text views are present when control gets here; the root must be a LinearLayout or
      // this cast throws a ClassCastException.
      return new AllinventoryCatItemBinding((LinearLayout) rootView, tvInventCatDate,
          tvInventCatInputor, tvInventCatNo, tvInventCatNum, tvInventCatPosi);
    }
    // getResourceName makes the failing numeric ID readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
