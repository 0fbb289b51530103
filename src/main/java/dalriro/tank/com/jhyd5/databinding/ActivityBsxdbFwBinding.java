/*
 * Wraps the activity_bsxdb_fw layout and exposes its root ConstraintLayout both as the root and as
 * container, plus a BottomNavigationView below it. Each inflate overload gives the inflated root
 * to bind. bind requires only that navigation view and throws with its resource name when the view
 * is missing.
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

public final class ActivityBsxdbFwBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BottomNavigationView navSxdbView;

    private ActivityBsxdbFwBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull BottomNavigationView navSxdbView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.navSxdbView = navSxdbView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no layout params come from a parent and nothing is attached.
     */
    @NonNull
    public static ActivityBsxdbFwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBsxdbFwBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false yields the layout root for bind; attachToParent true requires a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_bsxdb_fw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * container comes from a direct cast, not a lookup, so it is the root itself; a root of
     * another type throws ClassCastException before the navigation view is sought.
     */
    @NonNull
    public static ActivityBsxdbFwBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        // On a failed lookup id stays R.id.nav_sxdb_view, and the break skips the return so
        // control reaches the throw.
        missingId:
        {
            id = R.id.nav_sxdb_view;
            BottomNavigationView navSxdbView = ViewBindings.findChildViewById(rootView, id);
            if (navSxdbView == null) {
                break missingId;
            }

            // The root is passed both as rootView and as container.
            return new ActivityBsxdbFwBinding((ConstraintLayout) rootView, container, navSxdbView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
