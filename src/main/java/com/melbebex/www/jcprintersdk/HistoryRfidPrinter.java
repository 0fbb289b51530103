/*
 * Queries a printer over paired output and input streams for label type, Bluetooth address, RFID
 * parameters, serial number and printing history. Each query sends a command through DataSend and
 * decodes the reply with DataCheck. String results carry "-1", "-2" or "-3" in place of a value to
 * signal failure, and both support flags return true so that callers may use the history and RFID
 * queries.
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

public class HistoryRfidPrinter extends BasePrinterCommands {
    public HistoryRfidPrinter(int level){
        super(level);
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        return DataSend.printerLabelGetterInstructionSend(outputStream,inputStream, PrinterCommands.CMD_PREFIX_T,
                8,printCallback,false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        // Reply checks run in order: a reply containing T1 gives "-3", and one containing T00
        // gives "-2". Only otherwise is the part after the A0 head parsed, giving "-1" when it is
        // absent and the checkPrinterMacAddress result otherwise.
        byte[] head = PrinterCommands.CMD_PREFIX_A0;
        byte[] data = DataSend.getPrinterBluetoothAddress(outputStream,inputStream,
                head,13,printCallback,false);
        if(DataCheck.isContainData(data,PrinterCommands.CMD_PREFIX_T1)) {
            return "-3";
        }else if(DataCheck.isContainData(data,PrinterCommands.CMD_PREFIX_T00)) {
            return "-2";
        }else {
            byte[] macCHAR = DataCheck.parseContainHeadData(data,head);
            if(macCHAR == null){
                return "-1";
            }else {
                return DataCheck.checkPrinterMacAddress(macCHAR);
            }
        }
    }


    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback printCallback,String supportsGetPrinterRfidParam) {
        // supportsGetPrinterRfidParam is not consulted; the reply always goes straight to
        // checkPrinterRfidParameter.
        byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, printCallback,true);
        return DataCheck.checkPrinterRfidParameter(data);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream,Callback printCallback) {
        byte[] snHead = PrinterCommands.CMD_PREFIX_L0;
        byte[] data = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, snHead,printCallback,true);
        // Without data after the L0 head the result is "-1"; otherwise checkPrinterSn decodes the
        // serial.
        byte[] sn = DataCheck.parseContainHeadData(data,snHead);
        if(sn == null){
            return "-1";
        }else {
            return DataCheck.checkPrinterSn(sn, false);
        }
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        ArrayList<PrintingHistoryData> historyList = new ArrayList<>();
        HashMap<String,Object> historyMap = new HashMap<>(2);
        byte[] data = DataSend.printerPrintingHistorySend(outputStream, inputStream, printCallback, true);
        // An empty reply skips parsing and keeps the empty list, so the status code becomes -1.
        if(data.length > 0){
            historyList = DataCheck.printingHistoryData(data, printCallback, false);
        }
        // Status 0 means at least one history entry; the list is put in the map either way, even
        // when empty.
        if(historyList.size() > 0){
            historyMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            historyMap.put("rfidHistoryMetresStatusCode", -1);
        }
        historyMap.put("rfidHistoryMetres", historyList);
        return historyMap;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }
}
