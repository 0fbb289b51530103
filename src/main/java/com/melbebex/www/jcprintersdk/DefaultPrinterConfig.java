/*
 * Lazily creates one shared instance and returns it as its B21PrintTask parent type; the double
 * check locks on the B21PrintTask class object.
 */
package com.melbebex.www.jcprintersdk;

public class DefaultPrinterConfig extends B21PrintTask {
    public static DefaultPrinterConfig instance;

    public static B21PrintTask getInstance() {
        if(null == instance){
            synchronized (B21PrintTask.class) {
                if (null == instance) {
                    instance = new DefaultPrinterConfig();
                }
            }
        }
        return instance;
    }
}
