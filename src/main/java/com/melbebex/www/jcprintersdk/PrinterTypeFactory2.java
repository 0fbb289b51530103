/*
 * Picks the print task and the settings objects for a printer type number given at construction.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterTypeFactory2 extends PrinterFactoryBase {

    public PrinterTypeFactory2(int type) {
        this.printerType = type;
    }

    @Override
    public PrintTask getPrintTask() {
        // Types 1 and 2 get their own shared task singletons, and every other value falls back to
        // DefaultPrintTask.
        if (printerType == 1) {
            return TypeOnePrintTask.getInstance();
        } else if (printerType == 2) {
            return LabelPrintTask.getInstance();
        }
        return DefaultPrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        // The getter and the setter are created fresh on each call, and the setter receives the
        // type number.
        return new PrinterInfoGetterV2();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterInfoSetterV3(printerType);
    }
}
