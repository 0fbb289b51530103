/*
 * Holds typed references to three views of the fragment_hjdt_reports layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the back image, rl_layout and the mkt text by id in that order, then builds the holder or throws
 * naming the first id it could not find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentHjdtReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivHjdtReportsBack;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvHjdtReportsMkt;

  private FragmentHjdtReportsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivHjdtReportsBack, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvHjdtReportsMkt) {
    this.rootView = rootView;
    this.acivHjdtReportsBack = acivHjdtReportsBack;
    this.rlLayout = rlLayout;
    this.tvHjdtReportsMkt = tvHjdtReportsMkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHjdtReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHjdtReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whether or not attaching is asked for, so the returned view is the
    // layout root and not the parent; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_hjdt_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHjdtReportsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.aciv_hjdt_reports_back;
      AppCompatImageView acivHjdtReportsBack = ViewBindings.findChildViewById(rootView, id);
      if (acivHjdtReportsBack == null) {
        break missingId;
      }

      // rl_layout is also looked up by other bindings, but each search is confined to its own
      // rootView, so the shared id does not mix views across screens.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_hjdt_reports_mkt;
      TextView tvHjdtReportsMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvHjdtReportsMkt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentHjdtReportsBinding((LinearLayout) rootView, acivHjdtReportsBack, rlLayout,
          tvHjdtReportsMkt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
