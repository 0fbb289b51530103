/*
 * Implements each printer setting for older printers as a DataSend command over the given streams
 * and returns DataSend's status. Density, shutdown time and, before version 2, label type are
 * range-checked first. Out-of-range values return -3 without any I/O. Speed, volume, anti level
 * and network setup always return -3.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

/*
 * 老打印机设置类
 */
public class LegacyPrinterInfoSetter implements PrinterInfoSetter {

    /**
     * Protocol version fixed at construction. A version below 2 turns on the label type limits.
     */
    public int version;

    public LegacyPrinterInfoSetter(int version) {
        this.version = version;
    }

    @Override
    public int setDeviceVoice(int number, OutputStream outputStream, InputStream inputStream) {
        // The voice settings use DataSend calls that take no callback.
        return DataSend.setDeviceVoiceSend(number, outputStream, inputStream);
    }

    @Override
    public int setBluetoothVoice(int number, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setBluetoothVoiceSend(number, outputStream, inputStream);
    }

    @Override
    public int setLabelType(int labelType, String from, OutputStream outputStream,
                            InputStream inputStream, Callback callback) {
        // Below version 2 the type must be 1, 2, 3 or 5, so 0, 4 and 6 all return -3. From version
        // 2 on, any value is forwarded.
        if (version < 2) {
            if (labelType == 4) {
                return -3;
            }
            if (labelType > 5) {
                return -3;
            }
            if (labelType < 1) {
                return -3;
            }

        }
        return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream,
                callback, false);
    }

    @Override
    public int setPrinterDensity(String from, int density, OutputStream outputStream,
                                 InputStream inputStream, Callback callback) {
        // Accepts 1 to 15 inclusive. Both 0 and 16 return -3 before anything is written.
        if (density > 15) {
            return -3;
        }
        if (density < 1) {
            return -3;
        }
        return DataSend.printerDensitySetterInstructionSend(density, outputStream, inputStream,
                callback, false);
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream,
                callback, false);
    }


    @Override
    public int setPrinterSpeed(int speed, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Not supported here: returns -3 without touching the streams.
        return -3;
    }

    @Override
    public int setLabelMaterial(int value, OutputStream outputStream, InputStream inputStream, Callback callback) {

        return DataSend.setLabelMaterial(value, outputStream, inputStream,
                callback, false);

    }

    @Override
    public int setPrinterAutoShutDownTime(int time, OutputStream outputStream, InputStream inputStream, Callback callback) {

        // Accepts 1 to 4 inclusive, so 5 returns -3.
        if (time > 4)
            return -3;
        if (time < 1)
            return -3;


        return DataSend.printerAutoShutDownTimeSetterInstructionSend(time, outputStream, inputStream,
                callback, false);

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

        // Forwarded with no local check, and DataSend's result is returned.
        return DataSend.setPrintMode(mode, outputStream, inputStream, callback);
    }

    /**
     * 标签定位校准
     */
    @Override
    public int setPositioningCalibration(int calibrationType, OutputStream outputStream, InputStream inputStream, Callback callback) {

        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(calibrationType, outputStream, inputStream,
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
