/*
 * Holds typed references to the views of the item_sdnew_goods layout: an EditText, three
 * RadioButtons, a SegmentedGroup, two nested RelativeLayouts, six TextViews and a plain View. The
 * inflate overloads inflate that layout and pass its root to bind, and bind also works on an
 * existing view of that layout. bind looks up fourteen children by id in field order and throws on
 * the first one absent. One more field, relativelayoutSdGoodsitem, is not looked up at all but is
 * the root view itself, so it and getRoot return the same object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class ItemSdnewGoodsBinding implements ViewBinding {
    /**
     * The outermost RelativeLayout; bind stores this same object in relativelayoutSdGoodsitem as
     * well.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSdnewPrice;

    @NonNull
    public final RelativeLayout linearItemFenge;

    @NonNull
    public final RadioButton rbSdnewMarket;

    @NonNull
    public final RadioButton rbSdnewMkt;

    @NonNull
    public final RadioButton rbSdnewOther;

    @NonNull
    public final RelativeLayout reItemGoodsAbout;

    /**
     * Not a separate child: bind assigns the root view itself, so changes made through this field
     * and through getRoot affect one view.
     */
    @NonNull
    public final RelativeLayout relativelayoutSdGoodsitem;

    /**
     * Typed with the SegmentedGroup class from the info.hoang8f segmented library, so the view
     * under sg_sdnew_channel must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final SegmentedGroup sgSdnewChannel;

    @NonNull
    public final TextView tvSdnewBarcode;

    @NonNull
    public final TextView tvSdnewCommit;

    @NonNull
    public final TextView tvSdnewGoodsname;

    @NonNull
    public final TextView tvSdnewHascommit;

    @NonNull
    public final TextView tvSdnewMkt;

    @NonNull
    public final TextView tvSdnewUnit;

    /**
     * A plain View, so bind accepts any view type found under vv_div.
     */
    @NonNull
    public final View vvDiv;

    /**
     * Called only from bind, once all fourteen lookups have succeeded; relativelayoutSdGoodsitem
     * and rootView arrive as the same reference.
     */
    private ItemSdnewGoodsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSdnewPrice,
            @NonNull RelativeLayout linearItemFenge, @NonNull RadioButton rbSdnewMarket,
            @NonNull RadioButton rbSdnewMkt, @NonNull RadioButton rbSdnewOther,
            @NonNull RelativeLayout reItemGoodsAbout, @NonNull RelativeLayout relativelayoutSdGoodsitem,
            @NonNull SegmentedGroup sgSdnewChannel, @NonNull TextView tvSdnewBarcode,
            @NonNull TextView tvSdnewCommit, @NonNull TextView tvSdnewGoodsname, @NonNull TextView tvSdnewHascommit,
            @NonNull TextView tvSdnewMkt, @NonNull TextView tvSdnewUnit, @NonNull View vvDiv) {
        this.rootView = rootView;
        this.etSdnewPrice = etSdnewPrice;
        this.linearItemFenge = linearItemFenge;
        this.rbSdnewMarket = rbSdnewMarket;
        this.rbSdnewMkt = rbSdnewMkt;
        this.rbSdnewOther = rbSdnewOther;
        this.reItemGoodsAbout = reItemGoodsAbout;
        this.relativelayoutSdGoodsitem = relativelayoutSdGoodsitem;
        this.sgSdnewChannel = sgSdnewChannel;
        this.tvSdnewBarcode = tvSdnewBarcode;
        this.tvSdnewCommit = tvSdnewCommit;
        this.tvSdnewGoodsname = tvSdnewGoodsname;
        this.tvSdnewHascommit = tvSdnewHascommit;
        this.tvSdnewMkt = tvSdnewMkt;
        this.tvSdnewUnit = tvSdnewUnit;
        this.vvDiv = vvDiv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSdnewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, so the returned view is this layout's root,
     * then attaches it manually; attachToParent true therefore requires a non-null parent.
     */
    @NonNull
    public static ItemSdnewGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sdnew_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children in a fixed order and reports only the first missing id; for example, if
     * rb_sdnew_mkt and tv_sdnew_unit are both absent, the exception names rb_sdnew_mkt and the
     * later lookups never run.
     */
    @NonNull
    public static ItemSdnewGoodsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.et_sdnew_price;
            EditText etSdnewPrice = ViewBindings.findChildViewById(rootView, id);
            if (etSdnewPrice == null) {
                break missingId;
            }

            id = R.id.linear_item_fenge;
            RelativeLayout linearItemFenge = ViewBindings.findChildViewById(rootView, id);
            if (linearItemFenge == null) {
                break missingId;
            }

            id = R.id.rb_sdnew_market;
            RadioButton rbSdnewMarket = ViewBindings.findChildViewById(rootView, id);
            if (rbSdnewMarket == null) {
                break missingId;
            }

            id = R.id.rb_sdnew_mkt;
            RadioButton rbSdnewMkt = ViewBindings.findChildViewById(rootView, id);
            if (rbSdnewMkt == null) {
                break missingId;
            }

            id = R.id.rb_sdnew_other;
            RadioButton rbSdnewOther = ViewBindings.findChildViewById(rootView, id);
            if (rbSdnewOther == null) {
                break missingId;
            }

            id = R.id.re_item_GoodsAbout;
            RelativeLayout reItemGoodsAbout = ViewBindings.findChildViewById(rootView, id);
            if (reItemGoodsAbout == null) {
                break missingId;
            }

            // No lookup and no change to id here: the root doubles as this field, and the cast
            // throws ClassCastException unless the given view is a RelativeLayout, before any
            // later child is checked.
            RelativeLayout relativelayoutSdGoodsitem = (RelativeLayout) rootView;

            id = R.id.sg_sdnew_channel;
            SegmentedGroup sgSdnewChannel = ViewBindings.findChildViewById(rootView, id);
            if (sgSdnewChannel == null) {
                break missingId;
            }

            id = R.id.tv_sdnew_barcode;
            TextView tvSdnewBarcode = ViewBindings.findChildViewById(rootView, id);
            if (tvSdnewBarcode == null) {
                break missingId;
            }

            id = R.id.tv_sdnew_commit;
            TextView tvSdnewCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvSdnewCommit == null) {
                break missingId;
            }

            id = R.id.tv_sdnew_goodsname;
            TextView tvSdnewGoodsname = ViewBindings.findChildViewById(rootView, id);
            if (tvSdnewGoodsname == null) {
                break missingId;
            }

            id = R.id.tv_sdnew_hascommit;
            TextView tvSdnewHascommit = ViewBindings.findChildViewById(rootView, id);
            if (tvSdnewHascommit == null) {
                break missingId;
            }

            id = R.id.tv_sdnew_mkt;
            TextView tvSdnewMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvSdnewMkt == null) {
                break missingId;
            }

            id = R.id.tv_sdnew_unit;
            TextView tvSdnewUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSdnewUnit == null) {
                break missingId;
            }

            id = R.id.vv_div;
            View vvDiv = ViewBindings.findChildViewById(rootView, id);
            if (vvDiv == null) {
                break missingId;
            }

            return new ItemSdnewGoodsBinding((RelativeLayout) rootView, etSdnewPrice, linearItemFenge, rbSdnewMarket,
                    rbSdnewMkt, rbSdnewOther, reItemGoodsAbout, relativelayoutSdGoodsitem, sgSdnewChannel,
                    tvSdnewBarcode, tvSdnewCommit, tvSdnewGoodsname, tvSdnewHascommit, tvSdnewMkt, tvSdnewUnit, vvDiv);
        }
        // id is still the last one assigned before the break, which is the missing child's id
        // because the root assignment above never sets id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
