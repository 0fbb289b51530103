/*
 * Shared ProtocolV3PrinterTask variant with pixel scale 8 and maximum width 384. Its margins
 * combine a both-sides trim from BitmapFileUtils with a third entry that depends on density.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class TrimmingPaperSize extends ProtocolV3PrinterTask {

    public static TrimmingPaperSize INSTANCE;


    public static TrimmingPaperSize getInstance() {
        if (INSTANCE == null) {
            synchronized (TrimmingPaperSize.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrimmingPaperSize();
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public float getPixelScale() {
        return 8;
    }

    @Override
    public int[] computeMarginPixels(int density, int paperType, double paper_width, double paper_height) {
        int marginPixels = BitmapFileUtils.getTrimming(paperType, (int) paper_width, (int) paper_height, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        // A trim of 10 at density 2 gives {0, 10, mm2Pix(1.0), 10}; a trim of 0 or less keeps the
        // third entry but zeros the second and fourth.
        if (marginPixels > 0) {
            return new int[]{0,
                    marginPixels,
                    mm2Pix(getPaperScale(density)),
                    marginPixels};
        } else {
            return new int[]{0,
                    0,
                    mm2Pix(getPaperScale(density)),
                    0};
        }
    }

    @Override
    public int getMaxPrintWidth() {
        return 384;
    }

    public double getPaperScale(int density) {
        // Only density 2 yields 1.0; every other density gives 0.
        return density == 2 ? 1.0 : 0D;
    }
}
