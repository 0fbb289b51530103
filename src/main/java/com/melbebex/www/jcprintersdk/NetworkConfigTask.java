/*
 * Sends a WiFi name and password to the printer over the given streams and maps the boolean
 * outcome to 0 for success or -1 for failure.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

public class NetworkConfigTask extends DefaultPrinterInfoSetter2 {

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassword, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (DataSend.printerSetterWifiNameAndWifiPasswordSend(outputStream, inputStream, wifiName, wifiPassword)) {     // 蓝牙分配WiFi给蓝牙连接的打印机使用
            return 0;
        } else {
            return -1;
        }
    }
}
