/*
 * Binds the activity_pal_add layout to 23 typed fields so callers reach its child views without
 * their own findViewById calls. Both inflate overloads funnel into bind, and bind can also be
 * called on a view inflated elsewhere; bind is the only caller of the private constructor. bind
 * resolves each child by resource ID in a fixed sequence and builds the object only once every one
 * is found, otherwise it throws a NullPointerException naming the first absent ID. The instance
 * holds final references to the very View objects under getRoot, so changes made through a field
 * show in that hierarchy.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/** 新增
 Use the static factory methods to inflate views.
 */
public final class ActivityPalAddBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy. bind casts the view it receives to RelativeLayout only after
     * all lookups succeed, so a layout whose top element is another type fails there with
     * ClassCastException rather than with a missing-ID error.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton acivPalAddBack;
    @NonNull
    public final CardView cvPalAddInfo;
    @NonNull
    public final EditText etPalAddCode;
    @NonNull
    public final EditText etPalAddMemo;
    @NonNull
    public final EditText etPalAddMount;
    @NonNull
    public final ImageButton ibPalAddScan;
    @NonNull
    public final LinearLayout llPalAddInfo;
    @NonNull
    public final LinearLayout llPalAddSearch;
    /**
     * Found by ID among the descendants of the root, so this is a nested RelativeLayout and never
     * the root itself, even though both have the same type.
     */
    @NonNull
    public final RelativeLayout rlLayout;
    /**
     * Only the RecyclerView reference is held here; this class sets no adapter or layout manager
     * on it, so the code that uses the binding has to attach them.
     */
    @NonNull
    public final RecyclerView rvPalAddChosememo; /** 可选备注 */
    @NonNull
    public final Spinner spPalAddGz; /** 选择工组 */
    @NonNull
    public final TextView tvPalAddDjlb; /** 选择单据类别 */
    @NonNull
    public final TextView tvPalAddGdbatch; /**商品信息 */
    @NonNull
    public final TextView tvPalAddGdbrand;
    @NonNull
    public final TextView tvPalAddGdcat;
    @NonNull
    public final TextView tvPalAddGdcode;
    @NonNull
    public final TextView tvPalAddGdname;
    @NonNull
    public final TextView tvPalAddGdprice;
    @NonNull
    public final TextView tvPalAddGdspec;
    @NonNull
    public final TextView tvPalAddSearch;
    @NonNull
    public final TextView tvPalAddSubmit;
    @NonNull
    public final TextView tvPalAddSubmitandaudit;
    @NonNull
    public final TextView tvPalAddUnit; //商品信息

    /**
     * Private so that instances only come out of bind, which has already checked every argument
     * against null; the constructor itself stores the references without any check.
     */
    private ActivityPalAddBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton acivPalAddBack, @NonNull CardView cvPalAddInfo,
            @NonNull EditText etPalAddCode, @NonNull EditText etPalAddMemo,
            @NonNull EditText etPalAddMount, @NonNull ImageButton ibPalAddScan,
            @NonNull LinearLayout llPalAddInfo, @NonNull LinearLayout llPalAddSearch,
            @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvPalAddChosememo,
            @NonNull Spinner spPalAddGz, @NonNull TextView tvPalAddDjlb,
            @NonNull TextView tvPalAddGdbatch, @NonNull TextView tvPalAddGdbrand,
            @NonNull TextView tvPalAddGdcat, @NonNull TextView tvPalAddGdcode,
            @NonNull TextView tvPalAddGdname, @NonNull TextView tvPalAddGdprice,
            @NonNull TextView tvPalAddGdspec, @NonNull TextView tvPalAddSearch,
            @NonNull TextView tvPalAddSubmit, @NonNull TextView tvPalAddSubmitandaudit,
            @NonNull TextView tvPalAddUnit) {
        this.rootView = rootView;
        this.acivPalAddBack = acivPalAddBack;
        this.cvPalAddInfo = cvPalAddInfo;
        this.etPalAddCode = etPalAddCode;
        this.etPalAddMemo = etPalAddMemo;
        this.etPalAddMount = etPalAddMount;
        this.ibPalAddScan = ibPalAddScan;
        this.llPalAddInfo = llPalAddInfo;
        this.llPalAddSearch = llPalAddSearch;
        this.rlLayout = rlLayout;
        this.rvPalAddChosememo = rvPalAddChosememo;
        this.spPalAddGz = spPalAddGz;
        this.tvPalAddDjlb = tvPalAddDjlb;
        this.tvPalAddGdbatch = tvPalAddGdbatch;
        this.tvPalAddGdbrand = tvPalAddGdbrand;
        this.tvPalAddGdcat = tvPalAddGdcat;
        this.tvPalAddGdcode = tvPalAddGdcode;
        this.tvPalAddGdname = tvPalAddGdname;
        this.tvPalAddGdprice = tvPalAddGdprice;
        this.tvPalAddGdspec = tvPalAddGdspec;
        this.tvPalAddSearch = tvPalAddSearch;
        this.tvPalAddSubmit = tvPalAddSubmit;
        this.tvPalAddSubmitandaudit = tvPalAddSubmitandaudit;
        this.tvPalAddUnit = tvPalAddUnit;
    }

    /**
     * Returns the same RelativeLayout on every call; each public field points at a descendant of
     * this view, so placing it on screen, for example with Activity.setContentView, shows all of
     * them.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent LayoutInflater has no container to build LayoutParams for, so the root
     * element's layout_ attributes are ignored and the view gets default LayoutParams when it is
     * later added somewhere.
     */
    @NonNull
    public static ActivityPalAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given: the parent then only supplies
        // LayoutParams, and inflate returns the layout's own root instead of the parent, which is
        // the view bind must receive. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_pal_add, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it directly. The root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides the NullPointerException for a missing ID, a view found under an expected ID but of
     * another class fails with ClassCastException at its assignment, because findChildViewById
     * returns an unchecked generic type.
     */
    @NonNull
    public static ActivityPalAddBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        // The labeled block stands in for deeply nested ifs. Each failed lookup breaks out with id
        // still holding the ID that was not found, skips the return, and leaves every later lookup
        // unrun. Example: if every view up to ib_pal_add_scan exists but ll_pal_add_info does not,
        // id equals R.id.ll_pal_add_info when control reaches the throw, and the sixteen IDs after
        // it are never searched.
        missingId: {
            id = R.id.aciv_pal_add_back;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // yields null when nothing matches.
            ImageButton acivPalAddBack = ViewBindings.findChildViewById(rootView, id);
            if (acivPalAddBack == null) {
                break missingId;
            }

            id = R.id.cv_pal_add_info;
            CardView cvPalAddInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvPalAddInfo == null) {
                break missingId;
            }

            id = R.id.et_pal_add_code;
            EditText etPalAddCode = ViewBindings.findChildViewById(rootView, id);
            if (etPalAddCode == null) {
                break missingId;
            }

            id = R.id.et_pal_add_memo;
            EditText etPalAddMemo = ViewBindings.findChildViewById(rootView, id);
            if (etPalAddMemo == null) {
                break missingId;
            }

            id = R.id.et_pal_add_mount;
            EditText etPalAddMount = ViewBindings.findChildViewById(rootView, id);
            if (etPalAddMount == null) {
                break missingId;
            }

            id = R.id.ib_pal_add_scan;
            ImageButton ibPalAddScan = ViewBindings.findChildViewById(rootView, id);
            if (ibPalAddScan == null) {
                break missingId;
            }

            id = R.id.ll_pal_add_info;
            LinearLayout llPalAddInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPalAddInfo == null) {
                break missingId;
            }

            id = R.id.ll_pal_add_search;
            LinearLayout llPalAddSearch = ViewBindings.findChildViewById(rootView, id);
            if (llPalAddSearch == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_pal_add_chosememo;
            RecyclerView rvPalAddChosememo = ViewBindings.findChildViewById(rootView, id);
            if (rvPalAddChosememo == null) {
                break missingId;
            }

            id = R.id.sp_pal_add_gz;
            Spinner spPalAddGz = ViewBindings.findChildViewById(rootView, id);
            if (spPalAddGz == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_djlb;
            TextView tvPalAddDjlb = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddDjlb == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_gdbatch;
            TextView tvPalAddGdbatch = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddGdbatch == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_gdbrand;
            TextView tvPalAddGdbrand = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddGdbrand == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_gdcat;
            TextView tvPalAddGdcat = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddGdcat == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_gdcode;
            TextView tvPalAddGdcode = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddGdcode == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_gdname;
            TextView tvPalAddGdname = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddGdname == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_gdprice;
            TextView tvPalAddGdprice = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddGdprice == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_gdspec;
            TextView tvPalAddGdspec = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddGdspec == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_search;
            TextView tvPalAddSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddSearch == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_submit;
            TextView tvPalAddSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddSubmit == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_submitandaudit;
            TextView tvPalAddSubmitandaudit = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddSubmitandaudit == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_unit;
            TextView tvPalAddUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddUnit == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded, so every constructor argument is
            // non-null.
            return new ActivityPalAddBinding((RelativeLayout) rootView, acivPalAddBack, cvPalAddInfo,
                    etPalAddCode, etPalAddMemo, etPalAddMount, ibPalAddScan, llPalAddInfo,
                    llPalAddSearch, rlLayout, rvPalAddChosememo, spPalAddGz, tvPalAddDjlb,
                    tvPalAddGdbatch, tvPalAddGdbrand, tvPalAddGdcat, tvPalAddGdcode, tvPalAddGdname,
                    tvPalAddGdprice, tvPalAddGdspec, tvPalAddSearch, tvPalAddSubmit,
                    tvPalAddSubmitandaudit, tvPalAddUnit);
        }
        // Turns the numeric ID into its resource name, of the form package:type/entry, so the
        // exception message names the view; if only the last lookup failed, the name ends in
        // id/tv_pal_add_unit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
