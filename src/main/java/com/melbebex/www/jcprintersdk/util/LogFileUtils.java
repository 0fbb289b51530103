/*
 * Holds process-wide static logging settings: an on/off switch that starts off, a write-to-file
 * flag, a level, a directory, a file name, two date formats and a thread-safe buffer. The methods
 * here only change the directory and the switch.
 */
package com.melbebex.www.jcprintersdk.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志文件记录类
 *
 */
public class LogFileUtils {

    // 日志开关
    private static Boolean LOG_SWITCH = false;
    /**
     * 写入文件开关
     */
    private static Boolean LOG_WRITE_TO_FILE = true;
    /**
     * 写入文件的级别
     */
    private static char LOG_TYPE = 'v';
    /**
     * 保存的存储文件夹
     */
    private static String LOG_PATH_SDCARD_DIR = "../sdcard/log";
    /**
     * 保存的文件名
     */
    private static String MYLOGFILEName = "PrintErrorLog.txt";
    /**
     * 生成文件的时间格式
     */
    private static SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
    /**
     * This format has a date but no time of day.
     */
    private static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * 缓存
     */
    private static CopyOnWriteArrayList<String> logBuffer = new CopyOnWriteArrayList<>();
    /**
     * 日志大小
     */
    private static long charCount = 0;

    /**
     * 初始化日志保存目录
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Replaces the default relative path with the app's own external files directory.
        LOG_PATH_SDCARD_DIR = context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * 是否记录日志
     *
     * @param isSwitch 日志开关
     */
    public static void logSwitch(boolean isSwitch) {
        // The switch is static, so changing it affects every caller in the process.
        LOG_SWITCH = isSwitch;
    }
}
