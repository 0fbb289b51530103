/*
 * Keeps one shared B16PrintTask-based instance. It is created lazily under a class lock with a
 * second null test, so racing callers get the same object.
 */
package com.melbebex.www.jcprintersdk;

public class PrinterSingleton extends B16PrintTask {

    public static PrinterSingleton instance4;

    public static PrinterSingleton getInstance4() {
        if (instance4 == null) {
            synchronized (PrinterSingleton.class) {
                if (instance4 == null) {
                    instance4 = new PrinterSingleton();
                }
            }
        }
        return instance4;
    }

}
