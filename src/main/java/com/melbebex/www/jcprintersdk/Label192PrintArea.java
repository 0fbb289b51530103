/*
 * Supplies print geometry for a 192-pixel-wide head on top of ProtocolV3PrinterTask: a pixel scale
 * of 8 and margins that trim both sides.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class Label192PrintArea extends ProtocolV3PrinterTask {

    public static Label192PrintArea instance;

    public static Label192PrintArea getInstance() {
        if (null == instance) {
            synchronized (Label192PrintArea.class) {
                if (null == instance) {
                    instance = new Label192PrintArea();
                }
            }
        }
        return instance;
    }
    @Override
    public int[] computeMarginPixels( int labelType, int printDir, double printMarginTop, double printMarginBottom) {
        // labelType is ignored. The trimming from BitmapFileUtils fills slots 1 and 3, and a
        // result of 0 or less leaves all four slots at 0.
        int trimmingPix = BitmapFileUtils.getTrimming(printDir, (int) printMarginTop, (int) printMarginBottom, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES,getMaxPrintWidth());
        if (trimmingPix > 0) {
            return new int[]{0, trimmingPix, 0, trimmingPix};
        }
        return new int[]{0, 0, 0, 0};
    }

    @Override
    public float getPixelScale() {
        return 8;
    }

    @Override
    public int getMaxPrintWidth() {
        return 192;
    }
}
