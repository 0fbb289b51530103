package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Setter that checks argument ranges locally and returns -3 without sending anything when a value
 * or feature is not accepted.
 */
public class DefaultPrinterInfoSetter implements PrinterInfoSetter {
    /**
     * Model number from the factory; only values below 2 get the extra label type checks.
     */
    public int version;

    public DefaultPrinterInfoSetter(int version) {
        this.version = version;
    }

    @Override
    public int setBluetoothVoice(int volume, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setBluetoothVoiceSend(volume, outputStream, inputStream);
    }

    @Override
    public int setDeviceVoice(int volume, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setDeviceVoiceSend(volume, outputStream, inputStream);
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String pwd, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Network setup is not offered here and always returns -3.
        return -3;
    }

    @Override
    public int setPrinterDensity(String printSpeed, int printDensity, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only densities 1 to 5 are sent; 0 or 6 returns -3 without touching the streams. The
        // speed string is not used.
        if (printDensity > 5 || printDensity < 1) {
            return -3;
        }
        return DataSend.printerDensitySetterInstructionSend(printDensity, outputStream, inputStream, callback, false);
    }

    @Override
    public int setLabelType(int labelType, String labelMaterial, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Models from 2 up skip these checks and send any label type.
        if (version < 2) {
            if (labelType == 4) {
                return -3;
            } else if (labelType > 5) {
                return -3;
            } else if (labelType < 1) {
                return -3;
            } else if (labelType == 5 && Double.parseDouble(labelMaterial) < 2.01) {
                return -3;
            }
        }

        return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPositioningCalibration(int labelPositioningCalibration, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Calibration is refused when the printer software version read from JCPrinter is below
        // 1.14.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 1.14) {
            return -3;
        }
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(labelPositioningCalibration, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterSpeed(int printSpeed, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setPrinterAutoShutDownTime(int autoShutDownTime, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Accepted shutdown values are 1 to 4 inclusive.
        if (autoShutDownTime > 4 || autoShutDownTime < 1) {
            return -3;
        }
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTime, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Mode 1 reports success without sending a command; every other mode returns -3.
        if (printMode == 1) {
            return 0;
        }
        return -3;
    }

    @Override
    public int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only languages 1 and 2 are forwarded.
        if (language > 2 || language < 1) {
            return -3;
        }
        return DataSend.printerLanguageSetterInstructionSend(language, outputStream, inputStream, callback, false);
    }

    @Override
    public int setVolumeLevel(int volumeLevel, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setAntiLevel(int antiLevel, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callback, false);
    }

    @Override
    public int setLabelMaterial(int labelMaterial, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }
}
