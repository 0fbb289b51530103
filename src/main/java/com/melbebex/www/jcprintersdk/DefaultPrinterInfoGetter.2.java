package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.LogBean;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取设备信息
 */
public class DefaultPrinterInfoGetter implements PrinterInfoGetter {

    /**
     * Capability flags here are constants, except RFID writing, which reads the shared
     * JCPrinter.printerInfo.
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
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
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_T, 8, callback, false);
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_R, 8, callback, false);
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The print mode is fixed at 1; the printer is not asked.
        return 1;
    }

    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_B0;
        byte[] printerAreaBytes
                = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream, infoCommand, 9, callback, false);
        printerAreaBytes = DataCheck.parseContainHeadData(printerAreaBytes, infoCommand);
        return DataCheck.checkAreaCode(printerAreaBytes);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_X;
        byte[] printerSoftWareVersionBytes
                = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, infoCommand, 9, callback, false);
        if (DataCheck.isContainData(printerSoftWareVersionBytes, PrinterCommands.CMD_PREFIX_T1)) {
            return "-3";
        } else if (DataCheck.isContainData(printerSoftWareVersionBytes, PrinterCommands.CMD_PREFIX_T00)) {
            return "-2";
        } else {
            //过滤无效数据
            printerSoftWareVersionBytes = DataCheck.parseContainHeadData(printerSoftWareVersionBytes, infoCommand);
            if (printerSoftWareVersionBytes == null) {
                return "-1";
            } else {
                return DataCheck.checkPrinterSoftWareVersion(printerSoftWareVersionBytes, false);
            }
        }
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_Z;
        byte[] printerHardWareVersionBytes
                = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, infoCommand, 9, callback, false);
        if (DataCheck.isContainData(printerHardWareVersionBytes, PrinterCommands.CMD_PREFIX_T1)) {
            return "-3";
        } else if (DataCheck.isContainData(printerHardWareVersionBytes, PrinterCommands.CMD_PREFIX_T00)) {
            return "-2";
        } else {
            //过滤无效数据
            printerHardWareVersionBytes = DataCheck.parseContainHeadData(printerHardWareVersionBytes, infoCommand);
            if (printerHardWareVersionBytes == null) {
                return "-1";
            } else {
                return DataCheck.checkPrinterHardWareVersion(printerHardWareVersionBytes, false);
            }
        }
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterStateHolder.getInstance().setEnabled(false);
        byte[] printerElectricityBytes
                = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_Y, 8, callback, false);
        // A field argument of 9 is used here, against 6 for the shutdown time; each setting is
        // decoded by its own field index.
        return DataCheck.checkPrinterInfo(9, printerElectricityBytes);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_S, 8, callback, false);
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] rest
                = DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_V, 8, callback, false);
        return DataCheck.checkPrinterInfo(6, rest);
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getTestPage(OutputStream outputStream, InputStream inputStream) {
        return -3;
    }

    @Override
    public int getBluetoothVoice(OutputStream outputStream, InputStream inputStream) {
        // The reply is filtered by the set-mode prefix, not by a voice-specific header; -1 means
        // no match.
        byte[] infoCommand = PrinterCommands.CMD_SET_MODE_PREFIX;
        byte[] bluetoothVoiceBytes = DataSend.getBluetoothVoiceSend(outputStream, inputStream);
        //过滤无效数据
        bluetoothVoiceBytes = DataCheck.parseContainHeadData(bluetoothVoiceBytes, infoCommand);
        if (bluetoothVoiceBytes == null) {
            return -1;
        } else {
            return DataCheck.checkVoice(bluetoothVoiceBytes);
        }
    }

    @Override
    public int getDeviceVoice(OutputStream outputStream, InputStream inputStream) {
        // Device voice is filtered by the set-offset prefix, then decoded with the same checkVoice
        // as Bluetooth voice.
        byte[] infoCommand = PrinterCommands.CMD_SET_OFFSET_PREFIX;
        byte[] deviceVoiceBytes = DataSend.getDeviceVoiceSend(outputStream, inputStream);
        //过滤无效数据
        deviceVoiceBytes = DataCheck.parseContainHeadData(deviceVoiceBytes, infoCommand);
        if (deviceVoiceBytes == null) {
            return -1;
        } else {
            return DataCheck.checkVoice(deviceVoiceBytes);
        }
    }

    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_A0;
        byte[] printerMacAddressBytes
                = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, infoCommand, 13, callback, false);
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
                = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, infoCommand, callback, false);
        if (DataCheck.isContainData(printerSnBytes, PrinterCommands.CMD_PREFIX_T1)) {
            return "-3";
        } else if (DataCheck.isContainData(printerSnBytes, PrinterCommands.CMD_PREFIX_T00)) {
            return "-2";
        } else {
            //过滤无效数据
            printerSnBytes = DataCheck.parseContainHeadData(printerSnBytes, infoCommand);
            if (printerSnBytes == null) {
                return "-1";
            } else {
                return DataCheck.checkPrinterSn(printerSnBytes, false);
            }
        }
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] rest = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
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
    public String getWifiConfig(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return "-3";
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String barcode) {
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
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String barcode) {
        List<HashMap<String, Object>> printerRfidParamsList = new ArrayList<>();
        printerRfidParamsList.add(getPrinterRfidParameter(outputStream, inputStream, callback, barcode));
        return printerRfidParamsList;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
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
        if (DataCheck.isContainData(printingHistoryDataBytes, PrinterCommands.CMD_PREFIX_T00)) {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -2);
            printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
            return printingHistoryDataMap;
        } else if (DataCheck.isContainData(printingHistoryDataBytes, PrinterCommands.CMD_PREFIX_T1)) {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -3);
            printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
            return printingHistoryDataMap;
        } else {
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

    @Override
    public LogBean getPrinterLog(OutputStream outputStream, InputStream inputStream) {
        return new LogBean();
    }
}
