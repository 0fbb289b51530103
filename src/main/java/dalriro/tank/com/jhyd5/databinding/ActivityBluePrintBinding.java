/*
 * Inflates or wraps the activity_blue_print layout and keeps typed references to thirteen of its
 * views plus the root LinearLayout. Both inflate overloads end in bind. bind looks up each view by
 * id under the root, stops at the first one that is absent, and throws with that id's resource
 * name. Only when every lookup succeeds does it call the private constructor, so callers read the
 * final public fields and getRoot once construction has finished.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityBluePrintBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the very object bind received, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView backIv;
    /**
     * Typed as TextView, so the view bind finds at et_print_gdinfo is assigned to that type.
     */
    @NonNull
    public final TextView etPrintGdinfo;
    @NonNull
    public final EditText etPrintInputcode;
    @NonNull
    public final EditText etPrintNewprice;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final Switch swPrintSjorzk;
    @NonNull
    public final TextView tvPrintConnect;
    @NonNull
    public final TextView tvPrintDate;
    @NonNull
    public final TextView tvPrintMkt;
    @NonNull
    public final TextView tvPrintPrint;
    @NonNull
    public final TextView tvPrintStatusCon;
    @NonNull
    public final TextView tvPrintStatusDis;
    @NonNull
    public final TextView tvPrintTitleInput;

    /**
     * Private, so instances come only from bind, which calls it only after each lookup returned
     * non-null; every field therefore stays non-null for the life of the binding.
     */
    private ActivityBluePrintBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView backIv,
            @NonNull TextView etPrintGdinfo,
            @NonNull EditText etPrintInputcode,
            @NonNull EditText etPrintNewprice,
            @NonNull RelativeLayout rlLayout,
            @NonNull Switch swPrintSjorzk,
            @NonNull TextView tvPrintConnect,
            @NonNull TextView tvPrintDate,
            @NonNull TextView tvPrintMkt,
            @NonNull TextView tvPrintPrint,
            @NonNull TextView tvPrintStatusCon,
            @NonNull TextView tvPrintStatusDis,
            @NonNull TextView tvPrintTitleInput
    ) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.etPrintGdinfo = etPrintGdinfo;
        this.etPrintInputcode = etPrintInputcode;
        this.etPrintNewprice = etPrintNewprice;
        this.rlLayout = rlLayout;
        this.swPrintSjorzk = swPrintSjorzk;
        this.tvPrintConnect = tvPrintConnect;
        this.tvPrintDate = tvPrintDate;
        this.tvPrintMkt = tvPrintMkt;
        this.tvPrintPrint = tvPrintPrint;
        this.tvPrintStatusCon = tvPrintStatusCon;
        this.tvPrintStatusDis = tvPrintStatusDis;
        this.tvPrintTitleInput = tvPrintTitleInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent supplies layout params for the layout root and nothing
     * is attached.
     */
    @NonNull
    public static ActivityBluePrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityBluePrintBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent,
        // so bind gets the hierarchy it expects; a given parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_blue_print, parent, false);
        // Attaching by hand afterwards keeps the returned view the layout root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw after inflation, and after the root was already added to
        // parent if attachToParent was true.
        return bind(root);
    }

    /**
     * Works on an already inflated hierarchy whose root must be a LinearLayout, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public static ActivityBluePrintBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding the failed lookup. For example, if backIv and et_print_gdinfo are found
        // but et_print_inputcode is not, id equals R.id.et_print_inputcode at the break and the
        // message names it; the later ids are never looked up.
        missingId:
        {
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches.
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.et_print_gdinfo;
            TextView etPrintGdinfo = ViewBindings.findChildViewById(rootView, id);
            if (etPrintGdinfo == null) {
                break missingId;
            }

            id = R.id.et_print_inputcode;
            EditText etPrintInputcode = ViewBindings.findChildViewById(rootView, id);
            if (etPrintInputcode == null) {
                break missingId;
            }

            id = R.id.et_print_newprice;
            EditText etPrintNewprice = ViewBindings.findChildViewById(rootView, id);
            if (etPrintNewprice == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.sw_print_sjorzk;
            Switch swPrintSjorzk = ViewBindings.findChildViewById(rootView, id);
            if (swPrintSjorzk == null) {
                break missingId;
            }

            id = R.id.tv_print_connect;
            TextView tvPrintConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintConnect == null) {
                break missingId;
            }

            id = R.id.tv_print_date;
            TextView tvPrintDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintDate == null) {
                break missingId;
            }

            id = R.id.tv_print_mkt;
            TextView tvPrintMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintMkt == null) {
                break missingId;
            }

            id = R.id.tv_print_print;
            TextView tvPrintPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintPrint == null) {
                break missingId;
            }

            id = R.id.tv_print_status_con;
            TextView tvPrintStatusCon = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintStatusCon == null) {
                break missingId;
            }

            id = R.id.tv_print_status_dis;
            TextView tvPrintStatusDis = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintStatusDis == null) {
                break missingId;
            }

            id = R.id.tv_print_title_input;
            TextView tvPrintTitleInput = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintTitleInput == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded; this cast is the only place the
            // root's type is checked.
            return new ActivityBluePrintBinding(
                    (LinearLayout) rootView,
                    backIv,
                    etPrintGdinfo,
                    etPrintInputcode,
                    etPrintNewprice,
                    rlLayout,
                    swPrintSjorzk,
                    tvPrintConnect,
                    tvPrintDate,
                    tvPrintMkt,
                    tvPrintPrint,
                    tvPrintStatusCon,
                    tvPrintStatusDis,
                    tvPrintTitleInput
            );
        }
        // getResourceName gives the full package:type/entry name of the id recorded before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so no caller ever holds a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
