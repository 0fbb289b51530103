/*
 * Provides a lazily created shared print task that keeps the inherited page sending unchanged and
 * rewrites one printer error code before passing exceptions to the inherited handler.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;

public class AltPrintTask extends BitmapTrimmer {
    public static AltPrintTask instance5;

    public static AltPrintTask getInstance5() {
        if (instance5 == null) {
            synchronized (AltPrintTask.class) {
                if (instance5 == null) {
                    instance5 = new AltPrintTask();
                }
            }
        }
        return instance5;
    }

    @Override
    public void sendPageInfo(PrintPageItem pageItem) {
        super.sendPageInfo(pageItem);
    }


    /**
     * 针对特定的状态异常做状态码映射
     */
    @Override
    public void reportException(JCPrinter.PrinterException exception) {
        // Only code 4352 is rewritten, to 3840. Every other code reaches handleException
        // unchanged.
        if (exception.errorCode == 4352) {
            exception.errorCode = 3840;
        }
        super.handleException(exception);
    }
}
