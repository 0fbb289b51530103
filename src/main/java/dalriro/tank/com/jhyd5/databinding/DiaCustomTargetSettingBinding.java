/*
 * Binds the dia_custom_target_setting layout, whose root is a CardView. bind finds two EditText
 * fields, two SmartTextView views and two TextView fields by id, in that order, and the private
 * constructor keeps them with the root. The inflate methods are the usual entry points, and bind
 * on its own serves a tree already inflated elsewhere. All references are final, so one binding
 * stays tied to one inflated tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.SmartTextView;

public final class DiaCustomTargetSettingBinding implements ViewBinding {
  /**
   * Held as a CardView because bind casts its argument to that type, and getRoot returns it with
   * the same type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The EditText fields expose raw text. Nothing in this class parses or checks their contents, so
   * empty or non-numeric input has to be handled by the caller.
   */
  @NonNull
  public final EditText etDiaCustomTargetProfit;

  @NonNull
  public final EditText etDiaCustomTargetSales;

  @NonNull
  public final SmartTextView tvDiaCustomTargetConfirm;

  @NonNull
  public final SmartTextView tvDiaCustomTargetDestory;

  @NonNull
  public final TextView tvDiaCustomTargetEndDate;

  @NonNull
  public final TextView tvDiaCustomTargetStartDate;

  /**
   * Private, so every instance comes from bind, which has already rejected any missing view.
   */
  private DiaCustomTargetSettingBinding(@NonNull CardView rootView,
      @NonNull EditText etDiaCustomTargetProfit, @NonNull EditText etDiaCustomTargetSales,
      @NonNull SmartTextView tvDiaCustomTargetConfirm,
      @NonNull SmartTextView tvDiaCustomTargetDestory,
      @NonNull TextView tvDiaCustomTargetEndDate, @NonNull TextView tvDiaCustomTargetStartDate) {
    this.rootView = rootView;
    this.etDiaCustomTargetProfit = etDiaCustomTargetProfit;
    this.etDiaCustomTargetSales = etDiaCustomTargetSales;
    this.tvDiaCustomTargetConfirm = tvDiaCustomTargetConfirm;
    this.tvDiaCustomTargetDestory = tvDiaCustomTargetDestory;
    this.tvDiaCustomTargetEndDate = tvDiaCustomTargetEndDate;
    this.tvDiaCustomTargetStartDate = tvDiaCustomTargetStartDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCustomTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCustomTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only takes layout parameters from parent. The explicit
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dia_custom_target_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCustomTargetSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first one that returns null breaks here, so later views are
    // never searched and only that first missing id is named.
    missingId: {
      id = R.id.et_dia_custom_target_profit;
      EditText etDiaCustomTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (etDiaCustomTargetProfit == null) {
        break missingId;
      }

      id = R.id.et_dia_custom_target_sales;
      EditText etDiaCustomTargetSales = ViewBindings.findChildViewById(rootView, id);
      if (etDiaCustomTargetSales == null) {
        break missingId;
      }

      id = R.id.tv_dia_custom_target_confirm;
      SmartTextView tvDiaCustomTargetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaCustomTargetConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dia_custom_target_destory;
      SmartTextView tvDiaCustomTargetDestory = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaCustomTargetDestory == null) {
        break missingId;
      }

      id = R.id.tv_dia_custom_target_end_date;
      TextView tvDiaCustomTargetEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaCustomTargetEndDate == null) {
        break missingId;
      }

      id = R.id.tv_dia_custom_target_start_date;
      TextView tvDiaCustomTargetStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaCustomTargetStartDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when all six views
      // were found beneath it.
      return new DiaCustomTargetSettingBinding((CardView) rootView, etDiaCustomTargetProfit,
          etDiaCustomTargetSales, tvDiaCustomTargetConfirm, tvDiaCustomTargetDestory,
          tvDiaCustomTargetEndDate, tvDiaCustomTargetStartDate);
    }
    // id still holds the value of the failed lookup, and getResourceName gives its full name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
