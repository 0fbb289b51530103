/*
 * Binds the dialog_select_search layout: a title text view, search and close image buttons, a list
 * view and the project's own SearchView widget, all under a LinearLayout root. The inflate
 * overloads inflate the layout and pass the root to bind, which finds the five children in a fixed
 * order. It returns a binding only when all are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.SearchView;

public final class DialogSelectSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnDialogSelectSearch;

    @NonNull
    public final ImageButton imbDialogSelectClose;

    @NonNull
    public final ListView listview;

    /**
     * Typed as the project's widget.SearchView, not android.widget.SearchView, so the layout must
     * place that class at this id.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvDialogSelectTitle;

    /**
     * Private, so instances are made only by bind with all five views found.
     */
    private DialogSelectSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnDialogSelectSearch, @NonNull ImageButton imbDialogSelectClose,
            @NonNull ListView listview, @NonNull SearchView searchView,
            @NonNull TextView tvDialogSelectTitle) {
        this.rootView = rootView;
        this.btnDialogSelectSearch = btnDialogSelectSearch;
        this.imbDialogSelectClose = imbDialogSelectClose;
        this.listview = listview;
        this.searchView = searchView;
        this.tvDialogSelectTitle = tvDialogSelectTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the returned view; addView below
        // attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_dialog_select_search;
            ImageButton btnDialogSelectSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSelectSearch == null) {
                // A null here ends the block at once; the views after it are not looked up.
                break missingId;
            }

            id = R.id.imb_dialog_select_close;
            ImageButton imbDialogSelectClose = ViewBindings.findChildViewById(rootView, id);
            if (imbDialogSelectClose == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.searchView;
            // The assignment casts the found view, so a different view class at this id throws
            // ClassCastException rather than the missing-view error.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tv_dialog_select_title;
            TextView tvDialogSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSelectTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new DialogSelectSearchBinding((LinearLayout) rootView, btnDialogSelectSearch,
                    imbDialogSelectClose, listview, searchView, tvDialogSelectTitle);
        }
        // Example: if btn_dialog_select_search is absent, the very first check breaks, id holds
        // R.id.btn_dialog_select_search, and the exception message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
