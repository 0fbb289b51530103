/*
 * Provides one lazily created, shared DefaultPrintTask that takes all of its printing behaviour
 * from B21PrintTask.
 */
package com.melbebex.www.jcprintersdk;

public class DefaultPrintTask extends B21PrintTask {
    public static DefaultPrintTask instance;

    /**
     * The second null check inside the class lock stops two racing first callers from each
     * creating an instance.
     */
    public static DefaultPrintTask getInstance() {
        if (instance == null) {
            synchronized (DefaultPrintTask.class) {
                if (instance == null) {
                    instance = new DefaultPrintTask();
                }
            }

        }
        return instance;
    }
}
