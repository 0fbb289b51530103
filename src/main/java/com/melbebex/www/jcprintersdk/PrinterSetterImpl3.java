/*
 * Setter variant that forwards calibration, shut-down time, density, reset and speed unchecked to
 * their DataSend senders. setLabelType is not overridden here, so the PrinterSetterImpl2 version
 * applies. Network provisioning is refused, and print mode accepts only mode 1.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

public class PrinterSetterImpl3 extends PrinterSetterImpl2 {

    public PrinterSetterImpl3(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public int setPositioningCalibration(int gapLength, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(gapLength, os, is, callback, false);
    }

    @Override
    public int setPrinterAutoShutDownTime(int autoShutDownTime, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTime, os, is, callback, false);
    }

    @Override
    public int setPrinterDensity(String si, int density, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerDensitySetterInstructionSend(density, os, is, callback, false);
    }

    @Override
    public int setPrinterReset(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(os, is, callback, false);
    }

    @Override
    public int setPrinterSpeed(int speed, OutputStream os, InputStream is, Callback callback) {
        // Speed is sent as given, with no bounds check in this class.
        return DataSend.printerSpeedSetterInstructionSend(speed, os, is, callback, false);
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassword, OutputStream os, InputStream is, Callback callback) {
        // Returns -3 for any name and password; no bytes are written.
        return -3;
    }

    @Override
    public int setPrintMode(int printModel, OutputStream os, InputStream is, Callback callback) {
        // Mode 1 returns 0 with nothing sent; any other value returns -3.
        if (printModel == 1) {
            return 0;
        } else {
            return -3;
        }
    }
}
