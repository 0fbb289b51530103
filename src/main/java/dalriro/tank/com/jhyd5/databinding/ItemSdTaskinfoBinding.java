/*
 * Gives typed access to the card, inner LinearLayout and five TextViews of the item_sd_taskinfo
 * layout. Either inflate overload inflates that layout and passes its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind resolves each child by id and throws on the
 * first one missing, so any instance it returns has all seven child references set, with the root
 * reachable through getRoot.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSdTaskinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvGyearItem;

    @NonNull
    public final LinearLayout llSdtaskItemLayout;

    @NonNull
    public final TextView tvSdtaskItemDate;

    @NonNull
    public final TextView tvSdtaskItemDesc;

    @NonNull
    public final TextView tvSdtaskItemGdinfo;

    @NonNull
    public final TextView tvSdtaskItemRemarke;

    @NonNull
    public final TextView tvSdtaskItemTjcs;

    /**
     * Only bind calls this, after every child has been found, so no argument is null here.
     */
    private ItemSdTaskinfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGyearItem,
            @NonNull LinearLayout llSdtaskItemLayout, @NonNull TextView tvSdtaskItemDate,
            @NonNull TextView tvSdtaskItemDesc, @NonNull TextView tvSdtaskItemGdinfo,
            @NonNull TextView tvSdtaskItemRemarke, @NonNull TextView tvSdtaskItemTjcs) {
        this.rootView = rootView;
        this.cvGyearItem = cvGyearItem;
        this.llSdtaskItemLayout = llSdtaskItemLayout;
        this.tvSdtaskItemDate = tvSdtaskItemDate;
        this.tvSdtaskItemDesc = tvSdtaskItemDesc;
        this.tvSdtaskItemGdinfo = tvSdtaskItemGdinfo;
        this.tvSdtaskItemRemarke = tvSdtaskItemRemarke;
        this.tvSdtaskItemTjcs = tvSdtaskItemTjcs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, leaving placement of getRoot to the caller.
     */
    @NonNull
    public static ItemSdTaskinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given the parent but never attaches, which keeps its return value the item's
     * own root; the manual addView then needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ItemSdTaskinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sd_taskinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven children in the order cv_gyear_item, ll_sdtask_item_layout, then the five
     * tv_sdtask_item ids, so if both tv_sdtask_item_date and tv_sdtask_item_tjcs are absent only
     * the date id is reported.
     */
    @NonNull
    public static ItemSdTaskinfoBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cv_gyear_item;
            CardView cvGyearItem = ViewBindings.findChildViewById(rootView, id);
            if (cvGyearItem == null) {
                break missingId;
            }

            id = R.id.ll_sdtask_item_layout;
            LinearLayout llSdtaskItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSdtaskItemLayout == null) {
                break missingId;
            }

            id = R.id.tv_sdtask_item_date;
            TextView tvSdtaskItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSdtaskItemDate == null) {
                break missingId;
            }

            id = R.id.tv_sdtask_item_desc;
            TextView tvSdtaskItemDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSdtaskItemDesc == null) {
                break missingId;
            }

            id = R.id.tv_sdtask_item_gdinfo;
            TextView tvSdtaskItemGdinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSdtaskItemGdinfo == null) {
                break missingId;
            }

            id = R.id.tv_sdtask_item_remarke;
            TextView tvSdtaskItemRemarke = ViewBindings.findChildViewById(rootView, id);
            if (tvSdtaskItemRemarke == null) {
                break missingId;
            }

            id = R.id.tv_sdtask_item_tjcs;
            TextView tvSdtaskItemTjcs = ViewBindings.findChildViewById(rootView, id);
            if (tvSdtaskItemTjcs == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the cast requires the given view to be
            // a LinearLayout and otherwise throws ClassCastException.
            return new ItemSdTaskinfoBinding((LinearLayout) rootView, cvGyearItem, llSdtaskItemLayout, tvSdtaskItemDate, tvSdtaskItemDesc, tvSdtaskItemGdinfo, tvSdtaskItemRemarke, tvSdtaskItemTjcs);
        }
        // id is the one whose lookup returned null; getResourceName gives its package-qualified
        // name for the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
