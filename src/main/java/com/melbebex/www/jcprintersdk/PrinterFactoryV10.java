package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Factory for type 4864 over Bluetooth; over Wi-Fi the same type uses PrinterComponentFactory2, which can hand the printer a network, while this setter reports that unsupported.
 */
public class PrinterFactoryV10 extends PrinterFactoryBase {

    public PrinterFactoryV10(@PrinterModel int version) {
        super(version);
        this.version = version;
    }

    @Override
    public PrintTask getPrintTask() {
        return TransferPrinterSender.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return new PrinterInfoGetterImpl();
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return new PrinterDistributionNetwork(version);
    }
}
