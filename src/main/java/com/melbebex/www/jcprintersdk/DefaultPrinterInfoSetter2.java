/*
 * Applies settings for one printer family by range-checking some values and forwarding them to
 * DataSend senders, passing false as the last argument where a sender takes one. Density accepts
 * 1–5 and auto shut-down time 1–4; values outside these return -3 without sending. Language,
 * speed, Bluetooth network setup and label material always return -3. Volume level always returns
 * 0, and print mode returns 0 only for mode 1. None of these six touch the streams.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class DefaultPrinterInfoSetter2 implements PrinterInfoSetter {

    @Override
    public int setPrinterDensity(String prefix, int density,OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // For example, density 0 or 6 returns -3 at once, while 3 is sent and the sender's return
        // code is passed back unchanged.
        if(density>5 || density<1){
            return -3;
        }else{
            int ret = DataSend.printerDensitySetterInstructionSend(density,outputStream,inputStream,mPrinterCallback,false);
            return ret;
        }
    }

    @Override
    public int setLabelType(int i, String type, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // The label type number goes out with no range check, and the type string is ignored.
        return DataSend.printerLabelSetterInstructionSend(i,outputStream,inputStream,mPrinterCallback,false);
    }

    @Override
    public int setPrinterLanguage(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return -3;
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return DataSend.printerResetSetterInstructionSend(outputStream,inputStream,mPrinterCallback,false);
    }

    @Override
    public int setPrinterSpeed(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return -3;
    }

    @Override
    public int setPositioningCalibration(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(i,outputStream,inputStream,mPrinterCallback,false);
    }

    @Override
    public int setVolumeLevel(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // Reports success without sending anything, whatever the level.
        return 0;
    }
    @Override
    public int setBluetoothDistributionNetwork(String ssid, String pwd, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return -3;
    }

    @Override
    public int setAntiLevel(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // Anti level and both voice settings pass straight through with no range check; the voice
        // senders take no callback.
        return DataSend.printerAntiSetterSend(i, outputStream, inputStream,mPrinterCallback);
    }

    @Override
    public int setBluetoothVoice(int i,OutputStream outputStream, InputStream inputStream) {
        return DataSend.setBluetoothVoiceSend(i, outputStream, inputStream);
    }

    @Override
    public int setDeviceVoice(int i, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setDeviceVoiceSend(i, outputStream, inputStream);
    }

    @Override
    public int setLabelMaterial(int i,OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return -3;
    }

    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // Only mode 1 counts as supported, and even then nothing is sent.
        if(printMode == 1){
            return 0;
        }
        return -3;
    }

    @Override
    public int setPrinterAutoShutDownTime(int shutDownTime,OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        if(shutDownTime<=4&&shutDownTime>=1){
            return DataSend.printerAutoShutDownTimeSetterInstructionSend(shutDownTime,outputStream,inputStream,mPrinterCallback,false);
        }
        return -3;
    }

}
