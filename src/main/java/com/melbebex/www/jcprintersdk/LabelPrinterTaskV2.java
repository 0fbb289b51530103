/*
 * Volume-settings subclass whose only change is how the label type is set: it sends the label
 * command with the trailing flag true and ignores the parameter string.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

public class LabelPrinterTaskV2 extends VolumeSettings {

    public LabelPrinterTaskV2(@PrinterModel int printerType) {
        super(printerType);
    }

    /**
     * No type range check is made here, and the DataSend result code is returned unchanged.
     */
    @Override
    public int setLabelType(int type, String parameter, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, true);
    }
}
