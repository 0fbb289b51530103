/*
 * Supplies the PrintMethod for a barcode printer; the lookup may throw IOException or
 * BarFunctionNoSupportException.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.exception.BarFunctionNoSupportException;

import java.io.IOException;

public interface BarcodePrintMethodProvider {

    PrintMethod getPrintMethod() throws BarFunctionNoSupportException, IOException;
}
