package com.melbebex.www.jcprintersdk;

import android.app.Application;

/**
 * Driver of the serial-port printers (names B3_ + digits) under the names JCPrinter calls: the
 * zpSDK Bluetooth printer manager, whose BitmapPrintJob prints the pages.
 */
public class SerialPrinterDriver extends ZpBluetoothPrinterManager {

    public SerialPrinterDriver(Application application) {
        super(application);
    }

    public boolean connect(String address) {
        return openPrinter(address);
    }

    public void disconnect() {
        closePrinter();
    }

    /**
     * 3 means connected.
     */
    public int getStatus() {
        return getPrinterState();
    }

    public void setDensity(int density) {
        setBlackness(density);
    }
}
