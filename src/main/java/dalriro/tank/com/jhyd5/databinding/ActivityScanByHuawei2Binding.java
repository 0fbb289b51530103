/*
 * Holds typed references to twelve required descendant views of a layout whose root is a
 * FrameLayout: image views, text views, an app-specific ClearEditText, three RadioButtons, an
 * inner FrameLayout and a SegmentedGroup. The inflate overloads turn the layout resource into a
 * view tree and delegate to bind. bind resolves every child by ID in a fixed sequence and builds
 * the binding only when all twelve are present. Otherwise it throws, naming the first ID that
 * could not be found. Callers then read the public final fields and use getRoot as the screen's
 * content view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class ActivityScanByHuawei2Binding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot, stored after bind has cast it to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg2;

  @NonNull
  public final TextView captureScanHand2;

  @NonNull
  public final TextView captureScanMktid2;

  /**
   * Declared with the app's own ClearEditText type. The lookup result is cast to that type on
   * assignment in bind, so a view of another class under this ID causes a ClassCastException
   * there.
   */
  @NonNull
  public final ClearEditText etCaptureBarcode2;

  @NonNull
  public final ImageView flushBtn2;

  @NonNull
  public final ImageView imgBtn2;

  @NonNull
  public final RadioButton rbScanBarcodescan;

  @NonNull
  public final RadioButton rbScanCommit;

  @NonNull
  public final RadioButton rbScanDepCommit;

  /**
   * A FrameLayout found under the root by the ID rim2, held separately from rootView.
   */
  @NonNull
  public final FrameLayout rim2;

  @NonNull
  public final ImageView scanArea2;

  /**
   * A SegmentedGroup widget found by ID; bind only looks it up and does not change its checked
   * state.
   */
  @NonNull
  public final SegmentedGroup sgScanChoseflag2;

  private ActivityScanByHuawei2Binding(@NonNull FrameLayout rootView, @NonNull ImageView backImg2,
      @NonNull TextView captureScanHand2, @NonNull TextView captureScanMktid2,
      @NonNull ClearEditText etCaptureBarcode2, @NonNull ImageView flushBtn2,
      @NonNull ImageView imgBtn2, @NonNull RadioButton rbScanBarcodescan,
      @NonNull RadioButton rbScanCommit, @NonNull RadioButton rbScanDepCommit,
      @NonNull FrameLayout rim2, @NonNull ImageView scanArea2,
      @NonNull SegmentedGroup sgScanChoseflag2) {
    this.rootView = rootView;
    this.backImg2 = backImg2;
    this.captureScanHand2 = captureScanHand2;
    this.captureScanMktid2 = captureScanMktid2;
    this.etCaptureBarcode2 = etCaptureBarcode2;
    this.flushBtn2 = flushBtn2;
    this.imgBtn2 = imgBtn2;
    this.rbScanBarcodescan = rbScanBarcodescan;
    this.rbScanCommit = rbScanCommit;
    this.rbScanDepCommit = rbScanDepCommit;
    this.rim2 = rim2;
    this.scanArea2 = scanArea2;
    this.sgScanChoseflag2 = sgScanChoseflag2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanByHuawei2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanByHuawei2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the attach decision below stays under this method's
    // control; parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_scan_by_huawei2, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanByHuawei2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.back_img2;
      // Each lookup is typed by the local variable it is assigned to; a null result breaks out of
      // the block, and a wrong view class fails the cast instead.
      ImageView backImg2 = ViewBindings.findChildViewById(rootView, id);
      if (backImg2 == null) {
        break missingId;
      }

      id = R.id.capture_scan_hand2;
      TextView captureScanHand2 = ViewBindings.findChildViewById(rootView, id);
      if (captureScanHand2 == null) {
        break missingId;
      }

      id = R.id.capture_scan_mktid2;
      TextView captureScanMktid2 = ViewBindings.findChildViewById(rootView, id);
      if (captureScanMktid2 == null) {
        break missingId;
      }

      id = R.id.et_capture_barcode2;
      ClearEditText etCaptureBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCaptureBarcode2 == null) {
        break missingId;
      }

      id = R.id.flush_btn2;
      ImageView flushBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn2 == null) {
        break missingId;
      }

      id = R.id.img_btn2;
      ImageView imgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn2 == null) {
        break missingId;
      }

      id = R.id.rb_scan_barcodescan;
      RadioButton rbScanBarcodescan = ViewBindings.findChildViewById(rootView, id);
      if (rbScanBarcodescan == null) {
        break missingId;
      }

      id = R.id.rb_scan_commit;
      RadioButton rbScanCommit = ViewBindings.findChildViewById(rootView, id);
      if (rbScanCommit == null) {
        break missingId;
      }

      id = R.id.rb_scan_dep_commit;
      RadioButton rbScanDepCommit = ViewBindings.findChildViewById(rootView, id);
      if (rbScanDepCommit == null) {
        break missingId;
      }

      id = R.id.rim2;
      FrameLayout rim2 = ViewBindings.findChildViewById(rootView, id);
      if (rim2 == null) {
        break missingId;
      }

      id = R.id.scan_area2;
      ImageView scanArea2 = ViewBindings.findChildViewById(rootView, id);
      if (scanArea2 == null) {
        break missingId;
      }

      id = R.id.sg_scan_choseflag2;
      SegmentedGroup sgScanChoseflag2 = ViewBindings.findChildViewById(rootView, id);
      if (sgScanChoseflag2 == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each failed lookup would have left the block
      // before this point.
      return new ActivityScanByHuawei2Binding((FrameLayout) rootView, backImg2, captureScanHand2,
          captureScanMktid2, etCaptureBarcode2, flushBtn2, imgBtn2, rbScanBarcodescan, rbScanCommit,
          rbScanDepCommit, rim2, scanArea2, sgScanChoseflag2);
    }
    // id holds the ID of the lookup that broke out of the block. For example, if rb_scan_commit is
    // missing, the seven lookups before it pass, id remains R.id.rb_scan_commit, and
    // getResourceName returns a name ending in id/rb_scan_commit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
