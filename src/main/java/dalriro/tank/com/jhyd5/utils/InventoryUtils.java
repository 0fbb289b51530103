/*
 * Builds a local count number from the current time as yyyyMMddHHmmss, so two calls in the same
 * second return the same value.
 */
package dalriro.tank.com.jhyd5.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 盘点工具类。
 */
public class InventoryUtils {

    /**
     * 本地盘点单号：保存时刻 yyyyMMddHHmmss
     */
    public static String getLocalNum() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
