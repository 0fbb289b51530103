/*
 * Binds the seven child views of R.layout.activity_cat, a ConstraintLayout screen holding a
 * button, two spinners and a list view among them, to final fields. inflate builds the tree and
 * passes it to bind. bind locates each child by id and throws on the first one missing, so a
 * returned instance always has every field set.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final Button btnCatCha;

    @NonNull
    public final LinearLayout llCatxsSearch;

    @NonNull
    public final ListView lvCatDetail;

    @NonNull
    public final RelativeLayout rlLayout;

    /**
     * The two spinners share a type, so swapping their ids or argument positions would compile but
     * bind each field to the other's view.
     */
    @NonNull
    public final Spinner spCatGz;

    @NonNull
    public final Spinner spCatLb;

    /**
     * Private; bind is its only caller and passes views it has already checked for null.
     */
    private ActivityCatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backIv, @NonNull Button btnCatCha,
            @NonNull LinearLayout llCatxsSearch, @NonNull ListView lvCatDetail,
            @NonNull RelativeLayout rlLayout, @NonNull Spinner spCatGz, @NonNull Spinner spCatLb) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnCatCha = btnCatCha;
        this.llCatxsSearch = llCatxsSearch;
        this.lvCatDetail = lvCatDetail;
        this.rlLayout = rlLayout;
        this.spCatGz = spCatGz;
        this.spCatLb = spCatLb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches manually only when requested; a null parent is allowed
        // only with attachToParent false.
        View root = inflater.inflate(R.layout.activity_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at the return throws after all lookups
     * succeed.
     */
    @NonNull
    public static ActivityCatBinding bind(@NonNull View rootView) {
        // Set before each search, so after a break it holds the id of the first child not found.
        int id;
        missingId: {
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.btn_cat_cha;
            Button btnCatCha = ViewBindings.findChildViewById(rootView, id);
            if (btnCatCha == null) {
                break missingId;
            }

            id = R.id.ll_catxs_search;
            LinearLayout llCatxsSearch = ViewBindings.findChildViewById(rootView, id);
            if (llCatxsSearch == null) {
                break missingId;
            }

            id = R.id.lv_cat_detail;
            ListView lvCatDetail = ViewBindings.findChildViewById(rootView, id);
            if (lvCatDetail == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.sp_cat_gz;
            Spinner spCatGz = ViewBindings.findChildViewById(rootView, id);
            if (spCatGz == null) {
                break missingId;
            }

            id = R.id.sp_cat_lb;
            Spinner spCatLb = ViewBindings.findChildViewById(rootView, id);
            if (spCatLb == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null; the argument order must match
            // the constructor's parameters.
            return new ActivityCatBinding((ConstraintLayout) rootView, backIv, btnCatCha,
                    llCatxsSearch, lvCatDetail, rlLayout, spCatGz, spCatLb);
        }
        // Names the missing view in package:id/name form, for example
        // dalriro.tank.com.jhyd5:id/sp_cat_lb, before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
