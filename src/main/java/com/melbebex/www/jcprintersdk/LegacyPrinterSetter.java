/*
 * Overrides PrinterSetterImpl2 so that reset, speed, density, positioning calibration and auto
 * shut-down time go to DataSend with no range check and false as the last argument. Each returns
 * the sender's code. Bluetooth network setup always returns -3. Print mode 1 returns 0 without
 * sending anything, and every other mode returns -3.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

public class LegacyPrinterSetter extends PrinterSetterImpl2 {

    public LegacyPrinterSetter(int printerType) {
        super(printerType);
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return DataSend.printerResetSetterInstructionSend(outputStream,inputStream,mPrinterCallback,false);
    }
    @Override
    public int setPrinterSpeed(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return DataSend.printerSpeedSetterInstructionSend(i,outputStream,inputStream,mPrinterCallback,false);
    }

    @Override
    public int setPrinterDensity(String prefix,int density, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // The prefix is ignored and density goes out unchecked, so any range limit rests on
        // DataSend or the printer's reply.
        return DataSend.printerDensitySetterInstructionSend(density,outputStream,inputStream,mPrinterCallback,false);
    }

    @Override
    public int setPositioningCalibration(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(i,outputStream,inputStream,mPrinterCallback,false);
    }

    @Override
    public int setBluetoothDistributionNetwork(String ssid, String pwd,OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        return -3;
    }

    @Override
    public int setPrinterAutoShutDownTime(int shutDownTime,OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // Here shutDownTime is not limited to 1–4, unlike in DefaultPrinterInfoSetter2.
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(shutDownTime,outputStream,inputStream,mPrinterCallback,false);
    }
    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        if(printMode == 1){
            return 0;
        }
        return -3;
    }
}
