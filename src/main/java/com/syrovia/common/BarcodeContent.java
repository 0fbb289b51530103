package com.syrovia.common;

import com.google.zxing.BarcodeFormat;

/**
 * Text to encode together with its barcode format.
 */
public final class BarcodeContent {
    public final BarcodeFormat format;
    public final String text;

    public BarcodeContent(BarcodeFormat format, String text) {
        this.format = format;
        this.text = text;
    }

    /**
     * Copies src[srcStart, srcEnd) to dst from dstStart.
     */
    public static void copy(byte[] dst, int dstStart, byte[] src, int srcStart, int srcEnd) {
        // srcEnd is exclusive: srcStart 2 and srcEnd 5 copy 3 bytes. srcEnd below srcStart gives a
        // negative length and arraycopy throws.
        System.arraycopy(src, srcStart, dst, dstStart, srcEnd - srcStart);
    }
}
