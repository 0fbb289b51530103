// Stand-in for the Jingchen image SDK (com.jingchen.jcimagesdk, vendor AAR with native code, not
// served). The vendor engine renders label designs itself; here the label arrives already drawn
// (the app's PrintUtil draws it and puts the page into its label JSON as 1-bit rows), so this
// only does the image steps the printer SDK asks for: scale the page to the printer's dots per
// millimetre, turn it, blank the margins, crop, and hand back grey bytes (0 black, 255 white).
//
// Label JSON read by generatePrintData: {"width": mm, "height": mm, "image": {"width": px,
// "height": px, "data": Base64 of the rows, each ceil(width / 8) bytes, first pixel in the high
// bit, 1 = black}}.
package com.jingchen.jcimagesdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class JcImageSdkApi {

    public static int initImageProcessingDefault(String fontFamilyPath, String projectPath) {
        return 0;
    }

    /**
     * Returns null when the label or the print parameters cannot be read.
     */
    public static ImageParam generatePrintData(String labelJson, String printInfoJson) {
        try {
            JSONObject label = new JSONObject(labelJson);
            JSONObject image = label.getJSONObject("image");
            int srcWidth = image.getInt("width");
            int srcHeight = image.getInt("height");
            byte[] bits = Base64.decode(image.getString("data"), Base64.DEFAULT);
            int srcStride = (srcWidth + 7) / 8;
            if (srcWidth <= 0 || srcHeight <= 0 || bits.length < srcStride * srcHeight) {
                return null;
            }

            JSONObject info = new JSONObject(printInfoJson).getJSONObject("printerImageProcessingInfo");
            double multiple = info.getDouble("printMultiple");
            int width = (int) Math.round(info.getDouble("width") * multiple);
            int height = (int) Math.round(info.getDouble("height") * multiple);
            if (width <= 0 || height <= 0) {
                return null;
            }
            boolean[][] page = new boolean[height][width];
            for (int y = 0; y < height; y++) {
                int sy = (int) ((long) y * srcHeight / height);
                for (int x = 0; x < width; x++) {
                    int sx = (int) ((long) x * srcWidth / width);
                    page[y][x] = (bits[sy * srcStride + sx / 8] & (0x80 >> (sx % 8))) != 0;
                }
            }
            page = rotate(page, info.optInt("orientation", 0));
            int[] margin = readFour(info.optJSONArray("margin"));
            for (int y = 0; y < page.length; y++) {
                for (int x = 0; x < page[y].length; x++) {
                    if (y < margin[0] || x < margin[1] || y >= page.length - margin[2] || x >= page[y].length - margin[3]) {
                        page[y][x] = false;
                    }
                }
            }
            int[] crop = readFour(info.optJSONArray("imageCrop"));
            int outHeight = page.length - crop[0] - crop[2];
            int outWidth = page[0].length - crop[1] - crop[3];
            if (outWidth <= 0 || outHeight <= 0) {
                return null;
            }
            ImageParam param = new ImageParam();
            param.width = outWidth;
            param.height = outHeight;
            param.channels = 1;
            param.data = new byte[outWidth * outHeight];
            for (int y = 0; y < outHeight; y++) {
                for (int x = 0; x < outWidth; x++) {
                    param.data[y * outWidth + x] = page[y + crop[0]][x + crop[1]] ? 0 : (byte) 0xFF;
                }
            }
            return param;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private static int[] readFour(JSONArray array) throws JSONException {
        int[] values = new int[4];
        if (array != null) {
            for (int i = 0; i < 4 && i < array.length(); i++) {
                values[i] = Math.max(0, array.getInt(i));
            }
        }
        return values;
    }

    /**
     * Turns the page clockwise by 90, 180 or 270 degrees; other values leave it as it is.
     */
    private static boolean[][] rotate(boolean[][] page, int degrees) {
        int height = page.length;
        int width = page[0].length;
        if (degrees == 180) {
            boolean[][] out = new boolean[height][width];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    out[height - 1 - y][width - 1 - x] = page[y][x];
                }
            }
            return out;
        }
        if (degrees == 90 || degrees == 270) {
            boolean[][] out = new boolean[width][height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (degrees == 90) {
                        out[x][height - 1 - y] = page[y][x];
                    } else {
                        out[width - 1 - x][y] = page[y][x];
                    }
                }
            }
            return out;
        }
        return page;
    }

    /**
     * Black and white version of a Base64 image: grey values up to threshold become black. Returns
     * the Base64 text of the result as bytes.
     */
    public static byte[] thresholdImageProcess(String base64, boolean invert, double scale, int threshold, boolean keepSize) {
        Bitmap bitmap = decode(base64);
        if (bitmap == null) {
            return new byte[0];
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int grey = (int) (Color.red(p) * 0.3 + Color.green(p) * 0.59 + Color.blue(p) * 0.11);
            boolean black = Color.alpha(p) > 127 && grey <= threshold;
            pixels[i] = (black != invert) ? Color.BLACK : Color.WHITE;
        }
        Bitmap out = Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        return encode(out);
    }

    /**
     * Paints the given margins (pixels) of a Base64 image white.
     */
    public static byte[] imageMarginPro(String base64, int top, int left, int bottom, int right) {
        Bitmap bitmap = decode(base64);
        if (bitmap == null) {
            return null;
        }
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                if (y < top || x < left || y >= out.getHeight() - bottom || x >= out.getWidth() - right) {
                    out.setPixel(x, y, Color.WHITE);
                }
            }
        }
        return encode(out);
    }

    /**
     * Cuts the given number of pixels off each side of a Base64 image.
     */
    public static byte[] imageCrop(String base64, int top, int left, int bottom, int right) {
        Bitmap bitmap = decode(base64);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth() - left - right;
        int height = bitmap.getHeight() - top - bottom;
        if (width <= 0 || height <= 0) {
            return null;
        }
        return encode(Bitmap.createBitmap(bitmap, left, top, width, height));
    }

    private static Bitmap decode(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    private static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP).getBytes();
    }
}
