/*
 * Binds the capture screen: a FrameLayout root holding a SurfaceView, a ViewfinderView and two
 * included sub-layouts. The sub-layouts are exposed as nested bindings rather than plain views.
 * bind finds each include by id and hands it to that layout's own bind. It then looks up the two
 * direct views and throws, naming the first missing id, if any lookup here returns null.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.zxing.ViewfinderView;

public final class ZxingCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding, not the View, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final ZxingTitleBinding include1;

  @NonNull
  public final ZxingBottomBinding llScanBottom;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ZxingCaptureBinding(@NonNull FrameLayout rootView, @NonNull ZxingTitleBinding include1,
      @NonNull ZxingBottomBinding llScanBottom, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.include1 = include1;
    this.llScanBottom = llScanBottom;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include1;
      // Looked up as a plain View, since its typed children come from the nested bind below.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The nested bind runs before ll_scan_bottom is looked up; anything it throws propagates out
      // unchanged instead of going through the missingId path.
      ZxingTitleBinding binding_include1 = ZxingTitleBinding.bind(include1);

      id = R.id.ll_scan_bottom;
      View llScanBottom = ViewBindings.findChildViewById(rootView, id);
      if (llScanBottom == null) {
        break missingId;
      }
      // This view must be a LinearLayout containing capture_scan_hand, capture_scan_mktid and
      // et_capture_barcode. Otherwise ZxingBottomBinding.bind throws its own exception, which
      // names the inner id rather than ll_scan_bottom.
      ZxingBottomBinding binding_llScanBottom = ZxingBottomBinding.bind(llScanBottom);

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after every lookup has succeeded.
      return new ZxingCaptureBinding((FrameLayout) rootView, binding_include1, binding_llScanBottom,
          previewView, viewfinderView);
    }
    // Names only ids checked directly in this method; failures inside the nested binds surface
    // through their own exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
