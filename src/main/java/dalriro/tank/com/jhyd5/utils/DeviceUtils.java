/*
 * Returns the manufacturer and model strings that android.os.Build reports for the device.
 */
package dalriro.tank.com.jhyd5.utils;

import android.os.Build;

/**
 * 设备信息。
 */
public class DeviceUtils {

    /**
     * 设备厂商，如 HUAWEI
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }
}
