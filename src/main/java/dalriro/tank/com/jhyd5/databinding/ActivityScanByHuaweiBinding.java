/*
 * Binds a layout whose root is a FrameLayout and which has five required descendants: four image
 * views and an inner FrameLayout. Both inflate overloads build the tree from the layout resource
 * and end in bind. bind looks the children up by ID in order, throws on the first one missing, and
 * otherwise passes them all to the private constructor.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityScanByHuaweiBinding implements ViewBinding {
  /**
   * Returned by getRoot with its narrowed FrameLayout type, which the cast in bind establishes.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImgHuawei;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  /**
   * A nested FrameLayout found by the ID rim, separate from the root.
   */
  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  private ActivityScanByHuaweiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImgHuawei, @NonNull ImageView flushBtn, @NonNull ImageView imgBtn,
      @NonNull FrameLayout rim, @NonNull ImageView scanArea) {
    this.rootView = rootView;
    this.backImgHuawei = backImgHuawei;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanByHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanByHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the root is attached, if at all, by the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_scan_by_huawei, parent, false);
    // Requires a non-null parent when true, since parent is used without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanByHuaweiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.back_img_huawei;
      ImageView backImgHuawei = ViewBindings.findChildViewById(rootView, id);
      if (backImgHuawei == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      // Only reachable after all five lookups returned non-null views; a root that is not a
      // FrameLayout fails the cast.
      return new ActivityScanByHuaweiBinding((FrameLayout) rootView, backImgHuawei, flushBtn,
          imgBtn, rim, scanArea);
    }
    // For example, if scan_area is the missing view, the four earlier lookups succeed, id is left
    // at R.id.scan_area, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
