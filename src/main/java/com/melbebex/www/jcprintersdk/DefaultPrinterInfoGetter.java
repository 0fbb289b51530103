/*
 * Answers printer-information queries by sending a request through DataSend on the given streams
 * and parsing the reply with DataCheck. The string getters share one path: a reply containing the
 * T1 prefix yields "-3" and one containing T00 yields "-2". Otherwise the request's own prefix is
 * located with parseContainHeadData, and a null result yields "-1" before the data is parsed.
 * Several methods send nothing and return fixed values. The label-type, RFID and support checks
 * read the static JCPrinter.printerInfo, so their answers depend on the version data it holds when
 * they run.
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

/**
 * 默认打印机获取实现
 */
@SuppressWarnings("unused")
public class DefaultPrinterInfoGetter implements PrinterInfoGetter {
    //版本号，小于2时按旧格式解析版本信息
    public int version;

    /**
     * The no-argument constructor leaves version at 0.
     */
    public DefaultPrinterInfoGetter() {
    }

    public DefaultPrinterInfoGetter(int version){
        this.version = version;
    }

    /**
     * 获取地区码
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_B0;
        byte[] printerAreaBytes
                = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream, infoCommand, 9, callback, false);
        // The reply is cut at the B0 request prefix before checkAreaCode reads the area code from
        // it.
        printerAreaBytes = DataCheck.parseContainHeadData(printerAreaBytes, infoCommand);
        return DataCheck.checkAreaCode(printerAreaBytes);
    }

    /**
     * 获取自动关机时间
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] rest
                = DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_V, 8, callback, false);
        // The auto-shutdown reply goes to checkPrinterInfo without prefix filtering; 6 is passed
        // here, while the electricity reply is passed 9.
        return DataCheck.checkPrinterInfo(6, rest);
    }

    /**
     * 获取BlueTooth语音状态
     *
     * @param out outputstream
     * @param in  inputstream
     * @return 返回状态值
     */
    @Override
    public int getBluetoothVoice(OutputStream outputStream, InputStream inputStream) {
        // This prefix is used only to filter the reply, since getBluetoothVoiceSend builds its
        // request itself; a reply without the prefix yields -1.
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

    /**
     * 获取打印机系统语音状态
     *
     * @param out outputstream
     * @param in  inputstream
     * @return 返回状态值
     */
    @Override
    public int getDeviceVoice(OutputStream outputStream, InputStream inputStream) {
        // As in getBluetoothVoice, the prefix only filters the reply, and both voice getters parse
        // it with checkVoice.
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

    /**
     * 获取标签类型
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public int getLabelType(OutputStream out, InputStream in, Callback cb) {
        // Hardware below 2.0 is not queried: the print flag is enabled and label type 1 is
        // returned. From 2.0 on, the printer's answer to the T query is returned as it comes.
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 2.0){
            PrintFlag.getInstance().setEnabled(true);
            return 1;
        }

        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() >= 2.0){
            return DataSend.printerLabelGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_T, 8, cb, false);
        }
        PrintFlag.getInstance().setEnabled(true);
        return -1;
    }

    /**
     * 获取蓝牙地址
     *
     * @param out out
     * @param in  in
     * @param cb  cb
     * @return 返回MAC
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] infoCommand = PrinterCommands.CMD_PREFIX_A0;
        byte[] printerMacAddressBytes
                = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, infoCommand, 13, callback, false);
        // T1 is checked before T00, so a reply that contains both yields "-3".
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
                // Only a reply that has neither T1 nor T00 but still contains the A0 prefix
                // reaches checkPrinterMacAddress.
                return DataCheck.checkPrinterMacAddress(printerMacAddressBytes);
            }
        }
    }

    /**
     * 获取打印机浓度
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Density is returned exactly as DataSend produces it, with no T1 or T00 screening in this
        // class.
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_R, 8, callback, false);
    }

    /**
     * 获取电量
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // PrinterStateHolder is disabled only for the duration of the electricity query and is
        // re-enabled before the reply is parsed.
        PrinterStateHolder.getInstance().setEnabled(false);
        byte[] printerElectricityBytes
                = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_Y, 8, callback, false);
        PrinterStateHolder.getInstance().setEnabled(true);
        return DataCheck.checkPrinterInfo(9, printerElectricityBytes);
    }

    /**
     * 获取硬件版本
     *
     * @param out outputstream
     * @return 获取到的结果
     */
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

    /**
     * 获取打印机信息
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // A fresh PrinterInfo with only its support flag set is returned when the reply holds T1
        // (-3) or T00 (-2); otherwise DataCheck builds the whole object from the reply.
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

    /**
     * 获取打印机日志
     *
     * @param out output
     * @param in  input
     * @return 获取到的结果
     */
    @Override
    public LogBean getPrinterLog(OutputStream out, InputStream in) {
        // Returns an empty LogBean without contacting the printer.
        LogBean logBean = new LogBean();
        return logBean;
    }

    @Override
    public int getTestPage(OutputStream out, InputStream in) {
        // Returns -3 without sending anything, the same value the other unqueried getters in this
        // class return.
        return -3;
    }

    /**
     * 查看是否支持写入rfid
     *
     * @return boolean
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Answers from the cached JCPrinter.printerInfo instead of querying the printer.
        return JCPrinter.printerInfo.isPrinterSupportWriteRfid();
    }

    /**
     * 获取WiFi配置
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public String getWifiConfig(OutputStream out, InputStream in, Callback cb) {
        return "-3";
    }

    /**
     * 获取标签的 Rfid
     *
     * @param out 获取到 OutputStream
     * @param in  获取到 InputStream
     * @param cb  获取到 Callback
     * @return Rfid参数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String barcode) {
        // Without RFID support nothing is sent and the map is filled locally: the three string
        // keys get empty strings and the four numeric keys get -3.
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
            // With RFID support the raw reply goes straight to checkPrinterRfidParameter, without
            // prefix screening.
            byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, false);
            return DataCheck.checkPrinterRfidParameter(data);
        }
    }

    /**
     * 获取标签的 Rfid
     *
     * @param printerHardWareVersion 硬件版本
     * @param out 获取到 OutputStream
     * @param in  获取到 InputStream
     * @param cb  获取到 Callback
     * @return Rfid参数
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String barcode) {
        // Returns a one-element list that holds getPrinterRfidParameter's result for the same
        // streams and barcode.
        List<HashMap<String, Object>> printerRfidParamsList = new ArrayList<>();
        printerRfidParamsList.add(getPrinterRfidParameter(outputStream, inputStream, callback, barcode));
        return printerRfidParamsList;
    }

    /**
     * 获取标签的 Rfid 读取成功次数
     *
     * @param out 获取到 OutputStream
     * @param in  获取到 InputStream
     * @param cb  获取到 Callback
     * @return Rfid参数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream out, InputStream in, Callback cb) {
        //是否支持获取打印机成功RFID
        if (isSupportGetPrinterSuccessRfid()) {
            // The query is sent only when the software version passes
            // isSupportGetPrinterSuccessRfid.
            byte[] parseByte = DataSend.getPrinterRfidSuccessTimes(out, in, cb, false);
            return DataCheck.getPrinterRfidSuccessTimes(parseByte);
        }
        // Otherwise a local map reports a state of -3 and -1 for both counts.
        HashMap<String, Object> data = new HashMap<>(3);
        data.put("RfidDefaultState", -3);
        data.put("RfidReadTotalNumber", -1);
        data.put("RfidReadSuccessNumber", -1);
        return data;
    }

    /**
     * 获取设备序列号
     *
     * @param out 获取到的OutputStream
     * @param in  获取到的InputStream
     * @param cb  获取到的Callback
     * @return 设备序列号
     */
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
                // The serial number goes through the same T1, T00 and prefix screening as the MAC
                // address, using the L0 prefix.
                return DataCheck.checkPrinterSn(printerSnBytes, false);
            }
        }
    }

    /**
     * 获取软件版本
     *
     * @param out outputstream
     * @return 获取到的结果
     */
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
                // The software version uses the X prefix and the hardware version uses Z; apart
                // from that, the two paths are the same.
                return DataCheck.checkPrinterSoftWareVersion(printerSoftWareVersionBytes, false);
            }
        }
    }

    /**
     * Language, network state and volume are not queried, and each returns -3.
     */
    @Override
    public int getPrinterLanguage(OutputStream out, InputStream in, Callback cb) {
        return -3;
    }

    @Override
    public int getPrinterNetworkState(OutputStream out, InputStream in, Callback cb) {
        return -3;
    }

    /**
     * 获取打印机速度
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Speed follows the same direct path as density.
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_PREFIX_S, 8, callback, false);
    }

    /**
     * 获取打印历史记录
     *
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        HashMap<String, Object> printingHistoryDataMap = new HashMap<>(2);
        byte[] printingHistoryDataBytes
                = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, false);
        // T00 is tested before T1 here, the reverse of the string getters. Both early returns
        // still put an empty list under rfidHistoryMetres, so the map always holds both keys.
        if (DataCheck.isContainData(printingHistoryDataBytes, PrinterCommands.CMD_PREFIX_T00)) {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -2);
            printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
            return printingHistoryDataMap;
        } else if (DataCheck.isContainData(printingHistoryDataBytes, PrinterCommands.CMD_PREFIX_T1)) {
            printingHistoryDataMap.put("rfidHistoryMetresStatusCode", -3);
            printingHistoryDataMap.put("rfidHistoryMetres", printingHistoryData);
            return printingHistoryDataMap;
        } else {
            // A non-empty reply is parsed and marked 0; an empty one keeps the empty list and is
            // marked -1.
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

    /**
     * 查看是否支持获取打印历史
     *
     * @return 软件版本为3.27及以上，支持获取打印历史
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        return JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() >= 3.27;
    }

    /**
     * 查看是否支持读取成功率接口
     *
     * @return 软件版本在3.29(含)至3.62(不含)之间或为3.64及以上时支持
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // For example, 3.61 and 3.64 are supported, while 3.62 and 3.63 are not.
        double printVersion = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        return ((printVersion >= 3.29 && printVersion < 3.62) ||
                (printVersion >= 3.64));
    }

    /**
     * 查看是否支持设置材质
     */
    @Override
    public boolean isSupportSetMaterial() {
        // Always false, so setting the material is reported as unsupported.
        return false;
    }

    @Override
    public int getPrintMode(OutputStream out, InputStream in, Callback cb){
        // Returns print mode 1 without querying the printer.
        return 1;
    }

    @Override
    public int getVolumeLevel(OutputStream out, InputStream in, Callback cb) {
        return -3;
    }
}
