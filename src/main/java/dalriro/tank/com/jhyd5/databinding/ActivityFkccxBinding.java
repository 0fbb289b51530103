/*
 * Binds the activity_fkccx layout to typed view references along the same inflate-then-bind path.
 * inflate creates the root without letting the inflater attach it and optionally adds it to the
 * parent. bind then resolves eight child views by id in a fixed order. Any missing view stops
 * binding at once with a NullPointerException naming that id, so no partial binding is ever
 * returned. The instance is immutable, and getRoot hands back the ConstraintLayout root for use as
 * the screen content.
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

public final class ActivityFkccxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final TextView btnFkccxCha;

    @NonNull
    public final ListView lvFkccxList;

    @NonNull
    public final RelativeLayout rlLayout;

    /**
     * rr_cxdq_title1 and rr_cxdq_title2 are looked up only under this binding's root, so sharing
     * an id name with the activity_cxdq layout causes no clash.
     */
    @NonNull
    public final LinearLayout rrCxdqTitle1;

    @NonNull
    public final LinearLayout rrCxdqTitle2;

    @NonNull
    public final TextView tvFkccxMfid;

    @NonNull
    public final TextView tvFkccxMkt;

    private ActivityFkccxBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backIv, @NonNull TextView btnFkccxCha,
            @NonNull ListView lvFkccxList, @NonNull RelativeLayout rlLayout,
            @NonNull LinearLayout rrCxdqTitle1, @NonNull LinearLayout rrCxdqTitle2,
            @NonNull TextView tvFkccxMfid, @NonNull TextView tvFkccxMkt) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnFkccxCha = btnFkccxCha;
        this.lvFkccxList = lvFkccxList;
        this.rlLayout = rlLayout;
        this.rrCxdqTitle1 = rrCxdqTitle1;
        this.rrCxdqTitle2 = rrCxdqTitle2;
        this.tvFkccxMfid = tvFkccxMfid;
        this.tvFkccxMkt = tvFkccxMkt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFkccxBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, so the caller is responsible for adding it to a window or view
        // tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFkccxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the root take layout params from it while attaching
        // stays under control of the flag. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_fkccx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFkccxBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path, and because id is
        // updated before each search it holds the id that failed. For example, if only
        // tv_fkccx_mkt is absent, seven lookups succeed and the eighth breaks with id equal to
        // R.id.tv_fkccx_mkt.
        missingId: {
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.btn_fkccx_cha;
            TextView btnFkccxCha = ViewBindings.findChildViewById(rootView, id);
            if (btnFkccxCha == null) {
                break missingId;
            }

            id = R.id.lv_fkccx_list;
            ListView lvFkccxList = ViewBindings.findChildViewById(rootView, id);
            if (lvFkccxList == null) {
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

            id = R.id.rr_cxdq_title2;
            LinearLayout rrCxdqTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (rrCxdqTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_fkccx_mfid;
            TextView tvFkccxMfid = ViewBindings.findChildViewById(rootView, id);
            if (tvFkccxMfid == null) {
                break missingId;
            }

            id = R.id.tv_fkccx_mkt;
            TextView tvFkccxMkt = ViewBindings.findChildViewById(rootView, id);
            if (tvFkccxMkt == null) {
                break missingId;
            }

            return new ActivityFkccxBinding((ConstraintLayout) rootView, backIv, btnFkccxCha,
                    lvFkccxList, rlLayout, rrCxdqTitle1, rrCxdqTitle2, tvFkccxMfid, tvFkccxMkt);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // names the view in readable terms.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
