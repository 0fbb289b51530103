/*
 * Gives the same geometry as the 384-pixel variant but 640 pixels wide. Before it computes pixels,
 * it rejects a margin smaller than the margin the label type requires.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class Label640PrintArea extends ProtocolV4PrinterTask {

    public static Label640PrintArea instance;

    public static Label640PrintArea getInstance() {
        if (null == instance) {
            synchronized (Label640PrintArea.class) {
                if (null == instance) {
                    instance = new Label640PrintArea();
                }
            }
        }
        return instance;
    }

    public double getMarginMm(int mmType) {
        return mmType == 2 ? 1 : 0;
    }

    @Override
    public int[] computeMarginPixels(int labelType, int printDir, double printMarginTop, double printMarginBottom) {
        int trimmingPix = BitmapFileUtils.getTrimming(printDir, (int) printMarginTop, (int) printMarginBottom, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES,getMaxPrintWidth());
        double imageMarginMm = getMarginMm(labelType);
        // For 90 or 270 rotation the top margin is checked (error 6148), otherwise the bottom one
        // (6145). For example, label type 2 with printDir 0 and a bottom margin of 0.5 is below 1
        // mm and throws 6145. Other label types require 0, so only negative margins fail.
        if (printDir == 90 || printDir == 270) {
            if (printMarginTop < imageMarginMm) {
                throw new JCPrinter.PrinterException(6148);
            }
        } else {
            if (printMarginBottom < imageMarginMm) {
                throw new JCPrinter.PrinterException(6145);
            }
        }

        if (trimmingPix > 0) {
            return new int[]{0, trimmingPix, mm2Pix(getMarginMm(labelType)), trimmingPix};
        }
        return new int[]{0, 0, mm2Pix(getMarginMm(labelType)), 0};
    }

    @Override
    public float getPixelScale() {
        return 8;
    }

    @Override
    public int getMaxPrintWidth() {
        return 640;
    }
}
