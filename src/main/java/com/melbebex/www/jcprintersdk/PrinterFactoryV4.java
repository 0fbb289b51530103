package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Factory for type 775. JCPrinter hands it the printer's software version as its name.
 */
public class PrinterFactoryV4 extends PrinterFactoryBase {
    /**
     * Software version the printer reported, set after connecting.
     */
    public String printerName = "";

    public PrinterFactoryV4(@PrinterModel int version) {
        super(version);
        this.version = version;
    }

    @Override
    public PrintTask getPrintTask() {
        return P1PrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new WifiConfigInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new DefaultPrinterInfoSetter(version);
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }
}
