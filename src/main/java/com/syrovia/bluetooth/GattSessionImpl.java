package com.syrovia.bluetooth;

import com.syrovia.data.DataPacket;

/**
 * Data of a BLE session, passed on to its printer.
 */
public final class GattSessionImpl extends StreamListener {
    private final BluetoothBlePrinter printer;

    public GattSessionImpl(BluetoothBlePrinter printer) {
        this.printer = printer;
    }

    @Override
    public void onPacket(DataPacket packet) {
        printer.onDataReceived(packet);
    }

    @Override
    public void onMessage(String msg) {
        printer.onTextReceived(msg);
    }
}
