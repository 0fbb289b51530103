/*
 * Supplies print geometry for a 384-pixel-wide head on ProtocolV4PrinterTask: a pixel scale of 8,
 * trimming on both sides, and an extra margin in slot 2 for label type 2.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class Label384PrintArea extends ProtocolV4PrinterTask {
    public static Label384PrintArea instance;

    public static Label384PrintArea getInstance() {
        if (null == instance) {
            synchronized (Label384PrintArea.class) {
                if (null == instance) {
                    instance = new Label384PrintArea();
                }
            }
        }
        return instance;
    }
    /**
     * Label type 2 maps to 1 mm and every other type to 0. computeMarginPixels converts this with
     * mm2Pix into slot 2, whether or not trimming applies.
     */
    public double getMarginMm(int mmType) {
        return mmType == 2 ? 1 : 0;
    }

    @Override
    public int[] computeMarginPixels( int labelType, int printDir, double printMarginTop, double printMarginBottom) {
        int trimmingPix = BitmapFileUtils.getTrimming(printDir, (int) printMarginTop, (int) printMarginBottom, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES,getMaxPrintWidth());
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
        return 384;
    }
}
