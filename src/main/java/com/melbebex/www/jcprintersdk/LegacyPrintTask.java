package com.melbebex.www.jcprintersdk;

/**
 * Shared print task of old printers (PrinterFactoryBase type 1, LowVersionPrinterFactory below version 3); it prints the way its D11PrintTask family does.
 */
public class LegacyPrintTask extends D11PrintTask {

    public static LegacyPrintTask instance;

    /**
     * One shared instance, made on the first call; job state stays with it between callers.
     */
    public static LegacyPrintTask getInstance() {
        if (instance == null) {
            synchronized (LegacyPrintTask.class) {
                if (instance == null) {
                    instance = new LegacyPrintTask();
                }
            }
        }
        return instance;
    }
}
