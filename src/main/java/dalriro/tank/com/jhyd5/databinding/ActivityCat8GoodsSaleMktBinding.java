/*
 * Gives typed access to the views of R.layout.activity_cat8_goods_sale_mkt, whose root is a
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind resolves six required
 * children in order and either returns a fully populated instance or throws, naming the first
 * missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCat8GoodsSaleMktBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    /**
     * Declared as a plain View, so any widget class in the layout satisfies the lookup for this
     * field.
     */
    @NonNull
    public final View goodsxsXian;

    @NonNull
    public final ListView lvGoodsxsDetail;

    /**
     * Bound from id rl_layout, the same id name the ActivityCatBinding class uses. Each binding
     * searches only its own tree, so the shared name does not mix views across screens.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RelativeLayout rlXssrbycat;

    @NonNull
    public final TextView tvXsgoodsInfo;

    private ActivityCat8GoodsSaleMktBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backIv, @NonNull View goodsxsXian,
            @NonNull ListView lvGoodsxsDetail, @NonNull RelativeLayout rlLayout,
            @NonNull RelativeLayout rlXssrbycat, @NonNull TextView tvXsgoodsInfo) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.goodsxsXian = goodsxsXian;
        this.lvGoodsxsDetail = lvGoodsxsDetail;
        this.rlLayout = rlLayout;
        this.rlXssrbycat = rlXssrbycat;
        this.tvXsgoodsInfo = tvXsgoodsInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCat8GoodsSaleMktBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCat8GoodsSaleMktBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards only when asked; parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.activity_cat8_goods_sale_mkt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, as required by the cast at the return.
     */
    @NonNull
    public static ActivityCat8GoodsSaleMktBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing id for the message below.
        // Lookups run in field order and stop at the first null.
        missingId: {
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.goodsxs_xian;
            View goodsxsXian = ViewBindings.findChildViewById(rootView, id);
            if (goodsxsXian == null) {
                break missingId;
            }

            id = R.id.lv_goodsxs_detail;
            ListView lvGoodsxsDetail = ViewBindings.findChildViewById(rootView, id);
            if (lvGoodsxsDetail == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rl_xssrbycat;
            RelativeLayout rlXssrbycat = ViewBindings.findChildViewById(rootView, id);
            if (rlXssrbycat == null) {
                break missingId;
            }

            id = R.id.tv_xsgoods_info;
            TextView tvXsgoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvXsgoodsInfo == null) {
                break missingId;
            }

            return new ActivityCat8GoodsSaleMktBinding((ConstraintLayout) rootView, backIv,
                    goodsxsXian, lvGoodsxsDetail, rlLayout, rlXssrbycat, tvXsgoodsInfo);
        }
        // For example, a layout lacking lv_goodsxs_detail yields "Missing required view with ID:
        // dalriro.tank.com.jhyd5:id/lv_goodsxs_detail".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
