package com.syrovia.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.syrovia.data.DataPacket;

/**
 * GATT event: 服务发现结束 (param: status).
 * A printer passes command, param and value on to sendMessage.
 */
public final class ServicesDiscoveredEvent extends DataPacket {
    public final BluetoothGattCallback callback;
    public final BluetoothGatt gatt;

    public ServicesDiscoveredEvent(BluetoothGattCallback callback, BluetoothGatt gatt, int status) {
        // Only the GATT status travels, in param; data and value stay null, and callback and gatt
        // ride along for the receiver.
        super(BluetoothBlePrinter.MSG_SERVICES_DISCOVERED, status, null, null);
        this.callback = callback;
        this.gatt = gatt;
    }
}
