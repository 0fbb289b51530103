/*
 * Adapts BasePrinterTask to one printer model: it reports a fixed pixel scale of 8.0 and a maximum
 * print width of 384, builds four margin values for each page, and treats any non-zero page-start
 * reply as a failure.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

/**
 * B21打印设备模块
 */
public class B21PrintTask extends BasePrinterTask {
    @Override
    public float getPixelScale() {
        return 8.0f;
    }

    @Override
    public int getMaxPrintWidth() {
        return 384;
    }

    @Override
    public int[] computeMarginPixels(int pageCount, int angle, double width, double depth) {
        int[] pads = new int[4];
        pads[0] = 0;
        pads[1] = 0;
        int tilt = (int) width;
        int offset = (int) depth;
        // Width and depth are truncated to int before trimming, and the right-hand trim is
        // computed against the 384 maximum width.
        pads[3] = BitmapFileUtils.getTrimming(angle,tilt,offset,BitmapFileUtils.CUTTING_POSITION_RIGHT,getMaxPrintWidth());
        // Index 2 gets mm2Pix(1.0) when pageCount is 2 and mm2Pix(0.0) for any other count.
        pads[2] = mm2Pix(getScaleFactor(pageCount));
        return pads;
    }

    public double getScaleFactor(int pageCount) {
        if (pageCount == 2) {
            return 1.0;
        }
        return 0.0;
    }

    @Override
    public void sendPageStart() {
        int printerPageStartFeedback = DataSend.printPageStartInstructionSend(outputStream, inputStream, 16, printCallback);
        if (printerPageStartFeedback != 0) {
            //页开始失败
            printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        }
        PrintSdkLog.logInfo("B21PrintTask", "sendPageStart", "页开始成功");
    }

    @Override
    public void setTotalQuantityOfPrints(int total) {

    }
}
