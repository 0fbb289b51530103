/*
 * Binds the activity_auto_bh_head layout: it inflates or accepts an inflated view tree, looks up
 * seven required children by ID, and exposes them as final fields alongside the ConstraintLayout
 * root. inflate always delegates to bind, so both paths share the same checks. bind throws a
 * NullPointerException naming the first absent ID; otherwise it builds a binding whose fields
 * never change afterwards.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityAutoBhHeadBinding implements ViewBinding {
    public final AppCompatImageView backIv;
    public final AppCompatImageView ivMdddhzFenxiang;
    public final RelativeLayout rlLayout;
    /**
     * Typed as LinearLayout, so the view under R.id.rl_title in the layout must be a LinearLayout
     * or subclass for the assignment in bind to succeed.
     */
    public final LinearLayout rlTitle;
    public final RecyclerView rvMdddhzList;
    /**
     * Uses the framework android.widget.Switch, so bind expects that widget type or a subclass at
     * switch_mdddhz_yesterday.
     */
    public final Switch switchMdddhzYesterday;
    public final TextView tvMdddhzTitle;
    private final ConstraintLayout rootView;

    private ActivityAutoBhHeadBinding(@NonNull ConstraintLayout rootView,
            AppCompatImageView backIv, AppCompatImageView ivMdddhzFenxiang,
            RelativeLayout rlLayout, LinearLayout rlTitle,
            RecyclerView rvMdddhzList, Switch switchMdddhzYesterday, TextView tvMdddhzTitle) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.ivMdddhzFenxiang = ivMdddhzFenxiang;
        this.rlLayout = rlLayout;
        this.rlTitle = rlTitle;
        this.rvMdddhzList = rvMdddhzList;
        this.switchMdddhzYesterday = switchMdddhzYesterday;
        this.tvMdddhzTitle = tvMdddhzTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object on every call; it is the view whose descendants the public
        // fields point into.
        return rootView;
    }

    @NonNull
    public static ActivityAutoBhHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoBhHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root itself, so bind
        // receives the right view whether or not a parent was given.
        View root = inflater.inflate(R.layout.activity_auto_bh_head, parent, false);
        // With attachToParent true, a null parent makes addView throw, so callers must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAutoBhHeadBinding bind(@NonNull View rootView) {
        int id = R.id.backIv;
        AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
        if (backIv == null) { throw missing(rootView, id); }
        id = R.id.iv_mdddhz_fenxiang;
        AppCompatImageView ivMdddhzFenxiang = ViewBindings.findChildViewById(rootView, id);
        if (ivMdddhzFenxiang == null) { throw missing(rootView, id); }
        id = R.id.rl_layout;
        RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
        if (rlLayout == null) { throw missing(rootView, id); }
        id = R.id.rl_title;
        LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
        if (rlTitle == null) { throw missing(rootView, id); }
        id = R.id.rv_mdddhz_list;
        RecyclerView rvMdddhzList = ViewBindings.findChildViewById(rootView, id);
        if (rvMdddhzList == null) { throw missing(rootView, id); }
        id = R.id.switch_mdddhz_yesterday;
        Switch switchMdddhzYesterday = ViewBindings.findChildViewById(rootView, id);
        if (switchMdddhzYesterday == null) { throw missing(rootView, id); }
        id = R.id.tv_mdddhz_title;
        TextView tvMdddhzTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvMdddhzTitle == null) { throw missing(rootView, id); }
        // The root is cast only once every child is found, so a root that is not a
        // ConstraintLayout surfaces as ClassCastException at this point.
        return new ActivityAutoBhHeadBinding((ConstraintLayout) rootView, backIv, ivMdddhzFenxiang,
                rlLayout, rlTitle, rvMdddhzList, switchMdddhzYesterday, tvMdddhzTitle);
    }

    @NonNull
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
