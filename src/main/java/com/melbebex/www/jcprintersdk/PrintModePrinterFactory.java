/*
 * Chooses a print task by printerType: 1 gives LabelPrintTaskProvider, 2 gives
 * ModePrintTaskProvider, and any other value gives DefaultPrintTaskProvider, each as a shared
 * instance. The info getter and setter are always new Default objects carrying the same
 * printerType. The values 1 and 2 match what ConfigPrinterInfoGetter.getPrintMode returns.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 根据打印模式返回不同的打印任务
 */
public class PrintModePrinterFactory extends PrinterFactoryBase {
    public int printerType;

    public PrintModePrinterFactory(int printerType) {
        this.printerType = printerType;
    }

    @Override
    public PrintTask getPrintTask() {
        if (printerType == 1) {
            return LabelPrintTaskProvider.getInstance();
        } else if (printerType == 2) {
            return ModePrintTaskProvider.getInstance();
        }
        return DefaultPrintTaskProvider.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new DefaultPrinterInfoGetter(printerType);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new DefaultPrinterInfoSetter(printerType);
    }


}
