/*
 * Binds the twelve child views of R.layout.activity_cat8_sale_detail, rooted in a
 * ConstraintLayout, to final fields. They include a list view, four layout containers and five
 * text views. inflate produces the tree and delegates to bind, which checks the required children
 * one by one. Only after all checks pass does bind call the private constructor, so no instance
 * exists with a missing view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityCat8SaleDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final View catxsXian;

    /**
     * Bound from lv_catxs_detaila; the trailing a is part of the resource id and must match it
     * exactly.
     */
    @NonNull
    public final ListView lvCatxsDetaila;

    @NonNull
    public final RelativeLayout rlLayoutXssr;

    /**
     * Despite the rl prefix shared with rlLayoutXssr, this field and rlLayoutXssr3 are
     * LinearLayouts. The field type follows the widget in the layout, not the name.
     */
    @NonNull
    public final LinearLayout rlLayoutXssr2;

    @NonNull
    public final LinearLayout rlLayoutXssr3;

    @NonNull
    public final RelativeLayout rlXssrbycat;

    /**
     * Each of the five text views maps to its own id. This class only locates them and sets no
     * text.
     */
    @NonNull
    public final TextView tvXscatCat4;

    @NonNull
    public final TextView tvXscatCat6;

    @NonNull
    public final TextView tvXscatCat8;

    @NonNull
    public final TextView tvXscatCha;

    @NonNull
    public final TextView tvXscatInfo;

    /**
     * Takes thirteen arguments, several of the same type, so the call in bind must keep this exact
     * order. Swapping two TextViews would compile and bind the wrong view.
     */
    private ActivityCat8SaleDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backIv, @NonNull View catxsXian,
            @NonNull ListView lvCatxsDetaila, @NonNull RelativeLayout rlLayoutXssr,
            @NonNull LinearLayout rlLayoutXssr2, @NonNull LinearLayout rlLayoutXssr3,
            @NonNull RelativeLayout rlXssrbycat, @NonNull TextView tvXscatCat4,
            @NonNull TextView tvXscatCat6, @NonNull TextView tvXscatCat8,
            @NonNull TextView tvXscatCha, @NonNull TextView tvXscatInfo) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.catxsXian = catxsXian;
        this.lvCatxsDetaila = lvCatxsDetaila;
        this.rlLayoutXssr = rlLayoutXssr;
        this.rlLayoutXssr2 = rlLayoutXssr2;
        this.rlLayoutXssr3 = rlLayoutXssr3;
        this.rlXssrbycat = rlXssrbycat;
        this.tvXscatCat4 = tvXscatCat4;
        this.tvXscatCat6 = tvXscatCat6;
        this.tvXscatCat8 = tvXscatCat8;
        this.tvXscatCha = tvXscatCha;
        this.tvXscatInfo = tvXscatInfo;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument, which is the top of the
     * inflated tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no container and no attachment.
     */
    @NonNull
    public static ActivityCat8SaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCat8SaleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView below rather than by the inflater; with a null
        // parent it must be false.
        View root = inflater.inflate(R.layout.activity_cat8_sale_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere; the root must be a ConstraintLayout for the cast at the
     * return.
     */
    @NonNull
    public static ActivityCat8SaleDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so that after a break it holds the first id that was not
        // found.
        int id;
        // A break from this block skips the constructor call and goes straight to the exception.
        missingId: {
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.catxs_xian;
            View catxsXian = ViewBindings.findChildViewById(rootView, id);
            if (catxsXian == null) {
                break missingId;
            }

            id = R.id.lv_catxs_detaila;
            ListView lvCatxsDetaila = ViewBindings.findChildViewById(rootView, id);
            if (lvCatxsDetaila == null) {
                break missingId;
            }

            id = R.id.rl_layout_xssr;
            RelativeLayout rlLayoutXssr = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutXssr == null) {
                break missingId;
            }

            id = R.id.rl_layout_xssr2;
            LinearLayout rlLayoutXssr2 = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutXssr2 == null) {
                break missingId;
            }

            id = R.id.rl_layout_xssr3;
            LinearLayout rlLayoutXssr3 = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutXssr3 == null) {
                break missingId;
            }

            id = R.id.rl_xssrbycat;
            RelativeLayout rlXssrbycat = ViewBindings.findChildViewById(rootView, id);
            if (rlXssrbycat == null) {
                break missingId;
            }

            // The three numbered cat text views are looked up in ascending order; the first one
            // absent is the one reported.
            id = R.id.tv_xscat_cat4;
            TextView tvXscatCat4 = ViewBindings.findChildViewById(rootView, id);
            if (tvXscatCat4 == null) {
                break missingId;
            }

            id = R.id.tv_xscat_cat6;
            TextView tvXscatCat6 = ViewBindings.findChildViewById(rootView, id);
            if (tvXscatCat6 == null) {
                break missingId;
            }

            id = R.id.tv_xscat_cat8;
            TextView tvXscatCat8 = ViewBindings.findChildViewById(rootView, id);
            if (tvXscatCat8 == null) {
                break missingId;
            }

            id = R.id.tv_xscat_cha;
            TextView tvXscatCha = ViewBindings.findChildViewById(rootView, id);
            if (tvXscatCha == null) {
                break missingId;
            }

            id = R.id.tv_xscat_info;
            TextView tvXscatInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvXscatInfo == null) {
                break missingId;
            }

            return new ActivityCat8SaleDetailBinding((ConstraintLayout) rootView, backIv, catxsXian,
                    lvCatxsDetaila, rlLayoutXssr, rlLayoutXssr2, rlLayoutXssr3, rlXssrbycat,
                    tvXscatCat4, tvXscatCat6, tvXscatCat8, tvXscatCha, tvXscatInfo);
        }
        // Converts the failing id to its package:id/name form for the message; only one missing
        // view is ever named, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
