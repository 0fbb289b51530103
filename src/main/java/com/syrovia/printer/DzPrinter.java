package com.syrovia.printer;

/**
 * Switches of the printer library.
 */
public final class DzPrinter {
    /**
     * Whether printers from the configured name list (PrinterConfigKeys.PRINTER_NAMES) are
     * recognised by name; off unless a list is configured.
     */
    public static volatile boolean lsppEnabled = false;

    /**
     * The field is volatile, so a change made on another thread is seen without locking.
     */
    public static boolean isLsppEnabled() {
        return lsppEnabled;
    }
}
