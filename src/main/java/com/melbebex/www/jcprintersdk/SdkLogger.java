/*
 * Writes INFO lines to two LogSink targets when both logEnabled and enabled are true, and both
 * flags start false. formatLog builds each line from severity, timestamp, thread name, tag, method
 * and the trimmed message.
 */
package com.melbebex.www.jcprintersdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SdkLogger {
    // 日志支持
    public static boolean enabled;
    /**
     * logInfo calls both sinks without a null check, so each must be assigned before logging is
     * switched on.
     */
    public static LogSink consoleSink;
    public static LogSink fileSink;
    public static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    public static boolean logEnabled = false;

    public static void logInfo(String tag, String method, String message) {
        if(!logEnabled){
            return;
        }
        if (!enabled) {
            return;
        }
        // The line is formatted separately for each sink, so the two timestamps can differ.
        consoleSink.log("INFO", formatLog("INFO", tag, method, message));
        fileSink.log("INFO", formatLog("INFO", tag, method, message));
    }

    public static String formatLog(String severity, String tag, String method, String message) {
        // A null message yields an empty string, which logInfo still hands to both sinks.
        if (message == null) {
            return "";
        }
        message = message.trim();
        Date now = new Date();
        // Keeps one SimpleDateFormat per thread, created on first use, because that class holds
        // mutable state and must not be shared between threads.
        SimpleDateFormat dateFormat = dateFormatCache.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
            dateFormatCache.set(dateFormat);
        }
        String timeString = dateFormat.format(now);
        Thread thread = Thread.currentThread();
        // Shape: "PrintSDK: INFO: <timestamp>: <thread>: Tag#method(): message".
        String logLine = "PrintSDK: " + severity + ": " + timeString + ": " + thread.getName() + ": " + tag + "#" + method + "(): " + message;
        return logLine;
    }
}
