/*
 * Gives typed access to the fragment_trend layout. That layout has a ConstraintLayout root, a list
 * view and a text view, all reached through final fields. Both inflate overloads funnel into bind.
 * bind checks the two children in order and throws on the first one that is missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it by casting the root, so it is not a separate
   * child found by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ListView lvTrendMktDetail;

  @NonNull
  public final TextView tvTrendBk;

  /**
   * Private, and reached only from bind once both child lookups have succeeded.
   */
  private FragmentTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ListView lvTrendMktDetail,
      @NonNull TextView tvTrendBk) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lvTrendMktDetail = lvTrendMktDetail;
    this.tvTrendBk = tvTrendBk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the attach flag false so that the layout's own root comes back. The
    // parent, if given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_trend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id always holds the ID currently being checked, so it names the missing view if the block is
    // left by a break.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException before either child ID is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.lv_trend_mkt_detail;
      ListView lvTrendMktDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvTrendMktDetail == null) {
        break missingId;
      }

      id = R.id.tv_trend_bk;
      TextView tvTrendBk = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendBk == null) {
        break missingId;
      }

      return new FragmentTrendBinding((ConstraintLayout) rootView, constraintLayout,
          lvTrendMktDetail, tvTrendBk);
    }
    // Reached only when a lookup returned null. For example, if lv_trend_mkt_detail is absent, the
    // message names it and tv_trend_bk is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
