/*
 * Binds the rank_ruler_item layout, a LinearLayout holding two required TextViews, so callers can
 * reach them without repeated findViewById calls. inflate loads the layout and hands it to bind,
 * which checks the children in order and reports the first missing one by resource name.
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

public final class RankRulerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRulerAchieve;

  @NonNull
  public final TextView tvRulerRange;

  private RankRulerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRulerAchieve, @NonNull TextView tvRulerRange) {
    this.rootView = rootView;
    this.tvRulerAchieve = tvRulerAchieve;
    this.tvRulerRange = tvRulerRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRulerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation. The root is attached afterwards, and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static RankRulerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_ruler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRulerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    // Because id is assigned just before each lookup, breaking out leaves it at the failing ID. If
    // tv_ruler_achieve is present but tv_ruler_range is not, the message names tv_ruler_range.
    missingId: {
      id = R.id.tv_ruler_achieve;
      TextView tvRulerAchieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRulerAchieve == null) {
        break missingId;
      }

      id = R.id.tv_ruler_range;
      TextView tvRulerRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRulerRange == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new RankRulerItemBinding((LinearLayout) rootView, tvRulerAchieve, tvRulerRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
