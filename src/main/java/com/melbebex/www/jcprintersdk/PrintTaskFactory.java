/*
 * Picks objects for a printer type. Types 1 and 2 each get their own shared print-task instance,
 * and every other type gets the generic one.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 打印单元生产工厂
 */
public class PrintTaskFactory extends PrinterFactoryBase {
    public PrintTaskFactory(int printerType) {
        super(printerType);
    }

    @Override
    public PrintTask getPrintTask() {
        if (printerType == 1) {
            return B16PrintTask.getInstance();
        }
        if (printerType == 2){
            return SingletonPrinter.getInstance2();
        }
        return GenericPrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        // The getter and setter are built new on each call, while print tasks are shared
        // singletons.
        return new BasePrinterCommands(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new LabelSettingsPrinter(printerType);
    }
}
