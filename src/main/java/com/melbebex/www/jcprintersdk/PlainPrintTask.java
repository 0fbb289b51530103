/*
 * Singleton subclass of BitmapTrimmer that adds only a lazily created shared instance, reached
 * through getInstance7.
 */
package com.melbebex.www.jcprintersdk;

public class PlainPrintTask extends BitmapTrimmer{


    public static PlainPrintTask instance7;

    /**
     * Double-checked locking on the class makes concurrent first callers share one instance.
     */
    public static PlainPrintTask getInstance7() {
        if (instance7 == null) {
            synchronized (PlainPrintTask.class) {
                if (instance7 == null) {
                    instance7 = new PlainPrintTask();
                }
            }
        }
        return instance7;
    }
}
