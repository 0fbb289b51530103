package com.melbebex.www.jcprintersdk;

/**
 * Shared print task of PrintModePrinterFactory type 1; it prints the way its Label8PrintTask family does.
 */
public class LabelPrintTaskProvider extends Label8PrintTask {

    public static LabelPrintTaskProvider instance;

    /**
     * Only the first call creates the task; all later callers share it and its job state.
     */
    public static LabelPrintTaskProvider getInstance() {
        if (instance == null) {
            synchronized (LabelPrintTaskProvider.class) {
                if (instance == null) {
                    instance = new LabelPrintTaskProvider();
                }
            }
        }
        return instance;
    }
}
