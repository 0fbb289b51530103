/*
 * Declares the write-side printer settings, several of them mirroring PrinterInfoGetter queries.
 * Methods take the new value first, then the output and input streams, then usually a Callback,
 * and return an int. setPrinterReset takes no value, setPrinterDensity puts a string id before the
 * value, setLabelType adds a string after the type, and the network setup takes an SSID and
 * password.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.InputStream;
import java.io.OutputStream;

public interface PrinterInfoSetter {

    // 设置打印机打印模式
    int setPrintMode(int type, OutputStream output, InputStream input, Callback callback);

    // 设置当前标签类型
    int setLabelType(int type, String showType, OutputStream output, InputStream input, Callback callBack);

    // 设置防粘连
    int setAntiLevel(int level, OutputStream output, InputStream input, Callback callBack);

    // 设置当前耗材
    int setLabelMaterial(int value, OutputStream output, InputStream input, Callback callback);

    // 设置打印速度
    int setPrinterSpeed(int value, OutputStream output, InputStream input, Callback callback);

    // 设置浓度
    int setPrinterDensity(String id, int value, OutputStream output, InputStream input, Callback callback);

    // 设置自动关机时间
    int setPrinterAutoShutDownTime(int value, OutputStream output, InputStream input, Callback callback);

    // 设置设备语言
    int setPrinterLanguage(int value, OutputStream output, InputStream input, Callback callback);

    // 重置打印机
    int setPrinterReset(OutputStream output, InputStream input, Callback callback);

    // 定位校准
    int setPositioningCalibration(int value, OutputStream output, InputStream input, Callback callback);

    // 设置设备语音开启状态
    int setDeviceVoice(int value, OutputStream output, InputStream input);
    /**
     * Like setDeviceVoice above, takes only the value and streams with no Callback; its read
     * counterpart is getBluetoothVoice.
     */
    int setBluetoothVoice(int value, OutputStream output, InputStream input);
    // 设置音量等级
    int setVolumeLevel(int value, OutputStream output, InputStream input, Callback callback);

    // 蓝牙配网
    int setBluetoothDistributionNetwork(String ssid, String password, OutputStream output, InputStream input, Callback callback);
}
