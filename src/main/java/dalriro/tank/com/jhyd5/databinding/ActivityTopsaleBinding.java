/*
 * Wraps the views of the activity_topsale layout: a back image, a LinearLayout, a ListView and a
 * RelativeLayout under a ConstraintLayout root. Both inflate overloads finish in bind, which looks
 * up each required view by id and builds the binding only when all four exist. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityTopsaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout llActivityTopsale;

  @NonNull
  public final ListView lvTopsale;

  @NonNull
  public final RelativeLayout rlLayout;

  private ActivityTopsaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull LinearLayout llActivityTopsale,
      @NonNull ListView lvTopsale, @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llActivityTopsale = llActivityTopsale;
    this.lvTopsale = lvTopsale;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent supplies only layout params; when attachToParent
    // is true the view is added below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_topsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopsaleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's resource id.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_activity_topsale;
      LinearLayout llActivityTopsale = ViewBindings.findChildViewById(rootView, id);
      if (llActivityTopsale == null) {
        break missingId;
      }

      id = R.id.lv_topsale;
      ListView lvTopsale = ViewBindings.findChildViewById(rootView, id);
      if (lvTopsale == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityTopsaleBinding((ConstraintLayout) rootView, backIv, llActivityTopsale,
          lvTopsale, rlLayout);
    }
    // The resource id is turned into its full "package:type/entry" name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
