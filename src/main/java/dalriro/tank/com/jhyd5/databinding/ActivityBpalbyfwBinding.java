/*
 * Inflates or wraps the activity_bpalbyfw layout and keeps typed references to sixteen of its
 * views plus the root LinearLayout. Both inflate overloads end in bind, which looks up each view
 * by id in field order under the root. At the first absent view, bind stops and throws with that
 * id's resource name. Only a full set of non-null views reaches the private constructor, so a
 * returned binding has every field filled and fixed for its lifetime.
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
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class ActivityBpalbyfwBinding implements ViewBinding {
    /**
     * Exposed only through getRoot and is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as ImageButton, so the view at aciv_pal_new_back must be an ImageButton or subclass.
     */
    @NonNull
    public final ImageButton acivPalNewBack;
    /**
     * Of the project's ClearEditText class; findChildViewById casts its result to the target type,
     * so a view of another class at et_pal_new_code throws ClassCastException in bind.
     */
    @NonNull
    public final ClearEditText etPalNewCode;
    @NonNull
    public final ImageButton ibPalNewScan;
    @NonNull
    public final LinearLayout llPalNewSearch;
    @NonNull
    public final LinearLayout llPalNewSubmit;
    @NonNull
    public final RelativeLayout rlLayout;
    /**
     * Bound as a RecyclerView; nothing here sets an adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvPalNewList;
    /**
     * Typed as TextView, so the view found at sp_pal_new_gz is assigned to that type.
     */
    @NonNull
    public final TextView spPalNewGz;
    @NonNull
    public final TextView tvPalNewDjlb;
    @NonNull
    public final TextView tvPalNewHelp;
    @NonNull
    public final TextView tvPalNewMkt;
    @NonNull
    public final TextView tvPalNewSearch;
    @NonNull
    public final TextView tvPalNewSubmitandaudit;
    @NonNull
    public final TextView tvPalNewWorkflowpic;
    @NonNull
    public final TextView tvPalTotalJe;
    @NonNull
    public final TextView tvPalTotalSl;

    /**
     * Private, so instances exist only through bind, which calls it after all sixteen lookups
     * returned non-null.
     */
    private ActivityBpalbyfwBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton acivPalNewBack,
            @NonNull ClearEditText etPalNewCode,
            @NonNull ImageButton ibPalNewScan,
            @NonNull LinearLayout llPalNewSearch,
            @NonNull LinearLayout llPalNewSubmit,
            @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvPalNewList,
            @NonNull TextView spPalNewGz,
            @NonNull TextView tvPalNewDjlb,
            @NonNull TextView tvPalNewHelp,
            @NonNull TextView tvPalNewMkt,
            @NonNull TextView tvPalNewSearch,
            @NonNull TextView tvPalNewSubmitandaudit,
            @NonNull TextView tvPalNewWorkflowpic,
            @NonNull TextView tvPalTotalJe,
            @NonNull TextView tvPalTotalSl
    ) {
        this.rootView = rootView;
        this.acivPalNewBack = acivPalNewBack;
        this.etPalNewCode = etPalNewCode;
        this.ibPalNewScan = ibPalNewScan;
        this.llPalNewSearch = llPalNewSearch;
        this.llPalNewSubmit = llPalNewSubmit;
        this.rlLayout = rlLayout;
        this.rvPalNewList = rvPalNewList;
        this.spPalNewGz = spPalNewGz;
        this.tvPalNewDjlb = tvPalNewDjlb;
        this.tvPalNewHelp = tvPalNewHelp;
        this.tvPalNewMkt = tvPalNewMkt;
        this.tvPalNewSearch = tvPalNewSearch;
        this.tvPalNewSubmitandaudit = tvPalNewSubmitandaudit;
        this.tvPalNewWorkflowpic = tvPalNewWorkflowpic;
        this.tvPalTotalJe = tvPalTotalJe;
        this.tvPalTotalSl = tvPalTotalSl;
    }

    /**
     * Returns the same LinearLayout that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so the root gets no parent-generated layout
     * params.
     */
    @NonNull
    public static ActivityBpalbyfwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ActivityBpalbyfwBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes LayoutInflater return the layout root rather than parent, which
        // is the view bind must receive.
        View root = inflater.inflate(R.layout.activity_bpalbyfw, parent, false);
        // Manual attachment keeps the return value the layout root whatever attachToParent is.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws after the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts an inflated hierarchy whose root must be a LinearLayout; the cast at construction
     * throws ClassCastException otherwise.
     */
    @NonNull
    public static ActivityBpalbyfwBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A break from this labeled block skips the return and lands on the throw with id still
        // set to the failed lookup. For example, if the first four views are found but
        // ll_pal_new_submit is not, id equals R.id.ll_pal_new_submit, the message names it, and
        // the eleven ids after it are never looked up.
        missingId:
        {
            // findChildViewById searches only the descendants of rootView and returns null when no
            // view carries the id.
            id = R.id.aciv_pal_new_back;
            ImageButton acivPalNewBack = ViewBindings.findChildViewById(rootView, id);
            if (acivPalNewBack == null) {
                break missingId;
            }

            id = R.id.et_pal_new_code;
            ClearEditText etPalNewCode = ViewBindings.findChildViewById(rootView, id);
            if (etPalNewCode == null) {
                break missingId;
            }

            id = R.id.ib_pal_new_scan;
            ImageButton ibPalNewScan = ViewBindings.findChildViewById(rootView, id);
            if (ibPalNewScan == null) {
                break missingId;
            }

            id = R.id.ll_pal_new_search;
            LinearLayout llPalNewSearch = ViewBindings.findChildViewById(rootView, id);
            if (llPalNewSearch == null) {
                break missingId;
            }

            id = R.id.ll_pal_new_submit;
            LinearLayout llPalNewSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llPalNewSubmit == null) {
                break missingId;
            }

            // The lookup is scoped to this rootView, so a view with the same id elsewhere in the
            // app does not match.
            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_pal_new_list;
            RecyclerView rvPalNewList = ViewBindings.findChildViewById(rootView, id);
            if (rvPalNewList == null) {
                break missingId;
            }

            id = R.id.sp_pal_new_gz;
            TextView spPalNewGz = ViewBindings.findChildViewById(rootView, id);
            if (spPalNewGz == null) {
                break missingId;
            }

            id = R.id.tv_pal_new_djlb;
            TextView tvPalNewDjlb = ViewBindings.findChildViewById(rootView, id);
            if (tvPalNewDjlb == null) {
                break missingId;
            }

            id = R.id.tv_pal_new_help;
            TextView tvPalNewHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvPalNewHelp == null) {
                break missingId;
            }

            id = R.id.tv_pal_new_mkt;
            TextView tvPalNewMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvPalNewMkt == null) {
                break missingId;
            }

            id = R.id.tv_pal_new_search;
            TextView tvPalNewSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvPalNewSearch == null) {
                break missingId;
            }

            id = R.id.tv_pal_new_submitandaudit;
            TextView tvPalNewSubmitandaudit = ViewBindings.findChildViewById(rootView, id);
            if (tvPalNewSubmitandaudit == null) {
                break missingId;
            }

            id = R.id.tv_pal_new_workflowpic;
            TextView tvPalNewWorkflowpic = ViewBindings.findChildViewById(rootView, id);
            if (tvPalNewWorkflowpic == null) {
                break missingId;
            }

            id = R.id.tv_pal_total_je;
            TextView tvPalTotalJe = ViewBindings.findChildViewById(rootView, id);
            if (tvPalTotalJe == null) {
                break missingId;
            }

            id = R.id.tv_pal_total_sl;
            TextView tvPalTotalSl = ViewBindings.findChildViewById(rootView, id);
            if (tvPalTotalSl == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast here is the only check on the
            // root's type.
            return new ActivityBpalbyfwBinding(
                    (LinearLayout) rootView,
                    acivPalNewBack,
                    etPalNewCode,
                    ibPalNewScan,
                    llPalNewSearch,
                    llPalNewSubmit,
                    rlLayout,
                    rvPalNewList,
                    spPalNewGz,
                    tvPalNewDjlb,
                    tvPalNewHelp,
                    tvPalNewMkt,
                    tvPalNewSearch,
                    tvPalNewSubmitandaudit,
                    tvPalNewWorkflowpic,
                    tvPalTotalJe,
                    tvPalTotalSl
            );
        }
        // getResourceName gives the full package:type/entry name of the id held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
