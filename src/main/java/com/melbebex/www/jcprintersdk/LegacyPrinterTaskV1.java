/*
 * Printer info type that adds nothing to RfidPrinterInfoGetter beyond passing the printer model
 * on.
 */
package com.melbebex.www.jcprintersdk;

public class LegacyPrinterTaskV1 extends RfidPrinterInfoGetter {

    public LegacyPrinterTaskV1(@PrinterModel int printerType) {
        super(printerType);
    }
}
