/*
 * Declares the read-side queries of a printer connection. Most methods take the output stream, the
 * input stream and a Callback on every call, so the caller holds the connection and hands it to
 * each query. The log, test-page and two voice queries take only the streams. Results come back as
 * ints, strings, the PrinterInfo and LogBean beans, or string-keyed maps and lists of maps for
 * RFID and history data. Four boolean capability checks take no arguments at all.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.bean.LogBean;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Streams come in output, input order in every method here; the two RFID-parameter queries differ
 * in that one takes an RFID code and returns a list of maps, the other takes a tid and returns a
 * single map.
 */
public interface PrinterInfoGetter {
    // 获取打印机语言
    // @return 打印机语言
    int getPrinterLanguage(OutputStream output, InputStream input, Callback callBack);

    // 获取打印机速度
    // @return 打印机速度
    int getPrinterSpeed(OutputStream output, InputStream input, Callback callBack);

    // 获取打印密度
    // @return 打印密度
    int getPrinterDensity(OutputStream output, InputStream input, Callback callBack);

    // 获取打印机电量信息
    // @return 打印机电量信息
    int getPrinterElectricity(OutputStream output, InputStream input, Callback callBack);

    /**
     *  获取WiFi配置
     */
    String getWifiConfig(OutputStream outputStream, InputStream inputStream, Callback callback);

    // 获取打印机软件版本
    // @return 获取打印机软件版本
    String getPrinterSoftWareVersion(OutputStream output, InputStream input, Callback callBack);

    // 获取打印机硬件版本
    // @return 获取打印机硬件版本
    String getPrinterHardWareVersion(OutputStream output, InputStream input, Callback callBack);

    // 获取标签类型
    // @return 标签类型
    int getLabelType(OutputStream output, InputStream input, Callback callBack);

    // 获取打印模式
    int getPrintMode(OutputStream output, InputStream input, Callback callBack);

    // 获取自动关机时间
    // @return 自动关机时间
    int getAutoShutDownTime(OutputStream output, InputStream input, Callback callBack);

    // 获取打印机的蓝牙地址
    // @return 打印机蓝牙地址
    String getPrinterBluetoothAddress(OutputStream output, InputStream input, Callback callBack);

    // 获取打印机信息
    PrinterInfo getPrinterInformation(OutputStream output, InputStream input, Callback callBack);

    // 获取LOG信息
    LogBean getPrinterLog(OutputStream output, InputStream input);

    // 获取测试页
    int getTestPage(OutputStream output, InputStream input);

    // 获得设备语音开启状态
    int getDeviceVoice(OutputStream output, InputStream input);

    // 获得蓝牙语音开启状态
    int getBluetoothVoice(OutputStream output, InputStream input);

    // 获得网络状态
    int getPrinterNetworkState(OutputStream output, InputStream input, Callback callback);

    // 获取打印机区域代码
    // @return 打印机区域代码
    int getAreaCode(OutputStream output, InputStream input, Callback callBack);

    // 获取音量等级
    int getVolumeLevel(OutputStream output, InputStream input, Callback callback);

    // 获取RFID打印机参数
    List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String rfidCode);

    /**
     * 获取写标成功次数
     */
    HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream output, InputStream input, Callback callback);

    /**
     * Capability flag asked without passing a connection, unlike the stream-based queries above.
     */
    boolean isPrinterSupportrWriteRfid();

    /**
     * Flag whose name matches setLabelMaterial on PrinterInfoSetter; takes no streams.
     */
    boolean isSupportSetMaterial();

    /**
     * Flag whose name matches getPrintingHistory; takes no streams.
     */
    boolean isSupportGetPrinterHistory();

    /**
     * Flag whose name matches getPrinterRfidSuccessTimes; takes no streams.
     */
    boolean isSupportGetPrinterSuccessRfid();

    /**
     * 获取打印机序列号
     */
    String getPrinterSn(OutputStream output, InputStream input, Callback callback);

    /**
     * 获取打印历史
     */
    HashMap<String, Object> getPrintingHistory(OutputStream output, InputStream input, Callback callback);

    /**
     * 获取RFID打印机参数
     */
    HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String tid);

}
