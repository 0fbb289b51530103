/*
 * Binds the activity_show_scan_res layout: a ConstraintLayout root holding a cancel image, a title
 * bar RelativeLayout, a title and a main-info TextView, and a RecyclerView list. Callers inflate
 * through either inflate overload or hand an existing root to bind. bind checks that all five
 * children exist before building the object, so a returned binding never holds a null field.
 * getRoot gives back the same root view that bind received.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityShowScanResBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShelvesScanCancel;

  @NonNull
  public final RelativeLayout rlShelvesScanToptitle;

  @NonNull
  public final RecyclerView rvShelvesScanList;

  @NonNull
  public final TextView tvShelvesScanMaininfo;

  @NonNull
  public final TextView tvShelvesScanToptitle;

  private ActivityShowScanResBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShelvesScanCancel, @NonNull RelativeLayout rlShelvesScanToptitle,
      @NonNull RecyclerView rvShelvesScanList, @NonNull TextView tvShelvesScanMaininfo,
      @NonNull TextView tvShelvesScanToptitle) {
    this.rootView = rootView;
    this.ivShelvesScanCancel = ivShelvesScanCancel;
    this.rlShelvesScanToptitle = rlShelvesScanToptitle;
    this.rvShelvesScanList = rvShelvesScanList;
    this.tvShelvesScanMaininfo = tvShelvesScanMaininfo;
    this.tvShelvesScanToptitle = tvShelvesScanToptitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowScanResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowScanResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment as separate
    // steps; when attachToParent is true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_scan_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowScanResBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and the first null result breaks out, which skips every
    // later lookup. For example, if rv_shelves_scan_list is absent, the cancel image and title bar
    // are found, id now holds the list's ID, and neither TextView is looked up.
    missingId: {
      id = R.id.iv_shelves_scan_cancel;
      ImageView ivShelvesScanCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivShelvesScanCancel == null) {
        break missingId;
      }

      id = R.id.rl_shelves_scan_toptitle;
      // findChildViewById is generic, so a view whose declared class differs from RelativeLayout
      // fails with ClassCastException on this assignment instead of returning null.
      RelativeLayout rlShelvesScanToptitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShelvesScanToptitle == null) {
        break missingId;
      }

      id = R.id.rv_shelves_scan_list;
      RecyclerView rvShelvesScanList = ViewBindings.findChildViewById(rootView, id);
      if (rvShelvesScanList == null) {
        break missingId;
      }

      id = R.id.tv_shelves_scan_maininfo;
      TextView tvShelvesScanMaininfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesScanMaininfo == null) {
        break missingId;
      }

      id = R.id.tv_shelves_scan_toptitle;
      TextView tvShelvesScanToptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShelvesScanToptitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityShowScanResBinding((ConstraintLayout) rootView, ivShelvesScanCancel,
          rlShelvesScanToptitle, rvShelvesScanList, tvShelvesScanMaininfo, tvShelvesScanToptitle);
    }
    // getResourceName yields the "package:id/entry" form, so the message names the missing view,
    // for example ending in id/rv_shelves_scan_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
