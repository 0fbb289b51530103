/*
 * Supplies the print task, info getter and info setter for one printer type, which the constructor
 * stores in the inherited printerType field.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterInfoProvider extends PrinterFactoryBase {
    public PrinterInfoProvider( int printerType) {
        this.printerType = printerType;
    }

    @Override
    public PrintTask getPrintTask() {
        // The task comes from getInstance rather than a new object, unlike the getter and setter.
        return ThermalLabelLayout.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterInfoQuery();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        // Only the setter receives printerType.
        return new LabelTypeSetter(printerType);
    }
}
