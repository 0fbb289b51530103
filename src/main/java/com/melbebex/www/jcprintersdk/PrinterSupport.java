/*
 * Declares an empty interface with no methods or constants.
 */
package com.melbebex.www.jcprintersdk;

public interface PrinterSupport {
}
