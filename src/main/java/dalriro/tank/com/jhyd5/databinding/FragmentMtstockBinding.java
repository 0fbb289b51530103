/*
 * Gives typed access to the five required child views of fragment_mtstock, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind checks each id in turn
 * and then either builds the binding through the private constructor or throws with the first
 * missing id's resource name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMtstockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivMtStockBack;

  @NonNull
  public final AppCompatImageView acivMtStockQuery;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvMtstockDetail;

  @NonNull
  public final TextView tvMtStockMkt;

  private FragmentMtstockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivMtStockBack, @NonNull AppCompatImageView acivMtStockQuery,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvMtstockDetail,
      @NonNull TextView tvMtStockMkt) {
    this.rootView = rootView;
    this.acivMtStockBack = acivMtStockBack;
    this.acivMtStockQuery = acivMtStockQuery;
    this.rlLayout = rlLayout;
    this.rvMtstockDetail = rvMtstockDetail;
    this.tvMtStockMkt = tvMtStockMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtstockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtstockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching, when asked for,
    // happens just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mtstock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks aciv_mt_stock_back, aciv_mt_stock_query, rl_layout, rv_mtstock_detail and
   * tv_mt_stock_mkt in that order. A missing view ends the search at once, so the exception names
   * only the earliest absent id.
   */
  @NonNull
  public static FragmentMtstockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.aciv_mt_stock_back;
      // Assigning to a typed local means a view with this id but of another class throws a
      // ClassCastException rather than counting as missing.
      AppCompatImageView acivMtStockBack = ViewBindings.findChildViewById(rootView, id);
      if (acivMtStockBack == null) {
        break missingId;
      }

      id = R.id.aciv_mt_stock_query;
      AppCompatImageView acivMtStockQuery = ViewBindings.findChildViewById(rootView, id);
      if (acivMtStockQuery == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_mtstock_detail;
      RecyclerView rvMtstockDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMtstockDetail == null) {
        break missingId;
      }

      id = R.id.tv_mt_stock_mkt;
      TextView tvMtStockMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvMtStockMkt == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root class makes this cast throw a
      // ClassCastException instead of the missing-view exception.
      return new FragmentMtstockBinding((ConstraintLayout) rootView, acivMtStockBack,
          acivMtStockQuery, rlLayout, rvMtstockDetail, tvMtStockMkt);
    }
    // The full package:id/entry name from getResourceName is what lets the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
