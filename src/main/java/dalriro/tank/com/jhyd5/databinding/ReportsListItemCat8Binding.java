/*
 * Binds reports_list_item_cat8, a LinearLayout variant that reuses the reports_tvDesc and
 * reports_tvName IDs and adds a third TextView. Inflation goes through bind, which looks up all
 * three children in a fixed order and throws a NullPointerException carrying the resource name of
 * the first one missing. The references never change after construction.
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

public final class ReportsListItemCat8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportsTvDesc;

  @NonNull
  public final TextView reportsTvName;

  @NonNull
  public final TextView tvCat8ItemPm;

  private ReportsListItemCat8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView reportsTvDesc, @NonNull TextView reportsTvName,
      @NonNull TextView tvCat8ItemPm) {
    this.rootView = rootView;
    this.reportsTvDesc = reportsTvDesc;
    this.reportsTvName = reportsTvName;
    this.tvCat8ItemPm = tvCat8ItemPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsListItemCat8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, and attaching is done
   * separately through addView. A true flag with a null parent therefore ends in a
   * NullPointerException.
   */
  @NonNull
  public static ReportsListItemCat8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reports_list_item_cat8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsListItemCat8Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    // The order of the checks decides which ID is reported. With reports_tvName and
    // tv_cat8_item_pm both missing, id still holds R.id.reports_tvName when the break happens, so
    // only that name appears.
    missingId: {
      id = R.id.reports_tvDesc;
      TextView reportsTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (reportsTvDesc == null) {
        break missingId;
      }

      id = R.id.reports_tvName;
      TextView reportsTvName = ViewBindings.findChildViewById(rootView, id);
      if (reportsTvName == null) {
        break missingId;
      }

      id = R.id.tv_cat8_item_pm;
      TextView tvCat8ItemPm = ViewBindings.findChildViewById(rootView, id);
      if (tvCat8ItemPm == null) {
        break missingId;
      }

      // Unlike ReportsListItemBinding, this root must be a LinearLayout; the cast throws
      // ClassCastException otherwise.
      return new ReportsListItemCat8Binding((LinearLayout) rootView, reportsTvDesc, reportsTvName,
          tvCat8ItemPm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
