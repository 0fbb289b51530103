/*
 * Singleton ProtocolV4 print task for a 128-dot print width. It trims both sides of the image by
 * the same amount through BitmapFileUtils.getTrimming and uses 11.81 as the pixel scale. It also
 * rewrites one error code before passing exceptions to the inherited handler.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class NarrowPrintTask extends ProtocolV4PrinterTask {

    public static NarrowPrintTask instance;

    /**
     * Creates the single instance lazily, checking for null again inside the class lock so only
     * one object is ever built.
     */
    public static NarrowPrintTask getInstance() {
        if (instance == null) {
            synchronized (NarrowPrintTask.class) {
                if (instance == null) {
                    instance = new NarrowPrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public int getMaxPrintWidth() {
        return 128;
    }


    /**
     * The margins are truncated to int before trimming. A positive trim fills entries 1 and 3,
     * which ProtocolV4PrinterTask.generatePageData uses as the left and right sides. A zero or
     * negative result gives all zeros, so nothing is cut.
     */
    @Override
    public int[] computeMarginPixels(int rotation, int reserved, double marginLeft, double marginRight) {
        int result = BitmapFileUtils.getTrimming(reserved, (int) marginLeft, (int) marginRight, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (result > 0) {
            return new int[]{0, result, 0, result};
        } else {
            return new int[]{0, 0, 0, 0};
        }
    }


    /**
     * Value that ProtocolV4PrinterTask.generatePageData divides the image width and height by to
     * get the page scale; e.g. 128 pixels / 11.81 ≈ 10.84.
     */
    @Override
    public float getPixelScale() {
        return 11.81f;
    }


    @Override
    public void sendPageInfo(PrintPageItem item) {
        super.sendPageInfo(item);
    }

    /**
     * Error 0x1100 is rewritten to 0xf00 on the same exception object before handleException runs,
     * and every other code passes through unchanged.
     */
    @Override
    public void reportException(JCPrinter.PrinterException e) {
        if (e.errorCode == 0x1100) {
            e.errorCode = 0xf00;
        }
        super.handleException(e);
    }
}
