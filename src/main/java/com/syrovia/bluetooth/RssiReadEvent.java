package com.syrovia.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.syrovia.data.DataPacket;

/**
 * GATT event: RSSI读取结束 (param: status, value: the RSSI).
 * A printer passes command, param and value on to sendMessage.
 */
public final class RssiReadEvent extends DataPacket {
    public final BluetoothGattCallback callback;
    public final BluetoothGatt gatt;

    public RssiReadEvent(BluetoothGattCallback callback, BluetoothGatt gatt, int status, int rssi) {
        // param carries the GATT status and value the RSSI, boxed as an Integer; data is always
        // null.
        super(BluetoothBlePrinter.MSG_RSSI_READ, status, null, rssi);
        this.callback = callback;
        this.gatt = gatt;
    }
}
