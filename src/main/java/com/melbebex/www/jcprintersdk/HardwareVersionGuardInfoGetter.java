/*
 * Answers "-3" instead of querying the Bluetooth address when the hardware version number is below
 * 5, and always answers -3 for the network state.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 硬件版本低于5.0时不支持获取蓝牙地址
 */
public class HardwareVersionGuardInfoGetter extends PrinterInfoGetterImpl2 {
    @Override
    public String getPrinterBluetoothAddress(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        // This reads the global JCPrinter.printerInfo, so printer info must be loaded before the
        // call. A version number of 4 gives "-3"; 5 or more goes to the parent query.
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 5) {
            return "-3";
        }

        return super.getPrinterBluetoothAddress(bluetoothOutputStream, bluetoothInputStream, callback);
    }

    @Override
    public int getPrinterNetworkState(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        return -3;
    }
}
