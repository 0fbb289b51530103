package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stands in for the Huawei Scan Kit ScanUtil (not served): decodes a barcode or QR code in a bitmap
 * with ZXing and reports it as HmsScan with the Scan Kit type flags.
 */
public class ScanUtil {

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Only photoMode is read, as ZXing's harder search; unlike Scan Kit, nothing in the
        // options limits the code types returned.
        return decode(new RGBLuminanceSource(width, height, pixels), options != null && options.photoMode);
    }

    /** The decoded code, or an empty array when the picture holds none. */
    static HmsScan[] decode(LuminanceSource source, boolean tryHarder) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            // At most one code per picture, where Scan Kit's decodeWithBitmap can return several.
            return new HmsScan[]{new HmsScan(result.getText(), scanType(result))};
        } catch (Exception e) {
            return new HmsScan[0];
        }
    }

    private static int scanType(Result result) {
        switch (result.getBarcodeFormat()) {
            case QR_CODE: return HmsScan.QRCODE_SCAN_TYPE;
            case AZTEC: return 2;
            case DATA_MATRIX: return 4;
            case PDF_417: return 8;
            case CODE_39: return HmsScan.CODE39_SCAN_TYPE;
            case CODE_93: return 32;
            case CODE_128: return HmsScan.CODE128_SCAN_TYPE;
            case EAN_13: return HmsScan.EAN13_SCAN_TYPE;
            case EAN_8: return HmsScan.EAN8_SCAN_TYPE;
            case ITF: return 512;
            case UPC_A: return 1024;
            case UPC_E: return 2048;
            case CODABAR: return 4096;
            default: return 0;
        }
    }
}
