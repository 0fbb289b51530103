/*
 * Factory variant that maps the same printer type values to other classes. It hands out singleton
 * print tasks, plus a fresh info getter and setter built with the stored type on every call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFactoryV2 extends PrinterFactoryBase {


    public PrinterFactoryV2(@PrinterModel int printerType) {
        super(printerType);
    }


    /**
     * Type 1 gives the PrinterSingleton instance and 2 gives Label96PrintTask. Every other value,
     * including 0, falls through to D110PrintTask.
     */
    @Override
    public PrintTask getPrintTask() {
        if (printerType == 1) {
            return PrinterSingleton.getInstance4();
        } else if (printerType == 2) {
            return Label96PrintTask.getInstance();
        } else {
            return D110PrintTask.getInstance();
        }
    }


    /**
     * A new HistoryRfidPrinter is built per call with the stored type.
     */
    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new HistoryRfidPrinter(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterSettingsSetter(printerType);
    }

}
