/*
 * Binds the activity_gift_print layout and exposes its ConstraintLayout root twice, as getRoot and
 * as the container field, plus a BottomNavigationView found by id. The inflate methods create the
 * root and delegate to bind. bind throws a NullPointerException naming nav_gift_print_view if that
 * view is absent.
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

public final class ActivityGiftPrintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BottomNavigationView navGiftPrintView;

    private ActivityGiftPrintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull BottomNavigationView navGiftPrintView) {
        this.rootView = rootView;
        this.container = container;
        this.navGiftPrintView = navGiftPrintView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. Attaching happens in the flag check below, which
        // requires a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_gift_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftPrintBinding bind(@NonNull View rootView) {
        // The root layout itself is the "container" view.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // The cast above runs before this lookup, so a root of the wrong type throws
        // ClassCastException before the missing-id check is reached.
        int id;
        missingId: {
            id = R.id.nav_gift_print_view;
            BottomNavigationView navGiftPrintView = ViewBindings.findChildViewById(rootView, id);
            if (navGiftPrintView == null) {
                break missingId;
            }

            // rootView and container are the same object, so getRoot() == container holds for
            // every instance.
            return new ActivityGiftPrintBinding((ConstraintLayout) rootView, container,
                    navGiftPrintView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
