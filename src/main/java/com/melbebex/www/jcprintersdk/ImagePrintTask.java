/*
 * Turns one page into a Bitmap for printing, in one of two ways, with subclasses supplying the
 * crop area, print multiple, maximum width and mm-to-pixel conversion. The JSON path runs
 * buildImageParams, which reads label width, height and orientation, checks and converts the
 * margins through applyMargin, and adds "imageCrop" and "printMultiple" before passing everything
 * to BitmapFileUtils.genBitmap. The raw-buffer path crops a 4-byte-per-pixel array, fills the
 * margin bands, and builds a black and white bitmap itself. startJob stores the PrintCallback that
 * buildImageParams and notifyError report errors to, and resets jobActive, so it has to run before
 * generatePageData.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.bean.ImageParam;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印任务模板类
 */
public abstract class ImagePrintTask implements PrintTask {

    /**
     * 是否已经开始打印
     */
    public boolean jobActive = false;

    public int pageCount = 0;

    public final Object lock = new Object();
    /**
     * Passed as the last argument of computeCropArea in buildImageParams. Nothing here changes it
     * from 1.
     */
    public int printQuantity = 1;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public PrintCallback callback;


    /**
     * Does nothing: the total is not stored, and printQuantity is left as it is.
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
    }

    /**
     * Sets the started flag that startJob clears. It always returns true.
     */
    public boolean markStarted() {
        jobActive = true;
        return true;
    }

    @Override
    public Object generatePageData(String pageData, String paramsJson, int pageIndex) {
        JSONObject printerImageProcessingInfo = buildImageParams(paramsJson);
        // buildImageParams returns null only after it has reported a PrinterException through the
        // callback, so the caller gets null with no exception.
        if (printerImageProcessingInfo == null) {
            return null;
        }
        // The whole parameter object is serialized, not just the printerImageProcessingInfo part.
        return BitmapFileUtils.genBitmap(pageData, printerImageProcessingInfo.toString());
    }

    @Override
    public void startJob(PrintCallback printCallback) {
        this.callback = printCallback;
        jobActive = false;
    }

    public void notifyError(int printerResult) {
        if (callback != null) {
            callback.onError(printerResult);
        }
    }

    /**
     * Expects "margin" to hold 4 non-negative numbers in millimetres, and rewrites them in place
     * as pixel values from mm2Pix. Label sides are realWidth and realHeight times
     * getPrintMultiple: width 40, height 30 and multiple 8 give 320 by 240. A count other than 4,
     * a negative entry, or a side not larger than its two opposite margins throws 5376.
     */
    public void applyMargin(JSONObject printerImageProcessingInfo, int realWidth, int realHeight) throws JSONException {
        if (printerImageProcessingInfo.has("margin")) {
            JSONArray jsonArray = printerImageProcessingInfo.getJSONArray("margin");
            int rotate = printerImageProcessingInfo.optInt("orientation", 0);
            // 边距
            if (jsonArray.length() != 4) {
                throw new JCPrinter.PrinterException(5376);
            }

            double v;
            float margins[] = new float[4];
            // 具体的边距校验
            for (int i = 0; i < jsonArray.length(); i++) {
                v = jsonArray.getDouble(i);
                if (v < 0) {
                    throw new JCPrinter.PrinterException(5376);
                }
                margins[i] = mm2Pix(v);

            }

            int labelHeight = realHeight * getPrintMultiple();
            int labelWidth = realWidth * getPrintMultiple();
            // At any orientation other than 0 or 180, margins 0 and 2 are checked against the
            // width instead of the height, and margins 1 and 3 against the height.
            if (rotate != 0 && rotate != 180) {
                if (labelWidth <= margins[0] + margins[2] || labelHeight <= margins[1] + margins[3]) {
                    throw new JCPrinter.PrinterException(5376);
                }
            } else {
                if (labelHeight <= margins[0] + margins[2] || labelWidth <= margins[1] + margins[3]) {
                    throw new JCPrinter.PrinterException(5376);
                }

            }


            // 写回结果
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonArray.put(i, margins[i]);
            }

        } else {
            // 默认边距 [0, 0, 0, 0]
            JSONArray jsonArray = new JSONArray();
            // A missing "margin" key becomes four zeros, so later steps can always read the key.
            jsonArray.put(0).put(0).put(0).put(0);
            printerImageProcessingInfo.put("margin", jsonArray);
        }
    }

    /**
     * @return 返回值为裁剪的区域，顺序为上左下右
     */
    public abstract int[] computeCropArea(int rotate, int width, int height, int printQuantity);

    /**
     * Scales the label size in applyMargin and is written into the parameters as "printMultiple".
     */
    public abstract int getPrintMultiple();

    /**
     * Upper bound on the cropped width in the raw-buffer overload. A wider result throws 6147.
     */
    public abstract int getMaxWidth();

    @Override
    public abstract int mm2Pix(double value);

    /**
     * byteArray needs 4 bytes per pixel, in rows of width; a shorter array throws 6656. Crop area
     * entries are top, left, bottom and right: width 100 with area {2, 3, 4, 5} keeps columns 3 to
     * 94, which is 92 pixels.
     */
    @Override
    public Object generatePageData(int printDirection, byte[] byteArray, int width, int height, int topMargin, int leftMargin, int bottomMargin, int rightMargin, int printQuantity) {
        if (byteArray.length < width * 4 * height) {
            throw new JCPrinter.PrinterException(6656);
        }
        int[] area = computeCropArea(0, width, height, printDirection);
        int leftPos = area[1];
        int topPos = area[0];
        int rightPos = width - area[3];
        int bottomPos = height - area[2];
        int needCropselfWidth = rightPos - leftPos;
        int needCropselfHeight = bottomPos - topPos;
        ByteBuffer bb = ByteBuffer.allocate(needCropselfWidth * needCropselfHeight);
        // Margins here are whole millimetres converted with mm2Pix. A negative margin, or opposite
        // margins that add up to more than the image size, throws 5376.
        if (mm2Pix(leftMargin) + mm2Pix(rightMargin) > width
                || mm2Pix(topMargin) + mm2Pix(bottomMargin) > height || topMargin < 0 || leftMargin < 0
                || bottomMargin < 0 || rightMargin < 0) {
            throw new JCPrinter.PrinterException(5376);
        }
        for (int h = 0; h < height; h++) {
            for (int w = 0; w < width; w++) {
                // 裁剪，切除掉四个方向的空白
                if (w < leftPos || w >= rightPos || h < topPos || h >= bottomPos) {
                    continue;
                }


                // Pixels within a margin's pixel width of the crop edges are filled with 0xFF
                // whatever the source pixel is.
                boolean needMask = w < mm2Pix(leftMargin) + leftPos || w > rightPos - mm2Pix(rightMargin)
                        || h < mm2Pix(topMargin) + topPos || h > bottomPos - mm2Pix(bottomMargin);
                int index = (h * width + w) * 4;
                int a = byteArray[index + 1];
                int r = byteArray[index + 2];
                int g = byteArray[index + 3];
                // Only bytes 1 to 3 of each pixel are read. A pixel whose three bytes are all 0xFF
                // (-1 as signed bytes) becomes 0, and any other pixel becomes 1.
                int point = (a == -1 && r == -1 && g == -1) ? 0x00 : 0x01;
                if (needMask) {
                    bb.put((byte) 0xFF);
                } else {
                    bb.put((byte) (point));
                }
            }
        }
        ImageParam info = new ImageParam();
        info.width = width - area[1] - area[3];
        info.height = height - area[0] - area[2];
        info.data = bb.array();
        DebugLogger.logDebug("n0", "generatePageData", "pageHeight is " + info.height);

        if (info.width > getMaxWidth()) {
            throw new JCPrinter.PrinterException(6147);
        }

        if (info.width <= 0 || info.height <= 0) {
            throw new JCPrinter.PrinterException(6147);
        }
        // Each 0 becomes black and every other value, 1 or the 0xFF margin fill, becomes white.
        // Traced through both passes, a source pixel with 0xFF in bytes 1 to 3 ends up black.
        int[] colors = new int[info.data.length];
        int colorsIndex = 0;
        for (byte datum : info.data) {
            int g = (datum == 0x00) ? 0x00 : 0xFF;

            colors[colorsIndex++] = Color.rgb(g, g, g);
        }
        return Bitmap.createBitmap(colors, info.width, info.height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Orientation defaults to 0 when absent. Margins are checked against the raw width and height,
     * but the crop area is computed from their mm2Pix pixel sizes. A JSON error, including a
     * non-numeric margin, is rethrown as PrinterException 1540. A PrinterException from validation
     * is reported through callback.onError, and null is returned.
     */
    public JSONObject buildImageParams(String paramsJson) {
        try {
            JSONObject printerProduceInfo = new JSONObject(paramsJson);
            JSONObject printerImageProcessingInfo = printerProduceInfo.getJSONObject("printerImageProcessingInfo");
            // 标签宽高
            int labelWidth = printerImageProcessingInfo.getInt("width");
            int labelHeight = printerImageProcessingInfo.getInt("height");
            int rotate;
            if (!printerImageProcessingInfo.has("orientation")) {
                rotate = 0;
            } else {
                rotate = printerImageProcessingInfo.getInt("orientation");
            }

            applyMargin(printerImageProcessingInfo, labelWidth, labelHeight);

            // 需要裁剪的区域
            int[] area = computeCropArea(rotate, mm2Pix(labelWidth), mm2Pix(labelHeight), printQuantity);
            JSONArray jsonArray = new JSONArray(area);
            printerImageProcessingInfo.put("imageCrop", jsonArray);
            printerImageProcessingInfo.put("printMultiple", getPrintMultiple());
            return printerProduceInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new JCPrinter.PrinterException(1540);
        } catch (JCPrinter.PrinterException e) {
            callback.onError(e.errorCode);
        }
        return null;
    }
}
