/*
 * Shared 576-pixel print task on ProtocolV2PrinterTask, created lazily by getInstance, with pixel
 * scale 8. It rejects labels shorter than their type's minimum length and returns margin pixels
 * for the base task.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class Label576StdPrintTask extends ProtocolV2PrinterTask {

    public static Label576StdPrintTask instance;
    public static Label576StdPrintTask getInstance() {
        if (instance == null) {
            synchronized (Label576StdPrintTask.class) {
                if (instance == null) {
                    instance = new Label576StdPrintTask();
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
        // Truncates millimetre sizes to int, then computes trimming for right-side cutting against
        // the 576 maximum.
        int wastePix = BitmapFileUtils.getTrimming(rotatable, (int) totalWidthMm, (int) totalHeightMm, BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxPrintWidth());

        double labelRequireLengthMm = getMinHeightByType(labelType);
        // Rotations of 90 or 270 check the width (error 6148), and any other rotation checks the
        // height (error 6145). For example, label type 2 at 0 degrees with a 5 mm height throws
        // 6145, since 5 < 6.
        if (rotatable == 90 || rotatable == 270) {
            if (totalWidthMm < labelRequireLengthMm) {
                throw new JCPrinter.PrinterException(6148);
            }
        } else {
            if (totalHeightMm < labelRequireLengthMm) {
                throw new JCPrinter.PrinterException(6145);
            }
        }
        // Index 0 carries the minimum length converted by mm2Pix (0 for types other than 2), index
        // 3 carries the trimming, and the middle two are 0.
        return new int[]{
                mm2Pix(labelRequireLengthMm),
                0,
                0,
                wastePix
        };
    }

    /**
     * 获取各标签类型的最小长度
     * @param labelType 标签类型
     * @return 各标签类型的最小长度
     */
    public double getMinHeightByType(int labelType) {
        double minHeight = 0;
        if (labelType == 2) {
            minHeight = 6;
        }
        return minHeight;
    }
}
