/*
 * Wraps the inflated activity_auto_bh_cgbj layout and exposes its nine required child views as
 * final fields, together with the ConstraintLayout root. Callers either call inflate, which builds
 * the view tree, optionally attaches it to a parent and then hands it to bind, or call bind
 * directly on an already inflated root. bind resolves each child by resource ID and throws at the
 * first one it cannot find, so a constructed binding never holds a null view. The fields are set
 * once in the private constructor and never reassigned.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityAutoBhCgbjBinding implements ViewBinding {
    /**
     * Public fields are filled only by bind and stay fixed for the binding's life; each refers to
     * a view inside the tree returned by getRoot.
     */
    public final AppCompatImageView backIv;
    public final Button btnCgbjRearch;
    public final EditText etCgbjGoods;
    public final AppCompatImageView fenxiang;
    public final LinearLayout llCgbjTitle;
    public final RelativeLayout rlBottomSearch;
    public final RelativeLayout rlLayout;
    public final RecyclerView rvCgbjList;
    public final TextView tvCgbjCommitall;
    /**
     * Holds the layout's top-level view; bind casts the passed root to ConstraintLayout, so the
     * layout's root must be that type.
     */
    private final ConstraintLayout rootView;

    private ActivityAutoBhCgbjBinding(@NonNull ConstraintLayout rootView,
            AppCompatImageView backIv, Button btnCgbjRearch, EditText etCgbjGoods,
            AppCompatImageView fenxiang, LinearLayout llCgbjTitle, RelativeLayout rlBottomSearch,
            RelativeLayout rlLayout, RecyclerView rvCgbjList, TextView tvCgbjCommitall) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnCgbjRearch = btnCgbjRearch;
        this.etCgbjGoods = etCgbjGoods;
        this.fenxiang = fenxiang;
        this.llCgbjTitle = llCgbjTitle;
        this.rlBottomSearch = rlBottomSearch;
        this.rlLayout = rlLayout;
        this.rvCgbjList = rvCgbjList;
        this.tvCgbjCommitall = tvCgbjCommitall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAutoBhCgbjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoBhCgbjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. Any parent only supplies layout params, and attaching is done
        // separately below so that bind runs on the inflated root.
        View root = inflater.inflate(R.layout.activity_auto_bh_cgbj, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoBhCgbjBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so the shared missing helper can report whichever ID
        // failed.
        int id = R.id.backIv;
        AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
        if (backIv == null) { throw missing(rootView, id); }
        id = R.id.btn_cgbj_rearch;
        Button btnCgbjRearch = ViewBindings.findChildViewById(rootView, id);
        if (btnCgbjRearch == null) { throw missing(rootView, id); }
        id = R.id.et_cgbj_goods;
        EditText etCgbjGoods = ViewBindings.findChildViewById(rootView, id);
        if (etCgbjGoods == null) { throw missing(rootView, id); }
        id = R.id.fenxiang;
        AppCompatImageView fenxiang = ViewBindings.findChildViewById(rootView, id);
        if (fenxiang == null) { throw missing(rootView, id); }
        id = R.id.ll_cgbj_title;
        LinearLayout llCgbjTitle = ViewBindings.findChildViewById(rootView, id);
        if (llCgbjTitle == null) { throw missing(rootView, id); }
        id = R.id.rl_bottom_search;
        RelativeLayout rlBottomSearch = ViewBindings.findChildViewById(rootView, id);
        if (rlBottomSearch == null) { throw missing(rootView, id); }
        id = R.id.rl_layout;
        RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
        if (rlLayout == null) { throw missing(rootView, id); }
        id = R.id.rv_cgbj_list;
        RecyclerView rvCgbjList = ViewBindings.findChildViewById(rootView, id);
        if (rvCgbjList == null) { throw missing(rootView, id); }
        id = R.id.tv_cgbj_commitall;
        TextView tvCgbjCommitall = ViewBindings.findChildViewById(rootView, id);
        if (tvCgbjCommitall == null) { throw missing(rootView, id); }
        // The cast runs only after all nine views are found; a root of another type then fails
        // with ClassCastException instead of the missing-view error.
        return new ActivityAutoBhCgbjBinding((ConstraintLayout) rootView, backIv, btnCgbjRearch,
                etCgbjGoods, fenxiang, llCgbjTitle, rlBottomSearch, rlLayout, rvCgbjList,
                tvCgbjCommitall);
    }

    @NonNull
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
