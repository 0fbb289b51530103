/*
 * Binds the views of the activity_goodqueryinmkt layout to typed fields so callers can reach them
 * without their own id lookups. Both inflate methods build the tree from the layout and pass its
 * root to bind. bind finds each of the twelve required children by id and creates a binding only
 * once all of them are found. The first missing child stops the search and raises a
 * NullPointerException naming its id, and the root must be a ConstraintLayout because bind casts
 * it.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of an instance
 * refers to a view found in one and the same tree.
 */
public final class ActivityGoodqueryinmktBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot as the view to place on
   * screen or add to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child views are public and final, so callers read them directly; each is set once, by the
   * constructor, to a view that bind has already checked for null.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnGoodsqueryMkt;

  @NonNull
  public final Button btnGoodsqueryRearch;

  @NonNull
  public final EditText etGoodsqueryGoods;

  @NonNull
  public final LinearLayout llGoodqueryinmktChose;

  @NonNull
  public final RadioButton rbSearchCat;

  @NonNull
  public final RadioButton rbSearchName;

  @NonNull
  public final RadioButton rbSearchSupper;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout rlTopSearch;

  @NonNull
  public final RecyclerView rvGoodsqueryList;

  /**
   * SegmentedGroup comes from the info.hoang8f segmented library, and bind looks it up by id in
   * the same way as the platform widgets.
   */
  @NonNull
  public final SegmentedGroup sgSearchChoseflag;

  /**
   * Takes the root and the twelve children in field order and only stores them; every check
   * happens in bind before this runs.
   */
  private ActivityGoodqueryinmktBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnGoodsqueryMkt,
      @NonNull Button btnGoodsqueryRearch, @NonNull EditText etGoodsqueryGoods,
      @NonNull LinearLayout llGoodqueryinmktChose, @NonNull RadioButton rbSearchCat,
      @NonNull RadioButton rbSearchName, @NonNull RadioButton rbSearchSupper,
      @NonNull RelativeLayout rlLayout, @NonNull LinearLayout rlTopSearch,
      @NonNull RecyclerView rvGoodsqueryList, @NonNull SegmentedGroup sgSearchChoseflag) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnGoodsqueryMkt = btnGoodsqueryMkt;
    this.btnGoodsqueryRearch = btnGoodsqueryRearch;
    this.etGoodsqueryGoods = etGoodsqueryGoods;
    this.llGoodqueryinmktChose = llGoodqueryinmktChose;
    this.rbSearchCat = rbSearchCat;
    this.rbSearchName = rbSearchName;
    this.rbSearchSupper = rbSearchSupper;
    this.rlLayout = rlLayout;
    this.rlTopSearch = rlTopSearch;
    this.rvGoodsqueryList = rvGoodsqueryList;
    this.sgSearchChoseflag = sgSearchChoseflag;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; without a parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes are not applied here.
   */
  @NonNull
  public static ActivityGoodqueryinmktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodqueryinmktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent still supply layout params while attaching stays under
    // this method's control; with true, inflate would return the parent and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_goodqueryinmkt, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and returns only when all are present. For example, if
   * backIv is found but btn_goodsquery_mkt is not, id still holds R.id.btn_goodsquery_mkt at the
   * break, and that is the id the error names.
   */
  @NonNull
  public static ActivityGoodqueryinmktBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error.
    int id;
    // The label lets each failed lookup skip the single return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_goodsquery_mkt;
      TextView btnGoodsqueryMkt = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsqueryMkt == null) {
        break missingId;
      }

      id = R.id.btn_goodsquery_rearch;
      Button btnGoodsqueryRearch = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsqueryRearch == null) {
        break missingId;
      }

      id = R.id.et_goodsquery_goods;
      EditText etGoodsqueryGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsqueryGoods == null) {
        break missingId;
      }

      id = R.id.ll_goodqueryinmkt_chose;
      LinearLayout llGoodqueryinmktChose = ViewBindings.findChildViewById(rootView, id);
      if (llGoodqueryinmktChose == null) {
        break missingId;
      }

      id = R.id.rb_search_cat;
      RadioButton rbSearchCat = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchCat == null) {
        break missingId;
      }

      id = R.id.rb_search_name;
      RadioButton rbSearchName = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchName == null) {
        break missingId;
      }

      id = R.id.rb_search_supper;
      RadioButton rbSearchSupper = ViewBindings.findChildViewById(rootView, id);
      if (rbSearchSupper == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_search;
      LinearLayout rlTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.rv_goodsquery_list;
      RecyclerView rvGoodsqueryList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsqueryList == null) {
        break missingId;
      }

      id = R.id.sg_search_choseflag;
      SegmentedGroup sgSearchChoseflag = ViewBindings.findChildViewById(rootView, id);
      if (sgSearchChoseflag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityGoodqueryinmktBinding((ConstraintLayout) rootView, backIv,
          btnGoodsqueryMkt, btnGoodsqueryRearch, etGoodsqueryGoods, llGoodqueryinmktChose,
          rbSearchCat, rbSearchName, rbSearchSupper, rlLayout, rlTopSearch, rvGoodsqueryList,
          sgSearchChoseflag);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; the
    // local variable can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
