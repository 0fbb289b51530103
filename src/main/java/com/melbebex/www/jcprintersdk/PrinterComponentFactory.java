/*
 * Supplies printer components: getPrintTask returns whatever NarrowPrintTask.getInstance() yields,
 * while each getter or setter call builds a new object carrying the version given to the
 * constructor.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 打印设备调用工厂
 */
public class PrinterComponentFactory extends PrinterFactoryBase {
    public PrinterComponentFactory(int version) {super(version);}

    @Override
    public PrintTask getPrintTask() {
        return NarrowPrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new LegacyPrinterTaskV1(version);
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new LabelPrinterTaskV1(version);
    }
}
