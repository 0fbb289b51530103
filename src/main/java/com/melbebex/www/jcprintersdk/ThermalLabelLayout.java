/*
 * Lays out labels for a print width of 576 with a pixel scale of 8, kept as one lazily created,
 * shared instance. computeMarginPixels trims the right side and enforces a minimum margin for each
 * label type.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class ThermalLabelLayout extends LabelPrintTaskBase {

    public static ThermalLabelLayout instance;

    public static ThermalLabelLayout getInstance() {
        if (instance == null) {
            synchronized (ThermalLabelLayout.class) {
                if (instance == null) {
                    instance = new ThermalLabelLayout();
                }
            }
        }
        return instance;
    }

    @Override
    public float getPixelScale() {
        return 8f;
    }

    @Override
    public int[] computeMarginPixels(int labelType, int printDirection, double printMargin, double labelSize) {
        int trimPixels = BitmapFileUtils.getTrimming(printDirection, (int) printMargin,
                (int) labelSize, BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxPrintWidth());
        // Label type 2 needs at least 6 mm, and other types need 0. When the label is rotated by
        // 90 or 270 the print margin is checked and a short one throws 6148; otherwise the label
        // size is checked and a short one throws 6145. For example, type 2 at direction 0 with
        // size 5 throws 6145.
        double minLabelSize = getMarginMm(labelType);
        if (printDirection == 90 || printDirection == 270) {
            if (printMargin < minLabelSize) {
                throw new JCPrinter.PrinterException(6148);
            }
        } else {
            if (labelSize < minLabelSize) {
                throw new JCPrinter.PrinterException(6145);
            }
        }
        // The minimum margin in pixels goes at index 0 and the right trim at index 3.
        return new int[]{mm2Pix(minLabelSize), 0, 0, trimPixels};
    }

    @Override
    public int getMaxPrintWidth() {
        return 576;
    }

    public double getMarginMm(int labelType) {
        if (labelType == 2) {
            return 6d;
        }
        return 0d;
    }
}
