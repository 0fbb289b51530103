/*
 * Starts a BLE GATT connection from a device to a BluetoothBlePrinter through a new GattCallback
 * of that printer. Whatever happens, it passes the resulting gatt, which may be null, to
 * ConnectResultTask on the same thread.
 */
package com.syrovia.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;

/**
 * Opens the GATT connection of the printer on the main thread, then hands the result to
 * ConnectResultTask.
 */
@SuppressLint("MissingPermission")
public final class ConnectTask implements Runnable {
    public final BluetoothBlePrinter printer;
    public final BluetoothDevice device;

    public ConnectTask(BluetoothBlePrinter printer, BluetoothDevice device) {
        this.printer = printer;
        this.device = device;
    }

    @Override
    public void run() {
        BluetoothGatt gatt = null;
        try {
            // From Android M connectGatt takes a transport, and TRANSPORT_LE keeps a dual-mode
            // device off classic Bluetooth. Older versions use the form without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // autoConnect false asks for a direct connection attempt rather than waiting for
                // the device to appear.
                gatt = device.connectGatt(printer.context, false, printer.new GattCallback(), BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = device.connectGatt(printer.context, false, printer.new GattCallback());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        new ConnectResultTask(this, gatt).run();
    }
}
