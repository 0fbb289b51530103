/*
 * Checks label-printer setting values before passing them to DataSend, and returns -3 without
 * sending anything when a value is rejected.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 标签打印机设置
 */
public class LabelSettingsPrinter extends PrinterSettings {

    public LabelSettingsPrinter(int printerType) {
        super(printerType);
    }

    @Override
    public int setLabelType(int type, String printer_type,OutputStream outputStream, InputStream inputStream, Callback callback) {
        // When the inherited level is below 2, only types 1 and 5 are accepted; at level 2 or
        // higher any type is sent. printer_type is not used.
        if (level < 2) {
            if (type != 1 && type != 5) {
                return -3;
            }
        }
        return DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, true);
    }

    @Override
    public int setPositioningCalibration(int type, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only types 1 and 5 are sent, at any level.
        if (type == 1 || type == 5) {
            return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(type, outputStream, inputStream, callback, false);
        }else {
           return -3;
        }
    }

    @Override
    public int setPrinterDensity(String printer_type,int value, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The bounds are inclusive: -2 and 3 are sent, and 4 returns -3.
        if (value > 3 || value < -2) {          // 打印浓度区间为-2~+3
            return -3;
        }
        return DataSend.printerDensitySetterInstructionSend(value, outputStream, inputStream, callback, true);
    }
}
