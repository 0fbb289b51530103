/*
 * Answers printer information queries by sending a request through DataSend over the given streams
 * and parsing the reply with DataCheck; features this printer lacks return a fixed -3 without any
 * I/O. The string queries share one order: an unsupported marker in the reply gives "-3", a busy
 * marker "-2", a reply lacking the expected command prefix "-1", and anything else the parsed
 * value. Several answers depend on the software version in the shared JCPrinter.printerInfo, so
 * that version has to be loaded first. The electricity and RFID success-count queries switch
 * PrinterStateHolder off around their exchange.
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

public class PrinterInfoGetterImpl2 implements PrinterInfoGetter {
    /**
     * 获取蓝牙语音设置
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @return 语音设置 （-1:解析失败）
     */
    @Override
    public int getBluetoothVoice(OutputStream outputStream, InputStream inputStream) {
        // The reply is cut to the part that starts at the given prefix constant; when no match is
        // found, -1 is returned before checkVoice runs.
        byte[] data = DataSend.getBluetoothVoiceSend(outputStream, inputStream);
        byte[] containHeadData = DataCheck.parseContainHeadData(data, PrinterCommands.CMD_SET_MODE_PREFIX);
        if (containHeadData  == null) {
            return -1;
        }
        int matchResult = DataCheck.checkVoice(containHeadData);
        return matchResult;
    }

    /**
     * 获取内部语音设置
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @return 语音设置 （-1:解析失败）
     */
    @Override
    public int getDeviceVoice(OutputStream outputStream, InputStream inputStream) {
        // Same flow as getBluetoothVoice, using a different request and prefix constant.
        byte[] data = DataSend.getDeviceVoiceSend(outputStream, inputStream);
        byte[] containHeadData = DataCheck.parseContainHeadData(data, PrinterCommands.CMD_SET_OFFSET_PREFIX);
        if (containHeadData  == null) {
            return -1;
        }
        int matchResult = DataCheck.checkVoice(containHeadData);
        return matchResult;
    }

    /**
     * 查询打印机密度
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return 查询出的打印机密度或指令发送结果
     */
    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        boolean containHeadData = false;
        // The result comes straight from DataSend, with no local check for unsupported or busy
        // replies.
        int matchResult = DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_DENSITY, 8, callback, containHeadData);
        return matchResult;
    }

    /**
     * 查询打印机的语言
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Fixed unsupported code: no request is sent, and the streams and callback are not used.
        int matchResult = -3;
        return matchResult;
    }

    /**
     * 获取打印机速度
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        int matchResult = -3;
        return matchResult;
    }

    /**
     * 获取标签纸类型
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return 查询出的标签纸类型或指令发送结果
     */
    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        boolean containHeadData = false;
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_LABEL_TYPE, 8, callback, containHeadData);
    }

    /**
     * 打印机打印模式
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return 固定返回 1
     */
    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // No request is sent; the value is fixed.
        int matchResult = 1;
        return matchResult;
    }

    /**
     * 获取测试页
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @return -3:打印机不支持此功能
     */
    @Override
    public int getTestPage(OutputStream outputStream, InputStream inputStream) {
        int matchResult = -3;
        return matchResult;
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Reported as unsupported without a request, like the other fixed -3 queries.
        return -3;
    }

    /**
     * 查询打印机音量
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        int matchResult = -3;
        return matchResult;
    }

    /**
     * 获取打印机 Mac 地址
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return "-3":不支持，"-2"、"-1":失败，否则为打印机 MAC 地址
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        boolean containHeadData = false;
        byte[] data = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, PrinterCommands.CMD_GET_BLUETOOTH_ADDRESS, 13, callback, containHeadData);
        // The unsupported check runs before the busy check, so a reply that carries both markers
        // yields "-3".
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_UNSUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_BUSY)) {
            return "-2";
        }
        // Parsing against the request's own command bytes returns null when that prefix is absent,
        // which maps to "-1".
        byte[] item = DataCheck.parseContainHeadData(data, PrinterCommands.CMD_GET_BLUETOOTH_ADDRESS);
        if (item  == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(item);
    }

    /**
     * 打印机电量查询
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return 查询出的打印机电量或错误码
     */
    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Disables the printer state for the duration of the query and re-enables it afterwards.
        PrinterStateHolder.getInstance().setEnabled(false);
        // The state stays disabled while both the request and checkPrinterInfo run. The re-enable
        // on the next line is reached only when this expression returns normally.
        int matchResult = DataCheck.checkPrinterInfo(9, DataSend.printerElectricityGetterInstructionSend
                (outputStream, inputStream, PrinterCommands.CMD_GET_ELECTRICITY, 8, callback, false));
        PrinterStateHolder.getInstance().setEnabled(true);
        return matchResult;
    }

    /**
     * 获取打印机硬件版本
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return （-1）：解析数据失败
     * （-2）：设备返回错误
     * （-3）：设备不支持此功能
     * 版本号
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        boolean containHeadData = false;
        byte[] data = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_HARDWARE_VERSION, 9, callback, containHeadData);
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_UNSUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_BUSY)) {
            return "-2";
        }
        byte[] item = DataCheck.parseContainHeadData(data, PrinterCommands.CMD_GET_HARDWARE_VERSION);
        if (item  == null) {
            return "-1";
        }
        // containHeadData is false here, the same flag that was given to the send call.
        return DataCheck.checkPrinterHardWareVersion(item, containHeadData);
    }

    /**
     * 获取打印机固件版本
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return （-1）：解析数据失败
     * （-2）：设备返回错误
     * （-3）：设备不支持此功能
     * 版本号
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        boolean containHeadData = false;
        byte[] data = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_SOFTWARE_VERSION, 9, callback, containHeadData);
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_UNSUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_BUSY)) {
            return "-2";
        }
        byte[] item = DataCheck.parseContainHeadData(data, PrinterCommands.CMD_GET_SOFTWARE_VERSION);
        if (item  == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(item, containHeadData);
    }

    /**
     * 获取打印机 SN
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return （-1）：解析数据失败
     * （-2）：设备返回错误
     * （-3）：设备不支持此功能
     * SN
     */
    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] prefix = PrinterCommands.CMD_GET_SN;
        byte[] data = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, prefix, callback, false);
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_UNSUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(data, PrinterCommands.RESPONSE_BUSY)) {
            return "-2";
        }
        byte[] item = DataCheck.parseContainHeadData(data, prefix);
        if (item  == null) {
            return "-1";
        }
        // Firmware below 2.0, for example 1.5, makes checkPrinterSn parse with its flag set to
        // true; version 2.0 and above passes false.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            return DataCheck.checkPrinterSn(item, true);
        }
        return DataCheck.checkPrinterSn(item, false);
    }

    /**
     * 获取打印机信息
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return 标记为不支持获取信息（-3）的打印机信息
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo printerInfo = new PrinterInfo();
        // A new object with only the unsupported flag set; no request is sent.
        printerInfo.setIsSupportGetPrinterInfo(-3);
        return printerInfo;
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
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String region) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        // region is not passed on to the device request, and the result is always a one-element
        // list.
        HashMap<String, Object> printerRfidParameter = getPrinterRfidParameter(outputStream, inputStream, callback, region);
        list.add(printerRfidParameter);
        return list;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String region) {
        // Unlike the SN and version queries, the raw reply goes to DataCheck without any busy or
        // unsupported check.
        byte[] data = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, false);
        return DataCheck.checkPrinterRfidParameter(data);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        double version = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        // Version 1.19 itself counts as supported. The same threshold gates getPrintingHistory and
        // isSupportGetPrinterSuccessRfid.
        if (version >= 1.19) {
            return true;
        }
        return false;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        // 定义一个状态码
        int matchResult;
        // The returned map always holds both keys: the status code and the history list, which
        // stays empty unless parsing runs.
        HashMap<String, Object> counterpartMetres = new HashMap<>(2);
        double version = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        // Below 1.19, for example 1.18, the method returns -3 without sending any request.
        if (version < 1.19) {
            matchResult = -3;
            counterpartMetres.put("rfidHistoryMetresStatusCode", matchResult);
            counterpartMetres.put("rfidHistoryMetres", printingHistoryData);
            return counterpartMetres;
        }
        byte[] bytes = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, false);
        // Here busy is checked before unsupported, the reverse of the string queries, so a reply
        // with both markers yields -2.
        if (DataCheck.isContainData(bytes, PrinterCommands.RESPONSE_BUSY)) {
            matchResult = -2;
            counterpartMetres.put("rfidHistoryMetresStatusCode", matchResult);
            counterpartMetres.put("rfidHistoryMetres", printingHistoryData);
            return counterpartMetres;
        }
        if (DataCheck.isContainData(bytes, PrinterCommands.RESPONSE_UNSUPPORTED)) {
            matchResult = -3;
            counterpartMetres.put("rfidHistoryMetresStatusCode", matchResult);
            counterpartMetres.put("rfidHistoryMetres", printingHistoryData);
            return counterpartMetres;
        }
        // A non-empty reply is parsed and reported as 0; an empty reply gives -1 together with an
        // empty list.
        if (bytes.length > 0) {
            printingHistoryData = DataCheck.printingHistoryData(bytes, callback, false);
            matchResult = 0;
            counterpartMetres.put("rfidHistoryMetresStatusCode", matchResult);
        } else {
            matchResult = -1;
            counterpartMetres.put("rfidHistoryMetresStatusCode", matchResult);
        }

        counterpartMetres.put("rfidHistoryMetres", printingHistoryData);
        return counterpartMetres;

    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        double version = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        if (version >= 1.19) {
            return true;
        }
        return false;
    }

    /**
     * 获取 RFID 成功次数
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     */
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The state is re-enabled before DataCheck parses the reply, so only the device exchange
        // runs while it is off.
        PrinterStateHolder.getInstance().setEnabled(false);
        byte[] data = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false);
        PrinterStateHolder.getInstance().setEnabled(true);
        return DataCheck.getPrinterRfidSuccessTimes(data);
    }

    /**
     * 获取打印机日志信息
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     */
    @Override
    public LogBean getPrinterLog(OutputStream outputStream, InputStream inputStream) {
        // Returns a fresh, empty LogBean without contacting the printer.
        LogBean logBean = new LogBean();
        return logBean;
    }

    /**
     * 获取自动关机时间
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return -2、-1:打印机状态查询失败，否则为查询结果
     */
    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        boolean containHeadData = false;
        // A busy probe runs first, and its -2 or -1 is returned as is. Any other value lets the
        // shutdown-time request go ahead, so the normal path makes two exchanges.
        int canUseResult = DataSend.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callback, containHeadData);
        if (canUseResult == -2) {
            return -2;
        }
        if (canUseResult == -1) {
            return -1;
        }

        int matchResult = DataCheck.checkPrinterInfo(6, DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, PrinterCommands.CMD_GET_AUTO_SHUTDOWN_TIME, 8, callback, false));
        return matchResult;
    }

    /**
     * 获取打印机区域码
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return 区域码解析结果
     */
    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] prefix = PrinterCommands.CMD_GET_AREA_CODE;
        boolean containHeadData = false;
        byte[] printerAreaGetterInstructionSend = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream, prefix, 9, callback, containHeadData);
        // No busy or unsupported check here: the parsed item, which is null when the prefix is
        // missing, goes straight to checkAreaCode.
        byte[] item = DataCheck.parseContainHeadData(printerAreaGetterInstructionSend, prefix);
        return DataCheck.checkAreaCode(item);
    }

    /**
     * 获取 wifi 配置
     *
     * @param outputStream 数据输出流
     * @param inputStream  数据输入流
     * @param callback     发送/设置成功后返回的回调
     * @return "-3":打印机不支持此功能
     */
    @Override
    public String getWifiConfig(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Unsupported, returned as the string "-3" without any I/O.
        int value = -3;
        return String.valueOf(value);
    }

}
