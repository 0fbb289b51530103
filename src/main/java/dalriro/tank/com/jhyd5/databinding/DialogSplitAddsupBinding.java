/*
 * Binds the views of the dialog_split_addsup layout to typed fields: three buttons, six edit
 * texts, a RecyclerView, two text views and nested LinearLayout sections. Each inflate overload
 * inflates the layout and passes the root to bind, which looks up each child in a fixed order and
 * stops at the first one missing, throwing a NullPointerException with that view's resource name.
 * The root is stored twice, as rootView and as layoutDiaPm1234, since bind takes that field from
 * the root itself rather than by lookup. When construction succeeds, all sixteen fields hold
 * non-null views.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSplitAddsupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDiaSplitSupClose;

    @NonNull
    public final Button btnDiaSplitSupDel;

    @NonNull
    public final Button btnDiaSplitSupSubmit;

    @NonNull
    public final EditText etDiaSplitSupDeployGdid;

    @NonNull
    public final EditText etDiaSplitSupDeployMktid;

    @NonNull
    public final EditText etDiaSplitSupDescr;

    @NonNull
    public final EditText etDiaSplitSupSupid;

    @NonNull
    public final EditText etDiaSplitSupSupname;

    @NonNull
    public final EditText etDiaSplitSupTel;

    /**
     * Holds the same object as rootView; bind assigns it from the root, not from a lookup.
     */
    @NonNull
    public final LinearLayout layoutDiaPm1234;

    @NonNull
    public final LinearLayout llDiaSplitGdinfo;

    @NonNull
    public final LinearLayout llDiaSplitSupGddeploy;

    /**
     * An androidx RecyclerView, so its adapter and layout manager are set through the androidx
     * API.
     */
    @NonNull
    public final RecyclerView rvDiaSplitSupGdlist;

    @NonNull
    public final TextView tvDiaSplitSupDeployAdd;

    @NonNull
    public final TextView tvDiaSplitTitle;

    /**
     * Private, so only bind creates instances. Parameters are positional and six share the
     * EditText type, so swapping two of them in the call below would still compile but bind fields
     * to the wrong views.
     */
    private DialogSplitAddsupBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDiaSplitSupClose, @NonNull Button btnDiaSplitSupDel,
            @NonNull Button btnDiaSplitSupSubmit, @NonNull EditText etDiaSplitSupDeployGdid,
            @NonNull EditText etDiaSplitSupDeployMktid, @NonNull EditText etDiaSplitSupDescr,
            @NonNull EditText etDiaSplitSupSupid, @NonNull EditText etDiaSplitSupSupname,
            @NonNull EditText etDiaSplitSupTel, @NonNull LinearLayout layoutDiaPm1234,
            @NonNull LinearLayout llDiaSplitGdinfo, @NonNull LinearLayout llDiaSplitSupGddeploy,
            @NonNull RecyclerView rvDiaSplitSupGdlist, @NonNull TextView tvDiaSplitSupDeployAdd,
            @NonNull TextView tvDiaSplitTitle) {
        this.rootView = rootView;
        this.btnDiaSplitSupClose = btnDiaSplitSupClose;
        this.btnDiaSplitSupDel = btnDiaSplitSupDel;
        this.btnDiaSplitSupSubmit = btnDiaSplitSupSubmit;
        this.etDiaSplitSupDeployGdid = etDiaSplitSupDeployGdid;
        this.etDiaSplitSupDeployMktid = etDiaSplitSupDeployMktid;
        this.etDiaSplitSupDescr = etDiaSplitSupDescr;
        this.etDiaSplitSupSupid = etDiaSplitSupSupid;
        this.etDiaSplitSupSupname = etDiaSplitSupSupname;
        this.etDiaSplitSupTel = etDiaSplitSupTel;
        this.layoutDiaPm1234 = layoutDiaPm1234;
        this.llDiaSplitGdinfo = llDiaSplitGdinfo;
        this.llDiaSplitSupGddeploy = llDiaSplitSupGddeploy;
        this.rvDiaSplitSupGdlist = rvDiaSplitSupGdlist;
        this.tvDiaSplitSupDeployAdd = tvDiaSplitSupDeployAdd;
        this.tvDiaSplitTitle = tvDiaSplitTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
     */
    @NonNull
    public static DialogSplitAddsupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSplitAddsupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is always the layout root; attaching
        // happens only through the addView below.
        View root = inflater.inflate(R.layout.dialog_split_addsup, parent, false);
        // A true flag with a null parent fails here, since addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSplitAddsupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_dia_split_sup_close;
            Button btnDiaSplitSupClose = ViewBindings.findChildViewById(rootView, id);
            // Each lookup casts to its declared type: a null means the id is absent below the
            // root, while a view of another class at the id throws ClassCastException instead.
            if (btnDiaSplitSupClose == null) {
                break missingId;
            }

            id = R.id.btn_dia_split_sup_del;
            Button btnDiaSplitSupDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDiaSplitSupDel == null) {
                break missingId;
            }

            id = R.id.btn_dia_split_sup_submit;
            Button btnDiaSplitSupSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnDiaSplitSupSubmit == null) {
                break missingId;
            }

            id = R.id.et_dia_split_sup_deploy_gdid;
            EditText etDiaSplitSupDeployGdid = ViewBindings.findChildViewById(rootView, id);
            if (etDiaSplitSupDeployGdid == null) {
                break missingId;
            }

            id = R.id.et_dia_split_sup_deploy_mktid;
            EditText etDiaSplitSupDeployMktid = ViewBindings.findChildViewById(rootView, id);
            if (etDiaSplitSupDeployMktid == null) {
                break missingId;
            }

            id = R.id.et_dia_split_sup_descr;
            EditText etDiaSplitSupDescr = ViewBindings.findChildViewById(rootView, id);
            if (etDiaSplitSupDescr == null) {
                break missingId;
            }

            id = R.id.et_dia_split_sup_supid;
            EditText etDiaSplitSupSupid = ViewBindings.findChildViewById(rootView, id);
            if (etDiaSplitSupSupid == null) {
                break missingId;
            }

            id = R.id.et_dia_split_sup_supname;
            EditText etDiaSplitSupSupname = ViewBindings.findChildViewById(rootView, id);
            if (etDiaSplitSupSupname == null) {
                break missingId;
            }

            id = R.id.et_dia_split_sup_tel;
            EditText etDiaSplitSupTel = ViewBindings.findChildViewById(rootView, id);
            if (etDiaSplitSupTel == null) {
                break missingId;
            }

            // No lookup here: findChildViewById searches only the root's descendants and never the
            // root itself, so this field is taken from the root by cast. id still holds the tel
            // field's value, but nothing can break out before the next assignment.
            LinearLayout layoutDiaPm1234 = (LinearLayout) rootView;

            // The next two lookups find nested LinearLayouts below the root, distinct from
            // layoutDiaPm1234.
            id = R.id.ll_dia_split_gdinfo;
            LinearLayout llDiaSplitGdinfo = ViewBindings.findChildViewById(rootView, id);
            if (llDiaSplitGdinfo == null) {
                break missingId;
            }

            id = R.id.ll_dia_split_sup_gddeploy;
            LinearLayout llDiaSplitSupGddeploy = ViewBindings.findChildViewById(rootView, id);
            if (llDiaSplitSupGddeploy == null) {
                break missingId;
            }

            id = R.id.rv_dia_split_sup_gdlist;
            // Looked up as an androidx RecyclerView, so the layout must use that class at this id.
            RecyclerView rvDiaSplitSupGdlist = ViewBindings.findChildViewById(rootView, id);
            if (rvDiaSplitSupGdlist == null) {
                break missingId;
            }

            id = R.id.tv_dia_split_sup_deploy_add;
            TextView tvDiaSplitSupDeployAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvDiaSplitSupDeployAdd == null) {
                break missingId;
            }

            id = R.id.tv_dia_split_title;
            TextView tvDiaSplitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiaSplitTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; rootView is passed as both the root
            // and layoutDiaPm1234, and the cast requires a LinearLayout root.
            return new DialogSplitAddsupBinding((LinearLayout) rootView, btnDiaSplitSupClose,
                    btnDiaSplitSupDel, btnDiaSplitSupSubmit, etDiaSplitSupDeployGdid,
                    etDiaSplitSupDeployMktid, etDiaSplitSupDescr, etDiaSplitSupSupid,
                    etDiaSplitSupSupname, etDiaSplitSupTel, layoutDiaPm1234, llDiaSplitGdinfo,
                    llDiaSplitSupGddeploy, rvDiaSplitSupGdlist, tvDiaSplitSupDeployAdd,
                    tvDiaSplitTitle);
        }
        // Example: if et_dia_split_sup_supname is absent, the first seven lookups succeed, id
        // holds R.id.et_dia_split_sup_supname when the block breaks, and getResourceName turns it
        // into its package:type/entry name for the message, so later views such as the
        // RecyclerView are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
