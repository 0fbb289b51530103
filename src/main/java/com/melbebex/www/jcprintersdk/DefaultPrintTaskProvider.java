package com.melbebex.www.jcprintersdk;

/**
 * Shared print task of PrintModePrinterFactory for types other than 1 and 2; it prints the way its D11PrintTask family does.
 */
public class DefaultPrintTaskProvider extends D11PrintTask {

    public static DefaultPrintTaskProvider instance;

    /**
     * Built once on first use and shared by all callers, so its job state carries over between
     * jobs.
     */
    public static DefaultPrintTaskProvider getInstance() {
        if (instance == null) {
            synchronized (DefaultPrintTaskProvider.class) {
                if (instance == null) {
                    instance = new DefaultPrintTaskProvider();
                }
            }
        }
        return instance;
    }
}
