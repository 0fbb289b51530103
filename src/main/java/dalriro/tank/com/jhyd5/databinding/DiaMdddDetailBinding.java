/*
 * Binds the dia_mddd_detail layout: a LinearLayout root holding two ImageViews, a RecyclerView and
 * a TextView. The static inflate methods produce the view tree and pass it to bind. bind resolves
 * the four children in order and constructs the binding only if all of them exist; otherwise it
 * throws with the name of the first missing id. Callers then read the public final fields
 * directly, and getRoot hands back the LinearLayout to place in a container.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding for layout/dia_mddd_detail.xml.
 *
 * @see DiaMdddDetailBinding#bind(View)
 * @see DiaMdddDetailBinding#inflate(LayoutInflater)
 * @see DiaMdddDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DiaMdddDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiaDiaMdddClose;

  @NonNull
  public final ImageView ivDiaDiaMdddShare;

  @NonNull
  public final RecyclerView rvDiaMdddDetailList;

  @NonNull
  public final TextView tvDiaMdddGdname;

  private DiaMdddDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiaDiaMdddClose, @NonNull ImageView ivDiaDiaMdddShare,
      @NonNull RecyclerView rvDiaMdddDetailList, @NonNull TextView tvDiaMdddGdname) {
    this.rootView = rootView;
    this.ivDiaDiaMdddClose = ivDiaDiaMdddClose;
    this.ivDiaDiaMdddShare = ivDiaDiaMdddShare;
    this.rvDiaMdddDetailList = rvDiaMdddDetailList;
    this.tvDiaMdddGdname = tvDiaMdddGdname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaMdddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container and the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaMdddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dia_mddd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaMdddDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run close, share, list, gdname. If both ImageViews are missing, only
    // iv_dia_dia_mddd_close is reported, since the first break ends the block.
    missingId: {
      id = R.id.iv_dia_dia_mddd_close;
      ImageView ivDiaDiaMdddClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaDiaMdddClose == null) {
        break missingId;
      }

      id = R.id.iv_dia_dia_mddd_share;
      ImageView ivDiaDiaMdddShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaDiaMdddShare == null) {
        break missingId;
      }

      id = R.id.rv_dia_mddd_detail_list;
      RecyclerView rvDiaMdddDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaMdddDetailList == null) {
        break missingId;
      }

      id = R.id.tv_dia_mddd_gdname;
      TextView tvDiaMdddGdname = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaMdddGdname == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even after all four
      // children were found.
      return new DiaMdddDetailBinding((LinearLayout) rootView, ivDiaDiaMdddClose, ivDiaDiaMdddShare,
          rvDiaMdddDetailList, tvDiaMdddGdname);
    }
    // id holds whichever lookup failed; the exception type is NullPointerException, not a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
