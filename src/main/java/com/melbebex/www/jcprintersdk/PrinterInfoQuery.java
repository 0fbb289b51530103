/*
 * Reads identity details from a connected printer: each getter sends one request through DataSend
 * on the given streams and interprets the reply with DataCheck. Depending on the getter, a reply
 * carrying the not-supported or error marker becomes -3 or -2, and a reply whose command header
 * cannot be found becomes -1; otherwise the parsed value is returned.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;

public class PrinterInfoQuery extends PrinterInfoGetterImpl {

    @Override
    public PrinterInfo getPrinterInformation(OutputStream out, InputStream in, Callback callback) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] getPrinterInformation = DataSend.getPrinterInformation(out, in, callback, false);
        // Either marker code goes into a fresh PrinterInfo; only a reply without both markers is
        // parsed into a full one.
        if (DataCheck.isContainData(getPrinterInformation, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
        } else if (DataCheck.isContainData(getPrinterInformation, PrinterCommands.RESPONSE_ERROR)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
        } else {
            printerInfo = DataCheck.checkPrinterInformation(getPrinterInformation, false);
        }

        return printerInfo;
    }

    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream out, InputStream in, Callback callback) {
        // The address request passes 13 to the sender; the result is -3, -2, -1 or the parsed
        // address, checked in that order.
        byte[] SourceData = DataSend.getPrinterBluetoothAddress(out, in, PrinterCommands.CMD_GET_BLUETOOTH_ADDRESS, 13, callback, false);
        return DataCheck.isContainData(SourceData, PrinterCommands.RESPONSE_NOT_SUPPORTED) ? "-3" :
                DataCheck.isContainData(SourceData, PrinterCommands.RESPONSE_ERROR) ? "-2" :
                        ((SourceData = DataCheck.parseContainHeadData(SourceData, PrinterCommands.CMD_GET_BLUETOOTH_ADDRESS)) == null ? "-1" :
                                DataCheck.checkPrinterMacAddress(SourceData));
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream out, InputStream in, Callback callback) {
        // No marker checks are made here; only a missing header yields -1.
        byte[] SourceData = DataSend.printerHardWareVersionGetterInstructionSend(out, in, PrinterCommands.CMD_GET_HARDWARE_VERSION, 9, callback, false);
        return (SourceData = DataCheck.parseContainHeadData(SourceData, PrinterCommands.CMD_GET_HARDWARE_VERSION)) == null ? "-1" : DataCheck.checkPrinterHardWareVersion(SourceData, false);
    }

    @Override
    public String getPrinterSn(OutputStream out, InputStream in, Callback callback) {
        // A software version below 2.0, read from the shared JCPrinter.printerInfo, returns -3
        // without sending any request.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2.0D) {
            return "-3";
        } else {
            byte[] SourceData = DataSend.printerSnGetterInstructionSend(out, in, PrinterCommands.CMD_GET_SN, callback, false);
            if (DataCheck.isContainData(SourceData, PrinterCommands.RESPONSE_NOT_SUPPORTED)) {
                return "-3";
            }else if ((SourceData = DataCheck.parseContainHeadData(SourceData, PrinterCommands.CMD_GET_SN)) == null) {
                return "-1";
            }else {
                return DataCheck.checkPrinterSn(SourceData, false);
            }
        }
    }
}
