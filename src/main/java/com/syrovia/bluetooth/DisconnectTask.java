/*
 * Ends one GATT session: run disconnects and closes the handle, then reports the device as
 * Disconnected to the printer.
 */
package com.syrovia.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.syrovia.printer.IDzPrinter;

/**
 * Closes a released GATT connection on the main thread and reports the printer disconnected.
 */
@SuppressLint("MissingPermission")
public final class DisconnectTask implements Runnable {
    private final BluetoothBlePrinter printer;
    private final BluetoothGatt gatt;
    private final BluetoothDevice device;

    public DisconnectTask(BluetoothBlePrinter printer, BluetoothGatt gatt, BluetoothDevice device) {
        this.printer = printer;
        this.gatt = gatt;
        this.device = device;
    }

    @Override
    public void run() {
        // Disconnect comes before close. A null gatt or a runtime error from either call is
        // caught, so the Disconnected report below always runs.
        try {
            gatt.disconnect();
            gatt.close();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        printer.onDeviceStateChanged(device, IDzPrinter.PrinterState.Disconnected);
    }
}
