/*
 * Factory variant that maps the same printer type values to other classes. It hands out singleton
 * print tasks, plus a fresh info getter and setter built with the stored type on every call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFactoryV12 extends PrinterFactoryBase {


    public PrinterFactoryV12(@PrinterModel int printerType) {
        super(printerType);
    }

    /**
     * Type 1 gives SizedLabelLayout and 2 gives Label192PrintArea. Every other value, including 0,
     * falls through to DefaultPrintTask2.
     */
    @Override
    public PrintTask getPrintTask() {
        if (printerType == 1) {
            return SizedLabelLayout.getInstance10();
        } else if (printerType == 2) {
            return Label192PrintArea.getInstance();
        } else {
            return DefaultPrintTask2.getInstance();
        }
    }

    /**
     * A new VersionedPrinterInfoGetter is built per call with the stored type.
     */
    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new VersionedPrinterInfoGetter(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new LabelPrinterSetter(printerType);
    }
}
