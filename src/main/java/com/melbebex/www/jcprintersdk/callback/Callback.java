package com.melbebex.www.jcprintersdk.callback;

/**
 * Connection and status listener passed through every printer call. Status values come from the
 * printer's heartbeat replies and are reported only when they change.
 */
public interface Callback {
    void onConnectSuccess(String address, int connectType);

    void onDisConnect();

    void onElectricityChange(int powerLevel);

    void onCoverStatus(int coverStatus);

    void onPaperStatus(int paperStatus);

    void onRfidReadStatus(int rfidReadStatus);

    void onRibbonStatus(int ribbonStatus);

    void onRibbonRfidReadStatus(int ribbonRfidReadStatus);

    void onFirmErrors();
}
