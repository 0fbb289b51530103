package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * Print task of the Xinbei (SNBC) printers: besides the job steps it sets the darkness and the
 * paper kind before a job.
 */
public abstract class XinbeiPrintTask implements PrintTask {

    /**
     * Darkness 0..30; false when the printer did not take it.
     */
    public abstract boolean setDensity(int density);

    /**
     * 1 gap paper, 2 black mark paper, 3 continuous paper. Returns 0 when set, -1 when sending
     * failed and -3 for another kind.
     */
    public abstract int setLabelType(int labelType);
}
