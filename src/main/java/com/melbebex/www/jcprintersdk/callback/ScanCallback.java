package com.melbebex.www.jcprintersdk.callback;

import com.melbebex.www.jcprintersdk.bean.PrinterDevice;

/**
 * Wi-Fi printer discovery listener: one onScan per printer found, then onFinish.
 */
public interface ScanCallback {
    void onScan(PrinterDevice device);

    void onFinish();
}
