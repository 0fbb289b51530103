/*
 * Answers printer information queries through the same DataSend-then-DataCheck pattern as
 * PrinterInfoGetterV1, over the caller's streams. Several answers need no I/O: auto shutdown time,
 * volume, test page, WiFi and network state return unsupported markers, and print mode is fixed at
 * 2. Material setting and RFID writing are reported as unsupported. RFID parameters are queried
 * only when the passed software version string parses to at least 1.01; older versions get a
 * placeholder map. The class keeps no state but reads JCPrinter.printerInfo to choose how the SN
 * is decoded.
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

public class PrinterInfoGetterV2 implements PrinterInfoGetter {
    /**
     * 打印机指令：获取打印机地址
     * @return 打印机地址
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream output, InputStream input, Callback callback) {
        byte[] macAddress = DataSend.getPrinterBluetoothAddress(output, input, PrinterCommands.BLUETOOTH_ADDRESS_COMMAND, 13, callback, false);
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

    /**
     * 打印机指令：获取打印机SN
     * @return 打印机SN
     */
    @Override
    public String getPrinterSn(OutputStream output, InputStream input, Callback callback) {
        // Unlike PrinterInfoGetterV1 there is no unsupported check; a reply without the SN_COMMAND
        // header returns "-1".
        byte[] sn = DataSend.printerSnGetterInstructionSend(output, input, PrinterCommands.SN_COMMAND, callback, false);
        byte[] dataContent = DataCheck.parseContainHeadData(sn, PrinterCommands.SN_COMMAND);
        if (dataContent == null) {
            return "-1";
        }
        // JCPrinter.printerInfo must be loaded before this call. Below 2.0 the SN is decoded with
        // the true flag, so version 1.5 takes that branch here but not in PrinterInfoGetterV1.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2.0d) {
            return DataCheck.checkPrinterSn(dataContent, true);
        }
        return DataCheck.checkPrinterSn(dataContent,false);
    }

    /**
     * 打印机指令：获取打印机日志
     */
    @Override
    public LogBean getPrinterLog(OutputStream output, InputStream input) {
        return new LogBean();
    }

    /**
     * 打印机指令：获取打印机电量
     * @return 打印机电量
     */
    @Override
    public int getPrinterElectricity(OutputStream output, InputStream input, Callback callback) {
        byte[] printerElectricity = DataSend.printerElectricityGetterInstructionSend(output, input,
                PrinterCommands.ELECTRICITY_COMMAND, 8, callback, false);
        // Decoded by checkPrinterInfo with 9 as its first argument, as in PrinterInfoGetterV1.
        return DataCheck.checkPrinterInfo(9, printerElectricity);
    }

    /**
     * 打印机指令：获取打印机关机时间
     */
    @Override
    public int getAutoShutDownTime(OutputStream output, InputStream input, Callback callback) {
        return -3;
    }

    /**
     * 打印机指令：获取打印机模式
     */
    @Override
    public int getPrintMode(OutputStream output, InputStream input, Callback callback) {
        return 2;
    }

    /**
     * 打印机指令：获取打印机音量
     */
    @Override
    public int getVolumeLevel(OutputStream output, InputStream input, Callback callback) {
        return -3;
    }

    /**
     * 打印机指令：获取打印机标签类型
     */
    @Override
    public int getLabelType(OutputStream output, InputStream input, Callback callback) {
        // DataSend yields the decoded int directly here, as for density and speed.
        return DataSend.printerLabelGetterInstructionSend(output, input, PrinterCommands.LABEL_TYPE_COMMAND,
                8, callback, false);
    }

    /**
     * 打印机指令：获取打印机浓度
     */
    @Override
    public int getPrinterDensity(OutputStream output, InputStream input, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(output, input, PrinterCommands.DENSITY_COMMAND,
                8, callback, false);
    }

    /**
     * 打印机指令：获取打印机语言
     */
    @Override
    public int getPrinterLanguage(OutputStream output, InputStream input, Callback callback) {
        byte[] printerLanguage = DataSend.printerLanguageGetterInstructionSend(output, input, PrinterCommands.LANGUAGE_COMMAND,
                8, callback, false);
        // The language reply is decoded with 5 as the first argument of checkPrinterInfo.
        return DataCheck.checkPrinterInfo(5, printerLanguage);
    }

    /**
     * 打印机指令：获取打印机速度
     */
    @Override
    public int getPrinterSpeed(OutputStream output, InputStream input, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(output, input, PrinterCommands.SPEED_COMMAND,
                8, callback, false);
    }

    /**
     * 打印机指令：获取打印机软件版本
     * @return 返回打印机软件版本
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream output, InputStream input, Callback callback) {
        byte[] softWareVersion = DataSend.printerSoftWareVersionGetterInstructionSend(output, input,
                PrinterCommands.SOFTWARE_VERSION_COMMAND, 9, callback, false);
        // There is no unsupported or failed branch; every reply lacking the
        // SOFTWARE_VERSION_COMMAND header returns "-1".
        byte[] dataContent = DataCheck.parseContainHeadData(softWareVersion, PrinterCommands.SOFTWARE_VERSION_COMMAND);
        if (dataContent == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(dataContent,false);
    }

    /**
     * 打印机指令：获取打印机硬件版本
     * @return 返回打印机硬件版本
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream output, InputStream input, Callback callback) {
        byte[] sendHardWare = DataSend.printerHardWareVersionGetterInstructionSend(output, input,
                PrinterCommands.HARDWARE_VERSION_COMMAND, 9, callback, false);
        // Only the header check applies; without the HARDWARE_VERSION_COMMAND header the result is
        // "-1".
        byte[] dataContent = DataCheck.parseContainHeadData(sendHardWare, PrinterCommands.HARDWARE_VERSION_COMMAND);
        if (dataContent == null) {
            return "-1";
        }
        return DataCheck.checkPrinterHardWareVersion(dataContent,false);
    }

    /**
     * 打印机指令：获取打印机联网状态
     */
    @Override
    public int getPrinterNetworkState(OutputStream output, InputStream input, Callback callback) {
        return -3;
    }

    /**
     * 打印机指令：获取打印机扬声器
     */
    @Override
    public int getDeviceVoice(OutputStream output, InputStream input) {
        byte[] sendSpeaker = DataSend.getDeviceVoiceSend(output, input);
        // Returns int -1 when the DEVICE_VOICE_HEAD header is missing; otherwise checkVoice
        // decodes the payload.
        byte[] dataContent = DataCheck.parseContainHeadData(sendSpeaker, PrinterCommands.DEVICE_VOICE_HEAD);
        if (dataContent == null) {
            return -1;
        }
        return DataCheck.checkVoice(dataContent);
    }

    /**
     * 打印机指令：获取打印机蓝牙提示音
     */
    @Override
    public int getBluetoothVoice(OutputStream output, InputStream input) {
        byte[] sendSpeaker = DataSend.getBluetoothVoiceSend(output, input);
        // Same pattern with BLUETOOTH_VOICE_HEAD; a missing header yields -1.
        byte[] dataContent = DataCheck.parseContainHeadData(sendSpeaker, PrinterCommands.BLUETOOTH_VOICE_HEAD);
        if (dataContent == null) {
            return -1;
        }
        return DataCheck.checkVoice(dataContent);
    }


    @Override
    public int getTestPage(OutputStream output, InputStream input) {
        return -3;
    }

    /**
     * 打印机指令：获取打印机WIFI配置
     */
    @Override
    public String getWifiConfig(OutputStream output, InputStream input, Callback callback) {
        return "-3";
    }

    /**
     * 打印机指令：获取打印机区域代码
     */
    @Override
    public int getAreaCode(OutputStream output, InputStream input, Callback callback) {
        byte[] sendAreaCode = DataSend.printerAreaGetterInstructionSend(output, input, PrinterCommands.AREA_CODE_COMMAND,
                9, callback, true);
        // A null payload from parseContainHeadData is passed on to checkAreaCode unchanged.
        byte[] dataContent = DataCheck.parseContainHeadData(sendAreaCode, PrinterCommands.AREA_CODE_COMMAND);
        return DataCheck.checkAreaCode(dataContent);
    }

    /**
     * 获取打印机设备信息
     * @return 打印机设备信息
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // This object is returned only with support flag -3 or -2. Otherwise
        // checkPrinterInformation builds the result.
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
     * 是否支持查询历史打印记录功能
     * @return boolean
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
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
     * 是否支持设置材质
     *
     * @return boolean
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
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
        HashMap<String, Object> map = new HashMap<>(2);
        // Passes false as the last DataSend argument where PrinterInfoGetterV1 passes true, while
        // decoding still passes true to printingHistoryData.
        byte[] response = DataSend.printerPrintingHistorySend(output, input, callback, false);
        // An empty reply skips decoding, leaving an empty list and status -1.
        if (response.length > 0) {
            content = DataCheck.printingHistoryData(response, callback,true);
        }
        // Status 0 only when at least one record was decoded. The list is stored under
        // rfidHistoryMetres even when empty.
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
        // Capacity 7 matches the seven placeholder keys. In the query branch this map is replaced
        // by the decoded one.
        HashMap<String, Object> map = new HashMap<>(7);
        // The version string is parsed as a double, so "1.01" or "1.2" query the printer while
        // "1.0" gets placeholders. A non-numeric string throws NumberFormatException, and null
        // throws NullPointerException.
        if (Double.parseDouble(printerSoftwareVersion) >= 1.01) {
            byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, true);
            map = DataCheck.checkPrinterRfidParameter(data);
            Object rfidAllPrinterNumbers = map.get("RfidAllPaperMetres");
            // Only non-negative Integer values are scaled by 10, e.g. 30 becomes 300. Negative
            // codes and non-Integer values pass through unchanged.
            if (rfidAllPrinterNumbers instanceof Integer && (int) rfidAllPrinterNumbers >= 0) {
                map.put("RfidAllPaperMetres", (int) rfidAllPrinterNumbers * 10);
            }
            Object rfidUsedPrinterNumbers = map.get("RfidUsedPaperMetres");
            if (rfidUsedPrinterNumbers instanceof Integer && (int) rfidUsedPrinterNumbers >= 0) {
                map.put("RfidUsedPaperMetres", (int) rfidUsedPrinterNumbers * 10);
            }
        } else {
            // Text fields get empty strings and numeric fields get -3, the unsupported marker used
            // across this class.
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

    /**
     * 打印机指令：获取所有RFID信息
     * @return 打印机所有RFID信息
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String printerSoftwareVersion) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        // Wraps the single RFID record in a one-element list to fit the plural query's return
        // type.
        list.add(getPrinterRfidParameter(outputStream, inputStream, callback, printerSoftwareVersion));
        return list;
    }

    /**
     * 无此功能，固默认为不支持
     * @return 是否支持
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }
}
