/*
 * Applies printer settings over the given streams, first checking the capabilities held in config
 * and only then handing the value to a DataSend sender. Most gated setters follow one contract: -1
 * when config or the relevant field is absent, -3 when the value is out of range or flagged '0',
 * and otherwise the sender's own result. setConfig must be called before any gated setter, or that
 * setter returns -1.
 */
package com.melbebex.www.jcprintersdk;

import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.bean.ConfigBean;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class ConfigurableSettings implements PrinterInfoSetter {
    /**
     * Capability data read by the gated setters: position-indexed flag strings where '0' switches
     * an option off, and int arrays holding {max, min} pairs.
     */
    public ConfigBean config;

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    @Override
    public int setPrinterLanguage(int printerModel, OutputStream os, InputStream is, Callback callback) {
        if (config == null || TextUtils.isEmpty(config.language))
            return -1;
        try {
            // Values are 1-based, so model n reads character n-1. For language "101", model 2
            // reads '0' and returns -3, while model 3 reads '1' and is sent.
            if (printerModel > config.language.length()) {
                return -3;
            }
            char supportBit = config.language.charAt(printerModel - 1);
            if (supportBit == '0') {
                return -3;
            }
        } catch (Exception e) {
            return -3;
        }
        return DataSend.printerLanguageSetterInstructionSend(printerModel, os, is, callback, false);
    }

    @Override
    public int setLabelType(int labelType, String sLabelType, OutputStream os, InputStream is, Callback callback) {
        if (config == null || TextUtils.isEmpty(config.labelType))
            return -1;
        try {
            // Uses the same 1-based lookup as setPrinterLanguage, against the labelType flags.
            if (labelType > config.labelType.length()) {
                return -3;
            }
            char supportBit = config.labelType.charAt(labelType - 1);
            if (supportBit == '0') {
                return -3;
            }
        } catch (Exception e) {
            return -3;
        }
        return DataSend.printerLabelSetterInstructionSend(labelType, os, is, callback, false);
    }

    @Override
    public int setPositioningCalibration(int gapLength, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(gapLength, os, is, callback, false);
    }

    @Override
    public int setLabelMaterial(int labelMaterial, OutputStream os, InputStream is, Callback callback) {
        // Label material is never sent from this class; every call returns -3.
        return -3;
    }

    @Override
    public int setPrinterAutoShutDownTime(int autoShutDownTime, OutputStream os, InputStream is, Callback callback) {
        if (config == null || config.supportAutoClose == null)
            return -1;
        // supportAutoClose holds {max, min}; a max of 0 means the option is not supported
        int maxTime = config.supportAutoClose[0];
        // Both bounds are inclusive: with {60, 5}, the values 5 and 60 are sent, while 4 or 61
        // return -3.
        if (maxTime != 0 && autoShutDownTime <= maxTime && autoShutDownTime >= config.supportAutoClose[1]) {
            return DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTime, os, is, callback, false);
        } else {
            return -3;
        }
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
        if (config == null || config.speed == null)
            return -1;
        // speed holds {max, min}, both inclusive. Unlike auto shut-down, a max of 0 gets no
        // special treatment, so {0, 0} allows only speed 0.
        int maxSpeed = config.speed[0];
        if (speed <= maxSpeed && speed >= config.speed[1]) {
            return DataSend.printerSpeedSetterInstructionSend(speed, os, is, callback, false);
        } else {
            return -3;
        }
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassword, OutputStream os, InputStream is, Callback callback) {
        if (config == null || TextUtils.isEmpty(config.styleSupport))
            return -1;
        // Network setup is gated by the third styleSupport flag.
        if (config.styleSupport.charAt(2) == '0') {
            return -3;
        }
        // The sender's boolean result is mapped to 0 on success and -1 on failure rather than
        // passed through.
        boolean b = DataSend.printerSetterWifiNameAndWifiPasswordSend(os, is, wifiName, wifiPassword);
        if (b) {
            return 0;
        } else {
            return -1;
        }
    }

    @Override
    public int setPrintMode(int printModel, OutputStream os, InputStream is, Callback callback) {
        if (config == null || TextUtils.isEmpty(config.printerModel))
            return -1;
        // The command is sent only when the first two printerModel flags are both '1'; otherwise
        // the method returns 0 without writing anything.
        if (config.printerModel.charAt(0) != '1' || config.printerModel.charAt(1) != '1') {
            return 0;
        }
        return DataSend.setPrintMode(printModel, os, is, callback);
    }

    @Override
    public int setDeviceVoice(int voiceSetter, OutputStream os, InputStream is) {
        if (config == null || TextUtils.isEmpty(config.voiceSupport))
            return -1;
        // Device voice and Bluetooth voice share the first voiceSupport flag.
        if (config.voiceSupport.charAt(0) == '0') {
            return -3;
        }
        return DataSend.setDeviceVoiceSend(voiceSetter, os, is);
    }

    @Override
    public int setBluetoothVoice(int voiceSetter, OutputStream os, InputStream is) {
        if (config == null || TextUtils.isEmpty(config.voiceSupport))
            return -1;
        if (config.voiceSupport.charAt(0) == '0') {
            return -3;
        }
        return DataSend.setBluetoothVoiceSend(voiceSetter, os, is);
    }

    @Override
    public int setAntiLevel(int level, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerAntiSetterSend(level, os, is, callback);
    }

    @Override
    public int setVolumeLevel(int level, OutputStream os, InputStream is, Callback callback) {
        // Returns 0 without sending anything to the printer.
        return 0;
    }

}
