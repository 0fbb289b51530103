package com.melbebex.www.jcprintersdk;

import android.app.Application;

import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.Closeable;

/**
 * Driver of the Xinbei (SNBC) printers (names T2, T2S, BTP ...) under the names JCPrinter calls:
 * the Bluetooth barcode-printer manager with its command builders.
 */
public class XinbeiPrinterDriver extends BluetoothPrinterManager {
    /**
     * The open link, or null before connect and after disconnect.
     */
    public Closeable serialConnection;

    public XinbeiPrinterDriver(Application application, Callback callback) {
        super(application, callback);
    }

    public boolean connect(String address) {
        boolean connected = connectBluetooth(address);
        serialConnection = connected ? connection : null;
        return connected;
    }

    public void disconnect() {
        closeConnection();
        serialConnection = null;
    }

    /**
     * 1 direct thermal, 2 thermal transfer.
     */
    public boolean setPrintSpeed(int printMode) {
        return setPrintMode(printMode);
    }
}
