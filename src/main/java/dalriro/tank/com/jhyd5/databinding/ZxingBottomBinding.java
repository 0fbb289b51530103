/*
 * Binds a LinearLayout holding two TextViews and an EditText. ZxingCaptureBinding also uses its
 * bind on the view found at ll_scan_bottom. bind checks capture_scan_hand, capture_scan_mktid and
 * et_capture_barcode in that order, and builds the binding or throws naming the first one missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ZxingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captureScanHand;

  @NonNull
  public final TextView captureScanMktid;

  @NonNull
  public final EditText etCaptureBarcode;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ZxingBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView captureScanHand,
      @NonNull TextView captureScanMktid, @NonNull EditText etCaptureBarcode) {
    this.rootView = rootView;
    this.captureScanHand = captureScanHand;
    this.captureScanMktid = captureScanMktid;
    this.etCaptureBarcode = etCaptureBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView below, never by the inflater; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.zxing_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If capture_scan_hand is found but capture_scan_mktid is not, id still holds
    // capture_scan_mktid at the break, and the exception names it.
    missingId: {
      id = R.id.capture_scan_hand;
      TextView captureScanHand = ViewBindings.findChildViewById(rootView, id);
      if (captureScanHand == null) {
        break missingId;
      }

      id = R.id.capture_scan_mktid;
      TextView captureScanMktid = ViewBindings.findChildViewById(rootView, id);
      if (captureScanMktid == null) {
        break missingId;
      }

      id = R.id.et_capture_barcode;
      EditText etCaptureBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etCaptureBarcode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which ZxingCaptureBinding relies on when
      // it passes the view at ll_scan_bottom.
      return new ZxingBottomBinding((LinearLayout) rootView, captureScanHand, captureScanMktid,
          etCaptureBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
