/*
 * Answers printer queries by sending a command through DataSend over the given streams and
 * decoding the reply with DataCheck. Replies containing CMD_PREFIX_T1 or CMD_PREFIX_T00 become
 * status codes -3 and -2 instead of being parsed, and features the printer lacks report -3.
 * Support for history and for successful-RFID reporting is fixed to true. Write-RFID support is
 * read from the shared JCPrinter.printerInfo.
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

public class PrinterInfoQuery2 extends PrinterInfoGetterImpl2
{
    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback)
    {
        // This getter and the density and speed getters return DataSend's int result directly,
        // with no status mapping here.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_T, 8, callback, false);
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback)
    {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_QUERY_DENSITY, 8, callback, false);
    }


    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback)
    {
        PrinterInfo printerInfo = new PrinterInfo();

        byte[] mResult = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
        // T1 is checked before T00, so a reply holding both yields -3. Only a reply with neither
        // is parsed, and the parsed PrinterInfo replaces the empty one created above.
        boolean ckData = DataCheck.isContainData(mResult, PrinterCommands.CMD_PREFIX_T1);
        if (ckData)
        {
            printerInfo.setIsSupportGetPrinterInfo(-3);
        } else
        {
            boolean ckValue = DataCheck.isContainData(mResult, PrinterCommands.CMD_PREFIX_T00);
            if (ckValue)
            {
                printerInfo.setIsSupportGetPrinterInfo(-2);
            } else
            {
                printerInfo = DataCheck.checkPrinterInformation(mResult, false);
            }
        }
        return printerInfo;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String type)
    {
        HashMap<String, Object> map;
        // RFID support is read from the shared static JCPrinter.printerInfo rather than queried
        // from the printer here.
        if (JCPrinter.printerInfo.isSupportRfid())
        {
            byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, false);
            map = DataCheck.checkPrinterRfidParameter(data);
        } else
        {
            // Without RFID support no command is sent. The map gets seven keys: empty strings for
            // the three text fields and -3 for the four numeric ones.
            map = new HashMap<>(7);
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", -3);
            map.put("RfidUsedPaperMetres", -3);
            map.put("RfidConsumablesType", -3);
            map.put("RfidDefaultState", -3);
        }

        return map;
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback)
    {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_S, 8, callback, false);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback)
    {
        ArrayList<PrintingHistoryData> printingHistoryDataList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);
        byte[] printerPrintingHistoryBytes = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, false);
        // Status codes are -2 if the reply contains T00, -3 if it contains T1, 0 when other
        // non-empty data is parsed, and -1 for an empty reply. T00 is checked first here, the
        // reverse of the order in getPrinterInformation.
        boolean ckData = DataCheck.isContainData(printerPrintingHistoryBytes, PrinterCommands.CMD_PREFIX_T00);
        if (ckData)
        {
            map.put("rfidHistoryMetresStatusCode", -2);
            map.put("rfidHistoryMetres", printingHistoryDataList);
            return map;
        } else
        {
            boolean ckValue = DataCheck.isContainData(printerPrintingHistoryBytes, PrinterCommands.CMD_PREFIX_T1);
            if (ckValue)
            {
                map.put("rfidHistoryMetresStatusCode", -3);
                map.put("rfidHistoryMetres", printingHistoryDataList);
                return map;
            } else if (printerPrintingHistoryBytes.length > 0)
            {
                // Only this branch replaces the empty list. Every return path puts both keys, so
                // rfidHistoryMetres is an empty list unless the reply was parsed.
                printingHistoryDataList = DataCheck.printingHistoryData(printerPrintingHistoryBytes, callback, false);
                map.put("rfidHistoryMetresStatusCode", 0);
            } else
            {
                map.put("rfidHistoryMetresStatusCode", -1);
            }
        }
        map.put("rfidHistoryMetres", printingHistoryDataList);
        return map;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid()
    {
        return JCPrinter.printerInfo.isPrinterSupportWriteRfid();
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback)
    {
        // Network state is not queried; -3 is returned without touching the streams.
        return -3;
    }

    @Override
    public boolean isSupportGetPrinterHistory()
    {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid()
    {
        return true;
    }

}
