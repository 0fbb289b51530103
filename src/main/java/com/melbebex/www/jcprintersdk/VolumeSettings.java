/*
 * Extends LabelSettingsPrinter with volume control. setVolumeLevel hands the level straight to
 * DataSend.printerVolumeSetterSend and returns its result unchanged.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

public class VolumeSettings extends LabelSettingsPrinter {

    public VolumeSettings(int printerType) {
        super(printerType);
    }

    @Override
    public int setVolumeLevel(int level, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerVolumeSetterSend(level, os, is, callback);
    }
}
