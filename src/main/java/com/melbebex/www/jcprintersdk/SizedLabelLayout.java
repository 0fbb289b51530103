/*
 * Shared B16PrintTask variant with a maximum print width of 192. It sends the page size as its job
 * parameters and asks BitmapFileUtils for equal trimming on both sides.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class SizedLabelLayout extends B16PrintTask {

    public static SizedLabelLayout INSTANCE;


    public static SizedLabelLayout getInstance10() {
        if (INSTANCE == null) {
            synchronized (SizedLabelLayout.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SizedLabelLayout();
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public int getMaxPrintWidth() {
        return 192;
    }


    @Override
    public void applyParams(PrintJobData data) {
        // The page size is sent first; a non-zero code aborts the job by throwing PrinterException
        // 5642 rather than returning a value.
        int code = DataSend.sendPageSize(data.columns, data.rows, outputStream, inputStream, printCallback);//设置纸张的尺寸，开始打印的命令
        if (code != 0) {
            throw new JCPrinter.PrinterException(5642);
        }
    }

    @Override
    public int[] computeMarginPixels(int density, int paperType, double paper_width, double paper_height) {
        int marginPixels = BitmapFileUtils.getTrimming(paperType, (int) paper_width, (int) paper_height, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        // A trim of 12 gives {0, 12, 0, 12}; a trim of zero or less gives four zeros.
        if (marginPixels > 0) {
            return new int[]{0,
                    marginPixels,
                    0,
                    marginPixels
            };
        } else {
            return new int[4];
        }
    }

}
