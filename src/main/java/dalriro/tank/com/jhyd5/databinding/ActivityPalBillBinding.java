/*
 * Binds the activity_pal_bill layout so code gets typed access to its 20 child views, among them
 * two Spinners, a Switch and a RecyclerView. Construction runs one way: an inflate overload
 * inflates the layout without attaching it, optionally adds it to a parent, and passes the root to
 * bind. bind resolves the children by ID in a fixed order and calls the private constructor only
 * when all of them exist. A missing child stops the sequence at that point and surfaces as a
 * NullPointerException carrying its resource name. Apart from these final references, an instance
 * keeps no state.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/** 盘点单据
 Use the static factory methods to inflate views.
 */
public final class ActivityPalBillBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton acivPalBillBack; /** 返回键 */
    @NonNull
    public final ImageButton ibPalBillAdd; /** 添加盘点 */
    @NonNull
    public final LinearLayout llPalBillParams1; /** 参数区域1 */
    @NonNull
    public final LinearLayout llPalBillParams2; /** 参数区域2 */
    @NonNull
    public final LinearLayout llPalBillSum;
    @NonNull
    public final LinearLayout llPalBillTitle;
    /**
     * A descendant RelativeLayout, distinct from rootView because the lookup skips the root
     * itself.
     */
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final RecyclerView rvPalBillList; /** 单据列表 */
    @NonNull
    public final Spinner spPalBillGz; /** 工组 */
    @NonNull
    public final Spinner spPalBillStatus; /** 单据状态 */
    /**
     * Typed as the framework android.widget.Switch, so the element under this ID must be that
     * class or a subclass. A switch widget that does not extend it makes bind fail with
     * ClassCastException.
     */
    @NonNull
    public final Switch switchPalBillBywhat; /** 生成方式 */
    @NonNull
    public final TextView tvPalBillDjlb; /** 单据类别 */
    @NonNull
    public final TextView tvPalBillEnddate; /** 结束日期 */
    @NonNull
    public final TextView tvPalBillMkt;
    @NonNull
    public final TextView tvPalBillOrderbyJe; /** 按单据金额 排序 */
    @NonNull
    public final TextView tvPalBillOrderbySl;
    @NonNull
    public final TextView tvPalBillSearch; /** 查询按钮 */
    @NonNull
    public final TextView tvPalBillStartdate; /** 开始日期 */
    @NonNull
    public final TextView tvPalBillSumJe; //合计
    @NonNull
    public final TextView tvPalBillSumSl; //合计

    /**
     * Only bind calls this, after every lookup succeeded. The parameters follow the same order in
     * which bind resolves the views, so adding a view means adding a field, a parameter, an
     * assignment and a lookup together.
     */
    private ActivityPalBillBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton acivPalBillBack, @NonNull ImageButton ibPalBillAdd,
            @NonNull LinearLayout llPalBillParams1, @NonNull LinearLayout llPalBillParams2,
            @NonNull LinearLayout llPalBillSum, @NonNull LinearLayout llPalBillTitle,
            @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvPalBillList,
            @NonNull Spinner spPalBillGz, @NonNull Spinner spPalBillStatus,
            @NonNull Switch switchPalBillBywhat, @NonNull TextView tvPalBillDjlb,
            @NonNull TextView tvPalBillEnddate, @NonNull TextView tvPalBillMkt,
            @NonNull TextView tvPalBillOrderbyJe, @NonNull TextView tvPalBillOrderbySl,
            @NonNull TextView tvPalBillSearch, @NonNull TextView tvPalBillStartdate,
            @NonNull TextView tvPalBillSumJe, @NonNull TextView tvPalBillSumSl) {
        this.rootView = rootView;
        this.acivPalBillBack = acivPalBillBack;
        this.ibPalBillAdd = ibPalBillAdd;
        this.llPalBillParams1 = llPalBillParams1;
        this.llPalBillParams2 = llPalBillParams2;
        this.llPalBillSum = llPalBillSum;
        this.llPalBillTitle = llPalBillTitle;
        this.rlLayout = rlLayout;
        this.rvPalBillList = rvPalBillList;
        this.spPalBillGz = spPalBillGz;
        this.spPalBillStatus = spPalBillStatus;
        this.switchPalBillBywhat = switchPalBillBywhat;
        this.tvPalBillDjlb = tvPalBillDjlb;
        this.tvPalBillEnddate = tvPalBillEnddate;
        this.tvPalBillMkt = tvPalBillMkt;
        this.tvPalBillOrderbyJe = tvPalBillOrderbyJe;
        this.tvPalBillOrderbySl = tvPalBillOrderbySl;
        this.tvPalBillSearch = tvPalBillSearch;
        this.tvPalBillStartdate = tvPalBillStartdate;
        this.tvPalBillSumJe = tvPalBillSumJe;
        this.tvPalBillSumSl = tvPalBillSumSl;
    }

    /**
     * Returns the RelativeLayout that was handed to bind; every field points at a descendant of
     * it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the view is created detached, and its root layout_
     * attributes are not applied against any parent.
     */
    @NonNull
    public static ActivityPalBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the
        // root element while still returning that root. Returning the parent instead would make
        // bind search and cast the parent.
        View root = inflater.inflate(R.layout.activity_pal_bill, parent, false);
        // When true, parent must be non-null, and the root becomes its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view already inflated from activity_pal_bill. A view under an expected ID
     * with the wrong class fails with ClassCastException, since the generic result of
     * findChildViewById is cast at each assignment.
     */
    @NonNull
    public static ActivityPalBillBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // With 20 lookups, a break at the k-th one leaves the remaining 20 − k unchecked. Example:
        // if sp_pal_bill_status is the first missing view, the nine before it were found, the ten
        // after it are never searched, and id still equals R.id.sp_pal_bill_status.
        missingId: {
            id = R.id.aciv_pal_bill_back;
            ImageButton acivPalBillBack = ViewBindings.findChildViewById(rootView, id);
            if (acivPalBillBack == null) {
                break missingId;
            }

            id = R.id.ib_pal_bill_add;
            ImageButton ibPalBillAdd = ViewBindings.findChildViewById(rootView, id);
            if (ibPalBillAdd == null) {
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

            id = R.id.ll_pal_bill_sum;
            LinearLayout llPalBillSum = ViewBindings.findChildViewById(rootView, id);
            if (llPalBillSum == null) {
                break missingId;
            }

            id = R.id.ll_pal_bill_title;
            LinearLayout llPalBillTitle = ViewBindings.findChildViewById(rootView, id);
            if (llPalBillTitle == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_pal_bill_list;
            RecyclerView rvPalBillList = ViewBindings.findChildViewById(rootView, id);
            if (rvPalBillList == null) {
                break missingId;
            }

            id = R.id.sp_pal_bill_gz;
            Spinner spPalBillGz = ViewBindings.findChildViewById(rootView, id);
            if (spPalBillGz == null) {
                break missingId;
            }

            id = R.id.sp_pal_bill_status;
            Spinner spPalBillStatus = ViewBindings.findChildViewById(rootView, id);
            if (spPalBillStatus == null) {
                break missingId;
            }

            id = R.id.switch_pal_bill_bywhat;
            Switch switchPalBillBywhat = ViewBindings.findChildViewById(rootView, id);
            if (switchPalBillBywhat == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_djlb;
            TextView tvPalBillDjlb = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillDjlb == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_enddate;
            TextView tvPalBillEnddate = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillEnddate == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_mkt;
            TextView tvPalBillMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillMkt == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_orderby_je;
            TextView tvPalBillOrderbyJe = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillOrderbyJe == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_orderby_sl;
            TextView tvPalBillOrderbySl = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillOrderbySl == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_search;
            TextView tvPalBillSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillSearch == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_startdate;
            TextView tvPalBillStartdate = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillStartdate == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_sum_je;
            TextView tvPalBillSumJe = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillSumJe == null) {
                break missingId;
            }

            id = R.id.tv_pal_bill_sum_sl;
            TextView tvPalBillSumSl = ViewBindings.findChildViewById(rootView, id);
            if (tvPalBillSumSl == null) {
                break missingId;
            }

            // All 20 references are non-null here. The cast of rootView happens only now, so a
            // root of the wrong type is reported only after every child was found.
            return new ActivityPalBillBinding((RelativeLayout) rootView, acivPalBillBack,
                    ibPalBillAdd, llPalBillParams1, llPalBillParams2, llPalBillSum, llPalBillTitle,
                    rlLayout, rvPalBillList, spPalBillGz, spPalBillStatus, switchPalBillBywhat,
                    tvPalBillDjlb, tvPalBillEnddate, tvPalBillMkt, tvPalBillOrderbyJe,
                    tvPalBillOrderbySl, tvPalBillSearch, tvPalBillStartdate, tvPalBillSumJe,
                    tvPalBillSumSl);
        }
        // getResourceName gives package:type/entry, so when only the last lookup failed the
        // message ends with id/tv_pal_bill_sum_sl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
