/*
 * Printer info type that adds nothing to PrinterVolumeGetter beyond passing the printer model on.
 */
package com.melbebex.www.jcprintersdk;

public class LegacyPrinterTaskV2 extends PrinterVolumeGetter {

    public LegacyPrinterTaskV2(@PrinterModel int printerType) {
        super(printerType);
    }
}
