/*
 * Binds the activity_bpal_fw layout: a root ConstraintLayout, reused as container, and a
 * BottomNavigationView found beneath it. Both inflate overloads pass the inflated root to bind.
 * bind either returns a complete binding or throws naming the missing navigation view, so a
 * returned instance never holds null fields.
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

public final class ActivityBpalFwBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BottomNavigationView navBpalfwView;

    private ActivityBpalFwBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull BottomNavigationView navBpalfwView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.navBpalfwView = navBpalfwView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no parent supplies the root's layout
     * params.
     */
    @NonNull
    public static ActivityBpalFwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBpalFwBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout root, not parent, is returned because attachToRoot is false; a parent is
        // needed only when attachToParent is true, where addView is called on it.
        View root = inflater.inflate(R.layout.activity_bpal_fw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast that sets container runs before the lookup, so a root of another type throws
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static ActivityBpalFwBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        // id keeps R.id.nav_bpalfw_view when the lookup fails, and breaking out of this block
        // routes control past the return to the throw.
        missingId:
        {
            id = R.id.nav_bpalfw_view;
            // Only views below rootView are searched; the root itself is never matched.
            BottomNavigationView navBpalfwView = ViewBindings.findChildViewById(rootView, id);
            if (navBpalfwView == null) {
                break missingId;
            }

            // container and the root argument are the same view.
            return new ActivityBpalFwBinding((ConstraintLayout) rootView, container, navBpalfwView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
