/*
 * Supplies the parts for this printer family: the BaseLabel576PrintTask from getInstance, a new
 * DefaultPrintSession as info getter on each call, and a new PrinterTaskV1 built with the stored
 * version.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFactoryV3 extends BasePrinterSetter {
    public PrinterFactoryV3(int version){
        this.version = version;
    }

    @Override
    public PrintTask getPrintTask() {
        return BaseLabel576PrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new DefaultPrintSession();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterTaskV1(version);
    }
}
