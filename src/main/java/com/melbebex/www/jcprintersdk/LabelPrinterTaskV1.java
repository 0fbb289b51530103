/*
 * Label printer settings type that adds nothing to LabelPrinterInfoSetter beyond passing the
 * printer model on.
 */
package com.melbebex.www.jcprintersdk;

public class LabelPrinterTaskV1 extends LabelPrinterInfoSetter {

    public LabelPrinterTaskV1(@PrinterModel int printerType) {
        super(printerType);
    }
}
