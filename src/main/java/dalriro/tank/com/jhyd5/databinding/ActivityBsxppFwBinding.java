/*
 * Binds a layout whose `ConstraintLayout` root holds a `BottomNavigationView`. `inflate` builds
 * the tree, `bind` checks for the single required child, and the private constructor stores both.
 * The root is kept twice: as `rootView` for `getRoot` and as the public `container` field.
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

/**
 * A view binding for {@code activity_bsxpp_fw.xml}.
 */
public final class ActivityBsxppFwBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BottomNavigationView navSxppView;

    private ActivityBsxppFwBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull BottomNavigationView navSxppView)
    {
        this.rootView = rootView;
        this.container = container;
        this.navSxppView = navSxppView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityBsxppFwBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBsxppFwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // `attachToParent` true needs a non-null parent, because `addView` is then called on it.
        // The inflater uses the parent only for the root's layout params.
        View root = inflater.inflate(R.layout.activity_bsxpp_fw, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBsxppFwBinding bind(@NonNull View rootView)
    {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // The root itself serves as `container`, so it needs no lookup and is never reported
            // missing. The cast throws `ClassCastException` if the layout's top element is not a
            // `ConstraintLayout`.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.nav_sxpp_view;
            BottomNavigationView navSxppView = ViewBindings.findChildViewById(rootView, id);
            if (navSxppView == null) {
                break missingId;
            }

            return new ActivityBsxppFwBinding((ConstraintLayout) rootView, container, navSxppView);
        }
        // `nav_sxpp_view` is the only lookup that can fail, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
