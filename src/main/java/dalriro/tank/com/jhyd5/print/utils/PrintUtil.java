package dalriro.tank.com.jhyd5.print.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import dalriro.tank.com.jhyd5.MyApplication;

/**
 * The app's way to the label printer. The static methods hold the one printer connection
 * (JCPrinter of the printer SDK); the instance from getInstance() draws labels and runs print
 * jobs on it.
 * <p>
 * A label is drawn between drawEmptyLabel and generateLabelJson. Positions and sizes are in
 * millimetres; the page is drawn at 8 dots per millimetre and generateLabelJson hands it over as
 * 1-bit rows, which the SDK's image step scales to the printer's own resolution. Barcodes and QR
 * codes are encoded with ZXing.
 */
public class PrintUtil {
    private static final String TAG = "PrintUtil";
    /** 绘制分辨率：每毫米点数 (203 dpi) */
    private static final int DOTS_PER_MM = 8;
    /** 条码类型 CODE128 */
    private static final int BARCODE_CODE128 = 20;
    /** 二维码类型 QR_CODE */
    private static final int QRCODE_QR = 31;
    /** 线条类型：虚线 */
    private static final int LINE_DASHED = 2;

    /**
     * The drawing instance and the printer connection are separate singletons. All callers share
     * one JCPrinter, created on first use.
     */
    private static PrintUtil instance;
    private static JCPrinter printer;

    // 当前标签
    private float labelWidth;
    private float labelHeight;
    private int labelRotate;
    private int pageWidth;
    private int pageHeight;
    /**
     * Bars, lines and images set one flag per dot here, in row-major order (index py * pageWidth +
     * px). Text goes to textLayer instead, and the two are merged in generateLabelJson. Both are
     * null until drawEmptyLabel, and draw calls before then do nothing.
     */
    private boolean[] ink;
    private Bitmap textLayer;

    private PrintUtil() {
    }

    public static synchronized PrintUtil getInstance() {
        if (instance == null) {
            instance = new PrintUtil();
        }
        return instance;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one JCPrinter.
     */
    private static synchronized JCPrinter getPrinter() {
        if (printer == null) {
            printer = new JCPrinter(new PrinterListener());
        }
        printer.application = MyApplication.getInstance();
        return printer;
    }

    /**
     * 打印机连接状态：0 已连接，-1 未连接。A connected printer is asked, so this talks to it.
     */
    public static int isConnection() {
        return getPrinter().getConnectStatus();
    }

    /**
     * 连接蓝牙打印机。Returns 0 when connected, -1 when the connection failed and -3 when the
     * printer is busy.
     */
    public static int connectBluetoothPrinter(String address) {
        return getPrinter().connectBluetooth(address);
    }

    /**
     * 断开打印机
     */
    public static void close() {
        getPrinter().close();
    }

    // ---- 标签绘制 ----

    /**
     * Starts a new blank label of width x height millimetres; rotate turns the whole label when it
     * is printed (0, 90, 180 or 270).
     */
    public synchronized void drawEmptyLabel(float width, float height, int rotate, String fontDir) {
        labelWidth = width;
        labelHeight = height;
        labelRotate = rotate;
        // At least 1 x 1 dot, because Bitmap.createBitmap throws on a zero size. A 0 x 0 label
        // therefore still yields a one-dot page.
        pageWidth = Math.max(1, toDots(width));
        pageHeight = Math.max(1, toDots(height));
        ink = new boolean[pageWidth * pageHeight];
        textLayer = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Text in the box x, y, w, h. fontSize is the letter height in millimetres; alignHorizontal is
     * 0 left, 1 centre, 2 right and alignVertical 0 top, 1 centre, 2 bottom. The text wraps at the
     * box width and shrinks until it fits the box height. fontStyle is bold, italic, underline,
     * strike-through; letterSpacing and lineSpacing are in millimetres.
     */
    public synchronized void drawLabelText(float x, float y, float w, float h, String text, String fontFamily,
                                           float fontSize, int rotate, int alignHorizontal, int alignVertical,
                                           int lineMode, float letterSpacing, float lineSpacing, boolean[] fontStyle) {
        if (textLayer == null || text == null || text.isEmpty()) {
            return;
        }
        boolean bold = fontStyle != null && fontStyle.length > 0 && fontStyle[0];
        boolean italic = fontStyle != null && fontStyle.length > 1 && fontStyle[1];
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL)));
        paint.setUnderlineText(fontStyle != null && fontStyle.length > 2 && fontStyle[2]);
        paint.setStrikeThruText(fontStyle != null && fontStyle.length > 3 && fontStyle[3]);
        // At 90 or 270 degrees the text is laid out in the unturned box, so the sides swap. A 30 x
        // 10 mm box at 90 wraps lines at 80 dots and stacks them in 240.
        boolean turned = rotate == 90 || rotate == 270;
        float boxWidth = toDots(turned ? h : w);
        float boxHeight = toDots(turned ? w : h);
        float size = toDots(fontSize);
        List<String> lines;
        float lineHeight;
        // Shrinks by one dot per pass until the wrapped lines fit the height or the size reaches 8
        // dots (1 mm); text that still does not fit is drawn anyway and clipped at the page. A 3
        // mm font starts at 24 dots. The paint keeps the size of the last pass, so lines and
        // lineHeight match what is drawn.
        do {
            paint.setTextSize(size);
            if (fontSize > 0) {
                // Paint takes letter spacing in ems, so millimetres are divided by the font size:
                // 0.3 mm at a 3 mm font gives 0.1 em.
                paint.setLetterSpacing(letterSpacing / fontSize);
            }
            lines = wrap(text, paint, boxWidth);
            lineHeight = size + toDots(lineSpacing);
            size -= 1;
        } while (lines.size() * lineHeight - toDots(lineSpacing) > boxHeight && size > DOTS_PER_MM);
        float textHeight = lines.size() * lineHeight - toDots(lineSpacing);
        // Any alignVertical other than 1 or 2 places the text at the top.
        float top = alignVertical == 1 ? (boxHeight - textHeight) / 2 : alignVertical == 2 ? boxHeight - textHeight : 0;

        Canvas canvas = new Canvas(textLayer);
        canvas.save();
        canvas.translate(toDots(x), toDots(y));
        if (rotate != 0) {
            // Turns about the centre of the w x h box, then centres the swapped layout box in it.
            // At 90 or 270 the turned text fills the box exactly.
            canvas.rotate(rotate, toDots(w) / 2f, toDots(h) / 2f);
            canvas.translate((toDots(w) - boxWidth) / 2f, (toDots(h) - boxHeight) / 2f);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            float lineWidth = paint.measureText(line);
            float left = alignHorizontal == 1 ? (boxWidth - lineWidth) / 2 : alignHorizontal == 2 ? boxWidth - lineWidth : 0;
            // ascent is negative, so subtracting it moves the baseline below the line's top.
            float baseline = top + i * lineHeight - metrics.ascent;
            canvas.drawText(line, left, baseline, paint);
        }
        canvas.restore();
    }

    /**
     * split with -1 keeps trailing empty paragraphs, and each empty paragraph yields an empty
     * line. At least one character goes on each line, so a box narrower than one glyph still ends
     * the loop.
     */
    private static List<String> wrap(String text, Paint paint, float width) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            int start = 0;
            while (start < paragraph.length()) {
                int count = paint.breakText(paragraph, start, paragraph.length(), true, width, null);
                count = Math.max(1, count);
                lines.add(paragraph.substring(start, start + count));
                start += count;
            }
            if (paragraph.isEmpty()) {
                lines.add("");
            }
        }
        return lines;
    }

    /**
     * One-dimensional barcode in the box x, y, w, h. codeType 20 is CODE128. textPosition 0 puts
     * the text under the bars and 1 over them, in a strip textHeight millimetres high; any other
     * value prints the bars only.
     */
    public synchronized void drawLabelBarCode(float x, float y, float w, float h, int codeType, String text,
                                              float fontSize, int rotate, float textHeight, int textPosition) {
        if (ink == null || text == null || text.isEmpty()) {
            return;
        }
        if (codeType != BARCODE_CODE128) {
            Log.w(TAG, "drawLabelBarCode: unsupported code type " + codeType);
            return;
        }
        boolean turned = rotate == 90 || rotate == 270;
        float side = turned ? w : h;
        // The text strip is used only when it is thinner than the side it takes from; otherwise
        // the bars fill the whole box.
        boolean withText = (textPosition == 0 || textPosition == 1) && textHeight > 0 && textHeight < side;
        float barsSide = withText ? side - textHeight : side;
        // At 90 degrees the label's bottom turns to the left, so text under the bars comes first
        // along x.
        boolean textFirst = rotate == 90 ? textPosition == 0 : textPosition == 1;
        float offset = withText && textFirst ? textHeight : 0;
        float barsX = turned ? x + offset : x;
        float barsY = turned ? y : y + offset;
        float barsW = turned ? barsSide : w;
        float barsHeight = turned ? h : barsSide;
        BitMatrix bars = encode(text, BarcodeFormat.CODE_128, rotate, barsW, barsHeight);
        if (bars == null) {
            return;
        }
        plot(bars, barsX, barsY, barsW, barsHeight, rotate);
        if (withText) {
            float textStart = textFirst ? 0 : barsSide;
            if (turned) {
                // Barcode text is centred both ways, with no letter or line spacing and no styles.
                drawLabelText(x + textStart, y, textHeight, h, text, "", fontSize, rotate, 1, 1, 6, 0, 0, new boolean[]{false, false, false, false});
            } else {
                drawLabelText(x, y + textStart, w, textHeight, text, "", fontSize, rotate, 1, 1, 6, 0, 0, new boolean[]{false, false, false, false});
            }
        }
    }

    /**
     * QR code in the box x, y, w, h; codeType 31 is QR_CODE.
     */
    public synchronized void drawLabelQrCode(float x, float y, float w, float h, String value, int codeType, int rotate) {
        if (ink == null || value == null || value.isEmpty()) {
            return;
        }
        if (codeType != QRCODE_QR) {
            Log.w(TAG, "drawLabelQrCode: unsupported code type " + codeType);
            return;
        }
        BitMatrix code = encode(value, BarcodeFormat.QR_CODE, rotate, w, h);
        if (code != null) {
            plot(code, x, y, w, h, rotate);
        }
    }

    private BitMatrix encode(String content, BarcodeFormat format, int rotate, float w, float h) {
        boolean turned = rotate == 90 || rotate == 270;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // With no quiet zone the symbol fills the box to its edge; any margin has to come from the
        // box placement.
        hints.put(EncodeHintType.MARGIN, 0);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatWriter().encode(content, format, toDots(turned ? h : w), toDots(turned ? w : h), hints);
        } catch (WriterException | IllegalArgumentException e) {
            // Content the format cannot encode skips only this symbol; the rest of the label is
            // still drawn.
            Log.w(TAG, "encode " + format + " failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Puts the set modules of the matrix into the box, turned clockwise by rotate degrees and
     * scaled to the box when the encoder made it larger.
     */
    private void plot(BitMatrix matrix, float x, float y, float w, float h, int rotate) {
        int left = toDots(x);
        int top = toDots(y);
        int boxWidth = toDots(w);
        int boxHeight = toDots(h);
        boolean turned = rotate == 90 || rotate == 270;
        int srcWidth = matrix.getWidth();
        int srcHeight = matrix.getHeight();
        // Size of the unturned box that the matrix is fitted to.
        int fitWidth = turned ? boxHeight : boxWidth;
        int fitHeight = turned ? boxWidth : boxHeight;
        for (int by = 0; by < boxHeight; by++) {
            for (int bx = 0; bx < boxWidth; bx++) {
                // the point in the unturned box
                int ux;
                int uy;
                // Maps each dot of the turned box back to the unturned one, turning clockwise. Any
                // rotate value other than 90, 180 or 270 is treated as 0.
                if (rotate == 90) {
                    ux = by;
                    uy = boxWidth - 1 - bx;
                } else if (rotate == 180) {
                    ux = boxWidth - 1 - bx;
                    uy = boxHeight - 1 - by;
                } else if (rotate == 270) {
                    ux = boxHeight - 1 - by;
                    uy = bx;
                } else {
                    ux = bx;
                    uy = by;
                }
                // Only scales down: a larger matrix is sampled, and a smaller one keeps its size
                // in the box's top-left corner. For example, 330 modules into 320 dots makes dot
                // 160 read module 165. The long cast keeps the product from overflowing.
                int sx = srcWidth > fitWidth ? (int) ((long) ux * srcWidth / fitWidth) : ux;
                int sy = srcHeight > fitHeight ? (int) ((long) uy * srcHeight / fitHeight) : uy;
                if (sx < srcWidth && sy < srcHeight && matrix.get(sx, sy)) {
                    setInk(left + bx, top + by);
                }
            }
        }
    }

    /**
     * Line filling the box x, y, w, h. lineType 2 is dashed along the longer side with dash[0]
     * millimetres drawn and dash[1] left out; any other type is solid.
     */
    public synchronized void drawLabelLine(float x, float y, float w, float h, int rotate, int lineType, float[] dash) {
        if (ink == null) {
            return;
        }
        int left = toDots(x);
        int top = toDots(y);
        int width = Math.max(1, toDots(w));
        int height = Math.max(1, toDots(h));
        // Dashed needs type 2, both lengths, and a positive drawn length. For example, {2, 1}
        // draws 16 dots and skips 8, so the period is 24.
        boolean dashed = lineType == LINE_DASHED && dash != null && dash.length >= 2 && dash[0] > 0;
        int on = dashed ? Math.max(1, toDots(dash[0])) : 0;
        int period = dashed ? on + Math.max(0, toDots(dash[1])) : 0;
        // Dashes run along the longer side; a square box counts as horizontal.
        boolean horizontal = width >= height;
        for (int dy = 0; dy < height; dy++) {
            for (int dx = 0; dx < width; dx++) {
                int along = horizontal ? dx : dy;
                if (!dashed || along % period < on) {
                    setInk(left + dx, top + dy);
                }
            }
        }
    }

    /**
     * Image (Base64 text of a PNG or JPEG) scaled into the box x, y, w, h. With
     * imageProcessingType 1 pixels with a grey value up to imageProcessingValue print black;
     * otherwise the threshold is 127.
     */
    public synchronized void drawLabelImage(String imageData, float x, float y, float w, float h, int rotate,
                                            int imageProcessingType, float imageProcessingValue) {
        if (ink == null || imageData == null) {
            return;
        }
        Bitmap image;
        try {
            // Invalid Base64 throws and non-image bytes decode to null. Both end in the same
            // log-and-return below.
            byte[] bytes = Base64.decode(imageData.trim(), Base64.DEFAULT);
            image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            Log.w(TAG, "drawLabelImage: not an image");
            return;
        }
        boolean turned = rotate == 90 || rotate == 270;
        int width = Math.max(1, toDots(turned ? h : w));
        int height = Math.max(1, toDots(turned ? w : h));
        // Scaled to the exact box size in unturned orientation, so plot only turns it and never
        // resamples.
        Bitmap scaled = Bitmap.createScaledBitmap(image, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        float threshold = imageProcessingType == 1 ? imageProcessingValue : 127;
        BitMatrix matrix = new BitMatrix(width, height);
        for (int py = 0; py < height; py++) {
            for (int px = 0; px < width; px++) {
                if (isBlack(pixels[py * width + px], threshold)) {
                    matrix.set(px, py);
                }
            }
        }
        plot(matrix, x, y, w, h, rotate);
    }

    private static boolean isBlack(int color, float threshold) {
        // The weights sum to 100, so grey stays in 0..255. Pure red gives 76 and prints black at
        // the default threshold of 127. Pixels with alpha of 127 or less never print, whatever
        // their colour.
        int grey = (Color.red(color) * 30 + Color.green(color) * 59 + Color.blue(color) * 11) / 100;
        return Color.alpha(color) > 127 && grey <= threshold;
    }

    private void setInk(int px, int py) {
        // Dots outside the page are dropped, so a shape can overhang the label edge without error.
        if (px >= 0 && py >= 0 && px < pageWidth && py < pageHeight) {
            ink[py * pageWidth + px] = true;
        }
    }

    private static int toDots(float mm) {
        // Every millimetre value goes through this at 8 dots per mm and is rounded to the nearest
        // dot. 40 mm gives 320 dots, and 0.06 mm gives 0.
        return Math.round(mm * DOTS_PER_MM);
    }

    /**
     * The label drawn since drawEmptyLabel, as the JSON the print data is made from (UTF-8):
     * {"width": mm, "height": mm, "rotate": degrees, "image": {"width": dots, "height": dots,
     * "data": Base64 of the rows, each (width + 7) / 8 bytes, first dot in the high bit, 1 = black}}.
     */
    public synchronized byte[] generateLabelJson() {
        if (ink == null) {
            // Without a label this yields a one-dot blank page described as 0 x 0 mm.
            drawEmptyLabel(0, 0, 0, "");
        }
        // Rows are padded to whole bytes: 321 dots give 41 bytes, with the unused low bits left 0.
        int stride = (pageWidth + 7) / 8;
        byte[] rows = new byte[stride * pageHeight];
        int[] text = new int[pageWidth * pageHeight];
        textLayer.getPixels(text, 0, pageWidth, 0, 0, pageWidth, pageHeight);
        for (int py = 0; py < pageHeight; py++) {
            for (int px = 0; px < pageWidth; px++) {
                int i = py * pageWidth + px;
                // Anti-aliased text edges lighter than grey 127 drop out here, and so do
                // transparent pixels.
                if (ink[i] || isBlack(text[i], 127)) {
                    // Dot 0 of a byte is 0x80 and dot 7 is 0x01.
                    rows[py * stride + px / 8] |= (byte) (0x80 >> (px % 8));
                }
            }
        }
        try {
            JSONObject image = new JSONObject();
            image.put("width", pageWidth);
            image.put("height", pageHeight);
            image.put("data", Base64.encodeToString(rows, Base64.NO_WRAP));
            JSONObject label = new JSONObject();
            label.put("width", labelWidth);
            label.put("height", labelHeight);
            label.put("rotate", labelRotate);
            label.put("image", image);
            // The page is not cleared, so calling this again returns the same label until
            // drawEmptyLabel starts a new one.
            return label.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // org.json throws here only for NaN or infinite numbers, as a width or height like
            // that passed to drawEmptyLabel would be.
            throw new IllegalStateException(e);
        }
    }

    // ---- 打印任务 ----

    /**
     * Total number of copies of the job (pages x copies).
     */
    public void setTotalPrintQuantity(int totalQuantity) {
        getPrinter().setTotalQuantity(totalQuantity);
    }

    /**
     * Starts a job with the given density, paper type (1 gap paper, 2 black mark, 3 continuous)
     * and print mode (1 thermal, 2 thermal transfer). The callback asks for pages in
     * onBufferFree, reports each printed copy in onProgress and failures in onError.
     */
    public void startPrintJob(int printDensity, int paperType, int printMode, PrintCallback callback) {
        // Unlike the drawing methods, the job methods are not synchronized; they go straight to
        // the shared printer.
        getPrinter().startJob(printDensity, paperType, printMode, true, 0, callback);
    }

    /**
     * Pages of the job: the label JSONs from generateLabelJson and, for each, its print settings
     * ({"printerImageProcessingInfo": {...}}).
     */
    public void commitData(List<String> labelJsons, List<String> printInfos) {
        // The third list is always passed empty.
        getPrinter().commitData(labelJsons, printInfos, new ArrayList<String>());
    }

    /**
     * A page given as a bitmap of width x height millimetres.
     */
    public void commitImageData(int orientation, Bitmap bitmap, float width, float height, int quantity,
                                int printMode, int horizontal, int offset, int density, String epc) {
        getPrinter().commitBitmapData(orientation, bitmap, width, height, quantity, printMode, horizontal, offset, density, epc);
    }

    /**
     * Ends the job; true when the printer took the end.
     */
    public boolean endPrintJob() {
        return getPrinter().endPrintJob();
    }

    /**
     * Connection events of the printer; the screens ask isConnection() when they need the state.
     */
    private static class PrinterListener implements Callback {
        /**
         * Events are only logged and no state is kept; the screens call isConnection() when they
         * need the connection state.
         */
        @Override
        public void onConnectSuccess(String address, int connectType) {
            Log.i(TAG, "printer connected: " + address);
        }

        @Override
        public void onDisConnect() {
            Log.i(TAG, "printer disconnected");
        }

        @Override
        public void onElectricityChange(int powerLevel) {
        }

        @Override
        public void onCoverStatus(int coverStatus) {
        }

        @Override
        public void onPaperStatus(int paperStatus) {
        }

        @Override
        public void onRfidReadStatus(int rfidReadStatus) {
        }

        @Override
        public void onRibbonStatus(int ribbonStatus) {
        }

        @Override
        public void onRibbonRfidReadStatus(int ribbonRfidReadStatus) {
        }

        @Override
        public void onFirmErrors() {
            Log.w(TAG, "printer firmware error");
        }
    }
}
