/*
 * Provides one shared print task with a fixed maximum print width of 96 and a pixel scale of 8.0.
 * Its margins come from BitmapFileUtils.getTrimming with cutting on both sides.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class BitmapTrimmer extends ProtocolV3PrinterTask {
    public static BitmapTrimmer instance;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static BitmapTrimmer getInstance() {
        if (instance == null) {
            synchronized (BitmapTrimmer.class) {
                if (instance == null) {
                    instance = new BitmapTrimmer();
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
    public int[] computeMarginPixels(int bitmapNumber, int remainderColumn, double widthInMillimeters, double heightInMillimeters) {
        // The int casts truncate the millimetre sizes, so 40.9 becomes 40 before trimming is
        // computed.
        int totalMarginInRowNumbers = BitmapFileUtils.getTrimming(remainderColumn, (int) widthInMillimeters, (int) heightInMillimeters,
                BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        // A positive total goes into slots 1 and 3, with slots 0 and 2 left at zero. A zero or
        // negative result gives all-zero margins.
        if (totalMarginInRowNumbers > 0) {
            return new int[]{0, totalMarginInRowNumbers, 0, totalMarginInRowNumbers};
        } else {
            return new int[]{0, 0, 0, 0};
        }
    }

    @Override
    public float getPixelScale() {
        return 8.0f;
    }
}
