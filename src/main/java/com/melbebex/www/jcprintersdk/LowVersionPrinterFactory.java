/*
 * Builds the parts for a printer of the stored version. The print task comes from a class's
 * getInstance, while each info getter or setter call creates a new object, and the setter is
 * handed the version.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 低版本打印机工厂类。<br />
 * 版本号小于3时使用 {@link LegacyPrintTask}，否则使用 {@link Label384PrintArea}
 */
public class LowVersionPrinterFactory extends PrinterFactoryBase {
    public LowVersionPrinterFactory(int version){
        this.version = version;
    }

    @Override
    public PrintTask getPrintTask() {
        return version < 3 ? LegacyPrintTask.getInstance() : Label384PrintArea.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterStatusQuery();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterSetterImpl1(version);
    }
}
