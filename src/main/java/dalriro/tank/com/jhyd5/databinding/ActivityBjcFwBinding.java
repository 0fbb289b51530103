/*
 * Binds activity_bjc_fw, whose ConstraintLayout root is exposed both through getRoot and as
 * container, and requires the bottom navigation child nav_bjc_view. Both inflate overloads end in
 * bind. bind casts the root, finds the one child, and throws a NullPointerException naming the ID
 * if it is absent.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dalriro.tank.com.jhyd5.R;

public final class ActivityBjcFwBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the root for both arguments.
     */
    public final ConstraintLayout container;
    public final BottomNavigationView navBjcView;
    private final ConstraintLayout rootView;

    private ActivityBjcFwBinding(@NonNull ConstraintLayout rootView,
            ConstraintLayout container, BottomNavigationView navBjcView) {
        this.rootView = rootView;
        this.container = container;
        this.navBjcView = navBjcView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBjcFwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjcFwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root, ready for bind.
        View root = inflater.inflate(R.layout.activity_bjc_fw, parent, false);
        // parent must not be null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBjcFwBinding bind(@NonNull View rootView) {
        // The cast precedes the lookup, so a root of another type fails before the navigation view
        // is checked.
        ConstraintLayout r = (ConstraintLayout) rootView;
        int id = R.id.nav_bjc_view;
        BottomNavigationView navBjcView = ViewBindings.findChildViewById(rootView, id);
        if (navBjcView == null) { throw missing(rootView, id); }
        return new ActivityBjcFwBinding(r, r, navBjcView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
