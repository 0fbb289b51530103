/*
 * Chooses printer components by printerType. Type 2 gets the shared AltPrintTask, and every other
 * type, including 1, gets the shared PrintProgressWaiter. Each call to either info method builds a
 * new getter or setter for the same type.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterDeviceProvider extends PrinterFactoryBase{

    public PrinterDeviceProvider(int printerType) {
        super(printerType);
    }

    @Override
    public PrintTask getPrintTask() {
        switch (this.printerType) {
            case 1:
                return PrintProgressWaiter.getInstance3();
            case 2:
                return AltPrintTask.getInstance5();
            default:
                return PrintProgressWaiter.getInstance3();
        }
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new RfidPrinterInfoGetter(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new LabelPrinterInfoSetter(printerType);
    }
}
