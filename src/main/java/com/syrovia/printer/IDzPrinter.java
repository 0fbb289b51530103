/*
 * Defines the value types the printer API passes around: how a printer is reached, its connection
 * state, the outcome of a print and why it failed, and what is known about a connected printer.
 * Factory.getAllPrinters turns the devices BluetoothUtils2 offers as printers into addresses.
 */
package com.syrovia.printer;

import android.bluetooth.BluetoothDevice;

import com.syrovia.bluetooth.BluetoothUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Types of the printer library: addresses, printer information, connection and print states.
 */
public interface IDzPrinter {

    /** 蓝牙连接方式 */
    enum AddressType {
        SPP,
        BLE,
        DUAL
    }

    /** 打印机连接状态 */
    enum PrinterState {
        Disconnected,
        Connecting,
        Connected,
        /** 已建立连接，正在准备通讯通道 */
        Connected2
    }

    /** 打印任务进度 */
    enum PrintProgress {
        Success,
        Failed
    }

    /** 打印失败原因 */
    enum PrintFailReason {
        Cancelled,
        Disconnected,
        Unsupported
    }

    /** 打印过程中的附加信息 */
    final class ProgressInfo {
    }

    /** 打印机地址 */
    final class PrinterAddress {
        public final String shownName;
        public final String macAddress;
        public final AddressType addressType;

        public PrinterAddress(String macAddress, AddressType addressType) {
            // Without a name, shownName is the empty string, not null.
            this("", macAddress, addressType);
        }

        public PrinterAddress(String shownName, String macAddress, AddressType addressType) {
            this.shownName = shownName;
            this.macAddress = macAddress;
            this.addressType = addressType;
        }
    }

    /** 打印机信息; empty texts and 0 mean unknown */
    final class PrinterInfo {
        public String deviceName = "";
        public String deviceAddress = "";
        public String deviceVersion = "";
        public String softwareVersion = "";
        /**
         * Stays 0 until known; LPAPI then treats it as 203 dpi.
         */
        public int deviceDPI;
        /** 最大打印宽度，单位毫米 */
        public int deviceWidth;
    }

    final class Factory {
        /**
         * The paired Bluetooth devices whose names are printer names.
         */
        public static List<PrinterAddress> getAllPrinters() {
            List<PrinterAddress> printers = new ArrayList<PrinterAddress>();
            Set<BluetoothDevice> devices = BluetoothUtils2.getPrinterDevices();
            // A null device set gives an empty list, so callers never receive null.
            if (devices != null) {
                for (BluetoothDevice device : devices) {
                    PrinterAddress address = BluetoothUtils2.toPrinterAddress(device);
                    // Devices that toPrinterAddress maps to null are skipped, so the list can be
                    // shorter than the device set.
                    if (address != null) {
                        printers.add(address);
                    }
                }
            }
            return printers;
        }
    }
}
