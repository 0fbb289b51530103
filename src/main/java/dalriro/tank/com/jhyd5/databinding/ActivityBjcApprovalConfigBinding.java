/*
 * Binds activity_bjc_approval_config, with a LinearLayout root and three required children: an
 * ImageButton, a Button and a RecyclerView. inflate creates the tree, attaches it to a parent only
 * on request, and then calls bind. bind checks each ID in turn and throws, naming the first one
 * absent. The resulting binding holds fixed references for the caller to read.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityBjcApprovalConfigBinding implements ViewBinding {
    /**
     * Typed as ImageButton; the view under aciv_config_back must be that type or a subclass, or
     * the assignment in bind fails.
     */
    public final ImageButton acivConfigBack;
    public final Button btnConfigSave;
    public final RecyclerView rvConfigList;
    private final LinearLayout rootView;

    private ActivityBjcApprovalConfigBinding(@NonNull LinearLayout rootView,
            ImageButton acivConfigBack, Button btnConfigSave, RecyclerView rvConfigList) {
        this.rootView = rootView;
        this.acivConfigBack = acivConfigBack;
        this.btnConfigSave = btnConfigSave;
        this.rvConfigList = rvConfigList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBjcApprovalConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjcApprovalConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so its return value is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.activity_bjc_approval_config, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBjcApprovalConfigBinding bind(@NonNull View rootView) {
        int id = R.id.aciv_config_back;
        ImageButton acivConfigBack = ViewBindings.findChildViewById(rootView, id);
        if (acivConfigBack == null) { throw missing(rootView, id); }
        id = R.id.btn_config_save;
        Button btnConfigSave = ViewBindings.findChildViewById(rootView, id);
        if (btnConfigSave == null) { throw missing(rootView, id); }
        id = R.id.rv_config_list;
        RecyclerView rvConfigList = ViewBindings.findChildViewById(rootView, id);
        if (rvConfigList == null) { throw missing(rootView, id); }
        // The cast to LinearLayout comes only after all three lookups succeed.
        return new ActivityBjcApprovalConfigBinding((LinearLayout) rootView, acivConfigBack,
                btnConfigSave, rvConfigList);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
