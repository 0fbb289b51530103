/*
 * Reports whether Wi-Fi is switched on, returning false when the Wi-Fi system service is
 * unavailable.
 */
package com.melbebex.www.jcprintersdk.util;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * wifi支持
 */
public class WifiSupport {
    /**
     * WiFi是否已开启
     *
     * @param application application
     * @return boolean
     */
    public static boolean isOpenWifi(Application application) {
        WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
