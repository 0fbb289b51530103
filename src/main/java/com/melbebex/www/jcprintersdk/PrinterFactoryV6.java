/*
 * Factory for one printer model code: it returns the task from PlainPrintTask.getInstance7(), and
 * a new info getter and setter on each call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Factory for types 771, 772 and 776.
 */
public class PrinterFactoryV6 extends PrinterFactoryBase {

    public PrinterFactoryV6(@PrinterModel int version) {
        super(version);
        this.version = version;
    }

    @Override
    public PrintTask getPrintTask() {
        return PlainPrintTask.getInstance7();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        // Built without the model code, unlike the setter, which is given it.
        return new HardwareVersionGuardInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        // A new PrinterSettings on each call, built with the version held by the base class.
        return new PrinterSettings(version);
    }
}
