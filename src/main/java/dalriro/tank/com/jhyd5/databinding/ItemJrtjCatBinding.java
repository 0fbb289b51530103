/*
 * Binds the item_jrtj_cat layout, which is a LinearLayout root, one ImageButton and five
 * TextViews. inflate creates the tree and hands it to bind. bind looks up the six children by ID
 * in a fixed order. It either returns a binding holding all of them or throws NullPointerException
 * naming the first ID not found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemJrtjCatBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageButton ibJrtjCatPrint;

    @NonNull public final TextView tvJrtjCatGz;

    @NonNull public final TextView tvJrtjCatOldsj;

    @NonNull public final TextView tvJrtjCatSj;

    @NonNull public final TextView tvJrtjCatTm;

    @NonNull public final TextView tvJrtjCatXh;

    /**
     * Private, so the only way to get an instance is through bind, which passes views it has
     * already null-checked.
     */
    private ItemJrtjCatBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton ibJrtjCatPrint, @NonNull TextView tvJrtjCatGz,
            @NonNull TextView tvJrtjCatOldsj, @NonNull TextView tvJrtjCatSj,
            @NonNull TextView tvJrtjCatTm, @NonNull TextView tvJrtjCatXh) {
        this.rootView = rootView;
        this.ibJrtjCatPrint = ibJrtjCatPrint;
        this.tvJrtjCatGz = tvJrtjCatGz;
        this.tvJrtjCatOldsj = tvJrtjCatOldsj;
        this.tvJrtjCatSj = tvJrtjCatSj;
        this.tvJrtjCatTm = tvJrtjCatTm;
        this.tvJrtjCatXh = tvJrtjCatXh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJrtjCatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the caller is responsible for adding
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJrtjCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and the add is done by hand, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_jrtj_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJrtjCatBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return, leaving id set to the ID whose lookup just
        // came back null.
        missingId: {
            // Checked first, so a layout missing both this button and a TextView reports this
            // button's ID.
            id = R.id.ib_jrtj_cat_print;
            ImageButton ibJrtjCatPrint = ViewBindings.findChildViewById(rootView, id);
            if (ibJrtjCatPrint == null) {
                break missingId;
            }

            id = R.id.tv_jrtj_cat_gz;
            TextView tvJrtjCatGz = ViewBindings.findChildViewById(rootView, id);
            if (tvJrtjCatGz == null) {
                break missingId;
            }

            id = R.id.tv_jrtj_cat_oldsj;
            TextView tvJrtjCatOldsj = ViewBindings.findChildViewById(rootView, id);
            if (tvJrtjCatOldsj == null) {
                break missingId;
            }

            id = R.id.tv_jrtj_cat_sj;
            TextView tvJrtjCatSj = ViewBindings.findChildViewById(rootView, id);
            if (tvJrtjCatSj == null) {
                break missingId;
            }

            id = R.id.tv_jrtj_cat_tm;
            TextView tvJrtjCatTm = ViewBindings.findChildViewById(rootView, id);
            if (tvJrtjCatTm == null) {
                break missingId;
            }

            id = R.id.tv_jrtj_cat_xh;
            TextView tvJrtjCatXh = ViewBindings.findChildViewById(rootView, id);
            if (tvJrtjCatXh == null) {
                break missingId;
            }

            // No field reuses the root, so the root is cast only here, after all six lookups; a
            // root that is not a LinearLayout throws ClassCastException at this point.
            return new ItemJrtjCatBinding((LinearLayout) rootView, ibJrtjCatPrint, tvJrtjCatGz,
                    tvJrtjCatOldsj, tvJrtjCatSj, tvJrtjCatTm, tvJrtjCatXh);
        }
        // getResourceName maps the failing numeric ID back to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
