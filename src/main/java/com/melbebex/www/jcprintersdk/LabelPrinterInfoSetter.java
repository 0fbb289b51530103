/*
 * Narrows LabelSettingsPrinter for a label printer. Label type and positioning calibration are
 * sent straight through DataSend, and print mode is decided locally without any I/O.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

/*
 * 标签打印机设置类
 */
public class LabelPrinterInfoSetter extends LabelSettingsPrinter {

    public LabelPrinterInfoSetter(int printerType) {
        super(printerType);
    }

    @Override
    public int setLabelType(int labelType, String from, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Passes true as the last argument, while calibration passes false. Label type is
        // forwarded without a range check.
        return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream,
                callback, true);
    }

    @Override
    public int setPositioningCalibration(int mode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(mode, outputStream, inputStream,
                callback, false);

    }
    @Override
    public int setPrintMode(int mode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only mode 2 is accepted and returns 0, with no command sent. Any other mode returns -3.
        if (mode == 2) return 0;
        return -3;
    }
}
