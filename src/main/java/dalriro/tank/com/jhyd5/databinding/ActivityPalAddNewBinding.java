/*
 * Binds the activity_pal_add_new layout, exposing its root plus nine child views as final fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks each required
 * child by ID in order and builds the instance only when none is missing; otherwise it throws a
 * NullPointerException that carries the missing view's resource name. The field main and getRoot
 * refer to the same RelativeLayout object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/** 商品盘点
 Use the static factory methods to inflate views.
 */
public final class ActivityPalAddNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton acivPalAddBack; /** 返回键 */
    @NonNull
    public final EditText etPalAddCode; /** 编码 */
    @NonNull
    public final ImageButton ibPalAddScan; /** 扫描 */
    @NonNull
    public final LinearLayout llPalAddSearch; /** 搜索部分 */
    /**
     * Not found by an ID lookup. bind takes it by casting the root view, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final RecyclerView rvPalAddList; /** 商品列表 */
    @NonNull
    public final Spinner spPalAddGz; /** 工组 */
    @NonNull
    public final TextView tvPalAddDjlb; /** 单据类别 */
    @NonNull
    public final TextView tvPalAddSearch; /** 搜索按钮 */

    private ActivityPalAddNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton acivPalAddBack, @NonNull EditText etPalAddCode,
            @NonNull ImageButton ibPalAddScan, @NonNull LinearLayout llPalAddSearch,
            @NonNull RelativeLayout main, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvPalAddList, @NonNull Spinner spPalAddGz,
            @NonNull TextView tvPalAddDjlb, @NonNull TextView tvPalAddSearch) {
        this.rootView = rootView;
        this.acivPalAddBack = acivPalAddBack;
        this.etPalAddCode = etPalAddCode;
        this.ibPalAddScan = ibPalAddScan;
        this.llPalAddSearch = llPalAddSearch;
        this.main = main;
        this.rlLayout = rlLayout;
        this.rvPalAddList = rvPalAddList;
        this.spPalAddGz = spPalAddGz;
        this.tvPalAddDjlb = tvPalAddDjlb;
        this.tvPalAddSearch = tvPalAddSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPalAddNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPalAddNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root rather than parent. The
        // parent only contributes LayoutParams, and attaching, when asked for, happens through
        // addView.
        View root = inflater.inflate(R.layout.activity_pal_add_new, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a RelativeLayout, or a child of the wrong class under an expected ID,
     * fails with ClassCastException rather than with the missing-ID exception.
     */
    @NonNull
    public static ActivityPalAddNewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.aciv_pal_add_back;
            ImageButton acivPalAddBack = ViewBindings.findChildViewById(rootView, id);
            if (acivPalAddBack == null) {
                break missingId;
            }

            id = R.id.et_pal_add_code;
            EditText etPalAddCode = ViewBindings.findChildViewById(rootView, id);
            if (etPalAddCode == null) {
                break missingId;
            }

            id = R.id.ib_pal_add_scan;
            ImageButton ibPalAddScan = ViewBindings.findChildViewById(rootView, id);
            if (ibPalAddScan == null) {
                break missingId;
            }

            id = R.id.ll_pal_add_search;
            LinearLayout llPalAddSearch = ViewBindings.findChildViewById(rootView, id);
            if (llPalAddSearch == null) {
                break missingId;
            }

            // This cast sits between the lookups, so a root that is not a RelativeLayout fails
            // after the first four IDs were found and before rl_layout is checked.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_pal_add_list;
            RecyclerView rvPalAddList = ViewBindings.findChildViewById(rootView, id);
            if (rvPalAddList == null) {
                break missingId;
            }

            id = R.id.sp_pal_add_gz;
            Spinner spPalAddGz = ViewBindings.findChildViewById(rootView, id);
            if (spPalAddGz == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_djlb;
            TextView tvPalAddDjlb = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddDjlb == null) {
                break missingId;
            }

            id = R.id.tv_pal_add_search;
            TextView tvPalAddSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvPalAddSearch == null) {
                break missingId;
            }

            // main and rootView reach the constructor as the same object, cast twice.
            return new ActivityPalAddNewBinding((RelativeLayout) rootView, acivPalAddBack,
                    etPalAddCode, ibPalAddScan, llPalAddSearch, main, rlLayout, rvPalAddList,
                    spPalAddGz, tvPalAddDjlb, tvPalAddSearch);
        }
        // id holds the last ID assigned before the break. For example, if rv_pal_add_list is
        // absent, the message names that entry and the spinner and both TextViews were never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
