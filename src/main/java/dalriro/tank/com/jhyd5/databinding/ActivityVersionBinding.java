/*
 * Binds the activity_version layout, whose root is a LinearLayout, to the back image, a
 * RelativeLayout, a RecyclerView and the root. inflate builds the tree from the layout and passes
 * it to bind, or bind is called on an existing tree. Three children are found by id. The root
 * field main is taken by casting, since it is the root itself.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Same object as rootView, filled by cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvAboutInfo;

  private ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backIv,
      @NonNull LinearLayout main, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvAboutInfo) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.main = main;
    this.rlLayout = rlLayout;
    this.rvAboutInfo = rvAboutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the new layout's top view.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run backIv, rl_layout, then rv_about_info, each recording its id first.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast here instead;
      // id is not changed by this step.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_about_info;
      RecyclerView rvAboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutInfo == null) {
        break missingId;
      }

      return new ActivityVersionBinding((LinearLayout) rootView, backIv, main, rlLayout,
          rvAboutInfo);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
