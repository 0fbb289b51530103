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

    public abstract PrintTask getPrintTask();

    public abstract PrinterInfoGetter getPrinterInfoGetter();

    public abstract PrinterInfoSetter getPrinterInfoSetter();

    /**
     * Page mode of the print queue: 2 when the print task drives the pages itself (the packet
     * protocol of ProtocolV3PrinterTask), 1 when the queue hands pages to the task one by one.
     */
    public int getPrintMode() {
        return getPrintTask() instanceof ProtocolV3PrinterTask ? 2 : 1;
    }
}
