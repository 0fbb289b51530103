/*
 * Supplies one printer type's helpers. The print task is the shared DefaultPrinterConfig instance,
 * while a new PrinterInfoGetterV2 and a new PrinterInfoSetterV3 are built on each call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterTypeFactory extends BasePrinterSetter {

    public PrinterTypeFactory(int printerType) {
        // printerType is an inherited field and is set directly here.
        this.printerType = printerType;
    }

    @Override
    public PrintTask getPrintTask() {
        PrintTask printTask = DefaultPrinterConfig.getInstance();
        return printTask;
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterInfoGetterV2();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterInfoSetterV3(printerType);
    }
}
