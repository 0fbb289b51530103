package com.syrovia.barcode;

import com.google.zxing.common.BitMatrix;
import com.syrovia.common.BarcodeContent;

/**
 * An encoded barcode: its content, its place and size, and its modules (null when encoding
 * failed).
 */
public final class BarcodeResult {
    public final BarcodeContent content;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final BitMatrix matrix;

    public BarcodeResult(BarcodeContent content, int left, int top, int width, int height, BitMatrix matrix) {
        this.content = content;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.matrix = matrix;
    }
}
