/*
 * A command set for RFID-capable printers. Each query sends one instruction through DataSend over
 * the given streams and parses the reply with DataCheck. Replies that lack the expected
 * instruction header yield "-1", and the Bluetooth address query also maps unsupported and failed
 * replies to "-3" and "-2". It reports support for reading successful RFID data and print history
 * but not for writing RFID. Serial number parsing depends on the software version already stored
 * in JCPrinter.printerInfo.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class RfidSupportPrinterCommands extends BasePrinterCommands {
    public RfidSupportPrinterCommands(int version) {
        super(version);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        // A null result from parseContainHeadData, meaning the reply lacked the hardware-version
        // header, maps to "-1".
        byte[] hardWareBuf = DataCheck.parseContainHeadData(DataSend.printerHardWareVersionGetterInstructionSend(
                bluetoothOutputStream, bluetoothInputStream, PrinterConstants.HARDWARE_VERSION_INSTRUCTION, 8 + 1, callback, true),
                PrinterConstants.HARDWARE_VERSION_INSTRUCTION);
        if (null == hardWareBuf) {
            return "-1";
        }

        return DataCheck.checkPrinterHardWareVersion(hardWareBuf, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        // The checks run in a fixed order: an unsupported reply first ("-3"), then a failed reply
        // ("-2"), then header parsing ("-1" if the header is absent).
        byte[] macBuf = DataSend.getPrinterBluetoothAddress(bluetoothOutputStream, bluetoothInputStream, PrinterConstants.BLUETOOTH_ADDRESS_INSTRUCTION, 12 + 1, callback, false);
        if (DataCheck.isContainData(macBuf, PrinterConstants.UNSUPPORTED_RESPONSE)) {
            return "-3";
        }

        if (DataCheck.isContainData(macBuf, PrinterConstants.FAILED_RESPONSE)) {
            return "-2";
        }

        macBuf = DataCheck.parseContainHeadData(macBuf, PrinterConstants.BLUETOOTH_ADDRESS_INSTRUCTION);
        if (macBuf == null) {
            return "-1";
        }

        return DataCheck.checkPrinterMacAddress(macBuf);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback, String id) {
        // The raw reply goes straight to DataCheck with no header check here, and DataCheck
        // decides what the map contains.
        byte[] rfidInfoBuf = DataSend.printerRFIDInfoGetterInstructionSend(
                bluetoothOutputStream, bluetoothInputStream, callback, true);

        return DataCheck.checkPrinterRfidParameter(rfidInfoBuf);
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Reports no support for writing RFID, while isSupportGetPrinterSuccessRfid reports
        // support for reading successful RFID data.
        return false;
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        byte[] softWareVersionBuf = DataCheck.parseContainHeadData(DataSend.printerSoftWareVersionGetterInstructionSend(
                bluetoothOutputStream, bluetoothInputStream, PrinterConstants.SOFTWARE_VERSION_INSTRUCTION, 8 + 1, callback, true),
                PrinterConstants.SOFTWARE_VERSION_INSTRUCTION);
        if (null == softWareVersionBuf) {
            return "-1";
        }

        return DataCheck.checkPrinterSoftWareVersion(softWareVersionBuf, false);
    }

    @Override
    public int getLabelType(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        // DataSend's integer result is returned as the label type with no further checks.
        return DataSend.printerLabelGetterInstructionSend(bluetoothOutputStream, bluetoothInputStream, PrinterConstants.LABEL_TYPE_INSTRUCTION, 10 - 2,
                callback, false);
    }

    @Override
    public String getPrinterSn(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        byte[] snBuf = DataCheck.parseContainHeadData(DataSend.printerSnGetterInstructionSend(
                bluetoothOutputStream, bluetoothInputStream, PrinterConstants.SN_INSTRUCTION, callback, true),
                PrinterConstants.SN_INSTRUCTION);
        if (snBuf == null) {
            return "-1";
        }

        // 根据软件版本是否低于1.0选择SN解析方式
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 1) {
            // This reads global printer info, so the software version must be fetched before the
            // serial number. A version number of 0 picks the true flag; 1 or higher picks the
            // false one.
            return DataCheck.checkPrinterSn(snBuf, true);
        }

        return DataCheck.checkPrinterSn(snBuf, false);
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryDataList = new ArrayList<>();
        HashMap<String, Object> printHistMap = new HashMap<>(2);
        byte[] printHistory = DataSend.printerPrintingHistorySend(bluetoothOutputStream, bluetoothInputStream, callback, true);
        // An empty reply skips parsing and leaves the list empty.
        if (printHistory.length > 0) {
            printingHistoryDataList = DataCheck.printingHistoryData(printHistory, callback, false);
        }

        // Status is 0 when at least one record was parsed, and -1 for an empty reply or no
        // records. Both keys are always present, and the list may be empty.
        if (printingHistoryDataList.size() > 0) {
            printHistMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            printHistMap.put("rfidHistoryMetresStatusCode", -1);
        }
        printHistMap.put("rfidHistoryMetres", printingHistoryDataList);

        return printHistMap;
    }
}
