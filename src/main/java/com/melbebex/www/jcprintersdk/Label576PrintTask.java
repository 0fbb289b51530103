/*
 * Shared 576-pixel print task on BaseLabel576PrintTask, created lazily by getInstance with
 * double-checked locking, with pixel scale 11.81. It changes only error reporting and passes page
 * data straight to the base class.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;

public class Label576PrintTask extends BaseLabel576PrintTask {

    public static Label576PrintTask instance;

    public static Label576PrintTask getInstance() {
        if (instance == null) {
            synchronized (Label576PrintTask.class) {
                if (instance == null) {
                    instance = new Label576PrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public void sendPageData(PrintPageItem item) {

        super.sendPageData(item);
    }

    @Override
    public void reportException(JCPrinter.PrinterException ex) {
        // Reports error code 4352 as 3840; every other code passes unchanged.
        if(ex.errorCode==4352){
            ex.errorCode=3840;
        }
        super.reportException(ex);
    }

    @Override
    public int getMaxPrintWidth() {
        return 576;
    }

    @Override
    public float getPixelScale() {
        return 11.81f;
    }
}
