package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Per-model factory: subclasses choose the task, getter and setter from printerModel.
 */
public abstract class BaseFactory {
    public int printerModel;

    public int getPrinterModel() {
        return printerModel;
    }

    public abstract PrintTask createPrintTask();

    public abstract PrinterInfoGetter createPrinterInfoGetter();

    public abstract PrinterInfoSetter createPrinterInfoSetter();
}
