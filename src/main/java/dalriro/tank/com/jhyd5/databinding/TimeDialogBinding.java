/*
 * Binds the time_dialog tree, a LinearLayout root with three RecyclerViews for hour, minute and
 * second, to final fields. bind searches for each list by id, hour then minute then second. It
 * stops at the first one absent and throws, so a returned instance always carries all three. The
 * inflate overloads only build the tree and may add it to a parent before binding.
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

public final class TimeDialogBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a non-LinearLayout root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeHour;

  @NonNull
  public final RecyclerView rvTimeMinute;

  @NonNull
  public final RecyclerView rvTimeSecond;

  private TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeHour,
      @NonNull RecyclerView rvTimeMinute, @NonNull RecyclerView rvTimeSecond) {
    this.rootView = rootView;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeMinute = rvTimeMinute;
    this.rvTimeSecond = rvTimeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent, if present, only provides layout params.
    // Attaching manually keeps root as the dialog's top view for bind.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, a missing minute list leaves id equal to
    // rv_time_minute. The hour list was already found, and the second list is skipped.
    missingId: {
      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeHour == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView rvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeMinute == null) {
        break missingId;
      }

      id = R.id.rv_time_second;
      RecyclerView rvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSecond == null) {
        break missingId;
      }

      return new TimeDialogBinding((LinearLayout) rootView, rvTimeHour, rvTimeMinute, rvTimeSecond);
    }
    // Converts the remembered id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
