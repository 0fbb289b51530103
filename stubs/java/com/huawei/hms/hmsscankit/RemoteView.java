package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stands in for the Huawei Scan Kit RemoteView (not served), a camera device view: it shows the
 * camera preview while resumed, decodes the preview frames with ZXing (see ScanUtil) and hands a
 * decoded code to the OnResultCallback; the torch is the camera's flash.
 */
@SuppressWarnings("deprecation")
public class RemoteView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final int formatMask;
    private final SurfaceView surfaceView;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallBack;
    private Camera camera;
    private boolean surfaceReady;
    private boolean resumed;
    private boolean lightOn;

    private RemoteView(Builder builder) {
        super(builder.context);
        int mask = 0;
        for (int format : builder.formats) {
            mask |= format;
        }
        formatMask = mask;
        surfaceView = new SurfaceView(builder.context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public static class Builder {
        private Activity context;
        private int[] formats = new int[0];

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The preview is decoded whole; the scan frame is only drawn by the caller. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /** 0 means every type, otherwise the HmsScan type flags to accept. */
        public Builder setFormat(int format, int... formats) {
            this.formats = new int[formats.length + 1];
            this.formats[0] = format;
            System.arraycopy(formats, 0, this.formats, 1, formats.length);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callBack) {
        this.lightVisibleCallBack = callBack;
    }

    /**
     * This, onStart and onStop do nothing here, and the camera runs only between onResume and
     * onPause; Scan Kit's RemoteView expects each of these lifecycle calls from the Activity.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        openCamera();
    }

    public void onPause() {
        resumed = false;
        releaseCamera();
    }

    public void onStop() {
    }

    public void onDestroy() {
        releaseCamera();
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            lightOn = !lightOn;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void openCamera() {
        if (camera != null || !resumed || !surfaceReady) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            return;
        }
        // Reported once per camera open, from whether the device has a flash; Scan Kit's
        // RemoteView instead reports it as the scene's light changes, showing the torch button
        // when it is dark.
        if (lightVisibleCallBack != null) {
            lightVisibleCallBack.onVisibleChanged(getContext().getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            lightOn = false;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (resultCallback == null || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        HmsScan[] result = ScanUtil.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false), false);
        if (result.length > 0 && (formatMask == 0 || (result[0].getScanType() & formatMask) != 0)) {
            resultCallback.onResult(result);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }
}
