package com.melbebex.www.jcprintersdk;

/**
 * Shared print task of PrinterTypeFactory2 type 1; it prints the way its B21PrintTask family does.
 */
public class TypeOnePrintTask extends B21PrintTask {

    public static TypeOnePrintTask instance;

    public static TypeOnePrintTask getInstance() {
        if (instance == null) {
            synchronized (TypeOnePrintTask.class) {
                if (instance == null) {
                    instance = new TypeOnePrintTask();
                }
            }
        }
        return instance;
    }
}
