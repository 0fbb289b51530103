package com.syrovia.common;

/**
 * An int held as an object.
 */
public final class IntValue {
    /**
     * Public and mutable: a method given this object can set a value its caller then reads.
     */
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
