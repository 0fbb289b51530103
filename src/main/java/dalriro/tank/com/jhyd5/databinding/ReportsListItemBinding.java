/*
 * Binds the reports_list_item layout, whose root is a RelativeLayout with a name TextView and a
 * description TextView. Callers get a binding either by inflating the layout, optionally attached
 * to a parent, or by wrapping an existing row view through bind. bind checks both children before
 * building the immutable holder.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ReportsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reportsTvDesc;

  @NonNull
  public final TextView reportsTvName;

  private ReportsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reportsTvDesc, @NonNull TextView reportsTvName) {
    this.rootView = rootView;
    this.reportsTvDesc = reportsTvDesc;
    this.reportsTvName = reportsTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the parent just shapes the root's layout parameters. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ReportsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reports_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    // Lookups run description first, then name, so when both are absent the exception names only
    // reports_tvDesc.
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

      // The cast assumes the layout keeps a RelativeLayout root; any other root type throws
      // ClassCastException here.
      return new ReportsListItemBinding((RelativeLayout) rootView, reportsTvDesc, reportsTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
