/*
 * Wraps the views of the pm_achieve_item layout in one object: a LinearLayout root holding five
 * TextViews and one ImageView. Either inflate method builds the layout and hands its root to bind.
 * bind looks up each child by id and throws if any is absent, and it can also be called on a root
 * that was inflated elsewhere. All fields are final and set once in the private constructor, so an
 * instance always holds the complete set of views.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class PmAchieveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView achieveAchieve;

  @NonNull
  public final ImageView achieveMedal;

  @NonNull
  public final TextView achieveName;

  @NonNull
  public final TextView achieveNo;

  @NonNull
  public final TextView achievePosition;

  @NonNull
  public final TextView achieveScore;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private PmAchieveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achieveAchieve, @NonNull ImageView achieveMedal,
      @NonNull TextView achieveName, @NonNull TextView achieveNo,
      @NonNull TextView achievePosition, @NonNull TextView achieveScore) {
    this.rootView = rootView;
    this.achieveAchieve = achieveAchieve;
    this.achieveMedal = achieveMedal;
    this.achieveName = achieveName;
    this.achieveNo = achieveNo;
    this.achievePosition = achievePosition;
    this.achieveScore = achieveScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmAchieveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmAchieveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToParent false even when attaching is wanted, so parent only
    // supplies layout params; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.pm_achieve_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmAchieveItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and the first absent view breaks out of the block, so with
    // achieve_name and achieve_score both missing, the exception names achieve_name.
    missingId: {
      id = R.id.achieve_achieve;
      TextView achieveAchieve = ViewBindings.findChildViewById(rootView, id);
      if (achieveAchieve == null) {
        break missingId;
      }

      id = R.id.achieve_medal;
      ImageView achieveMedal = ViewBindings.findChildViewById(rootView, id);
      if (achieveMedal == null) {
        break missingId;
      }

      id = R.id.achieve_name;
      TextView achieveName = ViewBindings.findChildViewById(rootView, id);
      if (achieveName == null) {
        break missingId;
      }

      id = R.id.achieve_no;
      TextView achieveNo = ViewBindings.findChildViewById(rootView, id);
      if (achieveNo == null) {
        break missingId;
      }

      id = R.id.achieve_position;
      TextView achievePosition = ViewBindings.findChildViewById(rootView, id);
      if (achievePosition == null) {
        break missingId;
      }

      id = R.id.achieve_score;
      TextView achieveScore = ViewBindings.findChildViewById(rootView, id);
      if (achieveScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PmAchieveItemBinding((LinearLayout) rootView, achieveAchieve, achieveMedal,
          achieveName, achieveNo, achievePosition, achieveScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
