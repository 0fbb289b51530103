package com.melbebex.www.jcprintersdk.util;

public class UnitConversionUtil {

    /**
     * Pixels to millimetres at the given pixels per millimetre.
     */
    public static float pix2mm(int pix, float pixPerMm) {
        return pix / pixPerMm;
    }
}
