/*
 * Supplies the default printer components for a given printerType. Every getPrintTask call returns
 * the same DefaultPrintTaskSingleton instance, while each getter or setter call builds a fresh
 * PrinterVolumeGetter or VolumeSettings bound to printerType.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFeatureFactory extends PrinterFactoryBase {

    public PrinterFeatureFactory(int printerType) {
        super(printerType);
    }

    @Override
    public PrintTask getPrintTask() {
        return DefaultPrintTaskSingleton.getInstance8();
    }


    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterVolumeGetter(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new VolumeSettings(printerType);
    }
}
