/*
 * A factory for one printer type that hands out the shared Label640PrintArea instance as its print
 * task. Each call creates a fresh info getter and setter.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 打印机组件工厂
 */
public class PrinterComponentFactory2 extends PrinterFactoryBase {

    public PrinterComponentFactory2(int printerType) {
        // Kept in the inherited field; none of the getters here read it.
        this.printerType = printerType;
    }

    @Override
    public PrintTask getPrintTask() {
        return Label640PrintArea.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterInfoGetterImpl();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new NetworkConfigTask();
    }
}
