/*
 * Process-wide enabled flag that starts true. It is volatile, so a change from one thread is seen
 * by readers on others.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 打印flag
 */
public class PrintFlag {
    public static PrintFlag instance;

    public volatile boolean ok = true;

    public static PrintFlag getInstance() {
        if (instance == null) {
            instance = new PrintFlag();
        }
        return instance;
    }

    public boolean isEnabled() {
        return ok;
    }

    public void setEnabled(boolean ok) {
        this.ok = ok;
    }
}
