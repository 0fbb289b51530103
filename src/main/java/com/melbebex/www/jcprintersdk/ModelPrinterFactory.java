/*
 * Chooses the print task singleton by model number, and creates a new info getter and a new
 * model-aware setter on each call. Model 1 gets WideProtocolV2Task, any model of 2 or more gets
 * TrimmingPaperSize, and 0 or negative values get SingleColorPrintTask.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class ModelPrinterFactory extends BasePrinterSetter {
    public ModelPrinterFactory(int model) {
        this.printerModel = model;
    }

    @Override
    public PrintTask getPrintTask() {
        if (printerModel == 1) {
            return WideProtocolV2Task.getInstance();
        } else if (printerModel >= 2) {
            return TrimmingPaperSize.getInstance();
        }
        return SingleColorPrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterInfoQuery2();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterSetterImpl3(printerModel);
    }
}
