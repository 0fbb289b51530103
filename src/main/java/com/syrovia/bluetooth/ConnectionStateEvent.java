package com.syrovia.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.syrovia.data.DataPacket;

/**
 * GATT event: 连接状态改变 (param: new state, value: status).
 * A printer passes command, param and value on to sendMessage.
 */
public final class ConnectionStateEvent extends DataPacket {
    public final BluetoothGattCallback callback;
    public final BluetoothGatt gatt;

    public ConnectionStateEvent(BluetoothGattCallback callback, BluetoothGatt gatt, int status, int newState) {
        super(BluetoothBlePrinter.MSG_CONNECTION_STATE, newState, null, status);
        this.callback = callback;
        this.gatt = gatt;
    }
}
