package com.syrovia.printer;

/**
 * Resource ids of the printer settings read through ResourceReader: the list of printer names
 * that connect as LSPP, and the filter of name prefixes. 0 means the application provides none.
 */
public final class PrinterConfigKeys {
    /**
     * Both are 0, so ResourceReader.getString returns null for them.
     */
    public static final int PRINTER_NAMES = 0;
    public static final int ADDRESS_FILTER = 0;
}
