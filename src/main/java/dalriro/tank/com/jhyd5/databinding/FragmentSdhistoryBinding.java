/*
 * Holds the views of the fragment_sdhistory layout, whose root is a RelativeLayout, in thirteen
 * final fields besides the root. Both inflate overloads end in bind, which looks up each required
 * child by id in the same order as the fields. It calls the private constructor only once all
 * thirteen are found, so a caller never receives a partly filled instance. The first missing id in
 * that order is reported through a NullPointerException carrying its resource name. Two fields use
 * widget types outside the platform: ClearEditText from the app's own widget package and
 * ImageViewer from an imported library.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liyi.viewer.widget.ImageViewer;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentSdhistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSdhistoryBack;

  @NonNull
  public final ClearEditText etSdhistoryBarcode;

  /**
   * Typed as the imported ImageViewer class; bind fails with ClassCastException if the layout puts
   * any other view class under this id.
   */
  @NonNull
  public final ImageViewer ivSdhistoryImageviewer;

  /**
   * A child distinct from rootView, although both are RelativeLayouts; the same rl_layout constant
   * is also looked up by the other binding classes, since R.id values are shared across the app's
   * layouts.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSdhistoryList;

  @NonNull
  public final Spinner spSdhistoryMf;

  @NonNull
  public final Spinner spSdhistoryMkt;

  @NonNull
  public final SwipeRefreshLayout srlSdhistoryRefresh;

  @NonNull
  public final TextView tvSdhistoryCha;

  @NonNull
  public final TextView tvSdhistoryEdate;

  @NonNull
  public final TextView tvSdhistoryMine;

  @NonNull
  public final TextView tvSdhistoryMkt;

  @NonNull
  public final TextView tvSdhistorySdate;

  /**
   * Private; only bind calls it, with every argument already checked against null.
   */
  private FragmentSdhistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSdhistoryBack, @NonNull ClearEditText etSdhistoryBarcode,
      @NonNull ImageViewer ivSdhistoryImageviewer, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSdhistoryList, @NonNull Spinner spSdhistoryMf,
      @NonNull Spinner spSdhistoryMkt, @NonNull SwipeRefreshLayout srlSdhistoryRefresh,
      @NonNull TextView tvSdhistoryCha, @NonNull TextView tvSdhistoryEdate,
      @NonNull TextView tvSdhistoryMine, @NonNull TextView tvSdhistoryMkt,
      @NonNull TextView tvSdhistorySdate) {
    this.rootView = rootView;
    this.acivSdhistoryBack = acivSdhistoryBack;
    this.etSdhistoryBarcode = etSdhistoryBarcode;
    this.ivSdhistoryImageviewer = ivSdhistoryImageviewer;
    this.rlLayout = rlLayout;
    this.rvSdhistoryList = rvSdhistoryList;
    this.spSdhistoryMf = spSdhistoryMf;
    this.spSdhistoryMkt = spSdhistoryMkt;
    this.srlSdhistoryRefresh = srlSdhistoryRefresh;
    this.tvSdhistoryCha = tvSdhistoryCha;
    this.tvSdhistoryEdate = tvSdhistoryEdate;
    this.tvSdhistoryMine = tvSdhistoryMine;
    this.tvSdhistoryMkt = tvSdhistoryMkt;
    this.tvSdhistorySdate = tvSdhistorySdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from its layout_ attributes
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, not parent; parent, if
    // given, only shapes the LayoutParams. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_sdhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdhistoryBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen guarded lookups; any null jumps past the return to the throw, carrying the current
    // id.
    missingId: {
      id = R.id.aciv_sdhistory_back;
      AppCompatImageView acivSdhistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSdhistoryBack == null) {
        break missingId;
      }

      id = R.id.et_sdhistory_barcode;
      // ClearEditText comes from the app's widget package; the cast on assignment means the layout
      // must declare that class, or a subclass, at et_sdhistory_barcode.
      ClearEditText etSdhistoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etSdhistoryBarcode == null) {
        break missingId;
      }

      id = R.id.iv_sdhistory_imageviewer;
      ImageViewer ivSdhistoryImageviewer = ViewBindings.findChildViewById(rootView, id);
      if (ivSdhistoryImageviewer == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sdhistory_list;
      RecyclerView rvSdhistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSdhistoryList == null) {
        break missingId;
      }

      id = R.id.sp_sdhistory_mf;
      Spinner spSdhistoryMf = ViewBindings.findChildViewById(rootView, id);
      if (spSdhistoryMf == null) {
        break missingId;
      }

      id = R.id.sp_sdhistory_mkt;
      Spinner spSdhistoryMkt = ViewBindings.findChildViewById(rootView, id);
      if (spSdhistoryMkt == null) {
        break missingId;
      }

      id = R.id.srl_sdhistory_refresh;
      SwipeRefreshLayout srlSdhistoryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSdhistoryRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_cha;
      TextView tvSdhistoryCha = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryCha == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_edate;
      TextView tvSdhistoryEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryEdate == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_mine;
      TextView tvSdhistoryMine = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryMine == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_mkt;
      TextView tvSdhistoryMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistoryMkt == null) {
        break missingId;
      }

      id = R.id.tv_sdhistory_sdate;
      TextView tvSdhistorySdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSdhistorySdate == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; bind on a tree whose root is another type fails
      // here even if all ids are present.
      return new FragmentSdhistoryBinding((RelativeLayout) rootView, acivSdhistoryBack,
          etSdhistoryBarcode, ivSdhistoryImageviewer, rlLayout, rvSdhistoryList, spSdhistoryMf,
          spSdhistoryMkt, srlSdhistoryRefresh, tvSdhistoryCha, tvSdhistoryEdate, tvSdhistoryMine,
          tvSdhistoryMkt, tvSdhistorySdate);
    }
    // With rl_layout absent, for instance, the first three lookups pass, id holds R.id.rl_layout,
    // and the message reports id/rl_layout, since getResourceName returns the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
