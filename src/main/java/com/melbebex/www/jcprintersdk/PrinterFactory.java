/*
 * Chooses the print task and the info objects for one printer model number. Model 1 gets the
 * shared Label576StdPrintTask and every other model gets the shared Label8PrintTask, while each
 * getter call returns a new info object. The model number becomes DefaultPrinterInfoSetter's
 * version, so models 2 and up send any label type unchecked.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFactory extends PrinterFactoryBase {
    public int printerModel;

    public PrinterFactory(int printerModel) {
        this.printerModel = printerModel;
    }

    @Override
    public PrintTask getPrintTask() {
        if (printerModel == 1) {
            return Label576StdPrintTask.getInstance();
        }
        return Label8PrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterInfoGetterImpl();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new DefaultPrinterInfoSetter(printerModel);
    }
}
