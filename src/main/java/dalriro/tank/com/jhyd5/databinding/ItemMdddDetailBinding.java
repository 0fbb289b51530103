/*
 * Binds the item_mddd_detail layout, which is a LinearLayout root and three TextViews. inflate
 * produces the tree and passes it to bind. bind casts the root and then finds the TextViews by ID.
 * It throws NullPointerException with the resource name of the first one missing.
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

public final class ItemMdddDetailBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind fills it from the root cast, so it needs no ID check.
     */
    @NonNull public final LinearLayout llItemTqContrastArea;

    @NonNull public final TextView tvMdddDetailBhjs;

    @NonNull public final TextView tvMdddDetailBhsl;

    @NonNull public final TextView tvMdddDetailMktname;

    private ItemMdddDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemTqContrastArea, @NonNull TextView tvMdddDetailBhjs,
            @NonNull TextView tvMdddDetailBhsl, @NonNull TextView tvMdddDetailMktname) {
        this.rootView = rootView;
        this.llItemTqContrastArea = llItemTqContrastArea;
        this.tvMdddDetailBhjs = tvMdddDetailBhjs;
        this.tvMdddDetailBhsl = tvMdddDetailBhsl;
        this.tvMdddDetailMktname = tvMdddDetailMktname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMdddDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attach false, leaving the returned root unattached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMdddDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_mddd_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMdddDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id holding the missing
        // view's ID.
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when all three TextViews exist.
            LinearLayout llItemTqContrastArea = (LinearLayout) rootView;

            id = R.id.tv_mddd_detail_bhjs;
            TextView tvMdddDetailBhjs = ViewBindings.findChildViewById(rootView, id);
            if (tvMdddDetailBhjs == null) {
                break missingId;
            }

            id = R.id.tv_mddd_detail_bhsl;
            TextView tvMdddDetailBhsl = ViewBindings.findChildViewById(rootView, id);
            if (tvMdddDetailBhsl == null) {
                break missingId;
            }

            id = R.id.tv_mddd_detail_mktname;
            TextView tvMdddDetailMktname = ViewBindings.findChildViewById(rootView, id);
            if (tvMdddDetailMktname == null) {
                break missingId;
            }

            // The root cast is repeated for the root field and yields the same object as
            // llItemTqContrastArea.
            return new ItemMdddDetailBinding((LinearLayout) rootView, llItemTqContrastArea,
                    tvMdddDetailBhjs, tvMdddDetailBhsl, tvMdddDetailMktname);
        }
        // getResourceName maps the failing ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
