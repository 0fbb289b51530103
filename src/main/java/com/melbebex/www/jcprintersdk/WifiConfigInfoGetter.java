/*
 * Reads the printer's Wi-Fi configuration reply and extracts the name that follows a fixed header,
 * returning "-1" when none is found.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 读取打印机wifi配置名称
 */
public class WifiConfigInfoGetter extends DefaultPrinterInfoGetter {
    @Override
    public String getWifiConfig(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, Callback callback) {
        byte[] wifiBuf = DataSend.getConfigurationWifi(bluetoothOutputStream, bluetoothInputStream);
        int pos = DataResolveUtil.getByteIndexOf(wifiBuf, PrinterConstants.WIFI_CONFIG_HEADER);
        if (pos != -1) {
            // The byte three positions past the header start holds the name length, and the name
            // follows it. For example, a header at index 5 with length 4 reads bytes 9 to 12.
            byte length = wifiBuf[pos + 3];
            // The length is a signed byte, so 1, 0, and stored values above 127 (read as negative)
            // all give "-1". The string is decoded with the platform default charset.
            if (length > 1) {
                return new String(wifiBuf, pos + 3 + 1, length);
            }
        }

        return "-1";
    }
}
