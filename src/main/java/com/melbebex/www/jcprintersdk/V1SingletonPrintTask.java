/*
 * Lazily created singleton of ProtocolV4PrinterTask2 that adds no behaviour, reached through
 * getInstance with double-checked locking on the class.
 */
package com.melbebex.www.jcprintersdk;

public class V1SingletonPrintTask extends ProtocolV4PrinterTask2 {

    public static V1SingletonPrintTask instance;

    public static V1SingletonPrintTask getInstance() {
        if (instance == null) {
            synchronized (V1SingletonPrintTask.class) {
                if (instance == null) {
                    instance = new V1SingletonPrintTask();
                }
            }
        }
        return instance;
    }

}
