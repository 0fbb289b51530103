/*
 * Wraps the activity_bpal layout and exposes its root ConstraintLayout both as the root and as
 * container, alongside one BottomNavigationView. Every inflate path hands the inflated root to
 * bind. bind requires only the navigation view and throws with its resource name if that view is
 * absent.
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

public final class ActivityBpalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BottomNavigationView navBpalView;

    private ActivityBpalBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull BottomNavigationView navBpalView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.navBpalView = navBpalView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    @NonNull
    public static ActivityBpalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBpalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the layout root, not parent, comes back for bind; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_bpal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * container is cast from rootView and not looked up, so container and getRoot return the same
     * object; a root that is not a ConstraintLayout fails here with ClassCastException before any
     * lookup runs.
     */
    @NonNull
    public static ActivityBpalBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        // nav_bpal_view is the only required child; if it is missing, the break leaves id set to
        // it and control reaches the throw.
        missingId:
        {
            id = R.id.nav_bpal_view;
            BottomNavigationView navBpalView = ViewBindings.findChildViewById(rootView, id);
            if (navBpalView == null) {
                break missingId;
            }

            // rootView reaches the constructor twice, once as the root and once through container.
            return new ActivityBpalBinding((ConstraintLayout) rootView, container, navBpalView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of nav_bpal_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
