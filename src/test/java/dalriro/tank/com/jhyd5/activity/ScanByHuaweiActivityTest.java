/*
 * Follows one scan round trip. The ZxjjActivity scan button must request ScanByHuaweiActivity for
 * a result, and the scanner's embedded RemoteView is then fed one built camera frame carrying a
 * Code 128 barcode. The scanner must finish with RESULT_OK and an HmsScan extra, and handing that
 * result back to the caller exercises the caller's own barcode-length rule. frameShowing builds
 * the frame.
 */
package dalriro.tank.com.jhyd5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import dalriro.tank.com.jhyd5.R;

/** A code the scanner screen reads from a camera frame goes back to the screen that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class ScanByHuaweiActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void scannedCodeReachesTheCaller() throws Exception {
        // Granted before any screen is built, so a camera permission check in either screen
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ZxjjActivity caller = Robolectric.buildActivity(ZxjjActivity.class).setup().get();
        caller.findViewById(R.id.btn_zxjj_scan).performClick();
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ScanByHuaweiActivity.class.getName(), request.intent.getComponent().getClassName());

        ScanByHuaweiActivity scanner = Robolectric.buildActivity(ScanByHuaweiActivity.class, request.intent)
                .setup().get();
        // The test relies on the scanner placing its RemoteView as the first child of the rim
        // container.
        RemoteView remoteView = (RemoteView) ((android.view.ViewGroup) scanner.findViewById(R.id.rim)).getChildAt(0);
        // Under Robolectric the camera is a shadow that supplies preview parameters; the frame is
        // sized to its preview size so it matches what a real preview would deliver.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Feeds the frame as if the camera had delivered it; the assertions follow with no wait,
        // so decoding and the scanner's result handling are expected to complete within this call.
        remoteView.onPreviewFrame(frameShowing("AB123", size.width, size.height), camera);

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        HmsScan scan = result.getParcelableExtra("scanResult");
        assertEquals("AB123", scan.getOriginalValue());
        assertEquals(HmsScan.CODE128_SCAN_TYPE, scan.getScanType());

        // The caller reads the code: a code shorter than six characters is refused with its message.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("条码错误！", ShadowToast.getTextOfLatestToast());
    }

    /** A camera preview frame (NV21: luminance plane first) filled with a Code 128 barcode. */
    private static byte[] frameShowing(String code, int width, int height) throws Exception {
        // encode stretches the one-dimensional code to fill width × height, so every row of the
        // matrix holds the same bars.
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, width, height);
        // NV21 holds a full luminance plane of width*height bytes plus interleaved chroma of
        // width*height/2 bytes; 640x480 gives 460800. Only the luminance part is filled, and the
        // chroma bytes stay 0.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Set bits (bars) become black 0 and spaces white 255; (byte)255 is stored as -1
                // but read as unsigned luminance.
                frame[y * width + x] = (byte) (bars.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
