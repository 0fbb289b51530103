/*
 * Declares three printer configuration writes, each of which may throw IOException: a density
 * value, a paper mode and a print direction.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;

import java.io.IOException;

public interface PrinterConfigWriter {
    void setParameter(int density) throws IOException;
    void setPaperMode(PaperMode mode) throws IOException;
    void setDirection(PrinterDirection direction) throws IOException;
}
