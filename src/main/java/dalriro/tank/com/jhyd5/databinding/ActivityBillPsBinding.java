/*
 * Binds activity_bill_ps, whose RelativeLayout root doubles as the container field, and checks
 * that the bottom navigation view nav_view_psbill is present below it. inflate builds the tree and
 * delegates to bind; bind casts the root first, then looks up the one child.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

public final class ActivityBillPsBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, since bind passes the root for both.
     */
    public final RelativeLayout container;
    public final BottomNavigationView navViewPsbill;
    private final RelativeLayout rootView;

    private ActivityBillPsBinding(@NonNull RelativeLayout rootView,
            RelativeLayout container, BottomNavigationView navViewPsbill) {
        this.rootView = rootView;
        this.container = container;
        this.navViewPsbill = navViewPsbill;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillPsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillPsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, so bind gets it rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_bill_ps, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillPsBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a wrong root type fails with ClassCastException
        // before any missing-view check.
        RelativeLayout r = (RelativeLayout) rootView;
        int id = R.id.nav_view_psbill;
        BottomNavigationView navViewPsbill = ViewBindings.findChildViewById(rootView, id);
        if (navViewPsbill == null) { throw missing(rootView, id); }
        // r is passed twice, once as the root and once as container.
        return new ActivityBillPsBinding(r, r, navViewPsbill);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
