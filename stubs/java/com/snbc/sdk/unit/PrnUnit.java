// Stand-in for the SNBC barcode printer SDK unit enum com.snbc.sdk.unit.PrnUnit (vendor jar, not served).
package com.snbc.sdk.unit;

public enum PrnUnit {
    Dot
}
