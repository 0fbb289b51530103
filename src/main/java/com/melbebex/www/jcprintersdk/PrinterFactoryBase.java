/*
 * Factory that picks the print task, info getter and info setter for a printer model number. The
 * print tasks are shared singletons chosen by printerType. The getter and setter are new objects
 * on each call, built with that same type. Subclasses override all three methods to map the same
 * type values to other classes.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFactoryBase extends BaseFactory {
    /**
     * Model number that every factory method branches on or passes to the objects it builds; the
     * no-argument constructor leaves it at 0.
     */
    @PrinterModel
    public int printerType;
    public int version;

    public PrinterFactoryBase() {
    }

    public PrinterFactoryBase(@PrinterModel int printerType) {
        this.printerType = printerType;
    }


    /**
     * Type 1 maps to LegacyPrintTask and 2 to BitmapTrimmer. Any other value, including the
     * default 0, maps to D11PrintTask.
     */
    @Override
    public PrintTask getPrintTask() {
        if (printerType == 1) {
            return LegacyPrintTask.getInstance();
        } else if (printerType == 2) {
            return BitmapTrimmer.getInstance();
        } else {
            return D11PrintTask.getInstance();
        }
    }

    /**
     * Returns a fresh object on every call, so callers do not share getter state.
     */
    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new BasePrinterCommands(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterSettings(printerType);
    }

}
