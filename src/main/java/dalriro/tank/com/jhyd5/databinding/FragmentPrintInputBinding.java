/*
 * Inflates the fragment_print_input layout and binds its LinearLayout root to fourteen typed
 * children: two image views, three edit fields, two nested layouts and seven text views.
 * inflate(inflater) delegates to the three-argument inflate, which delegates to bind. bind
 * searches the children in a fixed order and throws at the first id that is missing, so a returned
 * instance never holds a null field. Every field is final and set only in the private constructor,
 * whose argument order must match the call at the end of bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentPrintInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView acivPrintInputBack;

    /**
     * Declared as the app's ClearEditText, not EditText, so the view at et_print_inputcode must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ClearEditText etPrintInputcode;

    @NonNull
    public final EditText etPrintInputnewprice;

    @NonNull
    public final EditText etPrintInputnewzk;

    @NonNull
    public final ImageView ivPrintInputHelp;

    @NonNull
    public final LinearLayout llPrintInputLayout;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final TextView tvPrintInputMkt;

    @NonNull
    public final TextView tvPrintInputcha;

    @NonNull
    public final TextView tvPrintInputcommit;

    @NonNull
    public final TextView tvPrintInputenddate;

    @NonNull
    public final TextView tvPrintInputgdinfo;

    @NonNull
    public final TextView tvPrintInputscan;

    @NonNull
    public final TextView tvPrintTitleInput;

    /**
     * Seven TextView parameters sit in a row here; swapping two in the call from bind still
     * compiles but wires each field to the wrong view.
     */
    private FragmentPrintInputBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView acivPrintInputBack,
            @NonNull ClearEditText etPrintInputcode, @NonNull EditText etPrintInputnewprice,
            @NonNull EditText etPrintInputnewzk, @NonNull ImageView ivPrintInputHelp,
            @NonNull LinearLayout llPrintInputLayout, @NonNull RelativeLayout rlLayout,
            @NonNull TextView tvPrintInputMkt, @NonNull TextView tvPrintInputcha,
            @NonNull TextView tvPrintInputcommit, @NonNull TextView tvPrintInputenddate,
            @NonNull TextView tvPrintInputgdinfo, @NonNull TextView tvPrintInputscan,
            @NonNull TextView tvPrintTitleInput) {
        this.rootView = rootView;
        this.acivPrintInputBack = acivPrintInputBack;
        this.etPrintInputcode = etPrintInputcode;
        this.etPrintInputnewprice = etPrintInputnewprice;
        this.etPrintInputnewzk = etPrintInputnewzk;
        this.ivPrintInputHelp = ivPrintInputHelp;
        this.llPrintInputLayout = llPrintInputLayout;
        this.rlLayout = rlLayout;
        this.tvPrintInputMkt = tvPrintInputMkt;
        this.tvPrintInputcha = tvPrintInputcha;
        this.tvPrintInputcommit = tvPrintInputcommit;
        this.tvPrintInputenddate = tvPrintInputenddate;
        this.tvPrintInputgdinfo = tvPrintInputgdinfo;
        this.tvPrintInputscan = tvPrintInputscan;
        this.tvPrintTitleInput = tvPrintTitleInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call so that the result is the layout root, not the
        // parent; the parent still supplies LayoutParams for the root, and addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.fragment_print_input, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order, so with several ids absent only the earliest is reported;
        // example: with both iv_print_input_help and tv_print_inputscan missing, the throw names
        // iv_print_input_help and the later lookups never run.
        missingId: {
            id = R.id.aciv_print_input_back;
            AppCompatImageView acivPrintInputBack = ViewBindings.findChildViewById(rootView, id);
            if (acivPrintInputBack == null) {
                break missingId;
            }

            id = R.id.et_print_inputcode;
            // findChildViewById searches below the root, not the root itself, and its result is
            // cast to the declared type, so the ClearEditText type is checked at this assignment.
            ClearEditText etPrintInputcode = ViewBindings.findChildViewById(rootView, id);
            if (etPrintInputcode == null) {
                break missingId;
            }

            id = R.id.et_print_inputnewprice;
            EditText etPrintInputnewprice = ViewBindings.findChildViewById(rootView, id);
            if (etPrintInputnewprice == null) {
                break missingId;
            }

            id = R.id.et_print_inputnewzk;
            EditText etPrintInputnewzk = ViewBindings.findChildViewById(rootView, id);
            if (etPrintInputnewzk == null) {
                break missingId;
            }

            id = R.id.iv_print_input_help;
            ImageView ivPrintInputHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivPrintInputHelp == null) {
                break missingId;
            }

            id = R.id.ll_print_input_layout;
            LinearLayout llPrintInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (llPrintInputLayout == null) {
                break missingId;
            }

            // rl_layout is an id also used by other bindings in this package, but each lookup is
            // scoped to this rootView, so it matches only a view inside this layout's tree.
            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.tv_print_input_mkt;
            TextView tvPrintInputMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintInputMkt == null) {
                break missingId;
            }

            id = R.id.tv_print_inputcha;
            TextView tvPrintInputcha = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintInputcha == null) {
                break missingId;
            }

            id = R.id.tv_print_inputcommit;
            TextView tvPrintInputcommit = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintInputcommit == null) {
                break missingId;
            }

            id = R.id.tv_print_inputenddate;
            TextView tvPrintInputenddate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintInputenddate == null) {
                break missingId;
            }

            id = R.id.tv_print_inputgdinfo;
            TextView tvPrintInputgdinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintInputgdinfo == null) {
                break missingId;
            }

            id = R.id.tv_print_inputscan;
            TextView tvPrintInputscan = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintInputscan == null) {
                break missingId;
            }

            id = R.id.tv_print_title_input;
            TextView tvPrintTitleInput = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintTitleInput == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a LinearLayout; reaching this line
            // means all fourteen children were found.
            return new FragmentPrintInputBinding((LinearLayout) rootView, acivPrintInputBack,
                    etPrintInputcode, etPrintInputnewprice, etPrintInputnewzk, ivPrintInputHelp,
                    llPrintInputLayout, rlLayout, tvPrintInputMkt, tvPrintInputcha,
                    tvPrintInputcommit, tvPrintInputenddate, tvPrintInputgdinfo, tvPrintInputscan,
                    tvPrintTitleInput);
        }
        // getResourceName gives the full package:type/entry name of the failing id for the
        // message; NullPointerException is thrown so the @NonNull return is never null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
