/*
 * Holds typed references to the views of the fragment_fw_sxpplook layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and passes its root to bind, which looks
 * up twenty-three required children by id in a fixed order and only then calls the private
 * constructor. The instance keeps references and nothing else: it sets no listeners and reads no
 * values. If any child is absent, bind throws a NullPointerException naming that id, so a binding
 * is either complete or never returned.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root view;
 * every other field is public, final and set once from the results of bind.
 */
public final class FragmentFwSxpplookBinding implements ViewBinding {
  /**
   * The view given to bind, after a cast to LinearLayout; it is the one private field and only
   * getRoot reads it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is named from its layout id in camel case, as aciv_sxpp_look_back becomes
   * acivSxppLookBack, and holds the child that bind found; none is null once the constructor has
   * run.
   */
  @NonNull
  public final ImageButton acivSxppLookBack;

  @NonNull
  public final ClearEditText etSxppLookCode;

  @NonNull
  public final ClearEditText etSxppLookCodeGoods;

  @NonNull
  public final LinearLayout llSxppLookGoodsSearch;

  @NonNull
  public final LinearLayout llSxppLookParams1;

  @NonNull
  public final LinearLayout llSxppLookParams2;

  @NonNull
  public final LinearLayout llSxppLookResultTip;

  @NonNull
  public final RadioButton rbSxppLookBybill;

  @NonNull
  public final RadioButton rbSxppLookBygoods;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSxppLookList;

  /**
   * SegmentedGroup comes from the info.hoang8f segmented library; bind locates it by id exactly as
   * it does the platform widgets.
   */
  @NonNull
  public final SegmentedGroup sgSxppLookBillorgoods;

  @NonNull
  public final TextView spSxppLookGz;

  @NonNull
  public final TextView spSxppLookGzGoods;

  @NonNull
  public final TextView tvSxppLookEnddate;

  @NonNull
  public final TextView tvSxppLookMkt;

  @NonNull
  public final TextView tvSxppLookResultTip;

  @NonNull
  public final TextView tvSxppLookSearch;

  @NonNull
  public final TextView tvSxppLookSearchGoods;

  @NonNull
  public final TextView tvSxppLookStartdate;

  @NonNull
  public final TextView tvSxppLookStatus;

  @NonNull
  public final TextView tvSxppLookStatusGoods;

  @NonNull
  public final TextView tvSxppLookTotalJe;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * body just stores each reference in parameter order.
   */
  private FragmentFwSxpplookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acivSxppLookBack, @NonNull ClearEditText etSxppLookCode,
      @NonNull ClearEditText etSxppLookCodeGoods, @NonNull LinearLayout llSxppLookGoodsSearch,
      @NonNull LinearLayout llSxppLookParams1, @NonNull LinearLayout llSxppLookParams2,
      @NonNull LinearLayout llSxppLookResultTip, @NonNull RadioButton rbSxppLookBybill,
      @NonNull RadioButton rbSxppLookBygoods, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSxppLookList, @NonNull SegmentedGroup sgSxppLookBillorgoods,
      @NonNull TextView spSxppLookGz, @NonNull TextView spSxppLookGzGoods,
      @NonNull TextView tvSxppLookEnddate, @NonNull TextView tvSxppLookMkt,
      @NonNull TextView tvSxppLookResultTip, @NonNull TextView tvSxppLookSearch,
      @NonNull TextView tvSxppLookSearchGoods, @NonNull TextView tvSxppLookStartdate,
      @NonNull TextView tvSxppLookStatus, @NonNull TextView tvSxppLookStatusGoods,
      @NonNull TextView tvSxppLookTotalJe) {
    this.rootView = rootView;
    this.acivSxppLookBack = acivSxppLookBack;
    this.etSxppLookCode = etSxppLookCode;
    this.etSxppLookCodeGoods = etSxppLookCodeGoods;
    this.llSxppLookGoodsSearch = llSxppLookGoodsSearch;
    this.llSxppLookParams1 = llSxppLookParams1;
    this.llSxppLookParams2 = llSxppLookParams2;
    this.llSxppLookResultTip = llSxppLookResultTip;
    this.rbSxppLookBybill = rbSxppLookBybill;
    this.rbSxppLookBygoods = rbSxppLookBygoods;
    this.rlLayout = rlLayout;
    this.rvSxppLookList = rvSxppLookList;
    this.sgSxppLookBillorgoods = sgSxppLookBillorgoods;
    this.spSxppLookGz = spSxppLookGz;
    this.spSxppLookGzGoods = spSxppLookGzGoods;
    this.tvSxppLookEnddate = tvSxppLookEnddate;
    this.tvSxppLookMkt = tvSxppLookMkt;
    this.tvSxppLookResultTip = tvSxppLookResultTip;
    this.tvSxppLookSearch = tvSxppLookSearch;
    this.tvSxppLookSearchGoods = tvSxppLookSearchGoods;
    this.tvSxppLookStartdate = tvSxppLookStartdate;
    this.tvSxppLookStatus = tvSxppLookStatus;
    this.tvSxppLookStatusGoods = tvSxppLookStatusGoods;
    this.tvSxppLookTotalJe = tvSxppLookTotalJe;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the layout's own root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater has no container to build
   * layout parameters from, and nothing is attached.
   */
  @NonNull
  public static FragmentFwSxpplookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true the parent must be non-null,
   * because the root is added with parent.addView.
   */
  @NonNull
  public static FragmentFwSxpplookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root instead of parent,
    // while a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_fw_sxpplook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was not inflated here, but rootView must be the LinearLayout root of this
   * layout, because the constructor call below casts it.
   */
  @NonNull
  public static FragmentFwSxpplookBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labelled block through a break is the only way to reach the throw; the return
    // inside runs only when all twenty-three lookups found a view.
    missingId: {
      // id is assigned before each lookup instead of the constant being passed inline, which is
      // what leaves it naming the failed view when a break jumps to the error path.
      id = R.id.aciv_sxpp_look_back;
      // findChildViewById returns the view typed for the variable through an unchecked generic
      // cast, so a view of another class under this id fails with ClassCastException here rather
      // than reaching the missing-view message.
      ImageButton acivSxppLookBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSxppLookBack == null) {
        break missingId;
      }

      id = R.id.et_sxpp_look_code;
      ClearEditText etSxppLookCode = ViewBindings.findChildViewById(rootView, id);
      if (etSxppLookCode == null) {
        break missingId;
      }

      id = R.id.et_sxpp_look_code_goods;
      ClearEditText etSxppLookCodeGoods = ViewBindings.findChildViewById(rootView, id);
      if (etSxppLookCodeGoods == null) {
        break missingId;
      }

      id = R.id.ll_sxpp_look_goods_search;
      LinearLayout llSxppLookGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSxppLookGoodsSearch == null) {
        break missingId;
      }

      id = R.id.ll_sxpp_look_params1;
      LinearLayout llSxppLookParams1 = ViewBindings.findChildViewById(rootView, id);
      if (llSxppLookParams1 == null) {
        break missingId;
      }

      id = R.id.ll_sxpp_look_params2;
      LinearLayout llSxppLookParams2 = ViewBindings.findChildViewById(rootView, id);
      if (llSxppLookParams2 == null) {
        break missingId;
      }

      id = R.id.ll_sxpp_look_result_tip;
      LinearLayout llSxppLookResultTip = ViewBindings.findChildViewById(rootView, id);
      if (llSxppLookResultTip == null) {
        break missingId;
      }

      id = R.id.rb_sxpp_look_bybill;
      RadioButton rbSxppLookBybill = ViewBindings.findChildViewById(rootView, id);
      if (rbSxppLookBybill == null) {
        break missingId;
      }

      id = R.id.rb_sxpp_look_bygoods;
      RadioButton rbSxppLookBygoods = ViewBindings.findChildViewById(rootView, id);
      if (rbSxppLookBygoods == null) {
        break missingId;
      }

      // Because the search starts from rootView, an id name such as rl_layout that other layouts
      // also use still resolves to this layout's own view.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sxpp_look_list;
      RecyclerView rvSxppLookList = ViewBindings.findChildViewById(rootView, id);
      if (rvSxppLookList == null) {
        break missingId;
      }

      id = R.id.sg_sxpp_look_billorgoods;
      SegmentedGroup sgSxppLookBillorgoods = ViewBindings.findChildViewById(rootView, id);
      if (sgSxppLookBillorgoods == null) {
        break missingId;
      }

      id = R.id.sp_sxpp_look_gz;
      TextView spSxppLookGz = ViewBindings.findChildViewById(rootView, id);
      if (spSxppLookGz == null) {
        break missingId;
      }

      id = R.id.sp_sxpp_look_gz_goods;
      TextView spSxppLookGzGoods = ViewBindings.findChildViewById(rootView, id);
      if (spSxppLookGzGoods == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_enddate;
      TextView tvSxppLookEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookEnddate == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_mkt;
      TextView tvSxppLookMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookMkt == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_result_tip;
      TextView tvSxppLookResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookResultTip == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_search;
      TextView tvSxppLookSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookSearch == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_search_goods;
      TextView tvSxppLookSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookSearchGoods == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_startdate;
      TextView tvSxppLookStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookStartdate == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_status;
      TextView tvSxppLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookStatus == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_status_goods;
      TextView tvSxppLookStatusGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookStatusGoods == null) {
        break missingId;
      }

      id = R.id.tv_sxpp_look_total_je;
      TextView tvSxppLookTotalJe = ViewBindings.findChildViewById(rootView, id);
      if (tvSxppLookTotalJe == null) {
        break missingId;
      }

      // With every child found, the cast of rootView to LinearLayout is the last step that can
      // fail; a root of another type throws ClassCastException instead of the missing-view error.
      return new FragmentFwSxpplookBinding((LinearLayout) rootView, acivSxppLookBack, etSxppLookCode,
          etSxppLookCodeGoods, llSxppLookGoodsSearch, llSxppLookParams1, llSxppLookParams2,
          llSxppLookResultTip, rbSxppLookBybill, rbSxppLookBygoods, rlLayout, rvSxppLookList,
          sgSxppLookBillorgoods, spSxppLookGz, spSxppLookGzGoods, tvSxppLookEnddate, tvSxppLookMkt,
          tvSxppLookResultTip, tvSxppLookSearch, tvSxppLookSearchGoods, tvSxppLookStartdate,
          tvSxppLookStatus, tvSxppLookStatusGoods, tvSxppLookTotalJe);
    }
    // Reached only after a break, with id holding the failed lookup; getResourceName expands the
    // integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare no throws clause even though
    // a layout lacking one of these ids always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
