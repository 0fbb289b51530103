/*
 * Queries printer state by sending a request through DataSend and handing the raw reply to
 * DataCheck for parsing. Several queries first screen the reply for two marker prefixes, mapping
 * CMD_PREFIX_T1 to -3 and CMD_PREFIX_T00 to -2, so those replies never reach the parsers. RFID
 * queries consult the static JCPrinter.printerInfo for capability, and the success-count query
 * disables PrintFlag around its request.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class PrinterStatusQuery extends PrinterInfoQuery2 {

    @Override
    public int getPrinterDensity(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(os, is, PrinterConstants.CMD_PREFIX_R, 8, callback, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(os, is, PrinterConstants.CMD_PREFIX_S, 8, callback, false);
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream os, InputStream is, Callback callback) {
        PrinterInfo info = new PrinterInfo();
        byte[] bytes = DataSend.getPrinterInformation(os, is, callback, false);
        // T1 is checked before T00, so a reply containing both yields -3.
        if (DataCheck.isContainData(bytes, PrinterConstants.CMD_PREFIX_T1)) {
            info.setIsSupportGetPrinterInfo(-3);
            return info;
        }
        if (DataCheck.isContainData(bytes, PrinterConstants.CMD_PREFIX_T00)) {
            info.setIsSupportGetPrinterInfo(-2);
            return info;
        }
        // Only a reply carrying neither marker is parsed into a full PrinterInfo; the early
        // returns carry just the support code.
        return DataCheck.checkPrinterInformation(bytes, false);
    }

    @Override
    public int getLabelType(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(os, is, PrinterConstants.CMD_PREFIX_T, 8, callback, false);
    }

    @Override
    public int getPrinterNetworkState(OutputStream os, InputStream is, Callback callback) {
        return -3;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream os, InputStream is, Callback callback, String sn) {
        // Without RFID support, no request is sent. The map still carries all seven keys, with
        // empty strings and -3 for the numbers, so callers can read it the same way as a parsed
        // result.
        if (!JCPrinter.printerInfo.isSupportRfid()) {
            HashMap<String, Object> map = new HashMap<>(7);
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", -3);
            map.put("RfidUsedPaperMetres", -3);
            map.put("RfidConsumablesType", -3);
            map.put("RfidDefaultState", -3);
            return map;
        }
        byte[] bytes = DataSend.printerRFIDInfoGetterInstructionSend(os, is, callback, false);
        return DataCheck.checkPrinterRfidParameter(bytes);
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream os, InputStream is, Callback callback) {
        // PrintFlag is disabled only for the request and re-enabled before parsing, so the flag is
        // on again whatever the reply holds.
        PrintFlag.getInstance().setEnabled(false);
        byte[] bytes = DataSend.getPrinterRfidSuccessTimes(os, is, callback, false);
        PrintFlag.getInstance().setEnabled(true);
        return DataCheck.getPrinterRfidSuccessTimes(bytes);
    }

    @Override
    public String getPrinterSn(OutputStream os, InputStream is, Callback callback) {
        byte[] bytes = DataSend.printerSnGetterInstructionSend(os, is, PrinterConstants.CMD_PREFIX_L0, callback, false);
        // Error codes come back as strings: "-3" for T1, "-2" for T00, and "-1" when
        // parseContainHeadData returns null for the L0 header.
        if (DataCheck.isContainData(bytes, PrinterConstants.CMD_PREFIX_T1)) {
            return "-3";
        }
        if (DataCheck.isContainData(bytes, PrinterConstants.CMD_PREFIX_T00)) {
            return "-2";
        }
        bytes = DataCheck.parseContainHeadData(bytes, PrinterConstants.CMD_PREFIX_L0);
        if (bytes == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSn(bytes, false);
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return JCPrinter.printerInfo.isPrinterSupportWriteRfid();
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream os, InputStream is, Callback callback) {
        // Starts as an empty list, so every return path puts a non-null list under
        // rfidHistoryMetres.
        ArrayList<PrintingHistoryData> mPrinterSpooling = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);
        byte[] bytes = DataSend.printerPrintingHistorySend(os, is, callback, false);
        // Here T00 is checked before T1, the reverse of the other queries, so a reply containing
        // both yields -2.
        if (DataCheck.isContainData(bytes, PrinterConstants.CMD_PREFIX_T00)) {
            map.put("rfidHistoryMetresStatusCode", -2);
            map.put("rfidHistoryMetres", mPrinterSpooling);
            return map;
        }
        if (DataCheck.isContainData(bytes, PrinterConstants.CMD_PREFIX_T1)) {
            map.put("rfidHistoryMetresStatusCode", -3);
            map.put("rfidHistoryMetres", mPrinterSpooling);
            return map;
        }
        // A reply with no bytes yields status -1 and the empty list; any other reply is parsed and
        // reported with status 0.
        if (bytes.length > 0) {
            mPrinterSpooling = DataCheck.printingHistoryData(bytes, callback, false);
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }
        map.put("rfidHistoryMetres", mPrinterSpooling);
        return map;
    }

}
