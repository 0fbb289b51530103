/*
 * Implements printer settings for a newer protocol. Most settings are forwarded through DataSend
 * and return its status. Density is limited to 1 to 5, and print mode is answered locally. Label
 * material, shutdown time, volume, anti level and network setup return -3 without touching the
 * streams.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class PrinterInfoSetterV3 implements PrinterInfoSetter{

    /**
     * The printer type argument is neither stored nor used.
     */
    public PrinterInfoSetterV3(int printerTyp) {

    }

    @Override
    public int setDeviceVoice(int number, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setDeviceVoiceSend(number, outputStream, inputStream);
    }

    @Override
    public int setBluetoothVoice(int number, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setBluetoothVoiceSend(number, outputStream, inputStream);
    }

    @Override
    public int setLabelType(int labelType, String from, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Label type is forwarded whatever its value.
        return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream,
                callback, false);
    }

    @Override
    public int setPrinterDensity(String from, int density, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Accepts 1 to 5 inclusive, so 6 returns -3 before any I/O.
        if (density > 5) {
            return -3;
        }
        if (density < 1) {
            return -3;
        }
        return DataSend.printerDensitySetterInstructionSend(density, outputStream, inputStream,callback, false);
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream,
                callback, false);
    }


    @Override
    public int setPrinterSpeed(int speed, OutputStream outputStream, InputStream inputStream, Callback callback) {

        // Speed is forwarded unchecked.
        return  DataSend.printerSpeedSetterInstructionSend(speed, outputStream, inputStream,
                callback, false);
    }


    @Override
    public int setLabelMaterial(int value, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Not supported here: returns -3 at once.
        return -3;
    }


    @Override
    public int setPrinterAutoShutDownTime(int time, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLanguageSetterInstructionSend(language, outputStream, inputStream,
                callback, false);
    }

    @Override
    public int setVolumeLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setPrintMode(int mode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // 只接受打印模式 2
            if (mode == 2) return 0;
           // No command is sent for either outcome.
           return -3;
    }

    /**
     * 标签定位校准
     */
    @Override
    public int setPositioningCalibration(int mode, OutputStream outputStream, InputStream inputStream, Callback callback) {

        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(mode, outputStream, inputStream,
                callback, false);

    }

    @Override
    public int setAntiLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setBluetoothDistributionNetwork(String ssid, String password, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }
}
