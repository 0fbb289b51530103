/*
 * Formats log lines with level, timestamp, thread and call site, and sends them to two pluggable
 * sinks. Nothing is written unless both logEnabled and debugEnabled are true, so both sinks must
 * be assigned before those flags are set.
 */
package com.melbebex.www.jcprintersdk;

import android.util.Log;

import com.melbebex.www.jcprintersdk.util.ErrorCodeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志输出
 */
public class PrintSdkLog {

    public static LogSink primaryLogger;
    public static LogSink secondaryLogger;
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created on first
     * use in formatLogLine.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();
    /**
     * 是否输出日志，发布形式的SDK 必须是false
     */
    public static boolean logEnabled = false;

    public static boolean debugEnabled;


    /**
     * When debugEnabled, the current stack trace is logged first; the message shows the code in
     * hex and looks up text from its upper bits, for example 770 prints 0x302 with the message for
     * 3.
     */
    public static void logErrorCode(String className, String methodName, int errorCode) {
        if (debugEnabled) {
            Throwable throwable = new Throwable();
            logError(className, methodName, Log.getStackTraceString(throwable));
        }
        String errorCodeHexStr = "0x" + Integer.toHexString(errorCode);
        String errorMsg = ErrorCodeUtil.errorCodeToMsg(errorCode >> 8);
        logError(className, methodName, String.format(Locale.getDefault(),
                "onError code: %s, msg: %s", errorCodeHexStr, errorMsg));
    }

    public static void logInfo(String className, String methodName, String message) {
        if (!logEnabled) {
            return;
        }

        if (!debugEnabled) {
            return;
        }

        primaryLogger.log("INFO", formatLogLine("INFO", className, methodName, message));
        secondaryLogger.log("INFO", formatLogLine("INFO", className, methodName, message));
    }

    public static void logDebug(String className, String methodName, String message) {
        if (!logEnabled) {
            return;
        }

        if (!debugEnabled) {
            return;
        }
        // Each sink is wrapped so an IllegalArgumentException from one does not stop the other;
        // logInfo has no such guard.
        try {
            secondaryLogger.log("DEBUG", formatLogLine("DEBUG", className, methodName, message));
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
        try {
            primaryLogger.log("DEBUG", formatLogLine("DEBUG", className, methodName, message));
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    /**
     * Debug line for any value; exceptions and objects are logged by their text.
     */
    public static void log(String className, String methodName, Object message) {
        logDebug(className, methodName, String.valueOf(message));
    }

    public static void logError(String className, String methodName, String message) {
        if (!logEnabled) {
            return;
        }

        if (!debugEnabled) {
            return;
        }

        try {
            primaryLogger.log("ERROR", formatLogLine("ERROR", className, methodName, message));
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
        try {
            secondaryLogger.log("ERROR", formatLogLine("ERROR", className, methodName, message));
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    /**
     * A null message gives an empty line; otherwise the trimmed message ends a line like PrintSDK:
     * DEBUG: <time>: <thread>: k3#printPage(): begin.
     */
    public static String formatLogLine(String tag, String className, String fun, String info) {
        if (info == null) {
            return "";
        }

        info = info.trim();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = dateFormat.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS"
                    , Locale.US);
            dateFormat.set(simpleDateFormat);
        }
        String fm = simpleDateFormat.format(date);
        return "PrintSDK: " + tag + ": " +
                fm + ": " +
                Thread.currentThread().getName() + ": " + className + "#" + fun + "(): " + info;
    }

    public static void logException(String className, String methodName, Exception exception) {
        // Only stack traces are logged, and only when logError's two flags also let them through.
        if (debugEnabled) {
            logError(className, methodName, Log.getStackTraceString(exception));
        }
    }
}
