/*
 * Encodes a string as a Code128 barcode with ZXing's MultiFormatWriter, crops the result to the
 * bars themselves, and puts it on a white bitmap with the same string drawn centred in a strip
 * underneath. QRCodeUtil.toBitmap turns the BitMatrix into the bitmap that gets cropped.
 */
package dalriro.tank.com.jhyd5.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * 字符串转 Code128 条形码图片（无左右留白），条码下方写出原文（编码由 zxing 完成）。
 */
public class StrToBrCode {

    /**
     * width × height 的条码区，下方加 textSize 大小的文字；编码失败返回 null
     */
    public static Bitmap getBarCodeWithoutPadding(int width, int height, int textSize, String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A margin of 0 asks the writer for no quiet zone. The writer can still centre narrower
        // bars inside the requested width, which the crop below removes.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            // An IllegalArgumentException (for example content Code128 cannot encode) is caught
            // along with WriterException, so callers must expect null instead of an exception.
            matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // zxing 会把条码居中放进要求的宽度，两侧仍留白：裁到条码本身（要求的宽度不够时按最小宽度出图）
        int[] rect = matrix.getEnclosingRectangle();
        // getEnclosingRectangle returns {left, top, width, height}. Only the horizontal part is
        // used, so the crop keeps the matrix's full height and drops the blank columns on either
        // side.
        Bitmap bars = Bitmap.createBitmap(QRCodeUtil.toBitmap(matrix), rect[0], 0, rect[2], matrix.getHeight());
        // The text strip is one and a half text sizes tall. For example, textSize 20 gives a 30 px
        // strip.
        int textHeight = textSize + textSize / 2;
        Bitmap result = Bitmap.createBitmap(bars.getWidth(), bars.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits textSize below the bars, which leaves textSize/2 under it for
        // descenders.
        canvas.drawText(content, result.getWidth() / 2f, bars.getHeight() + textSize, paint);
        return result;
    }
}
