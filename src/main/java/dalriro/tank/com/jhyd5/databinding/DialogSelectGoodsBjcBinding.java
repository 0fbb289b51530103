/*
 * Binds the views of the dialog_select_goods_bjc layout: a confirm button, a select-all checkbox,
 * a list view and two count text views under a LinearLayout root. Both inflate overloads end in
 * bind, which looks the five children up in a fixed order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first view it could not find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSelectGoodsBjcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBjcConfirmAdd;

    @NonNull
    public final CheckBox cbBjcSelectAll;

    @NonNull
    public final ListView lvBjcGoodsList;

    @NonNull
    public final TextView tvBjcGoodsCount;

    @NonNull
    public final TextView tvBjcSelectedCount;

    /**
     * Private, so every instance comes from bind with all five views non-null.
     */
    private DialogSelectGoodsBjcBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnBjcConfirmAdd, @NonNull CheckBox cbBjcSelectAll,
            @NonNull ListView lvBjcGoodsList, @NonNull TextView tvBjcGoodsCount,
            @NonNull TextView tvBjcSelectedCount) {
        this.rootView = rootView;
        this.btnBjcConfirmAdd = btnBjcConfirmAdd;
        this.cbBjcSelectAll = cbBjcSelectAll;
        this.lvBjcGoodsList = lvBjcGoodsList;
        this.tvBjcGoodsCount = tvBjcGoodsCount;
        this.tvBjcSelectedCount = tvBjcSelectedCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root has no parent and no parent layout params.
     */
    @NonNull
    public static DialogSelectGoodsBjcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectGoodsBjcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately by addView below, so the root returned by the inflater is
        // always the layout root, never the parent.
        View root = inflater.inflate(R.layout.dialog_select_goods_bjc, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectGoodsBjcBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_bjc_confirm_add;
            // The lookup casts to the declared type, so a view of another type at this id throws
            // ClassCastException instead of being reported as missing.
            Button btnBjcConfirmAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnBjcConfirmAdd == null) {
                break missingId;
            }

            id = R.id.cb_bjc_select_all;
            CheckBox cbBjcSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbBjcSelectAll == null) {
                break missingId;
            }

            id = R.id.lv_bjc_goods_list;
            ListView lvBjcGoodsList = ViewBindings.findChildViewById(rootView, id);
            if (lvBjcGoodsList == null) {
                break missingId;
            }

            id = R.id.tv_bjc_goods_count;
            TextView tvBjcGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBjcGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_bjc_selected_count;
            TextView tvBjcSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBjcSelectedCount == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new DialogSelectGoodsBjcBinding((LinearLayout) rootView, btnBjcConfirmAdd,
                    cbBjcSelectAll, lvBjcGoodsList, tvBjcGoodsCount, tvBjcSelectedCount);
        }
        // Example: with cb_bjc_select_all absent, the button lookup succeeds, id then holds
        // R.id.cb_bjc_select_all when the block breaks, and getResourceName turns it into the
        // package:type/entry name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
