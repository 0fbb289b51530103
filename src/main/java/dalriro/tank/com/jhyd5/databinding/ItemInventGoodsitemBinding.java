/*
 * Wraps the item_invent_goodsitem layout, whose root is a FrameLayout, and exposes thirteen child
 * views as final fields. These are TextViews, an ImageView, a FrameLayout, LinearLayouts,
 * RelativeLayouts and one plain View. The inflate overloads build the view tree and pass its root
 * to bind, and bind can also be called on a tree built elsewhere. No field here reuses the root,
 * so all thirteen views must be found as descendants. The first one missing, in lookup order, ends
 * bind with a NullPointerException.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * Each public field is final and set once by the private constructor, so a binding keeps pointing
 * at the same view objects for its whole life.
 */
public final class ItemInventGoodsitemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared and looked up as TextView, so callers get only TextView methods through this field.
     */
    @NonNull
    public final TextView etItemGoodsNum;

    @NonNull
    public final FrameLayout flItemDeleteContainer;

    @NonNull
    public final ImageView ivItemDelete;

    @NonNull
    public final LinearLayout linearItemFenge;

    @NonNull
    public final LinearLayout llItemRight;

    @NonNull
    public final RelativeLayout reItemGoodsAbout;

    /**
     * Found by ID among the root's descendants, so it is a different view from rootView, which is
     * a FrameLayout.
     */
    @NonNull
    public final RelativeLayout relativelayoutGoodsitem;

    @NonNull
    public final TextView tvItemBarcode;

    @NonNull
    public final TextView tvItemGoodsName;

    @NonNull
    public final TextView tvItemGoodunit;

    @NonNull
    public final TextView tvItemMfname;

    @NonNull
    public final TextView tvOrderXuhao;

    /**
     * Typed as plain View, so the lookup accepts any view class that carries this ID.
     */
    @NonNull
    public final View viewItemFenge;

    /**
     * Parameters follow the same order that bind looks the views up. bind must pass them in
     * exactly this order, because several share a type and a swap would still compile.
     */
    private ItemInventGoodsitemBinding(@NonNull FrameLayout rootView,
                                       @NonNull TextView etItemGoodsNum,
                                       @NonNull FrameLayout flItemDeleteContainer,
                                       @NonNull ImageView ivItemDelete,
                                       @NonNull LinearLayout linearItemFenge,
                                       @NonNull LinearLayout llItemRight,
                                       @NonNull RelativeLayout reItemGoodsAbout,
                                       @NonNull RelativeLayout relativelayoutGoodsitem,
                                       @NonNull TextView tvItemBarcode,
                                       @NonNull TextView tvItemGoodsName,
                                       @NonNull TextView tvItemGoodunit,
                                       @NonNull TextView tvItemMfname,
                                       @NonNull TextView tvOrderXuhao,
                                       @NonNull View viewItemFenge) {
        this.rootView = rootView;
        this.etItemGoodsNum = etItemGoodsNum;
        this.flItemDeleteContainer = flItemDeleteContainer;
        this.ivItemDelete = ivItemDelete;
        this.linearItemFenge = linearItemFenge;
        this.llItemRight = llItemRight;
        this.reItemGoodsAbout = reItemGoodsAbout;
        this.relativelayoutGoodsitem = relativelayoutGoodsitem;
        this.tvItemBarcode = tvItemBarcode;
        this.tvItemGoodsName = tvItemGoodsName;
        this.tvItemGoodunit = tvItemGoodunit;
        this.tvItemMfname = tvItemMfname;
        this.tvOrderXuhao = tvOrderXuhao;
        this.viewItemFenge = viewItemFenge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInventGoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventGoodsitemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; when attachToParent is true the root is
        // added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invent_goodsitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInventGoodsitemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so a break from this block leaves id naming the
        // view that was not found.
        missingId:
        {
            // First lookup, so when several views are absent this ID is the one reported.
            id = R.id.et_item_GoodsNum;
            TextView etItemGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (etItemGoodsNum == null) {
                break missingId;
            }

            id = R.id.fl_item_delete_container;
            FrameLayout flItemDeleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (flItemDeleteContainer == null) {
                break missingId;
            }

            id = R.id.iv_item_delete;
            ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDelete == null) {
                break missingId;
            }

            id = R.id.linear_item_fenge;
            LinearLayout linearItemFenge = ViewBindings.findChildViewById(rootView, id);
            if (linearItemFenge == null) {
                break missingId;
            }

            id = R.id.ll_item_right;
            LinearLayout llItemRight = ViewBindings.findChildViewById(rootView, id);
            if (llItemRight == null) {
                break missingId;
            }

            id = R.id.re_item_GoodsAbout;
            RelativeLayout reItemGoodsAbout = ViewBindings.findChildViewById(rootView, id);
            if (reItemGoodsAbout == null) {
                break missingId;
            }

            id = R.id.relativelayout_goodsitem;
            RelativeLayout relativelayoutGoodsitem = ViewBindings.findChildViewById(rootView, id);
            if (relativelayoutGoodsitem == null) {
                break missingId;
            }

            id = R.id.tv_item_Barcode;
            TextView tvItemBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBarcode == null) {
                break missingId;
            }

            id = R.id.tv_item_GoodsName;
            TextView tvItemGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_item_Goodunit;
            TextView tvItemGoodunit = ViewBindings.findChildViewById(rootView, id);
            if (tvItemGoodunit == null) {
                break missingId;
            }

            id = R.id.tv_item_mfname;
            TextView tvItemMfname = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMfname == null) {
                break missingId;
            }

            id = R.id.tv_order_xuhao;
            TextView tvOrderXuhao = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderXuhao == null) {
                break missingId;
            }

            // Last check; reaching the return below means all thirteen lookups found a view.
            id = R.id.view_item_fenge;
            View viewItemFenge = ViewBindings.findChildViewById(rootView, id);
            if (viewItemFenge == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root that is not a FrameLayout
            // throws ClassCastException rather than the missing-ID error.
            return new ItemInventGoodsitemBinding((FrameLayout) rootView, etItemGoodsNum,
                    flItemDeleteContainer, ivItemDelete, linearItemFenge, llItemRight,
                    reItemGoodsAbout, relativelayoutGoodsitem, tvItemBarcode, tvItemGoodsName,
                    tvItemGoodunit, tvItemMfname, tvOrderXuhao, viewItemFenge);
        }
        // getResourceName converts the failing ID into its package:type/name form, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
