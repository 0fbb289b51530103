/*
 * Supplies one lazily created, shared SingletonPrinter through double-checked locking on the class
 * object.
 */
package com.melbebex.www.jcprintersdk;

public class SingletonPrinter extends BitmapTrimmer{
    public static SingletonPrinter instance2;

    public static SingletonPrinter getInstance2() {
        if (instance2 == null) {
            synchronized (SingletonPrinter.class) {
                if (instance2 == null) {
                    instance2 = new SingletonPrinter();
                }
            }
        }
        return instance2;
    }
}
