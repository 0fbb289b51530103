/*
 * Inflates the fragment_price_record layout and keeps typed references to its ConstraintLayout
 * root and four children. Both inflate overloads end in bind, which looks up each child by id
 * below the root and either returns a filled instance or throws naming the first id not found.
 * Fields are final and set once in the private constructor.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentPriceRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView acivPriceRecordBack;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvPriceRecordLoglist;

    @NonNull
    public final TextView tvPriceRecordMkt;

    private FragmentPriceRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView acivPriceRecordBack, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvPriceRecordLoglist, @NonNull TextView tvPriceRecordMkt) {
        this.rootView = rootView;
        this.acivPriceRecordBack = acivPriceRecordBack;
        this.rlLayout = rlLayout;
        this.rvPriceRecordLoglist = rvPriceRecordLoglist;
        this.tvPriceRecordMkt = tvPriceRecordMkt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPriceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view itself when asked, so the returned view is
        // always the layout root that bind expects, never the parent. An attachToParent of true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_price_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPriceRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Example: if rl_layout is absent, the back image is found, id is set to R.id.rl_layout,
        // its lookup returns null and the message names rl_layout; later ids are never searched.
        missingId: {
            id = R.id.aciv_price_record_back;
            AppCompatImageView acivPriceRecordBack = ViewBindings.findChildViewById(rootView, id);
            if (acivPriceRecordBack == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_price_record_loglist;
            RecyclerView rvPriceRecordLoglist = ViewBindings.findChildViewById(rootView, id);
            if (rvPriceRecordLoglist == null) {
                break missingId;
            }

            id = R.id.tv_price_record_mkt;
            TextView tvPriceRecordMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRecordMkt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all four children were found.
            return new FragmentPriceRecordBinding((ConstraintLayout) rootView,
                    acivPriceRecordBack, rlLayout, rvPriceRecordLoglist, tvPriceRecordMkt);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // and throwing here keeps the @NonNull return from ever being null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
