package com.syrovia.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.syrovia.data.DataPacket;

/**
 * GATT event: 特征写入结束 (param: status).
 * A printer passes command, param and value on to sendMessage.
 */
public final class CharacteristicWriteEvent extends DataPacket {
    public final BluetoothGattCallback callback;
    public final BluetoothGatt gatt;

    public CharacteristicWriteEvent(BluetoothGattCallback callback, BluetoothGatt gatt, int status) {
        super(BluetoothBlePrinter.MSG_CHARACTERISTIC_WRITE, status, null, null);
        this.callback = callback;
        this.gatt = gatt;
    }
}
