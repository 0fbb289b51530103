/*
 * Singleton ProtocolV2 print task for a 384-dot width with a pixel scale of 8. It caps the row
 * count in the page-size command at 384. It trims both sides equally, and its bottom trim depends
 * only on whether the rotation is 2.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class WideProtocolV2Task extends ProtocolV2PrinterTask {

    public static WideProtocolV2Task instance;

    /**
     * The second null check inside the class lock keeps racing first callers from building two
     * instances.
     */
    public static WideProtocolV2Task getInstance() {
        if (instance == null) {
            synchronized (WideProtocolV2Task.class) {
                if (instance == null) {
                    instance = new WideProtocolV2Task();
                }
            }
        }
        return instance;
    }


    @Override
    public int getMaxPrintWidth() {
        return 384;
    }


    @Override
    public float getPixelScale() {
        return 8.0f;
    }


    @Override
    public void sendPageSize(PrintJobData item) {
        // Rows above 384 are sent as 384; e.g. 400 becomes 384. The item itself is not changed.
        int height = Math.min(384, item.rows);
        if (DataSend.sendPageSize(item.columns, height, outputStream, inputStream, printCallback) != 0) {
            throw new JCPrinter.PrinterException(5642);
        }
    }

    @Override
    public int[] computeMarginPixels(int rotation, int reserved, double marginLeft, double marginRight) {
        // Returns {0, trim, bottom, trim}. A non-positive trim from getTrimming gives 0 on both
        // sides, while the bottom always comes from pixelScale(rotation).
        int result = BitmapFileUtils.getTrimming(reserved, (int) marginLeft, (int) marginRight, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (result > 0) {
            return new int[]{0, result, mm2Pix(pixelScale(rotation)), result};
        }
        return new int[]{0, 0, mm2Pix(pixelScale(rotation)), 0};
    }

    /**
     * Returns 1.0 only for rotation 2 and 0.0 for every other value. So the bottom trim is
     * mm2Pix(1.0) at rotation 2 and mm2Pix(0.0) otherwise.
     */
    public double pixelScale(int rotation) {
        if (rotation == 2) {
            return 1.0;
        } else {
            return 0.0;
        }
    }


}
