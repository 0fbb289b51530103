/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package com.melbebex.www.jcprintersdk;

public interface PrinterCallbackMarker {
}
