/*
 * Holds the twelve views of the activity_connect_print layout, whose root is a LinearLayout.
 * inflate builds the tree from that layout and hands its root to bind. bind looks up each ID in
 * order and returns a binding only when all are found; the first missing one is reported by name
 * in a NullPointerException. Every public field of a returned binding is therefore set and
 * non-null.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import dalriro.tank.com.jhyd5.R;

public final class ActivityConnectPrintBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a ConstraintLayout; bind's final cast and getRoot's
   * return type both depend on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ConstraintLayout clConnected;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * SpinKitView from the com.github.ybq.android.spinkit library; the view under spin_kit must be
   * of that type.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after all twelve lookups succeed, so no field is ever null.
   */
  private ActivityConnectPrintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ConstraintLayout clConnected,
      @NonNull ConstraintLayout clSearch, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvDeviceList, @NonNull SpinKitView spinKit, @NonNull TextView tvAddress,
      @NonNull TextView tvAvailable, @NonNull TextView tvConnected, @NonNull TextView tvName,
      @NonNull TextView tvSearch, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.clConnected = clConnected;
    this.clSearch = clSearch;
    this.rlLayout = rlLayout;
    this.rvDeviceList = rvDeviceList;
    this.spinKit = spinKit;
    this.tvAddress = tvAddress;
    this.tvAvailable = tvAvailable;
    this.tvConnected = tvConnected;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // needs. A true attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_connect_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectPrintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in the order below and stop at the first ID with no matching view.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // clConnected and clSearch are both ConstraintLayouts found beneath the root; the root
      // itself is not matched by findChildViewById.
      id = R.id.cl_connected;
      ConstraintLayout clConnected = ViewBindings.findChildViewById(rootView, id);
      if (clConnected == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      // Example: if tv_name is missing, the eight views before it are found, control breaks here
      // with id set to R.id.tv_name, and tv_search and tv_status are not checked.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityConnectPrintBinding((LinearLayout) rootView, backIv, clConnected, clSearch,
          rlLayout, rvDeviceList, spinKit, tvAddress, tvAvailable, tvConnected, tvName, tvSearch,
          tvStatus);
    }
    // Resolves id to a name such as one ending in id/tv_name, so the message shows which view the
    // layout lacks. Nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
