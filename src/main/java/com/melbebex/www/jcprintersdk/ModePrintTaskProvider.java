package com.melbebex.www.jcprintersdk;

/**
 * Shared print task of PrintModePrinterFactory type 2; it prints the way its BitmapTrimmer family does.
 */
public class ModePrintTaskProvider extends BitmapTrimmer {

    public static ModePrintTaskProvider instance;

    /**
     * Lazily created once; the lock is taken only while the instance is still null.
     */
    public static ModePrintTaskProvider getInstance() {
        if (instance == null) {
            synchronized (ModePrintTaskProvider.class) {
                if (instance == null) {
                    instance = new ModePrintTaskProvider();
                }
            }
        }
        return instance;
    }
}
