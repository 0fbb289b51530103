package com.melbebex.www.jcprintersdk;

/**
 * Base of the label tasks that take their copy count from each page, as Label8PrintTask does, so
 * the job total is not needed.
 */
public abstract class LabelPrintTaskBase extends BasePrinterTask {

    /**
     * The job total is dropped; each page carries its own copy count.
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
    }
}
