// Stand-in for the SNBC barcode printer SDK exception (vendor jar, not served): thrown when a
// printer command language lacks a function.
package com.snbc.sdk.exception;

public class BarFunctionNoSupportException extends Exception {
    public BarFunctionNoSupportException(String message) {
        super(message);
    }
}
