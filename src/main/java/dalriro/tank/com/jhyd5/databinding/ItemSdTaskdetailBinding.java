/*
 * Holds typed references to the views of the item_sd_taskdetail layout, so callers can reach its
 * card, two ImageViews, two inner LinearLayouts and twelve TextViews without repeated id lookups.
 * An instance comes from either inflate overload, which inflates the layout and hands the new root
 * to bind. It can also come from calling bind directly on a view that already holds that layout.
 * bind looks up every required child by id, in the same order as the fields, and throws as soon as
 * one is absent, so any binding it returns has every field set. The root stays private behind
 * getRoot.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSdTaskdetailBinding implements ViewBinding {
    /**
     * The layout's outermost view, typed as LinearLayout because bind casts the view it is given
     * to that type; reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The card found under the root by the cv_gyear_item id; like every public field here it is
     * set once in the constructor and is not null once bind has returned.
     */
    @NonNull
    public final CardView cvGyearItem;

    @NonNull
    public final ImageView ivSddetailItemDelete;

    @NonNull
    public final ImageView ivSddetailItemPic;

    @NonNull
    public final LinearLayout llPriceCompare;

    @NonNull
    public final LinearLayout llSdtaskItemLayout;

    @NonNull
    public final TextView tvCostPrice;

    @NonNull
    public final TextView tvCostUnit1;

    @NonNull
    public final TextView tvMktPrice;

    @NonNull
    public final TextView tvMktUnit1;

    @NonNull
    public final TextView tvPriceDiff;

    @NonNull
    public final TextView tvSdPrice;

    @NonNull
    public final TextView tvSdUnit1;

    @NonNull
    public final TextView tvSddetailItemGdname;

    @NonNull
    public final TextView tvSddetailItemInfo;

    @NonNull
    public final TextView tvSddetailItemMore;

    @NonNull
    public final TextView tvSddetailItemType;

    @NonNull
    public final TextView tvSddetailItemXh;

    /**
     * Private, so bind is the only way to build an instance; it stores the references it is given
     * and does no lookups or checks of its own.
     */
    private ItemSdTaskdetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGyearItem,
            @NonNull ImageView ivSddetailItemDelete, @NonNull ImageView ivSddetailItemPic,
            @NonNull LinearLayout llPriceCompare, @NonNull LinearLayout llSdtaskItemLayout,
            @NonNull TextView tvCostPrice, @NonNull TextView tvCostUnit1, @NonNull TextView tvMktPrice,
            @NonNull TextView tvMktUnit1, @NonNull TextView tvPriceDiff, @NonNull TextView tvSdPrice,
            @NonNull TextView tvSdUnit1, @NonNull TextView tvSddetailItemGdname, @NonNull TextView tvSddetailItemInfo,
            @NonNull TextView tvSddetailItemMore, @NonNull TextView tvSddetailItemType,
            @NonNull TextView tvSddetailItemXh) {
        this.rootView = rootView;
        this.cvGyearItem = cvGyearItem;
        this.ivSddetailItemDelete = ivSddetailItemDelete;
        this.ivSddetailItemPic = ivSddetailItemPic;
        this.llPriceCompare = llPriceCompare;
        this.llSdtaskItemLayout = llSdtaskItemLayout;
        this.tvCostPrice = tvCostPrice;
        this.tvCostUnit1 = tvCostUnit1;
        this.tvMktPrice = tvMktPrice;
        this.tvMktUnit1 = tvMktUnit1;
        this.tvPriceDiff = tvPriceDiff;
        this.tvSdPrice = tvSdPrice;
        this.tvSdUnit1 = tvSdUnit1;
        this.tvSddetailItemGdname = tvSddetailItemGdname;
        this.tvSddetailItemInfo = tvSddetailItemInfo;
        this.tvSddetailItemMore = tvSddetailItemMore;
        this.tvSddetailItemType = tvSddetailItemType;
        this.tvSddetailItemXh = tvSddetailItemXh;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, so placing it in a parent or list row
     * places the whole item.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false: the root is not
     * added anywhere, and the caller must attach getRoot itself.
     */
    @NonNull
    public static ItemSdTaskdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and then attaches by hand rather than letting the inflater do it; when
     * attachToParent is true the parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ItemSdTaskdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout's own root instead of the
        // parent, while a given parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.item_sd_taskdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the seventeen required children in a fixed order and stops at the first one absent,
     * so the error names only that id; for example, a layout lacking both tv_cost_price and
     * tv_sddetail_item_xh fails on tv_cost_price and never reaches the later lookups.
     */
    @NonNull
    public static ItemSdTaskdetailBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cv_gyear_item;
            CardView cvGyearItem = ViewBindings.findChildViewById(rootView, id);
            if (cvGyearItem == null) {
                break missingId;
            }

            id = R.id.iv_sddetail_item_delete;
            ImageView ivSddetailItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivSddetailItemDelete == null) {
                break missingId;
            }

            id = R.id.iv_sddetail_item_pic;
            ImageView ivSddetailItemPic = ViewBindings.findChildViewById(rootView, id);
            if (ivSddetailItemPic == null) {
                break missingId;
            }

            id = R.id.ll_price_compare;
            LinearLayout llPriceCompare = ViewBindings.findChildViewById(rootView, id);
            if (llPriceCompare == null) {
                break missingId;
            }

            id = R.id.ll_sdtask_item_layout;
            LinearLayout llSdtaskItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSdtaskItemLayout == null) {
                break missingId;
            }

            id = R.id.tv_cost_price;
            TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCostPrice == null) {
                break missingId;
            }

            id = R.id.tv_cost_unit1;
            TextView tvCostUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCostUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_mkt_price;
            TextView tvMktPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMktPrice == null) {
                break missingId;
            }

            id = R.id.tv_mkt_unit1;
            TextView tvMktUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMktUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_price_diff;
            TextView tvPriceDiff = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDiff == null) {
                break missingId;
            }

            id = R.id.tv_sd_price;
            TextView tvSdPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSdPrice == null) {
                break missingId;
            }

            id = R.id.tv_sd_unit1;
            TextView tvSdUnit1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSdUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_sddetail_item_gdname;
            TextView tvSddetailItemGdname = ViewBindings.findChildViewById(rootView, id);
            if (tvSddetailItemGdname == null) {
                break missingId;
            }

            id = R.id.tv_sddetail_item_info;
            TextView tvSddetailItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSddetailItemInfo == null) {
                break missingId;
            }

            id = R.id.tv_sddetail_item_more;
            TextView tvSddetailItemMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSddetailItemMore == null) {
                break missingId;
            }

            id = R.id.tv_sddetail_item_type;
            TextView tvSddetailItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvSddetailItemType == null) {
                break missingId;
            }

            id = R.id.tv_sddetail_item_xh;
            TextView tvSddetailItemXh = ViewBindings.findChildViewById(rootView, id);
            if (tvSddetailItemXh == null) {
                break missingId;
            }

            // Every lookup found a view, so the constructor receives no nulls; the cast requires
            // the given view to be a LinearLayout and otherwise throws ClassCastException.
            return new ItemSdTaskdetailBinding((LinearLayout) rootView, cvGyearItem, ivSddetailItemDelete,
                    ivSddetailItemPic, llPriceCompare, llSdtaskItemLayout, tvCostPrice, tvCostUnit1, tvMktPrice,
                    tvMktUnit1, tvPriceDiff, tvSdPrice, tvSdUnit1, tvSddetailItemGdname, tvSddetailItemInfo,
                    tvSddetailItemMore, tvSddetailItemType, tvSddetailItemXh);
        }
        // Reached only through a break; id still holds the last id tried, which getResourceName
        // turns into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
