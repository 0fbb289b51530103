/*
 * Shared BasePrinterTask for 576-pixel printers, created lazily by getInstance, with pixel scale
 * 8. It enforces a 6 mm minimum length for label type 2, returns margin pixels and turns page
 * queueing on. Its page-start command fails the job when the printer rejects it.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class Label8PrintTask extends BasePrinterTask {

    public static Label8PrintTask instance;
    public static Label8PrintTask getInstance() {
        if (instance == null) {
            synchronized (Label8PrintTask.class) {
                if (instance == null) {
                    instance = new Label8PrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public int getMaxPrintWidth() {
        return 576;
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
        // Trimming uses truncated millimetre sizes and right-side cutting against the 576 maximum.
        int wastePix = BitmapFileUtils.getTrimming(rotatable, (int) totalWidthMm, (int) totalHeightMm, BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxPrintWidth());
        double labelRequireLengthMm = getMinHeightByType(labelType);
        // Rotations of 90 or 270 check the width (6148), and any other rotation checks the height
        // (6145); only label type 2 has a nonzero minimum.
        if (rotatable == 90 || rotatable == 270) {
            if (totalWidthMm < labelRequireLengthMm) {
                throw new JCPrinter.PrinterException(6148);
            }
        } else {
            if (totalHeightMm < labelRequireLengthMm) {
                throw new JCPrinter.PrinterException(6145);
            }
        }
        // Result: minimum length in pixels at index 0, trimming at index 3, and zeros between.
        return new int[]{
                mm2Pix(labelRequireLengthMm),
                0,
                0,
                wastePix
        };
    }

    @Override
    public boolean isPageQueueEnabled() {
        return true;
    }

    @Override
    public void setTotalQuantityOfPrints(int jobQuantity) {
        //不需要在这里实现
    }

    @Override
    public void sendPageStart() {
        // Sends the page-start instruction with argument 16. Any nonzero code sets printState to 4
        // before throwing 5637, so the state is updated even though the caller sees only the
        // exception.
        int code = DataSend.printPageStartInstructionSend(outputStream, inputStream,16, printCallback);
        if(code != 0){
            printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        }else {
            PrintSdkLog.logInfo("B3SPrintTask", "sendPageStart", "页开始成功");
        }
    }

    public double getMinHeightByType(int labelType) {
        double minHeight = 0;
        if (labelType == 2) {
            minHeight = 6;
        }
        return minHeight;
    }
}
