/*
 * Singleton B21PrintTask variant that caps the row count in the page-size command at 384. It trims
 * both sides equally and adds a bottom trim derived from the rotation.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class SingleColorPrintTask extends B21PrintTask {

    public static SingleColorPrintTask instance;

    /**
     * Declared to return B21PrintTask, so callers need a cast to reach this subclass type.
     */
    public static B21PrintTask getInstance() {
        if (instance == null) {
            synchronized (SingleColorPrintTask.class) {
                if (instance == null) {
                    instance = new SingleColorPrintTask();
                }
            }
        }
        return instance;
    }


    @Override
    public void sendPageSize(PrintJobData item) {
        // Rows above 384 are sent as 384; e.g. 500 becomes 384 and 200 stays 200. The item itself
        // is not changed.
        int height = Math.min(384, item.rows);
        if (DataSend.sendPageSize(item.columns, height, outputStream, inputStream, printCallback) != 0) {
            throw new JCPrinter.PrinterException(5642);
        }
    }

    @Override
    public int[] computeMarginPixels(int rotation, int reserved, double marginLeft, double marginRight) {
        // The bottom entry is always mm2Pix of getScaleFactor(rotation), whether or not the side
        // trim is positive; a non-positive side trim gives 0 on both sides.
        int result = BitmapFileUtils.getTrimming(reserved, (int) marginLeft, (int) marginRight, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (result > 0) {
            return new int[]{0, result, mm2Pix(getScaleFactor(rotation)), result};
        }
        return new int[]{0, 0, mm2Pix(getScaleFactor(rotation)), 0};
    }
}
