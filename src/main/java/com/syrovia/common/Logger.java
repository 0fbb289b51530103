/*
 * Wraps android.util.Log under one fixed tag; each get or getLogger call builds a new Logger, and
 * the is*Enabled checks let callers skip building messages that the tag's level would drop.
 */
package com.syrovia.common;

import android.util.Log;

/**
 * Log lines under one tag, through android.util.Log.
 */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger get(String tag) {
        return new Logger(tag);
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public boolean isVerboseEnabled() {
        return Log.isLoggable(tag, Log.VERBOSE);
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public boolean isInfoEnabled() {
        return Log.isLoggable(tag, Log.INFO);
    }

    public void verbose(String msg) {
        Log.v(tag, msg);
    }

    public void debug(String msg) {
        Log.d(tag, msg);
    }

    /**
     * Formats the message with String.format.
     */
    public void debug(String format, Object... args) {
        // String.format runs even when debug logging is off for the tag, so callers should guard
        // costly arguments with isDebugEnabled.
        Log.d(tag, String.format(format, args));
    }

    public void info(String msg) {
        Log.i(tag, msg);
    }

    public void warn(String msg) {
        Log.w(tag, msg);
    }
}
