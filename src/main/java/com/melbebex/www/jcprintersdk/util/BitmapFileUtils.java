/*
 * Prepares bitmaps for label printing through JcImageSdkApi image calls. genBitmap builds a grey
 * bitmap from an image file. getTrimmingData applies margins and measures how far the image
 * overruns the label width with getTrimming. It then crops that overrun from the left, the right
 * or both sides, and finally thresholds the result through getBitmapBase64. Images pass between
 * the SDK calls as Base64 strings made by Base64BitmapUtil, and the final decode falls back to the
 * input bitmap when it yields null.
 */
package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

public class BitmapFileUtils {
    public static int MAX_LABEL_WIDTH_B11_B50 = 48;
    /**
     *  左剪
     */
    public static int CUTTING_POSITION_LEFT = 1;
    /**
     *  右剪
     */
    public static int CUTTING_POSITION_RIGHT = 2;
    /**
     *  左右剪
     */
    public static int CUTTING_POSITION_BOTH_SIDES = 3;

    /**
     * Returns null when the SDK gives no image, no data or a zero width, height or channel count;
     * filePath is where the SDK writes its temporary file.
     */
    public static Bitmap genBitmap(String iamgePath, String filePath) {
        //根据图片路径生成打印数据  filePath为生成的临时文件地址
        ImageParam image = JcImageSdkApi.generatePrintData(iamgePath, filePath);

        if (image != null
                && image.data != null
                && image.channels > 0
                && image.width > 0
                && image.height > 0) {

            // One int per pixel, the data length divided by the channel count, e.g. 30 bytes with
            // 3 channels gives 10; createBitmap needs at least width × height of them.
            int[] colors = new int[image.data.length / (image.channels)];
            for (int i = 0; i < colors.length; i++) {
                // Only the first channel byte of each pixel, at index channels × i, is read and
                // repeated into red, green and blue, so the output is grey.
                int v = ByteUtil.byte2int(image.data[(image.channels) * i]);
                colors[i] = Color.rgb(v, v, v);
            }
            return Bitmap.createBitmap(colors, image.width, image.height, Bitmap.Config.ARGB_8888);
        }
        return null;
    }

    /**
     * Thresholds the Base64 image at 127 and decodes the returned bytes as a Base64 string; if
     * decoding gives null, the bitmap passed in is returned as it was, without the margin or crop
     * steps.
     */
    private static Bitmap getBitmapBase64(final Bitmap bitmap, final String base64) {
        byte[] result = JcImageSdkApi.thresholdImageProcess(base64, false, 1.0, 127, true);//阈值
        Bitmap bitmap1 = Base64BitmapUtil.base64ToBitmap(new String(result));

        if (bitmap1 != null) {

            return bitmap1;
        } else {
            return bitmap;
        }
    }

    // 获取裁剪宽度
    public static int getTrimming(int angle, int imageWidth, int imageHeight, int cutPosition, int labelWidth) {
        // Two-sided cuts take half the overrun, rounded up, from each side, e.g. width 401 against
        // label 384 gives ceil(17 / 2) = 9; any other cutPosition gets the whole overrun, 17; an
        // image no larger than the label yields 0.
        int result = 0;
        // 双向裁剪
        if (cutPosition == CUTTING_POSITION_BOTH_SIDES) {
            // Angles 90 and 270 compare the image height with the label width; every other angle,
            // 180 included, compares the width.
            if (angle == 90 || angle == 270) {
                // 高度裁剪
                if (imageHeight <= labelWidth) {
                    result = 0;
                } else {
                    result = (int) Math.ceil((imageHeight - labelWidth) / 2.0F);
                }


            } else {
                // 宽度裁剪
                if (imageWidth <= labelWidth) {
                    result = 0;
                } else {
                    result = (int) Math.ceil((imageWidth - labelWidth) / 2.0F);
                }
            }


        } else {
            if (angle == 90 || angle == 270) {// 高度裁剪
                if (imageHeight > labelWidth) {
                    result = imageHeight - labelWidth;
                }
            } else {// 宽度裁剪

                if (imageWidth > labelWidth) {
                    result = imageWidth - labelWidth;
                }
            }
        }
        return result;
    }

    // 按照位置和标签宽度裁剪
    public static Bitmap getTrimmingData(int angle, int imageWidth, int imageHeight, Bitmap loadBitmap, int top, int left, int bottom, int right, float temp, int dpi, int cutPosition) {

        if (loadBitmap == null) {
            return null;
        }
        // 按边距处理图片
        final String base64 = new String(JcImageSdkApi.imageMarginPro(Base64BitmapUtil.bitmapToBase64(loadBitmap), top, left, bottom, right));
        // Label width in pixels is dpi times the width truncated to a whole number plus one, e.g.
        // temp 47.5 and dpi 8 give 8 × 48 = 384.
        int labelWidthPix = dpi * ((int) temp + 1);
        int trimming = getTrimming(angle, imageWidth, imageHeight, cutPosition, labelWidthPix);

        byte[] bytes;
        // With no overrun only the threshold runs, on the margin-processed image.
        if (trimming == 0) {
            // 阈值
            return getBitmapBase64(loadBitmap, base64);
        } else {
            // The trim amount goes in the last imageCrop argument for a right cut, the third for a
            // left cut and both of them for a two-sided cut; the others stay 0.
            if (cutPosition == CUTTING_POSITION_RIGHT) {//右剪裁
                bytes = JcImageSdkApi.imageCrop(
                        base64,
                        0,
                        0,
                        0,
                        trimming);

                return getBitmapBase64(loadBitmap, new String(bytes));
            } else if (cutPosition == CUTTING_POSITION_LEFT) {//左剪裁
                bytes = JcImageSdkApi.imageCrop(
                        base64,
                        0,
                        trimming,
                        0,
                        0);
                return getBitmapBase64(loadBitmap, new String(bytes));
            } else if (cutPosition == CUTTING_POSITION_BOTH_SIDES) {//两侧裁剪
                bytes = JcImageSdkApi.imageCrop(
                        base64,
                        0,
                        trimming,
                        0,
                        trimming);
                // An unrecognised cutPosition skips cropping even when getTrimming found an
                // overrun.
                return getBitmapBase64(loadBitmap, new String(bytes));
            } else {

                // 阈值
                return getBitmapBase64(loadBitmap, base64);
            }
        }
    }
}
