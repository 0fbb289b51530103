/*
 * Setter variant that forwards label type, calibration, shut-down time, density, reset and speed
 * straight to their DataSend senders, with no range or capability checks in this class. Network
 * provisioning is refused with -3. Print mode accepts only mode 1, which succeeds without any
 * command being sent.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

public class PrinterSetterImpl1 extends PrinterSetterImpl2 {
    public PrinterSetterImpl1(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public int setLabelType(int labelType, String sLabelType, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerLabelSetterInstructionSend(labelType, os, is, callback, false);
    }

    @Override
    public int setPositioningCalibration(int gapLength, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(gapLength, os, is, callback, false);
    }

    @Override
    public int setPrinterAutoShutDownTime(int autoShutDownTime, OutputStream os, InputStream is, Callback callback) {
        // Unlike ConfigurableSettings, no min/max window is applied here; the value goes to the
        // printer as given.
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
        return DataSend.printerSpeedSetterInstructionSend(speed, os, is, callback, false);
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassword, OutputStream os, InputStream is, Callback callback) {
        // Always returns -3, regardless of the network name or password, and writes nothing to os.
        return -3;
    }

    @Override
    public int setPrintMode(int printModel, OutputStream os, InputStream is, Callback callback) {
        // Mode 1 returns 0 without writing to os; any other mode, such as 2, returns -3.
        if (printModel == 1) {
            return 0;
        } else {
            return -3;
        }
    }
}
