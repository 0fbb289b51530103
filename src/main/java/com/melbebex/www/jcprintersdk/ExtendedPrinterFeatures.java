/*
 * Variant of PrinterFeatureFactory that swaps in a different component set. It returns the shared
 * ColorPrintTask instance for printing, and builds a new LegacyPrinterTaskV2 getter and
 * LabelPrinterTaskV2 setter from printerType on every call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class ExtendedPrinterFeatures extends PrinterFeatureFactory {

    public ExtendedPrinterFeatures(int printerType) {
        super(printerType);
    }

    @Override
    public PrintTask getPrintTask() {
        return ColorPrintTask.getInstance9();
    }


    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new LegacyPrinterTaskV2(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new LabelPrinterTaskV2(printerType);
    }
}
