/*
 * Writes string and boolean values to the private shared preferences file named by FILE_NAME and
 * checks whether keys exist there. Each call fetches the preferences again from the given context.
 */
package dalriro.tank.com.jhyd5.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** 读写应用的 "jhmob5" 配置文件（登录页从同一文件读 macadress 等）。 */
public class SPUtils {
    public static final String FILE_NAME = "jhmob5";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a failed write is
        // not reported to the caller.
        sp(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }
}
