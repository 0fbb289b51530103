/*
 * Holds direct references to the views of the scan screen layout R.layout.activity_capture, so
 * callers reach them through fields instead of repeated lookups. The two inflate methods build the
 * view tree and hand it to bind. bind looks up each required child by id in a fixed order and
 * passes them all to the private constructor. Every field is final and set once, so an instance
 * always reflects one inflated tree; if any child is missing, bind throws instead of returning a
 * partly filled object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.zxing.ViewfinderView;

/**
 * 扫描页面
 */
public final class ActivityCaptureBinding implements ViewBinding {
    /**
     * The layout's top view. It is kept private and exposed through getRoot, which narrows the
     * ViewBinding return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView albumIv;

    @NonNull
    public final LinearLayoutCompat albumLayout;

    @NonNull
    public final LinearLayoutCompat albumLayout2;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    /**
     * Typed as a plain LinearLayout while its neighbours use LinearLayoutCompat. The declared type
     * must match the widget class in the layout, because the lookup result is cast to it on
     * assignment.
     */
    @NonNull
    public final LinearLayout bottomLayout2;

    @NonNull
    public final TextView captureScanHand;

    /**
     * Bound from id capture_scan_Layout, whose capital L differs from the other ids; the resource
     * id and the lookup in bind must be kept in step if either is renamed.
     */
    @NonNull
    public final LinearLayoutCompat captureScanLayout;

    @NonNull
    public final TextView captureScanMktid;

    @NonNull
    public final ImageView captureScanWanggeline;

    @NonNull
    public final EditText etCaptureBarcode;

    @NonNull
    public final AppCompatImageView flashLightIv;

    @NonNull
    public final LinearLayoutCompat flashLightLayout;

    @NonNull
    public final TextView flashLightTv;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final RelativeLayout rlSaomiaokuang;

    @NonNull
    public final RelativeLayout rlScanTop;

    @NonNull
    public final TextView tvScanTishi;

    /**
     * A view class from the project's zxing package rather than the platform, so the layout tag
     * must name that class for this field's type to fit.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private so instances come only from bind, which has already checked every argument for null;
     * the constructor itself does no checks.
     */
    private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView albumIv, @NonNull LinearLayoutCompat albumLayout,
            @NonNull LinearLayoutCompat albumLayout2, @NonNull AppCompatImageView backIv,
            @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayout bottomLayout2,
            @NonNull TextView captureScanHand, @NonNull LinearLayoutCompat captureScanLayout,
            @NonNull TextView captureScanMktid, @NonNull ImageView captureScanWanggeline,
            @NonNull EditText etCaptureBarcode, @NonNull AppCompatImageView flashLightIv,
            @NonNull LinearLayoutCompat flashLightLayout, @NonNull TextView flashLightTv,
            @NonNull SurfaceView previewView, @NonNull RelativeLayout rlSaomiaokuang,
            @NonNull RelativeLayout rlScanTop, @NonNull TextView tvScanTishi,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.albumIv = albumIv;
        this.albumLayout = albumLayout;
        this.albumLayout2 = albumLayout2;
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.bottomLayout2 = bottomLayout2;
        this.captureScanHand = captureScanHand;
        this.captureScanLayout = captureScanLayout;
        this.captureScanMktid = captureScanMktid;
        this.captureScanWanggeline = captureScanWanggeline;
        this.etCaptureBarcode = etCaptureBarcode;
        this.flashLightIv = flashLightIv;
        this.flashLightLayout = flashLightLayout;
        this.flashLightTv = flashLightTv;
        this.previewView = previewView;
        this.rlSaomiaokuang = rlSaomiaokuang;
        this.rlScanTop = rlScanTop;
        this.tvScanTishi = tvScanTishi;
        this.viewfinderView = viewfinderView;
    }

    /**
     * Returns the same view that bind received, narrowed from View by the cast in bind; this is
     * the view to place on screen.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's XML layout parameters are not resolved against a
     * parent and nothing is attached.
     */
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it directly.
     */
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so here the parent only supplies
        // layout parameters and the add happens afterwards; both cases then take the same path
        // through bind.
        View root = inflater.inflate(R.layout.activity_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, for example one set through setContentView. rootView
     * must be a RelativeLayout, or the cast at the return throws ClassCastException after every
     * lookup has succeeded.
     */
    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Because it is assigned before each search, a
        // break leaves it on the first id not found, and the code after the block names that id in
        // the error.
        int id;
        // Leaving this labelled block by break skips the return and falls through to the
        // exception; the end of the block is never reached without returning.
        missingId: {
            id = R.id.albumIv;
            // findChildViewById searches rootView's descendants and returns null when none has the
            // id. The result type is inferred from the variable, so a different widget class in
            // the layout throws ClassCastException here.
            AppCompatImageView albumIv = ViewBindings.findChildViewById(rootView, id);
            if (albumIv == null) {
                break missingId;
            }

            id = R.id.albumLayout;
            LinearLayoutCompat albumLayout = ViewBindings.findChildViewById(rootView, id);
            if (albumLayout == null) {
                break missingId;
            }

            id = R.id.albumLayout2;
            LinearLayoutCompat albumLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (albumLayout2 == null) {
                break missingId;
            }

            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottomLayout2;
            LinearLayout bottomLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout2 == null) {
                break missingId;
            }

            id = R.id.capture_scan_hand;
            TextView captureScanHand = ViewBindings.findChildViewById(rootView, id);
            if (captureScanHand == null) {
                break missingId;
            }

            id = R.id.capture_scan_Layout;
            LinearLayoutCompat captureScanLayout = ViewBindings.findChildViewById(rootView, id);
            if (captureScanLayout == null) {
                break missingId;
            }

            id = R.id.capture_scan_mktid;
            TextView captureScanMktid = ViewBindings.findChildViewById(rootView, id);
            if (captureScanMktid == null) {
                break missingId;
            }

            id = R.id.capture_scan_wanggeline;
            ImageView captureScanWanggeline = ViewBindings.findChildViewById(rootView, id);
            if (captureScanWanggeline == null) {
                break missingId;
            }

            id = R.id.et_capture_barcode;
            EditText etCaptureBarcode = ViewBindings.findChildViewById(rootView, id);
            if (etCaptureBarcode == null) {
                break missingId;
            }

            id = R.id.flashLightIv;
            AppCompatImageView flashLightIv = ViewBindings.findChildViewById(rootView, id);
            if (flashLightIv == null) {
                break missingId;
            }

            id = R.id.flashLightLayout;
            LinearLayoutCompat flashLightLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLightLayout == null) {
                break missingId;
            }

            id = R.id.flashLightTv;
            TextView flashLightTv = ViewBindings.findChildViewById(rootView, id);
            if (flashLightTv == null) {
                break missingId;
            }

            id = R.id.preview_view;
            SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.rl_saomiaokuang;
            RelativeLayout rlSaomiaokuang = ViewBindings.findChildViewById(rootView, id);
            if (rlSaomiaokuang == null) {
                break missingId;
            }

            id = R.id.rl_scan_top;
            RelativeLayout rlScanTop = ViewBindings.findChildViewById(rootView, id);
            if (rlScanTop == null) {
                break missingId;
            }

            id = R.id.tv_scan_tishi;
            TextView tvScanTishi = ViewBindings.findChildViewById(rootView, id);
            if (tvScanTishi == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. Arguments must follow the
            // constructor's parameter order; several share a type, so a swap would compile and
            // silently bind the wrong view.
            return new ActivityCaptureBinding((RelativeLayout) rootView, albumIv, albumLayout,
                    albumLayout2, backIv, bottomLayout, bottomLayout2, captureScanHand,
                    captureScanLayout, captureScanMktid, captureScanWanggeline, etCaptureBarcode,
                    flashLightIv, flashLightLayout, flashLightTv, previewView, rlSaomiaokuang,
                    rlScanTop, tvScanTishi, viewfinderView);
        }
        // getResourceName turns the numeric id into its full name, for example
        // dalriro.tank.com.jhyd5:id/backIv, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, since the lookups stop at it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
