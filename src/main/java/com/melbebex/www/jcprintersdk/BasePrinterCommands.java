/*
 * Answers device queries by sending a command through DataSend on the caller's streams, cutting
 * the reply at its expected header with DataCheck.parseContainHeadData, and decoding the rest with
 * the matching DataCheck method. Several getters first read version numbers from the shared
 * JCPrinter.printerInfo and skip the query when the version is too low, so that object must be
 * filled in before they are called. Results follow one convention: -1 or "-1" when no usable reply
 * came back, -3 or "-3" when the feature is not supported, as the inline comments state, and
 * otherwise the decoded value. Some methods return fixed values without any I/O.
 */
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BasePrinterCommands implements PrinterInfoGetter {
    /**
     * Set once by the constructor; a value below 2 selects the alternate decoding flag when the
     * hardware and software version strings are parsed.
     */
    public int printerModel;

    public BasePrinterCommands(int printerModel) {
        this.printerModel = printerModel;
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The request and the reply share CMD_PREFIX_Z; a null from parseContainHeadData, checked
        // next, means no reply with that header arrived.
        byte[] HardWareVersionresponse = DataCheck.parseContainHeadData(DataSend.printerHardWareVersionGetterInstructionSend(
                outputStream, inputStream, PrinterCommands.CMD_PREFIX_Z, 9, callback, true),
                PrinterCommands.CMD_PREFIX_Z);
        if (HardWareVersionresponse == null) {
            //判断返回是否为空
            return "-1";
        }
        // The flag is true for models 0 and 1 and false from model 2 upward, so one reply can
        // decode differently per model.
        return DataCheck.checkPrinterHardWareVersion(HardWareVersionresponse, printerModel < 2);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] SoftWareVersionresponse = DataCheck.parseContainHeadData(DataSend.printerSoftWareVersionGetterInstructionSend(
                outputStream, inputStream, PrinterCommands.CMD_PREFIX_X, 9, callback, true),
                PrinterCommands.CMD_PREFIX_X);
        if (SoftWareVersionresponse == null) {
            //判断返回是否为空
            return "-1";
        }
        // Uses the same model rule as the hardware version: the flag is true only when
        // printerModel is below 2.
        return DataCheck.checkPrinterSoftWareVersion(SoftWareVersionresponse, printerModel < 2);
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_R, 8, callback, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_S, 8, callback, false);
    }

    @Override
    public PrinterInfo getPrinterInformation
            (OutputStream outputStream, InputStream inputStream, Callback callback) {

        // Sends nothing: it marks the shared printerInfo with -3 and returns that same shared
        // object, so a caller that changes it changes the global state.
        JCPrinter.printerInfo.setIsSupportGetPrinterInfo(-3);
        return JCPrinter.printerInfo;
    }

    @Override
    public LogBean getPrinterLog(OutputStream outputStream, InputStream inputStream) {
        // Returns an empty LogBean without touching the streams.
        return new LogBean();
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] PrinterElectricityresponse = DataSend.printerElectricityGetterInstructionSend(
                outputStream, inputStream, PrinterCommands.CMD_PREFIX_Y, 8, callback, false);
        // A 20-byte all-zero reply counts as no reply and gives -1 before any decoding.
        if (Arrays.equals(PrinterElectricityresponse, new byte[20])) {
            //判断返回是否为空
            return -1;
        }
        return DataCheck.checkPrinterInfo(9, PrinterElectricityresponse);
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Hardware below version 2 is not queried; the printer state holder is re-enabled and
        // label type 1 is reported. Version 2 and above goes to the T command.
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 2) {
            PrinterStateHolder.getInstance().setEnabled(true);
            return 1;
        } else if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() >= 2) {
            return DataSend.printerLabelGetterInstructionSend(
                    outputStream, inputStream, PrinterCommands.CMD_PREFIX_T, 8, callback, false);
        }
        PrinterStateHolder.getInstance().setEnabled(true);
        return -1;
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] bytes = DataSend.printerAutoShutDownTimeGetterInstructionSend(
                outputStream, inputStream, PrinterCommands.CMD_PREFIX_V, 8, callback, true);
        // No null or empty check is made here; the raw reply goes straight to checkPrinterInfo.
        return DataCheck.checkPrinterInfo(6, bytes);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        // Uses the same 3.27 threshold that getPrintingHistory uses to decide whether to query.
        return JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() >= 3.27;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] histories;
        ArrayList<PrintingHistoryData> arrayList = new ArrayList<>();
        HashMap<String, Object> hashMap = new HashMap<>(2);
        // Below 3.27 the map gets status -3 and an empty list, and no command is sent.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 3.27) {
            hashMap.put("rfidHistoryMetresStatusCode", -3);
            //打印机不支持，返回空列表
            hashMap.put("rfidHistoryMetres", arrayList);
            return hashMap;
        }
        histories = DataSend.printerPrintingHistorySend(
                outputStream, inputStream, callback, true);
        // An empty reply skips parsing and leaves the list empty, which leads to status -1 below.
        if (histories.length > 0) {
            arrayList = DataCheck.printingHistoryData(
                    histories, callback, false);
        }
        // Status is 0 only when at least one history record was decoded. For example, a reply
        // yielding three records gives status 0 and a three-item list.
        if (arrayList.size() > 0) {
            hashMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            hashMap.put("rfidHistoryMetresStatusCode", -1);
        }
        hashMap.put("rfidHistoryMetres", arrayList);
        return hashMap;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        try {
            //判断目标指令的返回是否为空
            byte[] SNresponse = DataCheck.parseContainHeadData(DataSend.printerSoftWareVersionGetterInstructionSend(
                    outputStream, inputStream, PrinterCommands.CMD_PREFIX_X, 9, callback, true), PrinterCommands.CMD_PREFIX_X);
            if (SNresponse == null) {
                return "-1";
            }
            //软件版本低于9时不支持
            if (Float.parseFloat(DataCheck.checkPrinterSoftWareVersion(SNresponse, true)) < 9) {
                return "-3";
            }
            byte[] response = DataSend.getPrinterBluetoothAddress(
                    outputStream, inputStream, PrinterCommands.CMD_PREFIX_A0, 13, callback, false);
            // The reply is checked for T1 before T00, so a reply that contains both returns "-3".
            if (DataCheck.isContainData(response, PrinterCommands.CMD_PREFIX_T1)) {
                return "-3";
            }
            if (DataCheck.isContainData(response, PrinterCommands.CMD_PREFIX_T00)) {
                return "-2";
            }
            //获取蓝牙地址，并且检查返回的mac地址
            byte[] rawAddr = DataCheck.parseContainHeadData(response, PrinterCommands.CMD_PREFIX_A0);
            if (rawAddr == null) {
                //判断目标指令的返回是否为空
                return "-1";
            }
            return DataCheck.checkPrinterMacAddress(rawAddr);
        } catch (Exception e) {
            //设备返回数据不正确，按不支持处理
            return "-3";
        }
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The print mode is fixed at 1 here, whatever the printer.
        return 1;
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getTestPage(OutputStream outputStream, InputStream inputStream) {
        return -3;
    }

    @Override
    public String getWifiConfig(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return "-3";
    }

    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        double softWareVersionNumber = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        // Supported ranges are 3.29 up to but not including 3.62, and 3.64 upward. For example,
        // 3.50 gives true, 3.62 and 3.63 give false, and 3.64 gives true.
        return (softWareVersionNumber >= 3.29 && softWareVersionNumber < 3.62)
                || softWareVersionNumber >= 3.64;
    }

    /**
     * 获取标签参数
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(
            OutputStream outputStream, InputStream inputStream,
            Callback callback, String printerSoftwareVersion) {
        // Wraps the single-parameter result in a one-element list, so callers of the list form
        // always get exactly one map.
        HashMap<String, Object> hashMap = getPrinterRfidParameter(outputStream, inputStream,
                callback, printerSoftwareVersion);
        List<HashMap<String, Object>> hashMaps = new ArrayList<>();
        hashMaps.add(hashMap);
        return hashMaps;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(
            OutputStream outputStream, InputStream inputStream,
            Callback callback, String printerSoftwareVersion) {
        // The capacity of 7 matches the seven keys of the fallback map below.
        HashMap<String, Object> hashMap = new HashMap<>(7);
        // parseDouble throws on a null or non-numeric string; that is not caught here. For
        // example, "2.9" takes the fallback, with empty strings and -3 values.
        if (Double.parseDouble(printerSoftwareVersion) >= 3) {
            return DataCheck.checkPrinterRfidParameter(DataSend
                    .printerRFIDInfoGetterInstructionSend(
                            outputStream, inputStream, callback, true));
        } else {
            //版本不支持获取标签
            hashMap.put("RfidUuid", "");
            hashMap.put("RfidBarCode", "");
            hashMap.put("RfidBatchSerialNumber", "");
            hashMap.put("RfidAllPaperMetres", -3);
            hashMap.put("RfidUsedPaperMetres", -3);
            hashMap.put("RfidConsumablesType", -3);
            hashMap.put("RfidDefaultState", -3);
            return hashMap;
        }
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(
            OutputStream outputStream, InputStream inputStream, Callback callback) {
        HashMap<String, Object> hashMap;
        // When unsupported, the default state is -3 while both counters are -1.
        if (isSupportGetPrinterSuccessRfid()) {
            hashMap = DataCheck.getPrinterRfidSuccessTimes(DataSend
                    .getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false));
        } else {
            hashMap = new HashMap<>(3);
            hashMap.put("RfidDefaultState", -3);
            hashMap.put("RfidReadTotalNumber", -1);
            hashMap.put("RfidReadSuccessNumber", -1);
        }
        return hashMap;
    }

    @Override
    public int getDeviceVoice(OutputStream outputStream, InputStream inputStream) {
        // The device voice reply is cut at CMD_SET_OFFSET_PREFIX, while the Bluetooth voice reply
        // uses CMD_SET_MODE_PREFIX; both are decoded by checkVoice.
        byte[] bytes = DataCheck.parseContainHeadData(
                DataSend.getDeviceVoiceSend(outputStream, inputStream), PrinterCommands.CMD_SET_OFFSET_PREFIX);
        if (bytes == null) {
            return -1;
        }
        return DataCheck.checkVoice(bytes);
    }

    @Override
    public int getBluetoothVoice(OutputStream outputStream, InputStream inputStream) {
        byte[] bytes = DataCheck.parseContainHeadData(DataSend.getBluetoothVoiceSend(outputStream, inputStream), PrinterCommands.CMD_SET_MODE_PREFIX);
        if (bytes == null) {
            return -1;
        }
        return DataCheck.checkVoice(bytes);
    }

    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //获取打印机区域号
        byte[] bytes = DataCheck.parseContainHeadData(
                DataSend.printerAreaGetterInstructionSend(
                        outputStream, inputStream, PrinterCommands.CMD_PREFIX_B0, 9, callback, true),
                PrinterCommands.CMD_PREFIX_B0);
        // The parsed bytes go to checkAreaCode with no null check in this method.
        return DataCheck.checkAreaCode(bytes);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Software below version 2 is not queried. From 2 up to but not including 8 the serial is
        // decoded with the flag true, and from 8 upward with false; for example, 7.9 gives true
        // and 8.0 gives false.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2) {
            return "-3";
        }
        byte[] SNresponse = DataCheck.parseContainHeadData(DataSend.printerSnGetterInstructionSend(
                outputStream, inputStream, PrinterCommands.CMD_PREFIX_L0, callback, true), PrinterCommands.CMD_PREFIX_L0);
        if (SNresponse == null) {
            return "-1";
        }
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 8) {
            return DataCheck.checkPrinterSn(SNresponse, true);
        }
        return DataCheck.checkPrinterSn(SNresponse, false);
    }

}
