/*
 * Binds the activity_gdkcandjj layout to typed references for eleven child views, including a
 * RecyclerView and the project widget types DragFloatActionButton and ClearEditText. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind checks each id in
 * declaration order and builds an immutable instance only when all eleven are present. A missing
 * id ends binding with a NullPointerException carrying that id's resource name, so callers either
 * get every field non-null or no binding at all. getRoot returns the ConstraintLayout root for the
 * screen content.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;
import dalriro.tank.com.jhyd5.widget.DragFloatActionButton;

public final class ActivityGdkcandjjBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final TextView btnGdkcjjCha;

    /**
     * The view under btn_gdkcjj_scan must be a DragFloatActionButton or a subclass for bind to
     * succeed, and the same holds for et_gdkcjj_barcode and ClearEditText.
     */
    @NonNull
    public final DragFloatActionButton btnGdkcjjScan;

    @NonNull
    public final ClearEditText etGdkcjjBarcode;

    @NonNull
    public final LinearLayout llGdkcjjTitle1;

    @NonNull
    public final LinearLayout llGdkcjjTitle2;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RecyclerView rvGdkcjjList;

    @NonNull
    public final TextView tvGdkcjjGoodsdetail1;

    @NonNull
    public final TextView tvGdkcjjGoodsdetail2;

    private ActivityGdkcandjjBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backIv, @NonNull TextView btnGdkcjjCha,
            @NonNull DragFloatActionButton btnGdkcjjScan, @NonNull ClearEditText etGdkcjjBarcode,
            @NonNull LinearLayout llGdkcjjTitle1, @NonNull LinearLayout llGdkcjjTitle2,
            @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout rlLayout,
            @NonNull RecyclerView rvGdkcjjList, @NonNull TextView tvGdkcjjGoodsdetail1,
            @NonNull TextView tvGdkcjjGoodsdetail2) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnGdkcjjCha = btnGdkcjjCha;
        this.btnGdkcjjScan = btnGdkcjjScan;
        this.etGdkcjjBarcode = etGdkcjjBarcode;
        this.llGdkcjjTitle1 = llGdkcjjTitle1;
        this.llGdkcjjTitle2 = llGdkcjjTitle2;
        this.relativeLayout1 = relativeLayout1;
        this.rlLayout = rlLayout;
        this.rvGdkcjjList = rvGdkcjjList;
        this.tvGdkcjjGoodsdetail1 = tvGdkcjjGoodsdetail1;
        this.tvGdkcjjGoodsdetail2 = tvGdkcjjGoodsdetail2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGdkcandjjBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached, so the caller must place it,
        // e.g. with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGdkcandjjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent for layout params and the
        // flag check then attaches by hand. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_gdkcandjj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGdkcandjjBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the first
        // absent view. With eleven checks in order, a layout missing both ll_gdkcjj_title2 and
        // rv_gdkcjj_list reports ll_gdkcjj_title2, because the search stops there.
        missingId: {
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.btn_gdkcjj_cha;
            TextView btnGdkcjjCha = ViewBindings.findChildViewById(rootView, id);
            if (btnGdkcjjCha == null) {
                break missingId;
            }

            id = R.id.btn_gdkcjj_scan;
            // findChildViewById is generic and its result is cast to the declared local type on
            // assignment. A view with this id but of another class therefore throws
            // ClassCastException here rather than taking the missing-id path.
            DragFloatActionButton btnGdkcjjScan = ViewBindings.findChildViewById(rootView, id);
            if (btnGdkcjjScan == null) {
                break missingId;
            }

            id = R.id.et_gdkcjj_barcode;
            ClearEditText etGdkcjjBarcode = ViewBindings.findChildViewById(rootView, id);
            if (etGdkcjjBarcode == null) {
                break missingId;
            }

            id = R.id.ll_gdkcjj_title1;
            LinearLayout llGdkcjjTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (llGdkcjjTitle1 == null) {
                break missingId;
            }

            id = R.id.ll_gdkcjj_title2;
            LinearLayout llGdkcjjTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (llGdkcjjTitle2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.rv_gdkcjj_list;
            RecyclerView rvGdkcjjList = ViewBindings.findChildViewById(rootView, id);
            if (rvGdkcjjList == null) {
                break missingId;
            }

            id = R.id.tv_gdkcjj_goodsdetail1;
            TextView tvGdkcjjGoodsdetail1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGdkcjjGoodsdetail1 == null) {
                break missingId;
            }

            id = R.id.tv_gdkcjj_goodsdetail2;
            TextView tvGdkcjjGoodsdetail2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGdkcjjGoodsdetail2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view whose root is not a
            // ConstraintLayout.
            return new ActivityGdkcandjjBinding((ConstraintLayout) rootView, backIv, btnGdkcjjCha,
                    btnGdkcjjScan, etGdkcjjBarcode, llGdkcjjTitle1, llGdkcjjTitle2,
                    relativeLayout1, rlLayout, rvGdkcjjList, tvGdkcjjGoodsdetail1,
                    tvGdkcjjGoodsdetail2);
        }
        // Only reached by a break, where getResourceName renders the int id as package:type/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
