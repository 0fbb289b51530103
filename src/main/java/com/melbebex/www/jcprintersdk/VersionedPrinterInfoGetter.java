/*
 * Printer queries that pass the printer type to BasePrinterCommands and send through DataSend. The
 * serial-number, RFID and history requests use true as the last argument. Only the Bluetooth
 * address checks the CMD_PREFIX_T1 and CMD_PREFIX_T00 replies, mapping them to -3 and -2 before
 * parsing. Every other query goes straight to DataCheck.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 获取设备信息
 */
public class VersionedPrinterInfoGetter extends BasePrinterCommands {

    public VersionedPrinterInfoGetter(int printerType) {
        // The type is handed to the base class, which keeps it for the inherited queries.
        super(printerType);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_T, 8, callback, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_A0;
        byte[] printerMacAddressBytes
                = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, infoCommand, 13, callback, false);
        // Sentinel replies are checked before header parsing, T1 before T00.
        if (DataCheck.isContainData(printerMacAddressBytes, PrinterCommands.CMD_PREFIX_T1)) {
            return "-3";
        } else if (DataCheck.isContainData(printerMacAddressBytes, PrinterCommands.CMD_PREFIX_T00)) {
            return "-2";
        } else {
            //过滤无效数据
            printerMacAddressBytes = DataCheck.parseContainHeadData(printerMacAddressBytes, infoCommand);
            if (printerMacAddressBytes == null) {
                return "-1";
            } else {
                return DataCheck.checkPrinterMacAddress(printerMacAddressBytes);
            }
        }
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_L0;
        byte[] printerSnBytes
                = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, infoCommand, callback, true);
        //过滤无效数据
        printerSnBytes = DataCheck.parseContainHeadData(printerSnBytes, infoCommand);
        if (printerSnBytes == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSn(printerSnBytes, false);
        }
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String barcode) {
        // No RFID-support check here, so the request is always sent and DataCheck builds the map
        // from the raw reply.
        byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, true);
        return DataCheck.checkPrinterRfidParameter(data);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        HashMap<String, Object> printingHistoryDataMap = new HashMap<>(2);
        byte[] printingHistoryDataBytes
                = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, true);
        if (printingHistoryDataBytes.length > 0) {
            printingHistoryData = DataCheck.printingHistoryData(printingHistoryDataBytes, callback, false);
        }
        // The status comes from the parsed list, not the raw bytes: a non-empty reply that parses
        // to no entries still gives -1.
        if (printingHistoryData.size() > 0) {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -1);
        }
        printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
        return printingHistoryDataMap;
    }
}
