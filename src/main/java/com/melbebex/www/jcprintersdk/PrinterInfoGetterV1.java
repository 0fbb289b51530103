/*
 * Answers printer information queries by sending a command through DataSend over the caller's
 * streams and decoding the reply with DataCheck. String queries return "-3" for an unsupported
 * reply, "-2" for a failed reply and "-1" when the expected command header is missing, each only
 * where that check is made. Several queries return fixed values without any I/O. The RFID and
 * history queries return maps under fixed key names. The class holds no state of its own but reads
 * JCPrinter.printerInfo and JCPrinter.printerType.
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
import java.util.HashMap;
import java.util.List;

public class PrinterInfoGetterV1 implements PrinterInfoGetter {
    /**
     * Checks run in the order unsupported, failed, then header parsing. A reply containing the
     * unsupported marker is therefore reported as "-3" even if it also carries the header.
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream output, InputStream input, Callback callback) {
        byte[] macAddress = DataSend.getPrinterBluetoothAddress(output, input, PrinterCommands.BLUETOOTH_ADDRESS_COMMAND,
                13, callback, false);
        if (DataCheck.isContainData(macAddress, PrinterCommands.UNSUPPORTED_RESPONSE)) {
            return "-3";
        }
        if (DataCheck.isContainData(macAddress, PrinterCommands.FAILED_RESPONSE)) {
            return "-2";
        }
        byte[] dataContent = DataCheck.parseContainHeadData(macAddress, PrinterCommands.BLUETOOTH_ADDRESS_COMMAND);
        if (dataContent == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(dataContent);
    }

    @Override
    public String getPrinterSn(OutputStream output, InputStream input, Callback callback) {
        // Only the unsupported and header checks apply here; there is no failed-reply branch.
        byte[] sn = DataSend.printerSnGetterInstructionSend(output, input, PrinterCommands.SN_COMMAND, callback, false);
        if (DataCheck.isContainData(sn, PrinterCommands.UNSUPPORTED_RESPONSE)) {
            return "-3";
        }
        byte[] dataContent = DataCheck.parseContainHeadData(sn, PrinterCommands.SN_COMMAND);
        if (dataContent == null) {
            return "-1";
        }
        // The firmware version comes from the shared JCPrinter.printerInfo, which must be filled
        // before this call. Versions below 1.0 pass true to checkPrinterSn.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 1.0d) {
            return DataCheck.checkPrinterSn(dataContent, true);
        }
        return DataCheck.checkPrinterSn(dataContent,false);
    }

    @Override
    public LogBean getPrinterLog(OutputStream output, InputStream input) {
        return new LogBean();
    }

    @Override
    public int getPrinterElectricity(OutputStream output, InputStream input, Callback callback) {
        byte[] printerElectricity = DataSend.printerElectricityGetterInstructionSend(output, input, PrinterCommands.ELECTRICITY_COMMAND,
                8, callback,false);
        // The reply is decoded by checkPrinterInfo with 9 as its first argument. The shutdown,
        // mode and language queries below use 6, 13 and 5 in the same way.
        return DataCheck.checkPrinterInfo(9, printerElectricity);
    }

    @Override
    public int getAutoShutDownTime(OutputStream output, InputStream input, Callback callback) {
        byte[] autoShutDownTime = DataSend.printerAutoShutDownTimeGetterInstructionSend(output, input,
                PrinterCommands.AUTO_SHUTDOWN_TIME_COMMAND, 8, callback, false);
        return DataCheck.checkPrinterInfo(6, autoShutDownTime);
    }

    @Override
    public int getPrintMode(OutputStream output, InputStream input, Callback callback) {
        byte[] printerMode = DataSend.getPrinterPrintMode(output, input, PrinterCommands.PRINT_MODE_COMMAND,
                8, callback, false);
        return DataCheck.checkPrinterInfo(13, printerMode);
    }

    /**
     * Returns -3, the value this class uses for unsupported features, without sending a command.
     */
    @Override
    public int getVolumeLevel(OutputStream output, InputStream input, Callback callback) {
        return -3;
    }

    /**
     * DataSend returns the decoded int directly, as for density and speed, so no DataCheck step
     * follows.
     */
    @Override
    public int getLabelType(OutputStream output, InputStream input, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(output, input, PrinterCommands.LABEL_TYPE_COMMAND,
                8, callback, false);
    }

    @Override
    public int getPrinterDensity(OutputStream output, InputStream input, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(output, input, PrinterCommands.DENSITY_COMMAND,
                8, callback, false);
    }

    @Override
    public int getPrinterLanguage(OutputStream output, InputStream input, Callback callback) {
        byte[] printerLanguage = DataSend.printerLanguageGetterInstructionSend(output, input, PrinterCommands.LANGUAGE_COMMAND,
                8, callback, false);
        return DataCheck.checkPrinterInfo(5, printerLanguage);
    }

    @Override
    public int getPrinterSpeed(OutputStream output, InputStream input, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(output, input, PrinterCommands.SPEED_COMMAND,
                8, callback, false);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream output, InputStream input, Callback callback) {
        byte[] softWareVersion = DataSend.printerSoftWareVersionGetterInstructionSend(output, input, PrinterCommands.SOFTWARE_VERSION_COMMAND,
                9, callback, false);
        // Same unsupported and header checks as the SN query. A failed reply that lacks the header
        // falls through to "-1".
        if (DataCheck.isContainData(softWareVersion, PrinterCommands.UNSUPPORTED_RESPONSE)) {
            return "-3";
        }
        byte[] dataContent = DataCheck.parseContainHeadData(softWareVersion, PrinterCommands.SOFTWARE_VERSION_COMMAND);
        if (dataContent == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(dataContent,false);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream output, InputStream input, Callback callback) {
        byte[] sendHardWare = DataSend.printerHardWareVersionGetterInstructionSend(output, input, PrinterCommands.HARDWARE_VERSION_COMMAND,
                9, callback, false);
        // Only the header check applies, so any reply lacking the HARDWARE_VERSION_COMMAND header
        // returns "-1".
        byte[] dataContent = DataCheck.parseContainHeadData(sendHardWare, PrinterCommands.HARDWARE_VERSION_COMMAND);
        if (dataContent == null) {
            return "-1";
        }
        return DataCheck.checkPrinterHardWareVersion(dataContent,false);
    }

    @Override
    public int getDeviceVoice(OutputStream output, InputStream input) {
        byte[] sendSpeaker = DataSend.getDeviceVoiceSend(output, input);
        // Returns int -1 rather than a string when the DEVICE_VOICE_HEAD header is missing.
        // getBluetoothVoice mirrors this with BLUETOOTH_VOICE_HEAD.
        byte[] dataContent = DataCheck.parseContainHeadData(sendSpeaker, PrinterCommands.DEVICE_VOICE_HEAD);
        if (dataContent == null) {
            return -1;
        }
        return DataCheck.checkVoice(dataContent);
    }

    @Override
    public int getBluetoothVoice(OutputStream output, InputStream input) {
        byte[] sendSpeaker = DataSend.getBluetoothVoiceSend(output, input);
        byte[] dataContent = DataCheck.parseContainHeadData(sendSpeaker, PrinterCommands.BLUETOOTH_VOICE_HEAD);
        if (dataContent == null) {
            return -1;
        }
        return DataCheck.checkVoice(dataContent);
    }

    @Override
    public int getAreaCode(OutputStream output, InputStream input, Callback callback) {
        byte[] sendAreaCode = DataSend.printerAreaGetterInstructionSend(output, input, PrinterCommands.AREA_CODE_COMMAND,
                9, callback, true);
        // There is no null check here: a null payload from parseContainHeadData is handed to
        // checkAreaCode as is.
        byte[] dataContent = DataCheck.parseContainHeadData(sendAreaCode, PrinterCommands.AREA_CODE_COMMAND);
        return DataCheck.checkAreaCode(dataContent);
    }

    /**
     * 打印机指令：获取设备信息
     * @return 打印机设备信息
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // This fresh object is returned only on the two early exits, carrying support flag -3 or
        // -2. Otherwise the object built by checkPrinterInformation is returned.
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] data = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
        if (DataCheck.isContainData(data, PrinterCommands.UNSUPPORTED_RESPONSE)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
        if (DataCheck.isContainData(data, PrinterCommands.FAILED_RESPONSE)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        }
        return DataCheck.checkPrinterInformation(data, false);
    }

    /**
     * The test page, WiFi and network state queries return the unsupported markers -3 or "-3" with
     * no I/O.
     */
    @Override
    public int getTestPage(OutputStream output, InputStream input) {
        return -3;
    }

    @Override
    public String getWifiConfig(OutputStream output, InputStream input, Callback callback) {
        return "-3";
    }

    @Override
    public int getPrinterNetworkState(OutputStream output, InputStream input, Callback callback) {
        return -3;
    }

    /**
     * 是否支持查询成功打印RFID功能
     * @return boolean
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    /**
     * 是否支持查询历史打印记录功能
     * @return boolean
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    /**
     * 是否支持设置材质
     *
     * @return boolean
     */
    @Override
    public boolean isSupportSetMaterial() {
        return true;
    }

    /**
     * 获取打印机历史打印记录
     * @param output OutputStream
     * @param input InputStream
     * @param callback Callback
     * @return rfidHistoryMetres 历史打印米数
     * rfidHistoryMetresStatusCode 历史打印米数查询状态码
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream output, InputStream input, Callback callback) {
        ArrayList<PrintingHistoryData> content = new ArrayList<>();
        // Capacity 2 fits the two keys that are always stored.
        HashMap<String, Object> map = new HashMap<>(2);
        byte[] response = DataSend.printerPrintingHistorySend(output, input, callback, true);
        // An empty reply skips parsing and leaves the list empty, which leads to status code -1.
        if (response.length > 0) {
            content = DataCheck.printingHistoryData(response, callback,true);
        }
        // Status 0 means at least one history record was decoded. The list is stored under
        // rfidHistoryMetres even when it is empty.
        if (content.size() > 0) {
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }
        map.put("rfidHistoryMetres", content);
        return map;
    }

    /**
     * 获取打印机成功写入RFID次数
     * @return 打印机成功写入次数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream output, InputStream input, Callback callback) {
        byte[] response = DataSend.getPrinterRfidSuccessTimes(output, input, callback, false);
        return DataCheck.getPrinterRfidSuccessTimes(response);
    }

    /**
     * 打印机指令：获取RFID信息
     * @return 打印机RFID信息
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String printerSoftwareVersion) {
        byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, true);
        HashMap<String, Object> map = DataCheck.checkPrinterRfidParameter(data);
        // Lengths are multiplied by 10 only when RfidDefaultState is present and equals 0, e.g. 12
        // becomes 120. The casts unbox, so these values must be Integer.
        if (map.containsKey("RfidDefaultState") && (int) map.get("RfidDefaultState") == 0) {
            if (map.containsKey("RfidAllPaperMetres")) {
                map.put("RfidAllPaperMetres", (int) map.get("RfidAllPaperMetres") * 10);
            }
            if (map.containsKey("RfidUsedPaperMetres")) {
                map.put("RfidUsedPaperMetres", (int) map.get("RfidUsedPaperMetres") * 10);
            }
        }
        return map;
    }

    /**
     * 打印机指令：获取所有RFID信息
     * @return 打印机所有RFID信息
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String printerSoftwareVersion) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        // Wraps the single RFID record in a one-element list to match the plural query's return
        // type.
        list.add(getPrinterRfidParameter(outputStream, inputStream, callback, printerSoftwareVersion));
        return list;
    }

    /**
     * 仅打印机类型2050和2052支持写入RFID
     * @return 是否支持
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Reads the shared JCPrinter.printerType, which must be set first. Any type other than
        // 2050 or 2052 yields false.
        return 2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType;
    }
}
