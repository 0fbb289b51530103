/*
 * Holds direct references to the views of one inflated layout, so callers reach each view without
 * searching for it again. `inflate` builds the view tree and hands its root to `bind`. `bind`
 * looks up sixteen required children by id and throws on the first one that is absent. Only when
 * every lookup succeeds does the private constructor store the views in final fields. As a result,
 * a binding never exists with a null view, and `getRoot` returns the `LinearLayout` that `bind`
 * received.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding for {@code activity_bsxdbbyfw.xml}.
 */
public final class ActivityBsxdbbyfwBinding implements ViewBinding
{
    /**
     * Private and exposed only through `getRoot`. `bind` casts the inflated root to `LinearLayout`
     * before storing it, so a layout with any other top element fails with `ClassCastException`.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the child that `bind` found under the matching `R.id`. None can be
     * null, because `bind` throws before construction if any lookup fails, and the fields are
     * final, so they keep pointing at the same views.
     */
    @NonNull
    public final ImageButton acivSxdbNewBack;

    @NonNull
    public final LinearLayout llSxdbNewGzIn;

    @NonNull
    public final LinearLayout llSxdbNewGzOut;

    @NonNull
    public final LinearLayout llSxdbNewSearch;

    @NonNull
    public final LinearLayout llSxdbNewSubmit;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvSxdbBillList;

    @NonNull
    public final TextView spSxdbNewAddrows;

    @NonNull
    public final TextView spSxdbNewGzIn;

    @NonNull
    public final TextView spSxdbNewGzOut;

    @NonNull
    public final TextView tvSxdbFwSubmitandaudit;

    @NonNull
    public final TextView tvSxdbNewDjlb;

    @NonNull
    public final TextView tvSxdbNewMkt;

    @NonNull
    public final TextView tvSxdbNewWorkflowpic;

    @NonNull
    public final TextView tvSxdbTotalJe;

    @NonNull
    public final TextView tvSxdbTotalSl;

    /**
     * Private, so instances come only from `bind`, which passes each argument after its null
     * check. The argument order must match the call at the end of `bind`, since several parameters
     * share a type and a swap would still compile.
     */
    private ActivityBsxdbbyfwBinding(@NonNull LinearLayout rootView, @NonNull ImageButton acivSxdbNewBack,
            @NonNull LinearLayout llSxdbNewGzIn, @NonNull LinearLayout llSxdbNewGzOut,
            @NonNull LinearLayout llSxdbNewSearch, @NonNull LinearLayout llSxdbNewSubmit,
            @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSxdbBillList,
            @NonNull TextView spSxdbNewAddrows, @NonNull TextView spSxdbNewGzIn,
            @NonNull TextView spSxdbNewGzOut, @NonNull TextView tvSxdbFwSubmitandaudit,
            @NonNull TextView tvSxdbNewDjlb, @NonNull TextView tvSxdbNewMkt,
            @NonNull TextView tvSxdbNewWorkflowpic, @NonNull TextView tvSxdbTotalJe,
            @NonNull TextView tvSxdbTotalSl)
    {
        this.rootView = rootView;
        this.acivSxdbNewBack = acivSxdbNewBack;
        this.llSxdbNewGzIn = llSxdbNewGzIn;
        this.llSxdbNewGzOut = llSxdbNewGzOut;
        this.llSxdbNewSearch = llSxdbNewSearch;
        this.llSxdbNewSubmit = llSxdbNewSubmit;
        this.rlLayout = rlLayout;
        this.rvSxdbBillList = rvSxdbBillList;
        this.spSxdbNewAddrows = spSxdbNewAddrows;
        this.spSxdbNewGzIn = spSxdbNewGzIn;
        this.spSxdbNewGzOut = spSxdbNewGzOut;
        this.tvSxdbFwSubmitandaudit = tvSxdbFwSubmitandaudit;
        this.tvSxdbNewDjlb = tvSxdbNewDjlb;
        this.tvSxdbNewMkt = tvSxdbNewMkt;
        this.tvSxdbNewWorkflowpic = tvSxdbNewWorkflowpic;
        this.tvSxdbTotalJe = tvSxdbTotalJe;
        this.tvSxdbTotalSl = tvSxdbTotalSl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityBsxdbbyfwBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBsxdbbyfwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is given to the inflater only so the root's layout params are derived from
        // it. Attaching is always done by the explicit `addView` below, and `bind` runs on the
        // root in either case.
        View root = inflater.inflate(R.layout.activity_bsxdbbyfw, parent, false);
        // `attachToParent` true requires a non-null parent, since `addView` is then called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBsxdbbyfwBinding bind(@NonNull View rootView)
    {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first failure. If both `rl_layout`
            // and `rv_sxdb_bill_list` are absent, only `rl_layout` is reported. Each assignment
            // also casts the found view to its declared type, so a different widget class under
            // that id throws `ClassCastException`.
            id = R.id.aciv_sxdb_new_back;
            ImageButton acivSxdbNewBack = ViewBindings.findChildViewById(rootView, id);
            if (acivSxdbNewBack == null) {
                break missingId;
            }

            id = R.id.ll_sxdb_new_gz_in;
            LinearLayout llSxdbNewGzIn = ViewBindings.findChildViewById(rootView, id);
            if (llSxdbNewGzIn == null) {
                break missingId;
            }

            id = R.id.ll_sxdb_new_gz_out;
            LinearLayout llSxdbNewGzOut = ViewBindings.findChildViewById(rootView, id);
            if (llSxdbNewGzOut == null) {
                break missingId;
            }

            id = R.id.ll_sxdb_new_search;
            LinearLayout llSxdbNewSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSxdbNewSearch == null) {
                break missingId;
            }

            id = R.id.ll_sxdb_new_submit;
            LinearLayout llSxdbNewSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSxdbNewSubmit == null) {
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

            id = R.id.sp_sxdb_new_addrows;
            TextView spSxdbNewAddrows = ViewBindings.findChildViewById(rootView, id);
            if (spSxdbNewAddrows == null) {
                break missingId;
            }

            id = R.id.sp_sxdb_new_gz_in;
            TextView spSxdbNewGzIn = ViewBindings.findChildViewById(rootView, id);
            if (spSxdbNewGzIn == null) {
                break missingId;
            }

            id = R.id.sp_sxdb_new_gz_out;
            TextView spSxdbNewGzOut = ViewBindings.findChildViewById(rootView, id);
            if (spSxdbNewGzOut == null) {
                break missingId;
            }

            id = R.id.tv_sxdb_fw_submitandaudit;
            TextView tvSxdbFwSubmitandaudit = ViewBindings.findChildViewById(rootView, id);
            if (tvSxdbFwSubmitandaudit == null) {
                break missingId;
            }

            id = R.id.tv_sxdb_new_djlb;
            TextView tvSxdbNewDjlb = ViewBindings.findChildViewById(rootView, id);
            if (tvSxdbNewDjlb == null) {
                break missingId;
            }

            id = R.id.tv_sxdb_new_mkt;
            TextView tvSxdbNewMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvSxdbNewMkt == null) {
                break missingId;
            }

            id = R.id.tv_sxdb_new_workflowpic;
            TextView tvSxdbNewWorkflowpic = ViewBindings.findChildViewById(rootView, id);
            if (tvSxdbNewWorkflowpic == null) {
                break missingId;
            }

            id = R.id.tv_sxdb_total_je;
            TextView tvSxdbTotalJe = ViewBindings.findChildViewById(rootView, id);
            if (tvSxdbTotalJe == null) {
                break missingId;
            }

            id = R.id.tv_sxdb_total_sl;
            TextView tvSxdbTotalSl = ViewBindings.findChildViewById(rootView, id);
            if (tvSxdbTotalSl == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view. The root cast here requires
            // the layout's top element to be a `LinearLayout`.
            return new ActivityBsxdbbyfwBinding((LinearLayout) rootView, acivSxdbNewBack,
                    llSxdbNewGzIn, llSxdbNewGzOut, llSxdbNewSearch, llSxdbNewSubmit, rlLayout,
                    rvSxdbBillList, spSxdbNewAddrows, spSxdbNewGzIn, spSxdbNewGzOut,
                    tvSxdbFwSubmitandaudit, tvSxdbNewDjlb, tvSxdbNewMkt, tvSxdbNewWorkflowpic,
                    tvSxdbTotalJe, tvSxdbTotalSl);
        }
        // `id` still holds the identifier whose lookup failed. Its full resource name goes into
        // the exception message, so the missing view can be located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
