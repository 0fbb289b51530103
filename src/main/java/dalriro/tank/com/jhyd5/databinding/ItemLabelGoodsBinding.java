/*
 * Holds the views of the item_label_goods layout, whose root is a RelativeLayout. It exposes one
 * EditText, a LinearLayout, two RelativeLayouts and three TextViews. Both inflate overloads end in
 * bind, which checks each child by ID and throws on the first one absent.
 * relativelayoutLabelGoodsitem is the root itself, so that field and getRoot() return the same
 * object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemLabelGoodsBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final EditText etLabelNum;

    @NonNull public final LinearLayout linearItemFenge;

    @NonNull public final RelativeLayout reItemGoodsAbout;

    /**
     * Same object as rootView; bind fills it from a cast of the root, not from a child lookup.
     */
    @NonNull public final RelativeLayout relativelayoutLabelGoodsitem;

    @NonNull public final TextView tvLabelBarcode;

    @NonNull public final TextView tvLabelGoodsname;

    @NonNull public final TextView tvLabelXuhao;

    /**
     * Both rootView and relativelayoutLabelGoodsitem receive the root; keep the argument order in
     * bind matching this list, since most parameters share a type.
     */
    private ItemLabelGoodsBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etLabelNum, @NonNull LinearLayout linearItemFenge,
            @NonNull RelativeLayout reItemGoodsAbout,
            @NonNull RelativeLayout relativelayoutLabelGoodsitem,
            @NonNull TextView tvLabelBarcode, @NonNull TextView tvLabelGoodsname,
            @NonNull TextView tvLabelXuhao) {
        this.rootView = rootView;
        this.etLabelNum = etLabelNum;
        this.linearItemFenge = linearItemFenge;
        this.reItemGoodsAbout = reItemGoodsAbout;
        this.relativelayoutLabelGoodsitem = relativelayoutLabelGoodsitem;
        this.tvLabelBarcode = tvLabelBarcode;
        this.tvLabelGoodsname = tvLabelGoodsname;
        this.tvLabelXuhao = tvLabelXuhao;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation; with attachToParent
        // true it must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_label_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelGoodsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so breaking out of this block leaves it naming the
        // view that was not found.
        missingId: {
            // First lookup, so when several views are absent this ID is the one reported.
            id = R.id.et_label_num;
            EditText etLabelNum = ViewBindings.findChildViewById(rootView, id);
            if (etLabelNum == null) {
                break missingId;
            }

            id = R.id.linear_item_fenge;
            LinearLayout linearItemFenge = ViewBindings.findChildViewById(rootView, id);
            if (linearItemFenge == null) {
                break missingId;
            }

            id = R.id.re_item_GoodsAbout;
            RelativeLayout reItemGoodsAbout = ViewBindings.findChildViewById(rootView, id);
            if (reItemGoodsAbout == null) {
                break missingId;
            }

            // A cast placed between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after the three lookups above have succeeded.
            RelativeLayout relativelayoutLabelGoodsitem = (RelativeLayout) rootView;

            id = R.id.tv_label_barcode;
            TextView tvLabelBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelBarcode == null) {
                break missingId;
            }

            id = R.id.tv_label_goodsname;
            TextView tvLabelGoodsname = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelGoodsname == null) {
                break missingId;
            }

            id = R.id.tv_label_xuhao;
            TextView tvLabelXuhao = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelXuhao == null) {
                break missingId;
            }

            // rootView is cast again for the root field, giving the same object as
            // relativelayoutLabelGoodsitem.
            return new ItemLabelGoodsBinding((RelativeLayout) rootView, etLabelNum,
                    linearItemFenge, reItemGoodsAbout, relativelayoutLabelGoodsitem, tvLabelBarcode,
                    tvLabelGoodsname, tvLabelXuhao);
        }
        // getResourceName turns id into its package:type/name resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
