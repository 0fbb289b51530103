/*
 * Holds the six views of the activity_circle_show layout, whose root is a CoordinatorLayout.
 * inflate builds the tree and passes the root to bind. bind resolves each required ID and builds
 * the binding only when all are found; otherwise it throws with the name of the first missing ID.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liyi.viewer.widget.ImageViewer;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCircleShowBinding implements ViewBinding {
  /**
   * Kept as a CoordinatorLayout, so getRoot returns that type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView aciAddcircle;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * ImageViewer from the com.liyi.viewer library; bind accepts it only if the view under
   * circle_show_imageviewer is of that type.
   */
  @NonNull
  public final ImageViewer circleShowImageviewer;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCicleShowList;

  @NonNull
  public final SwipeRefreshLayout srlCicleShowSwipeLayout;

  /**
   * Only bind calls this, after all six lookups have returned views.
   */
  private ActivityCircleShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView aciAddcircle, @NonNull AppCompatImageView backIv,
      @NonNull ImageViewer circleShowImageviewer, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvCicleShowList,
      @NonNull SwipeRefreshLayout srlCicleShowSwipeLayout) {
    this.rootView = rootView;
    this.aciAddcircle = aciAddcircle;
    this.backIv = backIv;
    this.circleShowImageviewer = circleShowImageviewer;
    this.rlLayout = rlLayout;
    this.rvCicleShowList = rvCicleShowList;
    this.srlCicleShowSwipeLayout = srlCicleShowSwipeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached below when asked, and then only
    // if parent is non-null.
    View root = inflater.inflate(R.layout.activity_circle_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The lookups run in this order, and the first null ends them.
    missingId: {
      id = R.id.aci_addcircle;
      AppCompatImageView aciAddcircle = ViewBindings.findChildViewById(rootView, id);
      if (aciAddcircle == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.circle_show_imageviewer;
      ImageViewer circleShowImageviewer = ViewBindings.findChildViewById(rootView, id);
      if (circleShowImageviewer == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_cicle_show_list;
      RecyclerView rvCicleShowList = ViewBindings.findChildViewById(rootView, id);
      if (rvCicleShowList == null) {
        break missingId;
      }

      // Resource names keep their case, so a missing view here is reported with a name ending in
      // id/srl_cicle_show_swipeLayout. This is the last lookup, so it is reached only after the
      // other five were found.
      id = R.id.srl_cicle_show_swipeLayout;
      SwipeRefreshLayout srlCicleShowSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlCicleShowSwipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityCircleShowBinding((CoordinatorLayout) rootView, aciAddcircle, backIv,
          circleShowImageviewer, rlLayout, rvCicleShowList, srlCicleShowSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
