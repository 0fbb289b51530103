package com.melbebex.www.jcprintersdk;

public class PrinterTaskV1 extends LegacyPrinterSetter {
    /**
     * All behaviour comes from LegacyPrinterSetter, which receives protocolVersion.
     */
    public PrinterTaskV1(int protocolVersion) {
        super(protocolVersion);
    }

}
