/*
 * Barcode scanning screen that returns the first decoded code to its caller. A RemoteView reads
 * the camera inside a square box at the screen centre. The album button instead decodes one picked
 * image with ScanUtil. Both paths end in returnResult, which puts the HmsScan under SCAN_RESULT,
 * sets RESULT_OK and finishes. Each lifecycle callback is forwarded to the RemoteView that
 * onCreate builds.
 */
package dalriro.tank.com.jhyd5.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.databinding.ActivityScanByHuaweiBinding;
import dalriro.tank.com.jhyd5.imageselect.GlideEngine;
import dalriro.tank.com.jhyd5.permission.PermissionHelper;
import dalriro.tank.com.jhyd5.utils.PictureUtil;

/**
 * 通用扫码页：相机扫码或从相册选图识别，识别到的 HmsScan 以 "scanResult" 返回给调用方（RESULT_OK）。
 */
public class ScanByHuaweiActivity extends AppCompatActivity {
    /**
     * Extra key under which the HmsScan is returned; QueryScreenActivity reads the same literal.
     */
    public static final String SCAN_RESULT = "scanResult";
    // 扫描区域大小，单位dp
    private static final int SCAN_FRAME_SIZE = 240;

    private ActivityScanByHuaweiBinding binding;
    private RemoteView remoteView;
    /**
     * Flashlight icons: index 0 is shown while the light is on, index 1 while it is off.
     */
    private final int[] img = new int[]{R.drawable.flashlight_on, R.drawable.flashlight_off};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanByHuaweiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置扫描区域，以屏幕中心为中心
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The dp size is converted to pixels and cast before halving. With density 3, 240 dp is
        // 720 px and the half is 360, so on a 1080 by 2340 screen the box is left 180, top 810,
        // right 900, bottom 1530.
        int halfFrameSize = (int) (density * SCAN_FRAME_SIZE) / 2;
        Rect rect = new Rect(screenWidth / 2 - halfFrameSize, screenHeight / 2 - halfFrameSize,
                screenWidth / 2 + halfFrameSize, screenHeight / 2 + halfFrameSize);
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();

        // 手电筒：设备有闪光灯时才显示
        binding.flushBtn.setVisibility(View.GONE);
        // The button starts hidden and is shown only once the RemoteView reports a visible light;
        // this callback never hides it again.
        remoteView.setOnLightVisibleCallback(visible -> {
            if (visible) {
                binding.flushBtn.setVisibility(View.VISIBLE);
            }
        });
        remoteView.setOnResultCallback(result -> {
            // Null results, empty arrays and codes with no text are ignored, so the screen stays
            // open until a code with text is read.
            if (result != null && result.length > 0 && result[0] != null
                    && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                returnResult(result[0]);
            }
        });
        // The RemoteView gets the saved state here, before it is added to the layout and before
        // onStart is forwarded to it.
        remoteView.onCreate(savedInstanceState);
        binding.rim.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        binding.backImgHuawei.setOnClickListener(v -> finish());
        binding.flushBtn.setOnClickListener(v -> {
            remoteView.switchLight();
            // The icon follows the light state read back after switching, not the state from
            // before the switch.
            binding.flushBtn.setImageResource(remoteView.getLightStatus() ? img[0] : img[1]);
        });
        // The album opens from the callback given to PermissionHelper together with the storage
        // permissions chosen for this Android version.
        binding.imgBtn.setOnClickListener(v -> PermissionHelper.requestWithPurpose(this,
                R.string.permission_purpose_album_scan_title,
                R.string.permission_purpose_album_scan_message,
                this::openAlbumForScan,
                getStoragePermissions()));
    }

    /**
     * 扫码结果交回调用方
     */
    private void returnResult(HmsScan scan) {
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, scan);
        // The result is set before finish so the caller's onActivityResult sees RESULT_OK together
        // with the data.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 打开相册选择图片进行扫码
     */
    private void openAlbumForScan() {
        // Exactly one image can be picked, since the minimum and maximum are both 1; cancelling
        // does nothing and leaves the camera view open.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A missing selection or a null path returns early without a message.
                        if (result == null || result.isEmpty() || result.get(0).getPath() == null) {
                            return;
                        }
                        String imagePath = result.get(0).getPath();
                        // The resolved file path is preferred; when it is null, the path from the
                        // picker is decoded directly.
                        String realPath = PictureUtil.getFileRealPath(ScanByHuaweiActivity.this, imagePath);
                        Bitmap bitmap = BitmapFactory.decodeFile(realPath != null ? realPath : imagePath);
                        if (bitmap == null) {
                            Toast.makeText(ScanByHuaweiActivity.this, "无法加载图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        HmsScan[] scans = ScanUtil.decodeWithBitmap(ScanByHuaweiActivity.this, bitmap,
                                new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                        // Only the first decoded code is used; when none is found or it has no
                        // text, a toast is shown and the screen stays open.
                        if (scans != null && scans.length > 0 && scans[0] != null
                                && !TextUtils.isEmpty(scans[0].getOriginalValue())) {
                            returnResult(scans[0]);
                        } else {
                            Toast.makeText(ScanByHuaweiActivity.this, "未识别到条码", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Android 13+ 读图片权限，以下为存储权限
     */
    private IPermission[] getStoragePermissions() {
        // From Android 13 (API 33) the read-media-images permission is requested; older versions
        // request write external storage instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new IPermission[]{PermissionLists.getReadMediaImagesPermission()};
        }
        return new IPermission[]{PermissionLists.getWriteExternalStoragePermission()};
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle method calls super first and then the same method on the RemoteView,
        // which keeps the camera view in step with the activity.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
