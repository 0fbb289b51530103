/*
 * Gives typed access to three TextViews inside the LinearLayout root of the
 * item_select_goods_dialog layout. An instance comes from inflate, which inflates the layout and
 * calls bind, or from bind on an existing view. bind looks up tv_select_goods_barcode,
 * tv_select_goods_kcsl and tv_select_goods_name in that order and throws NullPointerException
 * naming the first one missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSelectGoodsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelectGoodsBarcode;

    @NonNull
    public final TextView tvSelectGoodsKcsl;

    @NonNull
    public final TextView tvSelectGoodsName;

    /**
     * Only bind calls this, after all three lookups have returned views.
     */
    private ItemSelectGoodsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectGoodsBarcode,
            @NonNull TextView tvSelectGoodsKcsl, @NonNull TextView tvSelectGoodsName) {
        this.rootView = rootView;
        this.tvSelectGoodsBarcode = tvSelectGoodsBarcode;
        this.tvSelectGoodsKcsl = tvSelectGoodsKcsl;
        this.tvSelectGoodsName = tvSelectGoodsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the caller places getRoot.
     */
    @NonNull
    public static ItemSelectGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false keeps the returned view the layout's root; addView then attaches it, so
     * a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ItemSelectGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_goods_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectGoodsDialogBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.tv_select_goods_barcode;
            TextView tvSelectGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGoodsBarcode == null) {
                break missingId;
            }

            id = R.id.tv_select_goods_kcsl;
            TextView tvSelectGoodsKcsl = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGoodsKcsl == null) {
                break missingId;
            }

            id = R.id.tv_select_goods_name;
            TextView tvSelectGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGoodsName == null) {
                break missingId;
            }

            // The cast requires the given view to be a LinearLayout; otherwise ClassCastException
            // is thrown after the children were already found.
            return new ItemSelectGoodsDialogBinding((LinearLayout) rootView, tvSelectGoodsBarcode, tvSelectGoodsKcsl,
                    tvSelectGoodsName);
        }
        // For example, if only tv_select_goods_name is absent, id holds that id here and the
        // message carries its package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
