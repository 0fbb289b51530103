/*
 * Holds a print job's scales, grid size, flip flag, raw data, per-block byte arrays and page count
 * as public fields, with no logic of its own.
 */
package com.melbebex.www.jcprintersdk;

/**
 * Print job data
 */
public class PrintJobData {

    public static class PrintBlock {
        public byte[] bytes;
    }

    public static class PrintBlockList {
        public PrintBlock[] entries;
    }

    public double scaleX;
    public double scaleY;
    public int columns;
    public int rows;
    public boolean flipped;
    public byte[] data;
    public PrintBlockList[] blocks;
    public int pageCount;
}
