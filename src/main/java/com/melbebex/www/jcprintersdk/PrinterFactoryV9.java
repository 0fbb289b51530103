/*
 * Factory for one printer model code: it returns the task from D11PrintTask2.getInstance6(), and a
 * new info getter and setter on each call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Factory for types 2049 to 2052 (RFID printers).
 */
public class PrinterFactoryV9 extends PrinterFactoryBase {

    public PrinterFactoryV9(@PrinterModel int version) {
        super(version);
        this.version = version;
    }

    @Override
    public PrintTask getPrintTask() {
        return D11PrintTask2.getInstance6();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        // Built with the model code, while the setter below is built without it.
        return new RfidSupportPrinterCommands(version);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        // A new object on each call.
        return new DefaultPrinterInfoSetter2();
    }
}
