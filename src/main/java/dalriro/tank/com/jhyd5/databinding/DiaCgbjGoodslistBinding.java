/*
 * Binds the dia_cgbj_goodslist layout. inflate builds the tree, and bind looks up the ImageView
 * and the RecyclerView by id beneath the root and stores both, with the LinearLayout root, in
 * final fields. Callers use getRoot() as the content view and work through the two public fields.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DiaCgbjGoodslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiaDiaCgbjClose;

  /**
   * The RecyclerView is handed out as found. The caller must set an adapter and a layout manager
   * before it can show any rows.
   */
  @NonNull
  public final RecyclerView rvDiaCgbjGoodsList;

  private DiaCgbjGoodslistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiaDiaCgbjClose, @NonNull RecyclerView rvDiaCgbjGoodsList) {
    this.rootView = rootView;
    this.ivDiaDiaCgbjClose = ivDiaDiaCgbjClose;
    this.rvDiaCgbjGoodsList = rvDiaCgbjGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCgbjGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCgbjGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only lends layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dia_cgbj_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCgbjGoodslistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivDiaDiaCgbjClose is looked up first, so if both views are missing the message names its id
    // only.
    missingId: {
      id = R.id.iv_dia_dia_cgbj_close;
      ImageView ivDiaDiaCgbjClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaDiaCgbjClose == null) {
        break missingId;
      }

      id = R.id.rv_dia_cgbj_goods_list;
      RecyclerView rvDiaCgbjGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaCgbjGoodsList == null) {
        break missingId;
      }

      return new DiaCgbjGoodslistBinding((LinearLayout) rootView, ivDiaDiaCgbjClose,
          rvDiaCgbjGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
