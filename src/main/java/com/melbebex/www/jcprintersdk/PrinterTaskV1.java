package com.melbebex.www.jcprintersdk;

public class PrinterTaskV1 extends LegacyPrinterSetter {
    /**
     * All behaviour comes from LegacyPrinterSetter, which receives mtuSize.
     */
    public PrinterTaskV1(int mtuSize) {
        super(mtuSize);
    }

}
