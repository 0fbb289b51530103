package com.melbebex.www.jcprintersdk;

/**
 * Shared print task of PrinterFactoryV12 for types other than 1 and 2; it prints the way its B16PrintTask family does.
 */
public class DefaultPrintTask2 extends B16PrintTask {

    public static DefaultPrintTask2 instance;

    /**
     * Created on the first call; every later caller gets the same task, with its state from
     * earlier jobs.
     */
    public static DefaultPrintTask2 getInstance() {
        if (instance == null) {
            synchronized (DefaultPrintTask2.class) {
                if (instance == null) {
                    instance = new DefaultPrintTask2();
                }
            }
        }
        return instance;
    }
}
