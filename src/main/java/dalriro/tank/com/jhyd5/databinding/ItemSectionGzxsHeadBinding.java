/*
 * Binds the item_section_gzxs_head layout, whose root is a CardView, to an ImageButton and a
 * TextView found inside it. The inflate overloads build the layout and hand it to bind, and bind
 * fails with the first missing id. llItemTqContrastArea is the root itself rather than a looked-up
 * child, so it is the same object getRoot returns.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemSectionGzxsHeadBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton ibItemSectionGzxsHeadMore;

    /**
     * Same object as the private root; bind assigns it from the view it receives, not from an id
     * lookup.
     */
    @NonNull
    public final CardView llItemTqContrastArea;

    @NonNull
    public final TextView tvItemSectionGzxsHeadContent;

    private ItemSectionGzxsHeadBinding(@NonNull CardView rootView, @NonNull ImageButton ibItemSectionGzxsHeadMore,
            @NonNull CardView llItemTqContrastArea, @NonNull TextView tvItemSectionGzxsHeadContent) {
        this.rootView = rootView;
        this.ibItemSectionGzxsHeadMore = ibItemSectionGzxsHeadMore;
        this.llItemTqContrastArea = llItemTqContrastArea;
        this.tvItemSectionGzxsHeadContent = tvItemSectionGzxsHeadContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionGzxsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, which keeps its return value the CardView root; attaching
     * happens via addView and needs a non-null parent.
     */
    @NonNull
    public static ItemSectionGzxsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_section_gzxs_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionGzxsHeadBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ib_item_section_gzxs_head_more;
            ImageButton ibItemSectionGzxsHeadMore = ViewBindings.findChildViewById(rootView, id);
            if (ibItemSectionGzxsHeadMore == null) {
                break missingId;
            }

            // Cast before the TextView lookup, so a view that is not a CardView throws
            // ClassCastException even if tv_item_section_gzxs_head_content is also absent.
            CardView llItemTqContrastArea = (CardView) rootView;

            id = R.id.tv_item_section_gzxs_head_content;
            TextView tvItemSectionGzxsHeadContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemSectionGzxsHeadContent == null) {
                break missingId;
            }

            return new ItemSectionGzxsHeadBinding((CardView) rootView, ibItemSectionGzxsHeadMore, llItemTqContrastArea,
                    tvItemSectionGzxsHeadContent);
        }
        // Only reached after a break, with id naming whichever of the two looked-up children was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
