package com.syrovia.common;

/**
 * A rotation in degrees, clockwise.
 */
public class Rotatable {
    public int degrees;

    public Rotatable(int degrees) {
        this.degrees = degrees;
    }

    public float getDegrees() {
        return degrees;
    }
}
