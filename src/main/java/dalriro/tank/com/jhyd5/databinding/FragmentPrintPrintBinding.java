/*
 * Inflates the fragment_print_print layout and binds its RelativeLayout root to nine typed
 * children, among them a RecyclerView, a SwipeRefreshLayout and four text views. Both inflate
 * overloads end in bind, which looks the children up by id in field order and throws at the first
 * one missing, naming it, so a returned instance has no null field. All fields are final and set
 * once, by the private constructor that only bind calls.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentPrintPrintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView acivPrintPrintBack;

    @NonNull
    public final LinearLayout llPrintTop;

    @NonNull
    public final RelativeLayout rlLayout;

    /**
     * The RecyclerView and the SwipeRefreshLayout are bound as separate fields, each by its own
     * id, so neither is reached through the other.
     */
    @NonNull
    public final RecyclerView rvPrintGdlist;

    @NonNull
    public final SwipeRefreshLayout srPrintGdlist;

    @NonNull
    public final TextView tvPrintConnectMf;

    @NonNull
    public final TextView tvPrintConnectScan;

    @NonNull
    public final TextView tvPrintConnectStatus;

    @NonNull
    public final TextView tvPrintPrintMkt;

    /**
     * Four TextView parameters come last in a row; bind passes them in field order, and swapping
     * two would still compile.
     */
    private FragmentPrintPrintBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView acivPrintPrintBack, @NonNull LinearLayout llPrintTop,
            @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvPrintGdlist,
            @NonNull SwipeRefreshLayout srPrintGdlist, @NonNull TextView tvPrintConnectMf,
            @NonNull TextView tvPrintConnectScan, @NonNull TextView tvPrintConnectStatus,
            @NonNull TextView tvPrintPrintMkt) {
        this.rootView = rootView;
        this.acivPrintPrintBack = acivPrintPrintBack;
        this.llPrintTop = llPrintTop;
        this.rlLayout = rlLayout;
        this.rvPrintGdlist = rvPrintGdlist;
        this.srPrintGdlist = srPrintGdlist;
        this.tvPrintConnectMf = tvPrintConnectMf;
        this.tvPrintConnectScan = tvPrintConnectScan;
        this.tvPrintConnectStatus = tvPrintConnectStatus;
        this.tvPrintPrintMkt = tvPrintPrintMkt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned view is the layout root that bind casts to
        // RelativeLayout; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_print_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintPrintBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Example: with sr_print_gdlist absent, the back image, top layout, rl_layout and the list
        // are found, id becomes R.id.sr_print_gdlist, and the exception names it without searching
        // the four text views.
        missingId: {
            id = R.id.aciv_print_print_back;
            AppCompatImageView acivPrintPrintBack = ViewBindings.findChildViewById(rootView, id);
            if (acivPrintPrintBack == null) {
                break missingId;
            }

            id = R.id.ll_print_top;
            LinearLayout llPrintTop = ViewBindings.findChildViewById(rootView, id);
            if (llPrintTop == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_print_gdlist;
            RecyclerView rvPrintGdlist = ViewBindings.findChildViewById(rootView, id);
            if (rvPrintGdlist == null) {
                break missingId;
            }

            // Typed as androidx SwipeRefreshLayout, so the view at this id must be that class or a
            // subclass, or the assignment throws ClassCastException.
            id = R.id.sr_print_gdlist;
            SwipeRefreshLayout srPrintGdlist = ViewBindings.findChildViewById(rootView, id);
            if (srPrintGdlist == null) {
                break missingId;
            }

            id = R.id.tv_print_connect_mf;
            TextView tvPrintConnectMf = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintConnectMf == null) {
                break missingId;
            }

            id = R.id.tv_print_connect_scan;
            TextView tvPrintConnectScan = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintConnectScan == null) {
                break missingId;
            }

            id = R.id.tv_print_connect_status;
            TextView tvPrintConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintConnectStatus == null) {
                break missingId;
            }

            id = R.id.tv_print_print_mkt;
            TextView tvPrintPrintMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintPrintMkt == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; the nested rl_layout view is a separate
            // object from this root.
            return new FragmentPrintPrintBinding((RelativeLayout) rootView, acivPrintPrintBack,
                    llPrintTop, rlLayout, rvPrintGdlist, srPrintGdlist, tvPrintConnectMf,
                    tvPrintConnectScan, tvPrintConnectStatus, tvPrintPrintMkt);
        }
        // getResourceName resolves the failing int id to its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
