/*
 * Adds to the legacy info getter a language query, a two-part RFID query and a print mode fixed at
 * 2 that involves no printer exchange.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 打印机信息获取类
 */
public class ModelInfoGetter extends LegacyPrinterInfoGetter {
    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        byte[] data = DataSend.printerLanguageGetterInstructionSend(outputStream,inputStream, PrinterCommands.CMD_PREFIX_U,
                8, printCallback, false);
        return DataCheck.checkPrinterInfo(5,data);
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback printCallback,String supportsGetPrinterRfidParam) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        // The list always holds two maps: the first from the inherited single RFID query, and the
        // second from the second RFID instruction.
        HashMap<String, Object> map1 = getPrinterRfidParameter(outputStream,inputStream,printCallback,supportsGetPrinterRfidParam);
        list.add(map1);

        byte[] data = DataSend.printerRFID2InfoGetterInstructionSend(outputStream,inputStream,printCallback,false);
        HashMap<String, Object> map2 = DataCheck.checkPrinterRfidParameter2(data);
        // When RfidDefaultState is 0, both metre counts are multiplied by 10 (e.g.
        // RfidAllPaperMetres 12 becomes 120); other states keep the decoded values. The casts
        // expect Integer values.
        if(map2.containsKey("RfidDefaultState") && (Integer) map2.get("RfidDefaultState") == 0){
            if(map2.containsKey("RfidAllPaperMetres")){
                int num = (Integer)map2.get("RfidAllPaperMetres");
                map2.put("RfidAllPaperMetres",num * 10);
            }
            if(map2.containsKey("RfidUsedPaperMetres")){
                int num = (Integer)map2.get("RfidUsedPaperMetres");
                map2.put("RfidUsedPaperMetres",num * 10);
            }
        }
        list.add(map2);

        return list;
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        return 2;
    }
}
