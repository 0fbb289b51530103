/*
 * Binds the activity_report_main layout. inflate builds the tree and hands its root to bind, which
 * looks up three children by id and returns an instance holding them together with the
 * ConstraintLayout root. A lookup that finds nothing stops binding and throws with the missing
 * id's resource name, so no instance with a null view is returned.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityReportMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * The ListView is returned as found, with no adapter set here; filling it is left to the caller.
   */
  @NonNull
  public final ListView reportMainListView;

  @NonNull
  public final RelativeLayout rlLayout;

  private ActivityReportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ListView reportMainListView,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.reportMainListView = reportMainListView;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the one-argument form, but with an optional parent. The parent only supplies
   * layout params unless attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static ActivityReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Checks run in the order backIv, reportMain_listView, rl_layout; if several views are absent,
    // the error names the first of these that is missing.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.reportMain_listView;
      ListView reportMainListView = ViewBindings.findChildViewById(rootView, id);
      if (reportMainListView == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, so the layout and this class
      // must change together.
      return new ActivityReportMainBinding((ConstraintLayout) rootView, backIv, reportMainListView,
          rlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
