/*
 * Holds typed references to eight required descendant views of a layout whose root is a
 * RelativeLayout, plus the root itself. Both inflate overloads create the view tree from the
 * layout resource and pass it to bind. bind finds each child by ID, refuses to build a binding if
 * any is absent, and otherwise hands all of them to the private constructor. Because that
 * constructor is reached only from bind, every public field of a returned binding points at a view
 * that was found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySanzPrintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivPrintSanzBack;

  @NonNull
  public final FloatingActionButton fabPrintSanzByscan;

  @NonNull
  public final ImageView ivSanzprintQrcode;

  @NonNull
  public final LinearLayout llPrintTop;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPrintConnectStatus;

  @NonNull
  public final TextView tvPrintSanzByhand;

  @NonNull
  public final TextView tvPrintSanzMkt;

  private ActivitySanzPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivPrintSanzBack,
      @NonNull FloatingActionButton fabPrintSanzByscan, @NonNull ImageView ivSanzprintQrcode,
      @NonNull LinearLayout llPrintTop, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvPrintConnectStatus, @NonNull TextView tvPrintSanzByhand,
      @NonNull TextView tvPrintSanzMkt) {
    this.rootView = rootView;
    this.acivPrintSanzBack = acivPrintSanzBack;
    this.fabPrintSanzByscan = fabPrintSanzByscan;
    this.ivSanzprintQrcode = ivSanzprintQrcode;
    this.llPrintTop = llPrintTop;
    this.rlLayout = rlLayout;
    this.tvPrintConnectStatus = tvPrintConnectStatus;
    this.tvPrintSanzByhand = tvPrintSanzByhand;
    this.tvPrintSanzMkt = tvPrintSanzMkt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySanzPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySanzPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters are applied to the root. Attachment
    // is left to the step below, so the root is added to parent once at most.
    View root = inflater.inflate(R.layout.activity_sanz_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySanzPrintBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.aciv_print_sanz_back;
      // findChildViewById searches under rootView and returns null when no view carries the ID;
      // that null sends control out of the labeled block to the error path.
      AppCompatImageView acivPrintSanzBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPrintSanzBack == null) {
        break missingId;
      }

      id = R.id.fab_print_sanz_byscan;
      FloatingActionButton fabPrintSanzByscan = ViewBindings.findChildViewById(rootView, id);
      if (fabPrintSanzByscan == null) {
        break missingId;
      }

      id = R.id.iv_sanzprint_qrcode;
      ImageView ivSanzprintQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivSanzprintQrcode == null) {
        break missingId;
      }

      id = R.id.ll_print_top;
      LinearLayout llPrintTop = ViewBindings.findChildViewById(rootView, id);
      if (llPrintTop == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_print_connect_status;
      TextView tvPrintConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_print_sanz_byhand;
      TextView tvPrintSanzByhand = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSanzByhand == null) {
        break missingId;
      }

      id = R.id.tv_print_sanz_mkt;
      TextView tvPrintSanzMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSanzMkt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivitySanzPrintBinding((RelativeLayout) rootView, acivPrintSanzBack,
          fabPrintSanzByscan, ivSanzprintQrcode, llPrintTop, rlLayout, tvPrintConnectStatus,
          tvPrintSanzByhand, tvPrintSanzMkt);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. For example, if
    // ll_print_top is absent, the first three lookups pass, id stays R.id.ll_print_top, and the
    // message ends with a resource name of the form package:id/ll_print_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
