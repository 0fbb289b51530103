package com.melbebex.www.jcprintersdk;

/**
 * Shared print task of PrintTaskFactory for types other than 1 and 2; it prints the way its B16PrintTask family does.
 */
public class GenericPrintTask extends B16PrintTask {

    public static GenericPrintTask instance;

    /**
     * Created lazily once; every caller gets the same task and its leftover job state.
     */
    public static GenericPrintTask getInstance() {
        if (instance == null) {
            synchronized (GenericPrintTask.class) {
                if (instance == null) {
                    instance = new GenericPrintTask();
                }
            }
        }
        return instance;
    }
}
