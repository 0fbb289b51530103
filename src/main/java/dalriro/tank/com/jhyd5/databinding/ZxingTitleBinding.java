/*
 * Binds the zxing_title layout. It inflates the view tree or takes an existing one, then looks up
 * six required child views by id and keeps them as final fields next to the RelativeLayout root.
 * Both inflate overloads end in bind. bind either returns an instance with every view set, or
 * throws a NullPointerException naming the first id it could not find, so a caller never gets a
 * binding that holds a null view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class ZxingTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView flashOpen;

  @NonNull
  public final RadioButton rbScanBarcode;

  @NonNull
  public final RadioButton rbScanReportlogin;

  @NonNull
  public final RadioButton rbScanTghx;

  @NonNull
  public final SegmentedGroup sgScanChoseflag;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ZxingTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull AppCompatImageView flashOpen,
      @NonNull RadioButton rbScanBarcode, @NonNull RadioButton rbScanReportlogin,
      @NonNull RadioButton rbScanTghx, @NonNull SegmentedGroup sgScanChoseflag) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.flashOpen = flashOpen;
    this.rbScanBarcode = rbScanBarcode;
    this.rbScanReportlogin = rbScanReportlogin;
    this.rbScanTghx = rbScanTghx;
    this.sgScanChoseflag = sgScanChoseflag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while this method decides on attaching. The view passed to bind is therefore always the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.zxing_title, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view and the code after the block reports that one. Checks run in field order, button_back
    // first.
    missingId: {
      id = R.id.button_back;
      // findChildViewById searches the children of rootView, not rootView itself.
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.flash_open;
      AppCompatImageView flashOpen = ViewBindings.findChildViewById(rootView, id);
      if (flashOpen == null) {
        break missingId;
      }

      id = R.id.rb_scan_barcode;
      RadioButton rbScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (rbScanBarcode == null) {
        break missingId;
      }

      id = R.id.rb_scan_reportlogin;
      RadioButton rbScanReportlogin = ViewBindings.findChildViewById(rootView, id);
      if (rbScanReportlogin == null) {
        break missingId;
      }

      id = R.id.rb_scan_tghx;
      RadioButton rbScanTghx = ViewBindings.findChildViewById(rootView, id);
      if (rbScanTghx == null) {
        break missingId;
      }

      id = R.id.sg_scan_choseflag;
      SegmentedGroup sgScanChoseflag = ViewBindings.findChildViewById(rootView, id);
      if (sgScanChoseflag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for example
      // when bind is called on a view inflated from a different layout.
      return new ZxingTitleBinding((RelativeLayout) rootView, buttonBack, flashOpen, rbScanBarcode,
          rbScanReportlogin, rbScanTghx, sgScanChoseflag);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
