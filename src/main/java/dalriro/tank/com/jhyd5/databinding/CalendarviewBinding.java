/*
 * Binds the calendarview layout: a LinearLayout root holding a CalendarView widget from the
 * com.haibin.calendarview library and two TextViews for month and year. The two inflate overloads
 * build the layout and pass its root to bind, which looks each child up once. Once built, the
 * public fields are fixed references into that one view tree, so reading them needs no further
 * lookups.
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

import com.haibin.calendarview.CalendarView;

import dalriro.tank.com.jhyd5.R;

public final class CalendarviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The calendar widget found under R.id.calendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvCalendarMonth;

  @NonNull
  public final TextView tvCalendarYear;

  private CalendarviewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView tvCalendarMonth,
      @NonNull TextView tvCalendarYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvCalendarYear = tvCalendarYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.calendarview, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id holds the ID
    // being looked up at that moment, so a layout lacking only the year text reports
    // tv_calendar_year.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_calendar_month;
      TextView tvCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarMonth == null) {
        break missingId;
      }

      id = R.id.tv_calendar_year;
      TextView tvCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CalendarviewBinding((LinearLayout) rootView, calendarView, tvCalendarMonth,
          tvCalendarYear);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
