package com.syrovia.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.syrovia.data.DataPacket;

/**
 * GATT event: 收到数据 (data and value: the bytes).
 * A printer passes command, param and value on to sendMessage.
 */
public final class CharacteristicChangedEvent extends DataPacket {
    public final BluetoothGattCallback callback;
    public final BluetoothGatt gatt;

    public CharacteristicChangedEvent(BluetoothGattCallback callback, BluetoothGatt gatt, byte[] data) {
        super(BluetoothBlePrinter.MSG_DATA_RECEIVED, 0, data, data);
        this.callback = callback;
        this.gatt = gatt;
    }
}
