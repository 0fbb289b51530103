/*
 * Receives a severity name and an already formatted log line.
 */
package com.melbebex.www.jcprintersdk;

public interface LogSink {
    void log(String severity, String message);
}
