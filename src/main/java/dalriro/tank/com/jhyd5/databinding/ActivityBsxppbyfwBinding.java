/*
 * Binds the views of one inflated layout whose `LinearLayout` root holds fifteen required
 * children, including a `RecyclerView` and a `ClearEditText`. `inflate` builds the view tree and
 * hands its root to `bind`, which looks each child up by id and throws on the first one that is
 * absent. Only after every lookup succeeds does the private constructor store the views. Every
 * public field is therefore non-null for the life of the binding, and `getRoot` returns the root
 * `LinearLayout`.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * A view binding for {@code activity_bsxppbyfw.xml}.
 */
public final class ActivityBsxppbyfwBinding implements ViewBinding
{
    /**
     * Private and reachable only through `getRoot`. `bind` casts the inflated root to
     * `LinearLayout` before storing it, so a different top element fails with
     * `ClassCastException`.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton acivSxppInputBack;

    @NonNull
    public final Button btnSxppInputSubmit;

    /**
     * Typed as `ClearEditText` rather than a framework widget. The layout must declare that class
     * under `et_sxpp_add_code`, or the assignment in `bind` throws `ClassCastException`.
     */
    @NonNull
    public final ClearEditText etSxppAddCode;

    @NonNull
    public final ImageButton ibSxppNewScan;

    @NonNull
    public final LinearLayout llSxppInputSearch;

    @NonNull
    public final LinearLayout llSxppInputSubmit;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvSxppInputList;

    @NonNull
    public final TextView spSxppGz;

    @NonNull
    public final TextView tvSxppAddSearch;

    @NonNull
    public final TextView tvSxppInputMkt;

    @NonNull
    public final TextView tvSxppNewWorkflowpic;

    @NonNull
    public final TextView tvSxppTotalJe;

    @NonNull
    public final TextView tvSxppTotalSl;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from `bind`, which passes each argument after its null
     * check. The argument order must match the call at the end of `bind`, because many parameters
     * share the `TextView` type and a swap would still compile.
     */
    private ActivityBsxppbyfwBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton acivSxppInputBack, @NonNull Button btnSxppInputSubmit,
            @NonNull ClearEditText etSxppAddCode, @NonNull ImageButton ibSxppNewScan,
            @NonNull LinearLayout llSxppInputSearch, @NonNull LinearLayout llSxppInputSubmit,
            @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSxppInputList,
            @NonNull TextView spSxppGz, @NonNull TextView tvSxppAddSearch,
            @NonNull TextView tvSxppInputMkt, @NonNull TextView tvSxppNewWorkflowpic,
            @NonNull TextView tvSxppTotalJe, @NonNull TextView tvSxppTotalSl,
            @NonNull TextView tvTitle)
    {
        this.rootView = rootView;
        this.acivSxppInputBack = acivSxppInputBack;
        this.btnSxppInputSubmit = btnSxppInputSubmit;
        this.etSxppAddCode = etSxppAddCode;
        this.ibSxppNewScan = ibSxppNewScan;
        this.llSxppInputSearch = llSxppInputSearch;
        this.llSxppInputSubmit = llSxppInputSubmit;
        this.rlLayout = rlLayout;
        this.rvSxppInputList = rvSxppInputList;
        this.spSxppGz = spSxppGz;
        this.tvSxppAddSearch = tvSxppAddSearch;
        this.tvSxppInputMkt = tvSxppInputMkt;
        this.tvSxppNewWorkflowpic = tvSxppNewWorkflowpic;
        this.tvSxppTotalJe = tvSxppTotalJe;
        this.tvSxppTotalSl = tvSxppTotalSl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityBsxppbyfwBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Null parent and false: the root is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBsxppbyfwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The parent is given to the inflater only to derive the root's layout params. Attaching
        // happens through `addView` below, which needs a non-null parent whenever `attachToParent`
        // is true.
        View root = inflater.inflate(R.layout.activity_bsxppbyfw, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBsxppbyfwBinding bind(@NonNull View rootView)
    {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // Checks run in this fixed order and stop at the first null. If `et_sxpp_add_code` and
            // `tv_title` are both absent, the exception names `et_sxpp_add_code` only.
            id = R.id.aciv_sxpp_input_back;
            ImageButton acivSxppInputBack = ViewBindings.findChildViewById(rootView, id);
            if (acivSxppInputBack == null) {
                break missingId;
            }

            id = R.id.btn_sxpp_input_submit;
            Button btnSxppInputSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSxppInputSubmit == null) {
                break missingId;
            }

            id = R.id.et_sxpp_add_code;
            ClearEditText etSxppAddCode = ViewBindings.findChildViewById(rootView, id);
            if (etSxppAddCode == null) {
                break missingId;
            }

            id = R.id.ib_sxpp_new_scan;
            ImageButton ibSxppNewScan = ViewBindings.findChildViewById(rootView, id);
            if (ibSxppNewScan == null) {
                break missingId;
            }

            id = R.id.ll_sxpp_input_search;
            LinearLayout llSxppInputSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSxppInputSearch == null) {
                break missingId;
            }

            id = R.id.ll_sxpp_input_submit;
            LinearLayout llSxppInputSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llSxppInputSubmit == null) {
                break missingId;
            }

            // `R.id.rl_layout` is the same constant the `ActivityBsxdbbyfwBinding` lookup uses.
            // The search stays inside this root, so only a view in this layout can match it.
            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_sxpp_input_list;
            RecyclerView rvSxppInputList = ViewBindings.findChildViewById(rootView, id);
            if (rvSxppInputList == null) {
                break missingId;
            }

            id = R.id.sp_sxpp_gz;
            TextView spSxppGz = ViewBindings.findChildViewById(rootView, id);
            if (spSxppGz == null) {
                break missingId;
            }

            id = R.id.tv_sxpp_add_search;
            TextView tvSxppAddSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSxppAddSearch == null) {
                break missingId;
            }

            id = R.id.tv_sxpp_input_mkt;
            TextView tvSxppInputMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvSxppInputMkt == null) {
                break missingId;
            }

            id = R.id.tv_sxpp_new_workflowpic;
            TextView tvSxppNewWorkflowpic = ViewBindings.findChildViewById(rootView, id);
            if (tvSxppNewWorkflowpic == null) {
                break missingId;
            }

            id = R.id.tv_sxpp_total_je;
            TextView tvSxppTotalJe = ViewBindings.findChildViewById(rootView, id);
            if (tvSxppTotalJe == null) {
                break missingId;
            }

            id = R.id.tv_sxpp_total_sl;
            TextView tvSxppTotalSl = ViewBindings.findChildViewById(rootView, id);
            if (tvSxppTotalSl == null) {
                break missingId;
            }

            // `tv_title` is the last check. Passing it means all fifteen children were found, so
            // construction cannot receive a null view.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityBsxppbyfwBinding((LinearLayout) rootView, acivSxppInputBack,
                    btnSxppInputSubmit, etSxppAddCode, ibSxppNewScan, llSxppInputSearch,
                    llSxppInputSubmit, rlLayout, rvSxppInputList, spSxppGz, tvSxppAddSearch,
                    tvSxppInputMkt, tvSxppNewWorkflowpic, tvSxppTotalJe, tvSxppTotalSl, tvTitle);
        }
        // `id` holds the identifier of the failed lookup. `getResourceName` turns it into the
        // package-qualified name shown in the `NullPointerException` message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
