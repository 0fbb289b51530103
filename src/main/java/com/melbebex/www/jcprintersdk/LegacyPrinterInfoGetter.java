/*
 * Answers printer queries over the given streams by sending commands through DataSend (last
 * argument false) and parsing replies with DataCheck. Replies containing CMD_PREFIX_T1 or
 * CMD_PREFIX_T00 become the codes -3 and -2. Unparseable replies become -1. RFID-write and RFID
 * support come from the static JCPrinter.printerInfo, so they reflect whatever info was loaded
 * into it earlier.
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

/**
 * 获取设备信息
 */
public class LegacyPrinterInfoGetter extends PrinterInfoQuery2 {

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Reads the shared static printer info, so the answer depends on info already fetched.
        return JCPrinter.printerInfo.isPrinterSupportWriteRfid();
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
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_R, 8, callback, false);
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_T, 8, callback, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_S, 8, callback, false);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_L0;
        byte[] printerSnBytes
                = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, infoCommand, callback, false);
        // T1 is checked before T00, and each sentinel is returned as a string code instead of a
        // serial number.
        if (DataCheck.isContainData(printerSnBytes, PrinterCommands.CMD_PREFIX_T1)) {
            return "-3";
        } else if (DataCheck.isContainData(printerSnBytes, PrinterCommands.CMD_PREFIX_T00)) {
            return "-2";
        } else {
            //过滤无效数据
            printerSnBytes = DataCheck.parseContainHeadData(printerSnBytes, infoCommand);
            // A null result means the reply did not contain the L0 command header.
            if (printerSnBytes == null) {
                return "-1";
            }
            return DataCheck.checkPrinterSn(printerSnBytes, false);
        }
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Always -3, the same code used here when the printer answers with T1.
        return -3;
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] rest = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
        // The status is stored on an otherwise empty PrinterInfo, so callers must check
        // isSupportGetPrinterInfo before reading other fields.
        if (DataCheck.isContainData(rest, PrinterCommands.CMD_PREFIX_T1)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        } else if (DataCheck.isContainData(rest, PrinterCommands.CMD_PREFIX_T00)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        } else {
            return DataCheck.checkPrinterInformation(rest, false);
        }
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String barcode) {
        // Without RFID support no command is sent; all seven keys are still filled, strings empty
        // and numbers -3, so callers see the same key set either way.
        if (!JCPrinter.printerInfo.isSupportRfid()) {
            HashMap<String, Object> printerRfidParamMap = new HashMap<>(7);
            printerRfidParamMap.put("RfidUuid", "");
            printerRfidParamMap.put("RfidBarCode", "");
            printerRfidParamMap.put("RfidBatchSerialNumber", "");
            printerRfidParamMap.put("RfidAllPaperMetres", -3);
            printerRfidParamMap.put("RfidUsedPaperMetres", -3);
            printerRfidParamMap.put("RfidConsumablesType", -3);
            printerRfidParamMap.put("RfidDefaultState", -3);
            return printerRfidParamMap;
        } else {
            byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, false);
            return DataCheck.checkPrinterRfidParameter(data);
        }
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The shared state holder is disabled only for the duration of this request, and
        // re-enabled before parsing.
        PrinterStateHolder.getInstance().setEnabled(false);
        byte[] rfid = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false);
        PrinterStateHolder.getInstance().setEnabled(true);
        return DataCheck.getPrinterRfidSuccessTimes(rfid);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        HashMap<String, Object> printingHistoryDataMap = new HashMap<>(2);
        byte[] printingHistoryDataBytes
                = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, false);
        // This method tests T00 before T1, the reverse of the other queries here. The codes are -2
        // for T00, -3 for T1, 0 when parsed and -1 for an empty reply.
        if (DataCheck.isContainData(printingHistoryDataBytes, PrinterCommands.CMD_PREFIX_T00)) {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -2);
            printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
            return printingHistoryDataMap;
        } else if (DataCheck.isContainData(printingHistoryDataBytes, PrinterCommands.CMD_PREFIX_T1)) {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -3);
            printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
            return printingHistoryDataMap;
        } else {
            // An empty reply yields -1 with an empty list under rfidHistoryMetres.
            if (printingHistoryDataBytes.length > 0) {
                printingHistoryData = DataCheck.printingHistoryData(printingHistoryDataBytes, callback, false);
                printingHistoryDataMap.put("rfidHistoryMetresStatusCode", 0);
            } else {
                printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -1);
            }
        }
        printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
        return printingHistoryDataMap;
    }
}
