/*
 * Inflates the fragment_print_newui layout and binds its FrameLayout root to four LinearLayout
 * containers, each paired with an ImageView whose id adds _lock to the container's id. inflate
 * delegates to bind, which finds the eight children in pair order and throws at the first missing
 * id, so every field of a returned instance is set. The field names keep the capital M of the Mod_
 * ids as they stand.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentPrintNewuiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout ModPrintFuture;

    @NonNull
    public final ImageView ModPrintFutureLock;

    @NonNull
    public final LinearLayout ModPrintSanz;

    @NonNull
    public final ImageView ModPrintSanzLock;

    @NonNull
    public final LinearLayout ModPrintShiza;

    @NonNull
    public final ImageView ModPrintShizaLock;

    @NonNull
    public final LinearLayout ModPrintWjq;

    @NonNull
    public final ImageView ModPrintWjqLock;

    /**
     * The four LinearLayout and four ImageView parameters alternate; since two types repeat, a
     * swap in the call from bind would compile yet bind the wrong views.
     */
    private FragmentPrintNewuiBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout ModPrintFuture, @NonNull ImageView ModPrintFutureLock,
            @NonNull LinearLayout ModPrintSanz, @NonNull ImageView ModPrintSanzLock,
            @NonNull LinearLayout ModPrintShiza, @NonNull ImageView ModPrintShizaLock,
            @NonNull LinearLayout ModPrintWjq, @NonNull ImageView ModPrintWjqLock) {
        this.rootView = rootView;
        this.ModPrintFuture = ModPrintFuture;
        this.ModPrintFutureLock = ModPrintFutureLock;
        this.ModPrintSanz = ModPrintSanz;
        this.ModPrintSanzLock = ModPrintSanzLock;
        this.ModPrintShiza = ModPrintShiza;
        this.ModPrintShizaLock = ModPrintShizaLock;
        this.ModPrintWjq = ModPrintWjq;
        this.ModPrintWjqLock = ModPrintWjqLock;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrintNewuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrintNewuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so that root is the FrameLayout from the layout, which bind casts;
        // attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_print_newui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrintNewuiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Order is container then its lock image, pair by pair; example: if Mod_print_sanz_lock is
        // absent, the two future views and the sanz container are found, id becomes
        // R.id.Mod_print_sanz_lock and the message names it.
        missingId: {
            id = R.id.Mod_print_future;
            LinearLayout ModPrintFuture = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintFuture == null) {
                break missingId;
            }

            id = R.id.Mod_print_future_lock;
            ImageView ModPrintFutureLock = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintFutureLock == null) {
                break missingId;
            }

            id = R.id.Mod_print_sanz;
            LinearLayout ModPrintSanz = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintSanz == null) {
                break missingId;
            }

            id = R.id.Mod_print_sanz_lock;
            ImageView ModPrintSanzLock = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintSanzLock == null) {
                break missingId;
            }

            id = R.id.Mod_print_shiza;
            LinearLayout ModPrintShiza = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintShiza == null) {
                break missingId;
            }

            id = R.id.Mod_print_shiza_lock;
            ImageView ModPrintShizaLock = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintShizaLock == null) {
                break missingId;
            }

            id = R.id.Mod_print_wjq;
            LinearLayout ModPrintWjq = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintWjq == null) {
                break missingId;
            }

            id = R.id.Mod_print_wjq_lock;
            ImageView ModPrintWjqLock = ViewBindings.findChildViewById(rootView, id);
            if (ModPrintWjqLock == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root is another type throws
            // ClassCastException here after all eight lookups succeed.
            return new FragmentPrintNewuiBinding((FrameLayout) rootView, ModPrintFuture,
                    ModPrintFutureLock, ModPrintSanz, ModPrintSanzLock, ModPrintShiza,
                    ModPrintShizaLock, ModPrintWjq, ModPrintWjqLock);
        }
        // The full resource name of the failing id goes into the message, and the throw keeps the
        // @NonNull return from ever being null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
