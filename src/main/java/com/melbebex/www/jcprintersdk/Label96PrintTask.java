/*
 * Shared ProtocolV3PrinterTask for a 96-pixel print width at pixel scale 8, created lazily by
 * getInstance, which asks for trimming on both sides.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class Label96PrintTask extends ProtocolV3PrinterTask {

    public static Label96PrintTask instance;

    public static Label96PrintTask getInstance() {
        if (instance == null) {
            synchronized (Label96PrintTask.class) {
                if (instance == null) {
                    instance = new Label96PrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public int getMaxPrintWidth() {
        return 96;
    }

    @Override
    public float getPixelScale() {
        return 8f;
    }

    @Override
    public int[] computeMarginPixels(
            int labelType,
            int rotatable,
            double totalWidthMm,
            double totalHeightMm
    ) {
        // Puts the both-sides trimming into indices 1 and 3 alike, so 16 gives {0, 16, 0, 16};
        // zero or a negative amount gives all zeros.
        int wastePix = BitmapFileUtils.getTrimming(rotatable, (int) totalWidthMm, (int) totalHeightMm, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (wastePix > 0) {
            return new int[]{
                    0,
                    wastePix,
                    0,
                    wastePix
            };
        } else {
            return new int[]{
                    0,
                    0,
                    0,
                    0
            };
        }
    }
}
