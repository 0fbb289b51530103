/*
 * Supplies the parts for this printer family: the Label576PrintTask from getInstance, a new
 * ModelInfoGetter on each call, and a new PrinterSettingsSetter2 built with the version given to
 * the constructor.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFactoryV1 extends BasePrinterSetter {
    public PrinterFactoryV1(int version){
        this.version = version;
    }
    @Override
    public PrintTask getPrintTask() {
        return Label576PrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new ModelInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterSettingsSetter2(version);
    }
}
