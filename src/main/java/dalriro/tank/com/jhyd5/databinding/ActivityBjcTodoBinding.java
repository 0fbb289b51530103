/*
 * Binds activity_bjc_todo, a LinearLayout root with an ImageButton, a RecyclerView and three
 * TextViews. inflate creates the tree, attaches it only when asked, and passes it to bind. bind
 * resolves each child by ID and throws a NullPointerException naming the first missing one;
 * otherwise it casts the root and builds a binding with fixed references.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityBjcTodoBinding implements ViewBinding {
    public final ImageButton acivTodoBack;
    public final RecyclerView rvTodoList;
    /**
     * This field and the next two are all TextViews, so only their IDs in bind tell them apart.
     */
    public final TextView tvTodoCount;
    public final TextView tvTodoEmpty;
    public final TextView tvTodoRefresh;
    private final LinearLayout rootView;

    private ActivityBjcTodoBinding(@NonNull LinearLayout rootView, ImageButton acivTodoBack,
            RecyclerView rvTodoList, TextView tvTodoCount, TextView tvTodoEmpty, TextView tvTodoRefresh) {
        this.rootView = rootView;
        this.acivTodoBack = acivTodoBack;
        this.rvTodoList = rvTodoList;
        this.tvTodoCount = tvTodoCount;
        this.tvTodoEmpty = tvTodoEmpty;
        this.tvTodoRefresh = tvTodoRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind; each child field lies within this tree.
        return rootView;
    }

    @NonNull
    public static ActivityBjcTodoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjcTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view as the layout root, whatever parent is given.
        View root = inflater.inflate(R.layout.activity_bjc_todo, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBjcTodoBinding bind(@NonNull View rootView) {
        int id = R.id.aciv_todo_back;
        ImageButton acivTodoBack = ViewBindings.findChildViewById(rootView, id);
        if (acivTodoBack == null) { throw missing(rootView, id); }
        id = R.id.rv_todo_list;
        RecyclerView rvTodoList = ViewBindings.findChildViewById(rootView, id);
        if (rvTodoList == null) { throw missing(rootView, id); }
        id = R.id.tv_todo_count;
        TextView tvTodoCount = ViewBindings.findChildViewById(rootView, id);
        if (tvTodoCount == null) { throw missing(rootView, id); }
        id = R.id.tv_todo_empty;
        TextView tvTodoEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvTodoEmpty == null) { throw missing(rootView, id); }
        id = R.id.tv_todo_refresh;
        TextView tvTodoRefresh = ViewBindings.findChildViewById(rootView, id);
        if (tvTodoRefresh == null) { throw missing(rootView, id); }
        // The three TextViews must be passed in the constructor's order; swapping them still
        // compiles but wires the wrong views.
        return new ActivityBjcTodoBinding((LinearLayout) rootView, acivTodoBack,
                rvTodoList, tvTodoCount, tvTodoEmpty, tvTodoRefresh);
    }

    private static NullPointerException missing(View rootView, int id) {
        // Returns rather than throws, letting each call site use throw so the compiler treats that
        // branch as ending.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
