package com.melbebex.www.jcprintersdk;

/**
 * The SDK log under the name part of the code uses for it: the same static log methods and
 * switches as PrintSdkLog.
 */
public class DebugLogger extends PrintSdkLog {
}
