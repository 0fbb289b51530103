/*
 * Binds the views of the dialog_roll_edit_quantity layout to typed fields. Each inflate overload
 * inflates the layout and hands the root to bind, which looks up the quantity field and three text
 * views, then either builds the binding or throws. Once built, every public field holds a non-null
 * view found under the same LinearLayout root, so callers use the views without further lookups.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogRollEditQuantityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNewQuantity;

    @NonNull
    public final TextView tvEditCurrentQty;

    @NonNull
    public final TextView tvEditGoodsBarcode;

    @NonNull
    public final TextView tvEditGoodsName;

    /**
     * Private, so instances come only from bind, after all four child views have been found.
     */
    private DialogRollEditQuantityBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etNewQuantity, @NonNull TextView tvEditCurrentQty,
            @NonNull TextView tvEditGoodsBarcode, @NonNull TextView tvEditGoodsName) {
        this.rootView = rootView;
        this.etNewQuantity = etNewQuantity;
        this.tvEditCurrentQty = tvEditCurrentQty;
        this.tvEditGoodsBarcode = tvEditGoodsBarcode;
        this.tvEditGoodsName = tvEditGoodsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogRollEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRollEditQuantityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // params while attaching stays under the flag below; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_roll_edit_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRollEditQuantityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_new_quantity;
            EditText etNewQuantity = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById searches only below rootView, so the root's own id never matches;
            // the first null ends the lookups.
            if (etNewQuantity == null) {
                break missingId;
            }

            id = R.id.tv_edit_current_qty;
            TextView tvEditCurrentQty = ViewBindings.findChildViewById(rootView, id);
            if (tvEditCurrentQty == null) {
                break missingId;
            }

            id = R.id.tv_edit_goods_barcode;
            TextView tvEditGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvEditGoodsBarcode == null) {
                break missingId;
            }

            id = R.id.tv_edit_goods_name;
            TextView tvEditGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvEditGoodsName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogRollEditQuantityBinding((LinearLayout) rootView, etNewQuantity,
                    tvEditCurrentQty, tvEditGoodsBarcode, tvEditGoodsName);
        }
        // Example: if tv_edit_current_qty is absent, id still holds R.id.tv_edit_current_qty at
        // the break, so the message names that view and the two later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
