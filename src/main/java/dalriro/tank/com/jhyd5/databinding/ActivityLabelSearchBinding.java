/*
 * Gives typed access to the seven views of the activity_label_search layout. Both inflate
 * overloads end in bind, which finds each view by id in a fixed order. bind returns a binding only
 * when every lookup succeeds and otherwise throws a NullPointerException naming the first missing
 * id. Every public field of a returned binding is therefore non-null.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityLabelSearchBinding implements ViewBinding {
  /**
   * bind's cast means the layout root must be a ConstraintLayout; getRoot returns it as that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ListView lvLabelsearchList;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout rrLsTitle;

  @NonNull
  public final TextView tvLabelsearchCha;

  @NonNull
  public final TextView tvLabelsearchDate;

  @NonNull
  public final TextView tvLabelsearchMkt;

  /**
   * Called only from bind after all seven null checks have passed.
   */
  private ActivityLabelSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ListView lvLabelsearchList,
      @NonNull RelativeLayout rlLayout, @NonNull LinearLayout rrLsTitle,
      @NonNull TextView tvLabelsearchCha, @NonNull TextView tvLabelsearchDate,
      @NonNull TextView tvLabelsearchMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.lvLabelsearchList = lvLabelsearchList;
    this.rlLayout = rlLayout;
    this.rrLsTitle = rrLsTitle;
    this.tvLabelsearchCha = tvLabelsearchCha;
    this.tvLabelsearchDate = tvLabelsearchDate;
    this.tvLabelsearchMkt = tvLabelsearchMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root is not attached, and it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create matching layout params, but attaching is
    // always left to the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_label_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break jumps to the error code with id still naming the failed lookup. For example, if
    // rr_ls_title is absent after backIv, lv_labelsearch_list and rl_layout resolve, the exception
    // names rr_ls_title and the three text views are never searched.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lv_labelsearch_list;
      ListView lvLabelsearchList = ViewBindings.findChildViewById(rootView, id);
      if (lvLabelsearchList == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rr_ls_title;
      LinearLayout rrLsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rrLsTitle == null) {
        break missingId;
      }

      id = R.id.tv_labelsearch_cha;
      TextView tvLabelsearchCha = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsearchCha == null) {
        break missingId;
      }

      id = R.id.tv_labelsearch_date;
      TextView tvLabelsearchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsearchDate == null) {
        break missingId;
      }

      id = R.id.tv_labelsearch_mkt;
      TextView tvLabelsearchMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelsearchMkt == null) {
        break missingId;
      }

      // The order of the constructor arguments matches the field declarations. The
      // ConstraintLayout cast of rootView is the last point of failure before the binding exists.
      return new ActivityLabelSearchBinding((ConstraintLayout) rootView, backIv, lvLabelsearchList,
          rlLayout, rrLsTitle, tvLabelsearchCha, tvLabelsearchDate, tvLabelsearchMkt);
    }
    // Converting the id to its resource name makes the message show which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
