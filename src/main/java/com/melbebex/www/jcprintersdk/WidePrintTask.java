/*
 * Drives a wider printer task with an 864-pixel maximum width and 11.81 pixels per mm. It computes
 * margin pixels with a type-dependent edge margin and remaps printer error codes before handling.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class WidePrintTask extends ProtocolV4PrinterTask {
    public static WidePrintTask instance;

    public static WidePrintTask getInstance() {
        if (instance == null) {
            synchronized (WidePrintTask.class) {
                if (instance == null) {
                    instance = new WidePrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public int[] computeMarginPixels(int type, int bmpHeight, double marginTopMm, double marginBottomMm) {
        int cutWidth = BitmapFileUtils.getTrimming(bmpHeight, (int) marginTopMm, (int) marginBottomMm, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES,
                getMaxPrintWidth());
        if (cutWidth > 0) {
            return new int[]{mm2Pix(getMarginRatio(type)), cutWidth, mm2Pix(getMarginRatio(type)), cutWidth};
        }
        return new int[]{mm2Pix(getMarginRatio(type)), 0, mm2Pix(getMarginRatio(type)), 0};
    }

    @Override
    public void reportException(JCPrinter.PrinterException exception) {
        int errorCode = exception.errorCode;
        // Only one branch runs, so 4352 becomes 3840 and is not remapped again to 3072, while an
        // incoming 3840 does become 3072.
        if (errorCode == 4352) {
            exception.errorCode = 3840;
        } else if (errorCode == 3584) {
            exception.errorCode = 3328;
        } else if (errorCode == 3840) {
            exception.errorCode = 3072;
        } else if (errorCode == 2560) {
            exception.errorCode = 5120;
        }
        handleException(exception);
    }

    @Override
    public int getMaxPrintWidth() {
        return 864;
    }

    @Override
    public float getPixelScale() {
        return 11.81f;
    }

    /**
     * Returns 1.0 only for type 2, and 0.0 for every other type.
     */
    public double getMarginRatio(int type) {
        double top;
        if (type == 2) {
            return 1.0D;
        } else {
            top = 0.0D;
        }
        return top;
    }
}
