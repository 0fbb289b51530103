/*
 * Extends the base printer queries for RFID printers. Label type uses its own query, and print
 * mode is fixed at 2. The RFID parameter query returns the base result plus a second block from
 * another query, with paper lengths scaled by 10.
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

public class RfidPrinterInfoGetter extends BasePrinterCommands{


    public RfidPrinterInfoGetter(int printerType) {
        super(printerType);
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Queries with CMD_PREFIX_T and argument 8, and returns DataSend's status.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream,
                PrinterCommands.CMD_PREFIX_T, 8, callback, false);
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(final OutputStream outputStream, InputStream inputStream,
                                                                  final Callback callback, String from) {
        // The list always has two entries in this order: the base parameter map first, then the
        // second query's map.
        List<HashMap<String, Object>> list = new ArrayList<>();

        list.add(getPrinterRfidParameter(outputStream, inputStream, callback, from));

        HashMap<String , Object> rfidMap = DataCheck.checkPrinterRfidParameter2(DataSend.printerRFID2InfoGetterInstructionSend(
                outputStream, inputStream, callback, false));
        // Scaling happens only when RfidDefaultState is 0, so for example 25 becomes 250. The
        // (int) casts unbox, so these values must be Integer objects.
        if(rfidMap.containsKey("RfidDefaultState")){
            if((int)rfidMap.get("RfidDefaultState") == 0){
                //全幅纸张米数，10mm为单位
                if(rfidMap.containsKey("RfidAllPaperMetres")){
                    rfidMap.put("RfidAllPaperMetres",(int)rfidMap.get("RfidAllPaperMetres") * 10 );
                }
                //已使用纸张米数
                if(rfidMap.containsKey("RfidUsedPaperMetres")){
                    rfidMap.put("RfidUsedPaperMetres",(int)rfidMap.get("RfidUsedPaperMetres") * 10  );
                }
            }
        }

        list.add(rfidMap);

        return list;
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Answered locally with no I/O.
        return 2;
    }



}
