/*
 * Binds the activity_cxdq layout to typed view references. Either inflate method inflates the
 * layout and hands its root to bind. bind looks up eight child views by id and, only if all are
 * found, packs them with the root into a new instance. Lookups run in a fixed order inside a
 * labeled block, and the first id with no view is reported through a NullPointerException, so a
 * returned binding never holds a null field. Callers use getRoot as the screen content and the
 * final public fields to reach widgets.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCxdqBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout, so getRoot returns the concrete type and callers need
     * no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final TextView btnCxdqCha;

    @NonNull
    public final TextView etCxdqDate;

    @NonNull
    public final ListView lvCxdqList;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final LinearLayout rrCxdqTitle1;

    @NonNull
    public final TextView tvCxdqMfid;

    @NonNull
    public final TextView tvCxdqMkt;

    private ActivityCxdqBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backIv, @NonNull TextView btnCxdqCha,
            @NonNull TextView etCxdqDate, @NonNull ListView lvCxdqList,
            @NonNull RelativeLayout rlLayout, @NonNull LinearLayout rrCxdqTitle1,
            @NonNull TextView tvCxdqMfid, @NonNull TextView tvCxdqMkt) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnCxdqCha = btnCxdqCha;
        this.etCxdqDate = etCxdqDate;
        this.lvCxdqList = lvCxdqList;
        this.rlLayout = rlLayout;
        this.rrCxdqTitle1 = rrCxdqTitle1;
        this.tvCxdqMfid = tvCxdqMfid;
        this.tvCxdqMkt = tvCxdqMkt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCxdqBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, and the caller must add it, for example by
        // passing getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCxdqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. The parent, when given, only supplies layout
        // params for the root, and attaching happens below by hand. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_cxdq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCxdqBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup and kept on break, so after the block it names the
        // first missing view. If btn_cxdq_cha is absent, the message reads "Missing required view
        // with ID: <package>:id/btn_cxdq_cha" and the later lookups never run.
        missingId: {
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.btn_cxdq_cha;
            TextView btnCxdqCha = ViewBindings.findChildViewById(rootView, id);
            if (btnCxdqCha == null) {
                break missingId;
            }

            id = R.id.et_cxdq_date;
            TextView etCxdqDate = ViewBindings.findChildViewById(rootView, id);
            if (etCxdqDate == null) {
                break missingId;
            }

            id = R.id.lv_cxdq_list;
            ListView lvCxdqList = ViewBindings.findChildViewById(rootView, id);
            if (lvCxdqList == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rr_cxdq_title1;
            LinearLayout rrCxdqTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (rrCxdqTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_cxdq_mfid;
            TextView tvCxdqMfid = ViewBindings.findChildViewById(rootView, id);
            if (tvCxdqMfid == null) {
                break missingId;
            }

            id = R.id.tv_cxdq_mkt;
            TextView tvCxdqMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvCxdqMkt == null) {
                break missingId;
            }

            // Throws ClassCastException instead of returning if the given root is not a
            // ConstraintLayout.
            return new ActivityCxdqBinding((ConstraintLayout) rootView, backIv, btnCxdqCha,
                    etCxdqDate, lvCxdqList, rlLayout, rrCxdqTitle1, tvCxdqMfid, tvCxdqMkt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
