package com.syrovia.common;

public final class HexUtils {

    /**
     * Two hex digits of the byte, upper case when upperCase is set.
     */
    public static String toHex(byte b, boolean upperCase) {
        // The mask makes the byte unsigned, so -1 gives "ff" rather than "ffffffff".
        String hex = String.format("%02x", b & 0xFF);
        return upperCase ? hex.toUpperCase(java.util.Locale.ROOT) : hex;
    }
}
