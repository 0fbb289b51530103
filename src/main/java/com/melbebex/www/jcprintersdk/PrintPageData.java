package com.melbebex.www.jcprintersdk;

/**
 * Print data of one page together with the label size in pixels.
 */
public class PrintPageData extends PrintJobData {
    /**
     * Both start at 0; createPrintJobData fills only the blocks.
     */
    public int width;
    public int height;
}
