/*
 * Base settings implementation that range-checks arguments and forwards each supported setting to
 * a DataSend instruction call over the given streams, returning that call's result code. Rejected
 * arguments and unsupported settings return -3 without writing to the stream. Only setLabelType
 * depends on the stored protocol version. Every forwarding call that takes the trailing flag
 * passes false.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * printer connection printer settings
 */
public abstract class PrinterSetterImpl2 implements PrinterInfoSetter {
    /**
     * Protocol version fixed at construction; below 2 it narrows the label types that setLabelType
     * accepts.
     */
    public int protocolVersion;

    public PrinterSetterImpl2(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Voice levels are forwarded without any range check and without a callback; the same holds
     * for setBluetoothVoice.
     */
    @Override
    public int setDeviceVoice(int voice, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setDeviceVoiceSend(voice, outputStream, inputStream);
    }

    @Override
    public int setBluetoothVoice(int voice, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setBluetoothVoiceSend(voice, outputStream, inputStream);
    }

    /**
     * Below protocol version 2 only types 1, 2, 3 and 5 pass; e.g. 0, 4 or 6 return -3. From
     * version 2 on every type is forwarded. The parameter string is never used.
     */
    @Override
    public int setLabelType(int type, String parameter, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (protocolVersion < 2) {
            if (type == 4) {
                return -3;
            }
            if (type > 5) {
                return -3;
            }
            if (type < 1) {
                return -3;
            }
        }
        return DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, false);
    }

    /**
     * Densities from -2 through 5 inclusive are accepted; e.g. 6 or -3 return -3. barcodeData is
     * not used.
     */
    @Override
    public int setPrinterDensity(String barcodeData, int density, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (density > 5) {
            return -3;
        }
        if (density < -2) {
            return -3;
        }
        return DataSend.printerDensitySetterInstructionSend(density, outputStream, inputStream, callback, false);
    }

    /**
     * Not supported here: it returns -3 for any input and sends nothing. setAntiLevel,
     * setPrinterLanguage, setPrinterSpeed and setLabelMaterial behave the same way.
     */
    @Override
    public int setVolumeLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * The mode is forwarded unchecked.
     */
    @Override
    public int setPositioningCalibration(int mode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(mode, outputStream, inputStream, callback, false);
    }

    @Override
    public int setAntiLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * Only 1 through 4 are accepted; e.g. 0 or 5 return -3 before anything is sent.
     */
    @Override
    public int setPrinterAutoShutDownTime(int time, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (time > 4 || time < 1) {
            return -3;
        }
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(time, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterSpeed(int speed, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setLabelMaterial(int material, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * Mode 1 returns 0 without sending any command, and every other mode returns -3.
     */
    @Override
    public int setPrintMode(int printModel, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (printModel == 1) {
            return 0;
        }
        return -3;
    }

}
