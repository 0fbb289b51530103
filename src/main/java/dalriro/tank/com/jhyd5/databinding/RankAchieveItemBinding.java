/*
 * Inflates or wraps the rank_achieve_item layout and holds typed references to its six required
 * child views plus the root LinearLayout. Both inflate overloads end in bind, which resolves each
 * child by resource ID in a fixed order and fails fast with a NullPointerException naming the
 * first ID it cannot find. Every reference is set once in the private constructor, so a holder can
 * keep one binding per row view and reuse it.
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

public final class RankAchieveItemBinding implements ViewBinding {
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
   * Holds the very same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llRankPm;

  private RankAchieveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView achieveAchieve, @NonNull ImageView achieveMedal,
      @NonNull TextView achieveName, @NonNull TextView achieveNo,
      @NonNull TextView achievePosition, @NonNull TextView achieveScore,
      @NonNull LinearLayout llRankPm) {
    this.rootView = rootView;
    this.achieveAchieve = achieveAchieve;
    this.achieveMedal = achieveMedal;
    this.achieveName = achieveName;
    this.achieveNo = achieveNo;
    this.achievePosition = achievePosition;
    this.achieveScore = achieveScore;
    this.llRankPm = llRankPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankAchieveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so a given parent only supplies
   * layout parameters and the view is added by hand afterwards. Passing true with a null parent
   * fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static RankAchieveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_achieve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankAchieveItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    // id is written before each lookup, so a break leaves it holding the ID that failed. For
    // example, if achieve_medal is absent, the message ends with the name for R.id.achieve_medal,
    // in the form "package:id/achieve_medal".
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

      // This field needs no lookup because the root itself is cast, so a layout whose root is not
      // a LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout llRankPm = (LinearLayout) rootView;

      return new RankAchieveItemBinding((LinearLayout) rootView, achieveAchieve, achieveMedal,
          achieveName, achieveNo, achievePosition, achieveScore, llRankPm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
