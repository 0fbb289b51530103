/*
 * Gives typed access to the views of the dia_sxdb_gdinput layout, whose root is a LinearLayout. It
 * holds three ClearEditText inputs, an ImageView in a FrameLayout, a LinearLayout with a
 * RecyclerView, and nine TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind, which may also be called directly on a root inflated elsewhere. bind looks up all sixteen
 * children by ID in a fixed order and builds the binding only when every one is found; otherwise
 * it throws with the name of the first absent ID. The instance keeps only these final references.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * A view binding for {@link LinearLayout} object that allows for
 * direct access to all of the views within the tree.
 */
public final class DiaSxdbGdinputBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 入仓仓位
   */
  @NonNull
  public final ClearEditText etDiaSxdbGdinputIncode;

  /**
   * 出仓仓位
   */
  @NonNull
  public final ClearEditText etDiaSxdbGdinputOutcode;

  /**
   * 商品数量
   */
  @NonNull
  public final ClearEditText etDiaSxdbGdinputSl;

  /**
   * 关闭按钮容器
   */
  @NonNull
  public final FrameLayout flCloseContainer;

  /**
   * 关闭按钮图标
   */
  @NonNull
  public final ImageView ivDiaSxdbGdinputClose;

  /**
   * 最近使用的商品容器
   */
  @NonNull
  public final LinearLayout llRecentGoodsContainer;

  /**
   * 最近使用的商品列表
   */
  @NonNull
  public final RecyclerView rvRecentGoodsList;

  /**
   * 取消按钮
   */
  @NonNull
  public final TextView tvDiaSxdbGdinputCancel;

  /**
   * 确认按钮
   */
  @NonNull
  public final TextView tvDiaSxdbGdinputConfirm;

  /**
   * 入仓仓位说明文字
   */
  @NonNull
  public final TextView tvDiaSxdbGdinputInstr;

  /**
   * 出仓仓位说明文字
   */
  @NonNull
  public final TextView tvDiaSxdbGdinputOutstr;

  /**
   * 最近使用商品按钮
   */
  @NonNull
  public final TextView tvDiaSxdbGdinputRecent;

  /**
   * 提示
   */
  @NonNull
  public final TextView tvDiaSxdbGdinputTips;

  /**
   * 最近商品列表关闭按钮
   */
  @NonNull
  public final TextView tvRecentGoodsClose;

  /**
   * 最近商品列表空状态提示
   */
  @NonNull
  public final TextView tvRecentGoodsEmpty;

  /**
   * 最近商品列表加载提示
   */
  @NonNull
  public final TextView tvRecentGoodsLoading;

  /**
   * Private, so the only way to build an instance is through bind, after all sixteen lookups have
   * returned non-null views. The parameter order matches both the field order and the order in
   * which bind looks up the IDs.
   */
  private DiaSxdbGdinputBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDiaSxdbGdinputIncode,
      @NonNull ClearEditText etDiaSxdbGdinputOutcode, @NonNull ClearEditText etDiaSxdbGdinputSl,
      @NonNull FrameLayout flCloseContainer, @NonNull ImageView ivDiaSxdbGdinputClose,
      @NonNull LinearLayout llRecentGoodsContainer, @NonNull RecyclerView rvRecentGoodsList,
      @NonNull TextView tvDiaSxdbGdinputCancel, @NonNull TextView tvDiaSxdbGdinputConfirm,
      @NonNull TextView tvDiaSxdbGdinputInstr, @NonNull TextView tvDiaSxdbGdinputOutstr,
      @NonNull TextView tvDiaSxdbGdinputRecent, @NonNull TextView tvDiaSxdbGdinputTips,
      @NonNull TextView tvRecentGoodsClose, @NonNull TextView tvRecentGoodsEmpty,
      @NonNull TextView tvRecentGoodsLoading) {
    this.rootView = rootView;
    this.etDiaSxdbGdinputIncode = etDiaSxdbGdinputIncode;
    this.etDiaSxdbGdinputOutcode = etDiaSxdbGdinputOutcode;
    this.etDiaSxdbGdinputSl = etDiaSxdbGdinputSl;
    this.flCloseContainer = flCloseContainer;
    this.ivDiaSxdbGdinputClose = ivDiaSxdbGdinputClose;
    this.llRecentGoodsContainer = llRecentGoodsContainer;
    this.rvRecentGoodsList = rvRecentGoodsList;
    this.tvDiaSxdbGdinputCancel = tvDiaSxdbGdinputCancel;
    this.tvDiaSxdbGdinputConfirm = tvDiaSxdbGdinputConfirm;
    this.tvDiaSxdbGdinputInstr = tvDiaSxdbGdinputInstr;
    this.tvDiaSxdbGdinputOutstr = tvDiaSxdbGdinputOutstr;
    this.tvDiaSxdbGdinputRecent = tvDiaSxdbGdinputRecent;
    this.tvDiaSxdbGdinputTips = tvDiaSxdbGdinputTips;
    this.tvRecentGoodsClose = tvRecentGoodsClose;
    this.tvRecentGoodsEmpty = tvRecentGoodsEmpty;
    this.tvRecentGoodsLoading = tvRecentGoodsLoading;
  }

  /**
   * Meets ViewBinding with a covariant LinearLayout return, so callers need no cast to use the
   * root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root's layout
   * attributes from XML are not turned into layout parameters until it is added somewhere.
   */
  @NonNull
  public static DiaSxdbGdinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static DiaSxdbGdinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root. A non-null
    // parent is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.dia_sxdb_gdinput, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own root, which is
      // what bind must receive.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSxdbGdinputBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a break leaves the block, id names the view that failed.
    int id;
    missingId: {
      // The lookup order decides which view is reported. If only the confirm TextView were
      // missing, the eight lookups before it succeed and id is left at
      // tv_dia_sxdb_gdinput_confirm. The seven lookups after it are never tried.
      id = R.id.et_dia_sxdb_gdinput_incode;
      ClearEditText etDiaSxdbGdinputIncode = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSxdbGdinputIncode == null) {
        break missingId;
      }

      id = R.id.et_dia_sxdb_gdinput_outcode;
      ClearEditText etDiaSxdbGdinputOutcode = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSxdbGdinputOutcode == null) {
        break missingId;
      }

      id = R.id.et_dia_sxdb_gdinput_sl;
      ClearEditText etDiaSxdbGdinputSl = ViewBindings.findChildViewById(rootView, id);
      if (etDiaSxdbGdinputSl == null) {
        break missingId;
      }

      id = R.id.fl_close_container;
      FrameLayout flCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCloseContainer == null) {
        break missingId;
      }

      id = R.id.iv_dia_sxdb_gdinput_close;
      ImageView ivDiaSxdbGdinputClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaSxdbGdinputClose == null) {
        break missingId;
      }

      id = R.id.ll_recent_goods_container;
      LinearLayout llRecentGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRecentGoodsContainer == null) {
        break missingId;
      }

      id = R.id.rv_recent_goods_list;
      RecyclerView rvRecentGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_gdinput_cancel;
      TextView tvDiaSxdbGdinputCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbGdinputCancel == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_gdinput_confirm;
      TextView tvDiaSxdbGdinputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbGdinputConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_gdinput_instr;
      TextView tvDiaSxdbGdinputInstr = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbGdinputInstr == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_gdinput_outstr;
      TextView tvDiaSxdbGdinputOutstr = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbGdinputOutstr == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_gdinput_recent;
      TextView tvDiaSxdbGdinputRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbGdinputRecent == null) {
        break missingId;
      }

      id = R.id.tv_dia_sxdb_gdinput_tips;
      TextView tvDiaSxdbGdinputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaSxdbGdinputTips == null) {
        break missingId;
      }

      id = R.id.tv_recent_goods_close;
      TextView tvRecentGoodsClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGoodsClose == null) {
        break missingId;
      }

      id = R.id.tv_recent_goods_empty;
      TextView tvRecentGoodsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGoodsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_recent_goods_loading;
      TextView tvRecentGoodsLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGoodsLoading == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DiaSxdbGdinputBinding((LinearLayout) rootView, etDiaSxdbGdinputIncode,
          etDiaSxdbGdinputOutcode, etDiaSxdbGdinputSl, flCloseContainer, ivDiaSxdbGdinputClose,
          llRecentGoodsContainer, rvRecentGoodsList, tvDiaSxdbGdinputCancel,
          tvDiaSxdbGdinputConfirm, tvDiaSxdbGdinputInstr, tvDiaSxdbGdinputOutstr,
          tvDiaSxdbGdinputRecent, tvDiaSxdbGdinputTips, tvRecentGoodsClose, tvRecentGoodsEmpty,
          tvRecentGoodsLoading);
    }
    // Converts the int ID to its resource name for the message, so the error shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a binding with every field set or throws; it never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
