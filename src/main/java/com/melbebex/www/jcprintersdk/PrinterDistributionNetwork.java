/*
 * Keeps all of PrinterSetterImpl2's behaviour except Bluetooth network provisioning, which returns
 * -3 without sending anything and ignores the name, password and streams.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 不支持蓝牙配网
 */
public class PrinterDistributionNetwork extends PrinterSetterImpl2 {
    public PrinterDistributionNetwork(int algorithmVersion) {
        super(algorithmVersion);
    }

    @Override
    public int setBluetoothDistributionNetwork(String name, String password, OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        return -3;
    }
}
