/*
 * Lazily created shared BitmapTrimmer subclass. getInstance8 uses double-checked locking, so the
 * first call creates INSTANCE and later calls reuse it.
 */
package com.melbebex.www.jcprintersdk;

public class DefaultPrintTaskSingleton extends BitmapTrimmer {

    public static DefaultPrintTaskSingleton INSTANCE;


    public static DefaultPrintTaskSingleton getInstance8() {
        if (INSTANCE == null) {
            synchronized (DefaultPrintTaskSingleton.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DefaultPrintTaskSingleton();
                }
            }
        }
        return INSTANCE;
    }
}
