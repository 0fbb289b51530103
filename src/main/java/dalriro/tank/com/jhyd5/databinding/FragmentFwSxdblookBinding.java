/*
 * Holds typed references to the views of the fragment_fw_sxdblook layout, so callers need no
 * findViewById calls of their own. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind looks up twenty-eight child ids in a fixed order and passes the
 * results, with the root cast to LinearLayout, to the private constructor. The first id that
 * cannot be found ends the lookups and is reported by name in a NullPointerException, so an
 * instance exists only when every view was found. All fields are final and set once, so a binding
 * stays tied to one view tree.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentFwSxdblookBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a layout whose root has another type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null by construction: the constructor is reached only after bind
   * found every id, so callers can use these views without null checks.
   */
  @NonNull
  public final ImageButton acivSxdbBillBack;

  @NonNull
  public final ClearEditText etSxdbLookSearchcode;

  @NonNull
  public final LinearLayout llPalBillParams1;

  @NonNull
  public final LinearLayout llPalBillParams2;

  @NonNull
  public final LinearLayout llSxdbBillSum;

  @NonNull
  public final LinearLayout llSxdbBillTitle;

  @NonNull
  public final LinearLayout llSxdbChaGzIn;

  @NonNull
  public final LinearLayout llSxdbChaGzOut;

  @NonNull
  public final LinearLayout llSxdbLookResultTip;

  @NonNull
  public final RadioButton rbSxdbBillBybill;

  @NonNull
  public final RadioButton rbSxdbBillBygoods;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSxdbBillList;

  @NonNull
  public final SegmentedGroup sgSxdbBillBillorgoods;

  @NonNull
  public final Spinner spSxdbBillStatus;

  @NonNull
  public final TextView tvSxdbBillEnddate;

  @NonNull
  public final TextView tvSxdbBillMkt;

  @NonNull
  public final TextView tvSxdbBillOrderbyJe;

  @NonNull
  public final TextView tvSxdbBillOrderbySl;

  @NonNull
  public final TextView tvSxdbBillSearch;

  @NonNull
  public final TextView tvSxdbBillStartdate;

  @NonNull
  public final TextView tvSxdbBillSumJe;

  @NonNull
  public final TextView tvSxdbBillSumSl;

  @NonNull
  public final TextView tvSxdbChaGzIn;

  @NonNull
  public final TextView tvSxdbChaGzOut;

  @NonNull
  public final TextView tvSxdbLookResultTip;

  @NonNull
  public final TextView tvSxdbLookTotalJe;

  @NonNull
  public final TextView tvSxdbNewDjlb;

  /**
   * Private, so bind is the only way to build a binding; it copies each argument into the field of
   * the same name and checks nothing itself.
   */
  private FragmentFwSxdblookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acivSxdbBillBack, @NonNull ClearEditText etSxdbLookSearchcode,
      @NonNull LinearLayout llPalBillParams1, @NonNull LinearLayout llPalBillParams2,
      @NonNull LinearLayout llSxdbBillSum, @NonNull LinearLayout llSxdbBillTitle,
      @NonNull LinearLayout llSxdbChaGzIn, @NonNull LinearLayout llSxdbChaGzOut,
      @NonNull LinearLayout llSxdbLookResultTip, @NonNull RadioButton rbSxdbBillBybill,
      @NonNull RadioButton rbSxdbBillBygoods, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSxdbBillList, @NonNull SegmentedGroup sgSxdbBillBillorgoods,
      @NonNull Spinner spSxdbBillStatus, @NonNull TextView tvSxdbBillEnddate,
      @NonNull TextView tvSxdbBillMkt, @NonNull TextView tvSxdbBillOrderbyJe,
      @NonNull TextView tvSxdbBillOrderbySl, @NonNull TextView tvSxdbBillSearch,
      @NonNull TextView tvSxdbBillStartdate, @NonNull TextView tvSxdbBillSumJe,
      @NonNull TextView tvSxdbBillSumSl, @NonNull TextView tvSxdbChaGzIn,
      @NonNull TextView tvSxdbChaGzOut, @NonNull TextView tvSxdbLookResultTip,
      @NonNull TextView tvSxdbLookTotalJe, @NonNull TextView tvSxdbNewDjlb) {
    this.rootView = rootView;
    this.acivSxdbBillBack = acivSxdbBillBack;
    this.etSxdbLookSearchcode = etSxdbLookSearchcode;
    this.llPalBillParams1 = llPalBillParams1;
    this.llPalBillParams2 = llPalBillParams2;
    this.llSxdbBillSum = llSxdbBillSum;
    this.llSxdbBillTitle = llSxdbBillTitle;
    this.llSxdbChaGzIn = llSxdbChaGzIn;
    this.llSxdbChaGzOut = llSxdbChaGzOut;
    this.llSxdbLookResultTip = llSxdbLookResultTip;
    this.rbSxdbBillBybill = rbSxdbBillBybill;
    this.rbSxdbBillBygoods = rbSxdbBillBygoods;
    this.rlLayout = rlLayout;
    this.rvSxdbBillList = rvSxdbBillList;
    this.sgSxdbBillBillorgoods = sgSxdbBillBillorgoods;
    this.spSxdbBillStatus = spSxdbBillStatus;
    this.tvSxdbBillEnddate = tvSxdbBillEnddate;
    this.tvSxdbBillMkt = tvSxdbBillMkt;
    this.tvSxdbBillOrderbyJe = tvSxdbBillOrderbyJe;
    this.tvSxdbBillOrderbySl = tvSxdbBillOrderbySl;
    this.tvSxdbBillSearch = tvSxdbBillSearch;
    this.tvSxdbBillStartdate = tvSxdbBillStartdate;
    this.tvSxdbBillSumJe = tvSxdbBillSumJe;
    this.tvSxdbBillSumSl = tvSxdbBillSumSl;
    this.tvSxdbChaGzIn = tvSxdbChaGzIn;
    this.tvSxdbChaGzOut = tvSxdbChaGzOut;
    this.tvSxdbLookResultTip = tvSxdbLookResultTip;
    this.tvSxdbLookTotalJe = tvSxdbLookTotalJe;
    this.tvSxdbNewDjlb = tvSxdbNewDjlb;
  }

  /**
   * Returns the same view bind received; after the three-argument inflate with attachToParent
   * true, it is already a child of parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to build LayoutParams from; the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentFwSxdblookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFwSxdblookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; with true it would
    // return parent, and bind would then search and cast the wrong view. parent is still passed so
    // the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.fragment_fw_sxdblook, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, for example one a fragment inflated
   * itself, and is the only place where views are found and checked.
   */
  @NonNull
  public static FragmentFwSxdblookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so when a lookup breaks out of this block the variable still
    // holds the id that failed. The checks run in the order written, and only the first missing id
    // is reported. For example, if aciv_sxdb_bill_back exists but et_sxdb_look_searchcode does
    // not, the block is left at the second lookup, and the remaining ids are never tried.
    missingId: {
      id = R.id.aciv_sxdb_bill_back;
      // findChildViewById returns null when no child has the id. A view that exists but has an
      // incompatible type fails at this assignment with ClassCastException instead of taking the
      // missing path, because the generic result is cast to the declared type.
      ImageButton acivSxdbBillBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSxdbBillBack == null) {
        break missingId;
      }

      id = R.id.et_sxdb_look_searchcode;
      ClearEditText etSxdbLookSearchcode = ViewBindings.findChildViewById(rootView, id);
      if (etSxdbLookSearchcode == null) {
        break missingId;
      }

      id = R.id.ll_pal_bill_params1;
      LinearLayout llPalBillParams1 = ViewBindings.findChildViewById(rootView, id);
      if (llPalBillParams1 == null) {
        break missingId;
      }

      id = R.id.ll_pal_bill_params2;
      LinearLayout llPalBillParams2 = ViewBindings.findChildViewById(rootView, id);
      if (llPalBillParams2 == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_bill_sum;
      LinearLayout llSxdbBillSum = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbBillSum == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_bill_title;
      LinearLayout llSxdbBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbBillTitle == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_cha_gz_in;
      LinearLayout llSxdbChaGzIn = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbChaGzIn == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_cha_gz_out;
      LinearLayout llSxdbChaGzOut = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbChaGzOut == null) {
        break missingId;
      }

      id = R.id.ll_sxdb_look_result_tip;
      LinearLayout llSxdbLookResultTip = ViewBindings.findChildViewById(rootView, id);
      if (llSxdbLookResultTip == null) {
        break missingId;
      }

      id = R.id.rb_sxdb_bill_bybill;
      RadioButton rbSxdbBillBybill = ViewBindings.findChildViewById(rootView, id);
      if (rbSxdbBillBybill == null) {
        break missingId;
      }

      id = R.id.rb_sxdb_bill_bygoods;
      RadioButton rbSxdbBillBygoods = ViewBindings.findChildViewById(rootView, id);
      if (rbSxdbBillBygoods == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_sxdb_bill_list;
      RecyclerView rvSxdbBillList = ViewBindings.findChildViewById(rootView, id);
      if (rvSxdbBillList == null) {
        break missingId;
      }

      id = R.id.sg_sxdb_bill_billorgoods;
      SegmentedGroup sgSxdbBillBillorgoods = ViewBindings.findChildViewById(rootView, id);
      if (sgSxdbBillBillorgoods == null) {
        break missingId;
      }

      id = R.id.sp_sxdb_bill_status;
      Spinner spSxdbBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (spSxdbBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_enddate;
      TextView tvSxdbBillEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillEnddate == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_mkt;
      TextView tvSxdbBillMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillMkt == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_orderby_je;
      TextView tvSxdbBillOrderbyJe = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillOrderbyJe == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_orderby_sl;
      TextView tvSxdbBillOrderbySl = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillOrderbySl == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_search;
      TextView tvSxdbBillSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillSearch == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_startdate;
      TextView tvSxdbBillStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillStartdate == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_sum_je;
      TextView tvSxdbBillSumJe = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillSumJe == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_bill_sum_sl;
      TextView tvSxdbBillSumSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbBillSumSl == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_cha_gz_in;
      TextView tvSxdbChaGzIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbChaGzIn == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_cha_gz_out;
      TextView tvSxdbChaGzOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbChaGzOut == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_look_result_tip;
      TextView tvSxdbLookResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbLookResultTip == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_look_total_je;
      TextView tvSxdbLookTotalJe = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbLookTotalJe == null) {
        break missingId;
      }

      id = R.id.tv_sxdb_new_djlb;
      TextView tvSxdbNewDjlb = ViewBindings.findChildViewById(rootView, id);
      if (tvSxdbNewDjlb == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout root
      // to be a LinearLayout; a root of any other type throws ClassCastException here even though
      // all children were found.
      return new FragmentFwSxdblookBinding((LinearLayout) rootView, acivSxdbBillBack,
          etSxdbLookSearchcode, llPalBillParams1, llPalBillParams2, llSxdbBillSum, llSxdbBillTitle,
          llSxdbChaGzIn, llSxdbChaGzOut, llSxdbLookResultTip, rbSxdbBillBybill, rbSxdbBillBygoods,
          rlLayout, rvSxdbBillList, sgSxdbBillBillorgoods, spSxdbBillStatus, tvSxdbBillEnddate,
          tvSxdbBillMkt, tvSxdbBillOrderbyJe, tvSxdbBillOrderbySl, tvSxdbBillSearch,
          tvSxdbBillStartdate, tvSxdbBillSumJe, tvSxdbBillSumSl, tvSxdbChaGzIn, tvSxdbChaGzOut,
          tvSxdbLookResultTip, tvSxdbLookTotalJe, tvSxdbNewDjlb);
    }
    // getResourceName gives the full package:type/entry form, so the message names the failing
    // entry, for example ending in id/et_sxdb_look_searchcode rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so both inflate overloads pass it on to
    // their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
