/*
 * Plain holder for a printer found by a Wi-Fi search. Only name, address and IP have setters; port
 * and connNum are set through the public fields.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * A printer found by the Wi-Fi search.
 */
public class PrinterDevice {
    public String deviceName;
    public String deviceAddress;
    public String deviceIp;
    public int port;
    // 当前连接数
    public int connNum;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }
}
