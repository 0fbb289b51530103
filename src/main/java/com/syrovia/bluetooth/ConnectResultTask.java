/*
 * Applies a connect attempt's outcome to the printer: a null gatt resets the machine and reports
 * Disconnected; otherwise the device and gatt are installed.
 */
package com.syrovia.bluetooth;

import android.bluetooth.BluetoothGatt;

import com.syrovia.printer.IDzPrinter;

/**
 * BLE连接结果任务
 */
public final class ConnectResultTask implements Runnable {
	private ConnectTask task;
	private BluetoothGatt gatt;

	public ConnectResultTask(ConnectTask task, BluetoothGatt gatt) {
		this.task = task;
		this.gatt = gatt;
	}

	@Override
	public void run() {
		if (gatt == null) {
			task.printer.gotoState(BluetoothBlePrinter.STATE_DISCONNECTED);
			task.printer.onDeviceStateChanged(task.device, IDzPrinter.PrinterState.Disconnected);
		} else {
			// Installed under the lock that isCurrentGatt uses, with packetSize reset to the
			// 20-byte default.
			synchronized (task.printer) {
				task.printer.device = task.device;
				task.printer.gatt = gatt;
				task.printer.packetSize = 20;
			}
		}
	}

}
