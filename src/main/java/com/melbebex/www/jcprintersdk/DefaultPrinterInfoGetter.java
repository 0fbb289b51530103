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
    public int getAreaCode(OutputStream out, InputStream in, Callback cb) {
        // The reply is expected to be 9 bytes and must start with the B0 prefix;
        // parseContainHeadData strips everything before it.
        byte[] inBuffer = DataSend.printerAreaGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_B0, 9, cb, true);
        return DataCheck.checkAreaCode(DataCheck.parseContainHeadData(inBuffer, PrinterCommands.CMD_PREFIX_B0));
    }

    /**
     * 获取自动关机时间
     * @param out output
     * @param in  input
     * @param cb  callback function
     * @return 获取到的结果
     */
    @Override
    public int getAutoShutDownTime(OutputStream out, InputStream in, Callback cb) {
        // The reply is expected to be 8 bytes; checkPrinterInfo reads the value from index 6 of
        // it.
        byte[] inBuffer = DataSend.printerAutoShutDownTimeGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_V, 8, cb, true);
        return DataCheck.checkPrinterInfo(6, inBuffer);
    }

    /**
     * 获取BlueTooth语音状态
     *
     * @param out outputstream
     * @param in  inputstream
     * @return 返回状态值
     */
    @Override
    public int getBluetoothVoice(OutputStream out, InputStream in) {
        byte[] tmp;
        tmp = DataSend.getBluetoothVoiceSend(out, in);
        // A reply without the CMD_SET_MODE_PREFIX header yields null, reported as -1.
        tmp = DataCheck.parseContainHeadData(tmp, PrinterCommands.CMD_SET_MODE_PREFIX);
        if (tmp == null) return -1;
        return DataCheck.checkVoice(tmp);
    }

    /**
     * 获取打印机系统语音状态
     *
     * @param out outputstream
     * @param in  inputstream
     * @return 返回状态值
     */
    @Override
    public int getDeviceVoice(OutputStream out, InputStream in) {
        byte[] tmp;
        tmp = DataSend.getDeviceVoiceSend(out, in);
        tmp = DataCheck.parseContainHeadData(tmp, PrinterCommands.CMD_SET_OFFSET_PREFIX);
        if (tmp == null) return -1;
        return DataCheck.checkVoice(tmp);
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
        // Hardware below 2.0 cannot report a label type, so printing is enabled and type 1 is
        // returned without any exchange.
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 2.0){
            PrintFlag.getInstance().setEnabled(true);
            return 1;
        }

        // This branch and the one above cover every non-NaN version, so the tail below is reached
        // only when the version is NaN.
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
    public String getPrinterBluetoothAddress(OutputStream out, InputStream in, Callback cb) {
        byte[] tmp = DataSend.getPrinterBluetoothAddress(out, in, PrinterCommands.CMD_PREFIX_A0, 13, cb, false);
        // The check order matters: the "not supported" (T1) and T00 replies are recognised before
        // the A0 header is parsed, since those replies carry no address.
        if(DataCheck.isContainData(tmp, PrinterCommands.CMD_PREFIX_T1)){
            //不支持
            return "-3";
        }
        if(DataCheck.isContainData(tmp,PrinterCommands.CMD_PREFIX_T00)){
            return "-2";
        }
        tmp = DataCheck.parseContainHeadData(tmp, PrinterCommands.CMD_PREFIX_A0);
        if (tmp == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(tmp);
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
    public int getPrinterDensity(OutputStream out, InputStream in, Callback cb) {
        return DataSend.printerDensityGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_R, 8, cb, false);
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
    public int getPrinterElectricity(OutputStream out, InputStream in, Callback cb) {
        byte[] inBuffer = DataSend.printerElectricityGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_Y, 8, cb, false);
        // Electricity is read from index 9 of the raw reply, which is passed on unparsed.
        return DataCheck.checkPrinterInfo(9, inBuffer);
    }

    /**
     * 获取硬件版本
     *
     * @param out outputstream
     * @return 获取到的结果
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream out, InputStream in, Callback cb) {
        byte[] inBuffer = DataSend.printerHardWareVersionGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_Z, 9, cb, true);
        inBuffer = DataCheck.parseContainHeadData(inBuffer, PrinterCommands.CMD_PREFIX_Z);
        if (inBuffer == null) return "-1";
        // Constructor versions below 2 select the old layout for parsing the version bytes.
        return DataCheck.checkPrinterHardWareVersion(inBuffer, version < 2);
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
    public PrinterInfo getPrinterInformation(OutputStream out, InputStream in, Callback cb) {
        // No device query happens here; the shared printer info is flagged -3 (not supported) and
        // returned as is.
        JCPrinter.printerInfo.setIsSupportGetPrinterInfo(-3);
        return JCPrinter.printerInfo;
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
        LogBean logBean = new LogBean();
        return logBean;
    }

    @Override
    public int getTestPage(OutputStream out, InputStream in) {
        return -3;
    }

    /**
     * 查看是否支持写入rfid
     *
     * @return boolean
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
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
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream out, InputStream in, Callback cb,String printerHardWareVersion) {
        HashMap<String, Object> data = new HashMap<>(7);
        //版本不低于3时支持获取RFID
        if(Double.parseDouble(printerHardWareVersion) >= 3){
            byte[] buffer = DataSend.printerRFIDInfoGetterInstructionSend(out, in, cb, true);
            return DataCheck.checkPrinterRfidParameter(buffer);
        }
        // Below version 3 the map holds empty strings and -3 codes, with the same keys as a device
        // reply.
        data.put("RfidUuid","");
        data.put("RfidBarCode","");
        data.put("RfidBatchSerialNumber","");
        data.put("RfidAllPaperMetres", -3);
        data.put("RfidUsedPaperMetres", -3);
        data.put("RfidConsumablesType", -3);
        data.put("RfidDefaultState", -3);
        return data;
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
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream out, InputStream in, Callback cb,String printerHardWareVersion) {
        List<HashMap<String, Object>> value = new ArrayList<>();
        // This device has a single RFID source, so the list always holds exactly one map.
        value.add(getPrinterRfidParameter(out, in, cb,printerHardWareVersion));
        return value;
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
            byte[] parseByte = DataSend.getPrinterRfidSuccessTimes(out, in, cb, false);
            return DataCheck.getPrinterRfidSuccessTimes(parseByte);
        }
        // Unsupported firmware gets state -3 and counts of -1.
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
    public String getPrinterSn(OutputStream out, InputStream in, Callback cb) {
        // Serial numbers are only available from software version 2.0.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            //不支持方式
            return "-3";
        }
        byte[] send = PrinterCommands.CMD_PREFIX_L0;
        byte[] parseByte = DataSend.printerSnGetterInstructionSend(out, in, send, cb, true);
        parseByte = DataCheck.parseContainHeadData(parseByte, send);
        if (parseByte == null) {
            //异常方式
            return "-1";
        }
        // Versions from 2.0 up to 8.0 use the older serial layout (true); 8.0 and above use the
        // newer one.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 8.0) {
            return DataCheck.checkPrinterSn(parseByte, true);
        }
        return DataCheck.checkPrinterSn(parseByte, false);
    }

    /**
     * 获取软件版本
     *
     * @param out outputstream
     * @return 获取到的结果
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream out, InputStream in, Callback cb) {
        byte[] inBuffer = DataSend.printerSoftWareVersionGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_X, 9, cb, true);
        inBuffer = DataCheck.parseContainHeadData(inBuffer, PrinterCommands.CMD_PREFIX_X);
        if (inBuffer == null) return "-1";
        return DataCheck.checkPrinterSoftWareVersion(inBuffer, version < 2);
    }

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
    public int getPrinterSpeed(OutputStream out, InputStream in, Callback cb) {
        return DataSend.printerSpeedGetterInstructionSend(out, in, PrinterCommands.CMD_PREFIX_S, 8, cb, false);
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
    public HashMap<String, Object> getPrintingHistory(OutputStream out, InputStream in, Callback cb) {
        //回调参数HashMap
        ArrayList<PrintingHistoryData> printingHistoryDataList = new ArrayList<>();
        HashMap<String, Object> backMap = new HashMap<>(2);

        //软件版本低于3.27时不支持获取打印历史
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 3.27) {
            backMap.put("rfidHistoryMetresStatusCode", -3);
            backMap.put("rfidHistoryMetres", printingHistoryDataList);
            return backMap;
        }

        //获取打印机历史纸张里程数 -> byte[]
        byte[] parseByte = DataSend.printerPrintingHistorySend(out, in, cb, true);
        //判断是否获取到历史 -> true/false
        if (parseByte.length > 0) {
            //解析打印机历史参数
            printingHistoryDataList = DataCheck.printingHistoryData(parseByte,cb,false);
        }
        /*判断打印历史里程数返回状态 -> true/false
         * true:工作状态_获取历史[历史数据集合]
         * false:异常状态_获取历史[空历史数据集合]
         */
        if (printingHistoryDataList.size() > 0) {
            backMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            backMap.put("rfidHistoryMetresStatusCode", -1);
        }
        backMap.put("rfidHistoryMetres", printingHistoryDataList);
        return backMap;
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
        double printVersion = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        // Versions from 3.62 up to 3.64 are excluded; for example 3.63 returns false, while 3.61
        // and 3.64 return true.
        return ((printVersion >= 3.29 && printVersion < 3.62) ||
                (printVersion >= 3.64));
    }

    /**
     * 查看是否支持设置材质
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public int getPrintMode(OutputStream out, InputStream in, Callback cb){
        return 1;
    }

    @Override
    public int getVolumeLevel(OutputStream out, InputStream in, Callback cb) {
        return -3;
    }
}
