package com.syrovia.common;

/**
 * A boolean held as an object, and the text forms a boolean setting may take.
 */
public final class BooleanValue {
    public boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    /**
     * "true", "yes", "on" and non-zero numbers are true; "false", "no", "off" and 0 are false;
     * anything else, or null, gives defValue.
     */
    public static boolean parse(String text, boolean defValue) {
        if (text == null) {
            return defValue;
        }
        // Locale.ROOT keeps the lower-casing independent of the device language.
        String s = text.trim().toLowerCase(java.util.Locale.ROOT);
        if (s.equals("true") || s.equals("yes") || s.equals("on")) {
            return true;
        }
        if (s.equals("false") || s.equals("no") || s.equals("off")) {
            return false;
        }
        try {
            // "2" and "-1" are true, "0" is false. A number beyond int range fails to parse and
            // gives defValue.
            return Integer.parseInt(s) != 0;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
