/*
 * Binds a layout containing two EditTexts, a DragFloatActionButton, and several text and layout
 * views to eight final fields. inflate produces the root and passes it to bind. bind looks up the
 * ids in declaration order and builds the holder only when each one is present; otherwise it
 * throws with the first id that is missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;

/**
 * An instance comes into being only through bind, so every public field refers to a view in the
 * hierarchy returned by getRoot.
 */
public final class ActivityGoodsbhdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnChaBhc;

  @NonNull
  public final DragFloatActionButton btnScanBarcodeBhc;

  @NonNull
  public final EditText etBarcodeBhc;

  @NonNull
  public final EditText etScanResultBhc;

  /**
   * The typed lookup in bind casts to LinearLayout, so the layout has to supply a LinearLayout or
   * a subclass under rl_bhc_head.
   */
  @NonNull
  public final LinearLayout rlBhcHead;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvMktBhc;

  private ActivityGoodsbhdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnChaBhc,
      @NonNull DragFloatActionButton btnScanBarcodeBhc, @NonNull EditText etBarcodeBhc,
      @NonNull EditText etScanResultBhc, @NonNull LinearLayout rlBhcHead,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvMktBhc) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnChaBhc = btnChaBhc;
    this.btnScanBarcodeBhc = btnScanBarcodeBhc;
    this.etBarcodeBhc = etBarcodeBhc;
    this.etScanResultBhc = etScanResultBhc;
    this.rlBhcHead = rlBhcHead;
    this.rlLayout = rlLayout;
    this.tvMktBhc = tvMktBhc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsbhdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsbhdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params, while
    // the return value stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_goodsbhdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsbhdetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_cha_bhc;
      TextView btnChaBhc = ViewBindings.findChildViewById(rootView, id);
      if (btnChaBhc == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode_bhc;
      // The custom button is resolved like any other view. A view of a different class under this
      // id fails with ClassCastException at this assignment.
      DragFloatActionButton btnScanBarcodeBhc = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcodeBhc == null) {
        break missingId;
      }

      id = R.id.et_barcode_bhc;
      EditText etBarcodeBhc = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeBhc == null) {
        break missingId;
      }

      id = R.id.et_scan_result_bhc;
      EditText etScanResultBhc = ViewBindings.findChildViewById(rootView, id);
      if (etScanResultBhc == null) {
        break missingId;
      }

      id = R.id.rl_bhc_head;
      LinearLayout rlBhcHead = ViewBindings.findChildViewById(rootView, id);
      if (rlBhcHead == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_mkt_bhc;
      TextView tvMktBhc = ViewBindings.findChildViewById(rootView, id);
      if (tvMktBhc == null) {
        break missingId;
      }

      // Reached only once all eight lookups have found a view; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new ActivityGoodsbhdetailBinding((ConstraintLayout) rootView, backIv, btnChaBhc,
          btnScanBarcodeBhc, etBarcodeBhc, etScanResultBhc, rlBhcHead, rlLayout, tvMktBhc);
    }
    // For example, if et_scan_result_bhc is absent, id keeps that value and the message ends with
    // <package>:id/et_scan_result_bhc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
