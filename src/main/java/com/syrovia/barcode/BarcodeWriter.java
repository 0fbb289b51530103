/*
 * Base for barcode encoders, plus static helpers for resources, receivers and bitmaps. Subclasses
 * supply encode and normalizeContent, while buildHints turns the string-keyed hints map given to
 * the constructor into ZXing EncodeHintType hints, normalizing the text before it picks a
 * character set. The static methods do not touch the hints map and can be used on their own:
 * resource lookups with defaults, reflective receiver registration, and BitMatrix and Bitmap
 * conversions.
 */
package com.syrovia.barcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.syrovia.common.BooleanValue;
import com.syrovia.common.ReflectUtils;
import com.syrovia.common.Rotatable;
import com.syrovia.view.ResourceReader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class BarcodeWriter {

    public abstract BarcodeResult encode(String content, int width, int height);

    /**
     * Builds a new map on each call, so subclasses may change the result freely. Only MARGIN and
     * CHARACTER_SET are read from this.hints; other keys are left to subclasses.
     */
    public Map<EncodeHintType, Object> buildHints(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();

        Object desiredMargin = this.hints.get("MARGIN");
        if (desiredMargin != null) {
            hints.put(EncodeHintType.MARGIN, desiredMargin);
        } else {
            // Without a MARGIN hint the quiet zone is 0, not the encoder's own default.
            hints.put(EncodeHintType.MARGIN, 0);
        }

        // 如果明确指定了编码字符集，则不再自动检测了
        Object characterSet = this.hints.get("CHARACTER_SET");
        if (characterSet != null) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        } else {
            // 自动检测文本内容，如果文本内容包含单字节以外的字符，则使用UTF-8编码
            content = normalizeContent(content);
            // Any character from U+0100 upward selects UTF-8. For example, "abc" and "café" (é is
            // U+00E9) stay ISO-8859-1, while "ab€" switches to UTF-8; empty text cannot occur
            // after normalization in a subclass that maps it to a non-empty string.
            if (!TextUtils.isEmpty(content) && Pattern.compile("[\u0100-\uFFFF]").matcher(content).find()) {
                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // 多字节字符使用UTF-8编码
            } else {
                hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1"); // 单字节字符编码
            }
        }

        return hints;
    }

    public abstract String normalizeContent(String content);

    /**
     * Never null after construction; subclasses read their own keys from it as well.
     */
    public final Map<String, Object> hints;

    public BarcodeWriter(Map<String, Object> hints) {
        this.hints = hints == null ? new HashMap<String, Object>() : hints;
    }

    public static boolean getBooleanResource(int id, boolean defVal) {
        // The default is passed through to BooleanValue.parse, so it covers both a missing string
        // and one that does not parse.
        return BooleanValue.parse(ResourceReader.getString(id), defVal);
    }

    public static String getStringResource(int id, String defVal) {
        String ret = ResourceReader.getString(id);
        return ret != null ? ret : defVal;
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (context == null || broadcastReceiver == null) {
            return;
        }

        // The method is looked up on the runtime class of the context; if the lookup gives null,
        // nothing is unregistered and no error is raised.
        Method methodUnregisterReceiver = ReflectUtils.getMethod(context.getClass(),
                "unregisterReceiver", BroadcastReceiver.class);
        if (methodUnregisterReceiver == null) {
            return;
        }

        ReflectUtils.invoke(methodUnregisterReceiver, context, broadcastReceiver);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (context == null || broadcastReceiver == null) {
            return null;
        }

        Method methodRegisterReceiver = ReflectUtils.getMethod(context.getClass(),
                "registerReceiver", BroadcastReceiver.class, IntentFilter.class);
        if (methodRegisterReceiver == null) {
            return null;
        }

        Object ret = ReflectUtils.invoke(methodRegisterReceiver, context, broadcastReceiver, intentFilter);

        // Both a null lookup result and a non-Intent return value come back as null, so callers
        // cannot tell a failed registration from one that simply returned no sticky Intent.
        return ret instanceof Intent ? (Intent) ret : null;
    }

    public static Bitmap matrixToBitmap(BitMatrix matrix) {
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        // Pixels are laid out row by row: index y * width + x, matching the stride passed to
        // setPixels.
        final int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            final int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set bits become opaque black and clear bits opaque white, with no transparency
                // in the output.
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static int getGray(int color) {
        if (Color.alpha(color) == 0) {
            // A fully transparent color counts as white (255).
            return 0xFF;
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // The weights add up to exactly 65536, so white maps to 255; pure red gives 255 * 19661 >>
        // 16 = 76.
        int gray = ((r * 19661 + g * 38666 + b * 7209) >> 16) & 0xFF; // R: 0.3 G: 0.59 B: 0.11
        return gray;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, Rotatable rotatable) {
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        // The pivot is the bitmap centre, and createBitmap enlarges the result as needed for
        // non-right angles. Any exception during creation gives null instead of propagating.
        matrix.setRotate(rotatable.getDegrees(), bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static Bitmap convertConfig(Bitmap bitmap, Bitmap.Config config) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getConfig() == config) {
            // The same instance is returned, not a copy, when the config already matches.
            return bitmap;
        }
        try {
            Bitmap ret = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(false);
            paint.setSubpixelText(true);
            paint.setDither(true);
            Canvas canvas = new Canvas(ret);
            // The canvas is filled white first, so transparent areas of the source become white in
            // the result.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
