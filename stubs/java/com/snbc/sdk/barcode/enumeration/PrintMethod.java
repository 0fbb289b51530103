// Stand-in for the SNBC barcode printer SDK enum com.snbc.sdk.barcode.enumeration.PrintMethod (vendor jar, not served):
// only the constants the bundled printer code uses.
package com.snbc.sdk.barcode.enumeration;

public enum PrintMethod {
    DirectThermal, ThermalTransfer
}
