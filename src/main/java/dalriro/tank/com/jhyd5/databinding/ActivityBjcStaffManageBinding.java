/*
 * Binds activity_bjc_staff_manage, a LinearLayout root with nine required children: an
 * ImageButton, two Buttons, a RecyclerView, a material TabLayout and four TextViews. Views enter
 * through bind, either directly or after inflate creates the tree and optionally attaches it to a
 * parent. bind looks up each child by ID in a fixed order and throws a NullPointerException for
 * the first ID it cannot find, so every field of a built binding is non-null. The root is cast to
 * LinearLayout only after all lookups succeed.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import dalriro.tank.com.jhyd5.R;

public final class ActivityBjcStaffManageBinding implements ViewBinding {
    public final ImageButton acivStaffBack;
    public final Button btnStaffAdd;
    public final Button btnStaffSave;
    public final RecyclerView rvStaffList;
    /**
     * From the material components library; the view at tl_staff_roles must be a TabLayout or
     * subclass.
     */
    public final TabLayout tlStaffRoles;
    public final TextView tvStaffCount;
    /**
     * bind has no optional lookups, so this view, like every other field, must exist in the layout
     * tree whenever it is bound.
     */
    public final TextView tvStaffEmpty;
    public final TextView tvStaffHqHint;
    public final TextView tvStaffMkt;
    private final LinearLayout rootView;

    private ActivityBjcStaffManageBinding(@NonNull LinearLayout rootView,
            ImageButton acivStaffBack, Button btnStaffAdd, Button btnStaffSave, RecyclerView rvStaffList,
            TabLayout tlStaffRoles, TextView tvStaffCount, TextView tvStaffEmpty, TextView tvStaffHqHint,
            TextView tvStaffMkt) {
        this.rootView = rootView;
        this.acivStaffBack = acivStaffBack;
        this.btnStaffAdd = btnStaffAdd;
        this.btnStaffSave = btnStaffSave;
        this.rvStaffList = rvStaffList;
        this.tlStaffRoles = tlStaffRoles;
        this.tvStaffCount = tvStaffCount;
        this.tvStaffEmpty = tvStaffEmpty;
        this.tvStaffHqHint = tvStaffHqHint;
        this.tvStaffMkt = tvStaffMkt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to bind, the same instance on every call.
        return rootView;
    }

    @NonNull
    public static ActivityBjcStaffManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjcStaffManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is handled below, so the
        // returned view is the layout's own root.
        View root = inflater.inflate(R.layout.activity_bjc_staff_manage, parent, false);
        // A true flag with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBjcStaffManageBinding bind(@NonNull View rootView) {
        // One id variable is reused so the failing ID can be passed to missing.
        int id = R.id.aciv_staff_back;
        ImageButton acivStaffBack = ViewBindings.findChildViewById(rootView, id);
        if (acivStaffBack == null) { throw missing(rootView, id); }
        id = R.id.btn_staff_add;
        Button btnStaffAdd = ViewBindings.findChildViewById(rootView, id);
        if (btnStaffAdd == null) { throw missing(rootView, id); }
        id = R.id.btn_staff_save;
        Button btnStaffSave = ViewBindings.findChildViewById(rootView, id);
        if (btnStaffSave == null) { throw missing(rootView, id); }
        id = R.id.rv_staff_list;
        RecyclerView rvStaffList = ViewBindings.findChildViewById(rootView, id);
        if (rvStaffList == null) { throw missing(rootView, id); }
        id = R.id.tl_staff_roles;
        TabLayout tlStaffRoles = ViewBindings.findChildViewById(rootView, id);
        if (tlStaffRoles == null) { throw missing(rootView, id); }
        id = R.id.tv_staff_count;
        TextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
        if (tvStaffCount == null) { throw missing(rootView, id); }
        id = R.id.tv_staff_empty;
        TextView tvStaffEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvStaffEmpty == null) { throw missing(rootView, id); }
        id = R.id.tv_staff_hq_hint;
        TextView tvStaffHqHint = ViewBindings.findChildViewById(rootView, id);
        if (tvStaffHqHint == null) { throw missing(rootView, id); }
        id = R.id.tv_staff_mkt;
        TextView tvStaffMkt = ViewBindings.findChildViewById(rootView, id);
        if (tvStaffMkt == null) { throw missing(rootView, id); }
        // Arguments must stay in the constructor's parameter order; several share the Button or
        // TextView type, so a swap would still compile but bind fields to the wrong views.
        return new ActivityBjcStaffManageBinding((LinearLayout) rootView, acivStaffBack,
                btnStaffAdd, btnStaffSave, rvStaffList, tlStaffRoles, tvStaffCount, tvStaffEmpty, tvStaffHqHint, tvStaffMkt);
    }

    private static NullPointerException missing(View rootView, int id) {
        // Builds the exception for the throw sites above; getResourceName supplies a readable ID
        // name for the message.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
