/*
 * Binds the dialog_select_goods_sd layout, a LinearLayout holding a list view and a count text
 * view. The inflate overloads inflate the layout and pass the root to bind, which returns a
 * binding only when both children exist and otherwise throws with the missing view's resource
 * name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogSelectGoodsSdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvGoodsList;

    @NonNull
    public final TextView tvGoodsCount;

    /**
     * Private, so instances exist only after bind has found both children.
     */
    private DialogSelectGoodsSdBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvGoodsList, @NonNull TextView tvGoodsCount) {
        this.rootView = rootView;
        this.lvGoodsList = lvGoodsList;
        this.tvGoodsCount = tvGoodsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectGoodsSdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectGoodsSdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, because the addView call below
        // uses it.
        View root = inflater.inflate(R.layout.dialog_select_goods_sd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectGoodsSdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lv_goods_list;
            ListView lvGoodsList = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById looks only among the root's descendants; a null stops the lookups
            // at the first missing view.
            if (lvGoodsList == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
            return new DialogSelectGoodsSdBinding((LinearLayout) rootView, lvGoodsList,
                    tvGoodsCount);
        }
        // Example: if lv_goods_list is absent, the block breaks before tv_goods_count is looked
        // up, so id still holds R.id.lv_goods_list and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
