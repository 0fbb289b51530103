/*
 * Builds a labelled QR image. encode turns the content into a 500-pixel ZXing bit matrix, and
 * toBitmap maps it to black and white pixels. createImage paints that onto a taller white canvas
 * with an optional centred logo and up to two text lines below. resizeBitmap is a separate helper
 * that scales proportionally to fit a box.
 */
package dalriro.tank.com.jhyd5.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码图片：中间放 logo，下方两行文字（编码由 zxing 完成）。
 */
public class QRCodeUtil {

    private static final int QR_SIZE = 500;
    private static final int TEXT_SIZE = 32;

    /**
     * content 的二维码，中间叠 logo（可为 null），下方依次写 title、subTitle；编码失败返回 null
     */
    public static Bitmap createImage(String content, String title, String subTitle, Bitmap logo) {
        Bitmap qr;
        try {
            qr = encode(content);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Each text line gets 48 px (32 for text plus 16), so the canvas is 500 × 596.
        int lineHeight = TEXT_SIZE + 16;
        Bitmap result = Bitmap.createBitmap(QR_SIZE, QR_SIZE + lineHeight * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(qr, 0, 0, null);
        if (logo != null) {
            // logo 占二维码边长的 1/5，H 级纠错足以容下
            int logoSize = QR_SIZE / 5;
            // With a 100 px logo, left is 200, so the logo covers 200..300 on both axes, the
            // centre of the code.
            int left = (QR_SIZE - logoSize) / 2;
            canvas.drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TEXT_SIZE);
        paint.setTextAlign(Paint.Align.CENTER);
        String[] lines = {title, subTitle};
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] != null) {
                // Baselines fall at 536 and 584; a null line is skipped but keeps its slot, so the
                // subtitle always sits on the second line.
                canvas.drawText(lines[i], QR_SIZE / 2f, QR_SIZE + lineHeight * (i + 1) - 12, paint);
            }
        }
        return result;
    }

    /**
     * 按比例缩放到不超过 maxWidth × maxHeight
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio makes both sides fit; e.g. 1000 × 500 into 300 × 300 gives scale 0.3
        // and a 300 × 150 result, and images smaller than the box are scaled up.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Clamping to 1 keeps very thin images from rounding to a zero size, which
        // createScaledBitmap rejects.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static Bitmap encode(String content) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A one-module quiet zone; the other hints fix UTF-8 text encoding and the highest (H)
        // error correction.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
        return toBitmap(matrix);
    }

    static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major indexing y * width + x matches the stride of width passed to
                // setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
