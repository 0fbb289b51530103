/*
 * Holds typed references to the views of the item_inven_all_bdetail layout, which are a
 * LinearLayout root and four TextViews. Callers can get an instance from either inflate overload,
 * and both end in bind. Callers can also call bind on a view tree they inflated themselves. bind
 * looks each child up by ID and throws if any is absent, so a constructed binding has every field
 * set.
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

public final class ItemInvenAllBdetailBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root itself
     * rather than by finding a child.
     */
    @NonNull public final LinearLayout itemLlInvenAllBdetailLayout;

    @NonNull public final TextView itemTvInvenAllBdetailBarcode;

    @NonNull public final TextView itemTvInvenAllBdetailGdname;

    @NonNull public final TextView itemTvInvenAllBdetailSl;

    @NonNull public final TextView itemTvInvenAllBdetailXh;

    /**
     * Private, so instances come only from bind, which has already null-checked every view it
     * passes in.
     */
    private ItemInvenAllBdetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLlInvenAllBdetailLayout,
            @NonNull TextView itemTvInvenAllBdetailBarcode,
            @NonNull TextView itemTvInvenAllBdetailGdname, @NonNull TextView itemTvInvenAllBdetailSl,
            @NonNull TextView itemTvInvenAllBdetailXh) {
        this.rootView = rootView;
        this.itemLlInvenAllBdetailLayout = itemLlInvenAllBdetailLayout;
        this.itemTvInvenAllBdetailBarcode = itemTvInvenAllBdetailBarcode;
        this.itemTvInvenAllBdetailGdname = itemTvInvenAllBdetailGdname;
        this.itemTvInvenAllBdetailSl = itemTvInvenAllBdetailSl;
        this.itemTvInvenAllBdetailXh = itemTvInvenAllBdetailXh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvenAllBdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root gets no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvenAllBdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the parent still supplies layout
        // params while the add is done below; attachToParent true needs a non-null parent, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.item_inven_all_bdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvenAllBdetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id holding the first missing view, in the order written here.
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if every TextView exists.
            LinearLayout itemLlInvenAllBdetailLayout = (LinearLayout) rootView;

            id = R.id.item_tv_inven_all_bdetail_barcode;
            TextView itemTvInvenAllBdetailBarcode = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenAllBdetailBarcode == null) {
                break missingId;
            }

            id = R.id.item_tv_inven_all_bdetail_gdname;
            TextView itemTvInvenAllBdetailGdname = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenAllBdetailGdname == null) {
                break missingId;
            }

            id = R.id.item_tv_inven_all_bdetail_sl;
            TextView itemTvInvenAllBdetailSl = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenAllBdetailSl == null) {
                break missingId;
            }

            id = R.id.item_tv_inven_all_bdetail_xh;
            TextView itemTvInvenAllBdetailXh = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenAllBdetailXh == null) {
                break missingId;
            }

            return new ItemInvenAllBdetailBinding((LinearLayout) rootView,
                    itemLlInvenAllBdetailLayout, itemTvInvenAllBdetailBarcode,
                    itemTvInvenAllBdetailGdname, itemTvInvenAllBdetailSl, itemTvInvenAllBdetailXh);
        }
        // getResourceName turns the numeric ID into its full package:type/name resource name for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
