/*
 * Factory for one printer model code: it returns the task from DirectPrinterSender.getInstance(),
 * and a new info getter and setter on each call, both built with that code.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Factory for type 513.
 */
public class PrinterFactory3 extends PrinterFactoryBase {

    public PrinterFactory3(@PrinterModel int version) {
        super(version);
        // Sets the version field inherited from PrinterFactoryBase, which the getter and setter
        // below are built with.
        this.version = version;
    }

    @Override
    public PrintTask getPrintTask() {
        return DirectPrinterSender.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        // A new object on each call, so callers do not share its state.
        return new BasePrinterCommands(version);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterSettings(version);
    }
}
