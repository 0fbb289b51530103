/*
 * Binds a layout holding a RecyclerView, a spinner, a ClearEditText, a DragFloatActionButton, and
 * text and layout views to twelve final fields. inflate builds the hierarchy and forwards its root
 * to bind. bind resolves each id in the order the fields are declared and calls the private
 * constructor only after all twelve are found. If any is missing, it throws with the resource name
 * of the first absent id. The resulting object is a fixed set of references with no behaviour
 * beyond getRoot.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;

/**
 * No view here is optional, so a layout that lacks any one of these twelve ids cannot be bound by
 * this class.
 */
public final class ActivityGoodskcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnGoodskcCha;

  @NonNull
  public final DragFloatActionButton btnGoodskcScan;

  @NonNull
  public final ClearEditText etGoodskcBarcode;

  @NonNull
  public final LinearLayout llGoodskcTitle1;

  @NonNull
  public final LinearLayout llGoodskcTitle2;

  /**
   * Nothing in this class sets the list's layout manager or adapter; that is left to the caller.
   */
  @NonNull
  public final RecyclerView lvGoodskc;

  /**
   * The typed lookup casts to LinearLayout, so a LinearLayout or a subclass is expected under
   * relativeLayout1.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * R.id.sp_goodsrank_chosearea is the same id constant that ActivityGoodsRankRealTimeNewBinding
   * uses. Each binding resolves it only within its own root, so the two spinners stay separate.
   */
  @NonNull
  public final Spinner spGoodsrankChosearea;

  @NonNull
  public final TextView tvGoodskcGoodsdetail1;

  @NonNull
  public final TextView tvGoodskcGoodsdetail2;

  private ActivityGoodskcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnGoodskcCha,
      @NonNull DragFloatActionButton btnGoodskcScan, @NonNull ClearEditText etGoodskcBarcode,
      @NonNull LinearLayout llGoodskcTitle1, @NonNull LinearLayout llGoodskcTitle2,
      @NonNull RecyclerView lvGoodskc, @NonNull LinearLayout relativeLayout1,
      @NonNull RelativeLayout rlLayout, @NonNull Spinner spGoodsrankChosearea,
      @NonNull TextView tvGoodskcGoodsdetail1, @NonNull TextView tvGoodskcGoodsdetail2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnGoodskcCha = btnGoodskcCha;
    this.btnGoodskcScan = btnGoodskcScan;
    this.etGoodskcBarcode = etGoodskcBarcode;
    this.llGoodskcTitle1 = llGoodskcTitle1;
    this.llGoodskcTitle2 = llGoodskcTitle2;
    this.lvGoodskc = lvGoodskc;
    this.relativeLayout1 = relativeLayout1;
    this.rlLayout = rlLayout;
    this.spGoodsrankChosearea = spGoodsrankChosearea;
    this.tvGoodskcGoodsdetail1 = tvGoodskcGoodsdetail1;
    this.tvGoodskcGoodsdetail2 = tvGoodskcGoodsdetail2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodskcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodskcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects. Any
    // requested attachment happens afterwards by hand, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_goodskc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodskcBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_goodskc_cha;
      TextView btnGoodskcCha = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodskcCha == null) {
        break missingId;
      }

      id = R.id.btn_goodskc_scan;
      DragFloatActionButton btnGoodskcScan = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodskcScan == null) {
        break missingId;
      }

      id = R.id.et_goodskc_barcode;
      // The local's type drives an unchecked cast, so if a view of another class sits under this
      // id, the assignment throws ClassCastException before the null check is reached.
      ClearEditText etGoodskcBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etGoodskcBarcode == null) {
        break missingId;
      }

      id = R.id.ll_goodskc_title1;
      LinearLayout llGoodskcTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llGoodskcTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_goodskc_title2;
      LinearLayout llGoodskcTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llGoodskcTitle2 == null) {
        break missingId;
      }

      // Lookups follow declaration order, so if both lv_goodskc and tv_goodskc_goodsdetail2 are
      // missing, the error names lv_goodskc.
      id = R.id.lv_goodskc;
      RecyclerView lvGoodskc = ViewBindings.findChildViewById(rootView, id);
      if (lvGoodskc == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.sp_goodsrank_chosearea;
      Spinner spGoodsrankChosearea = ViewBindings.findChildViewById(rootView, id);
      if (spGoodsrankChosearea == null) {
        break missingId;
      }

      id = R.id.tv_goodskc_goodsdetail1;
      TextView tvGoodskcGoodsdetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodskcGoodsdetail1 == null) {
        break missingId;
      }

      id = R.id.tv_goodskc_goodsdetail2;
      TextView tvGoodskcGoodsdetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodskcGoodsdetail2 == null) {
        break missingId;
      }

      // All twelve locals are non-null here. Casting rootView to ConstraintLayout is the last
      // check and throws ClassCastException for any other root type.
      return new ActivityGoodskcBinding((ConstraintLayout) rootView, backIv, btnGoodskcCha,
          btnGoodskcScan, etGoodskcBarcode, llGoodskcTitle1, llGoodskcTitle2, lvGoodskc,
          relativeLayout1, rlLayout, spGoodsrankChosearea, tvGoodskcGoodsdetail1,
          tvGoodskcGoodsdetail2);
    }
    // id still holds the value set just before the failed lookup, so the name reported is exactly
    // that view's, for example <package>:id/rl_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
