package com.syrovia.common;

import java.util.Locale;

/**
 * A string held as an object, and null-safe string helpers.
 */
public final class StringUtils {
    public String value;

    public StringUtils(String value) {
        this.value = value;
    }

    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Trimmed and upper case, so names and addresses compare alike; null stays null.
     */
    public static String normalize(String s) {
        return s == null ? null : s.trim().toUpperCase(Locale.ROOT);
    }

    public static String normalizeUuid(String uuid) {
        return normalize(uuid);
    }

    public static boolean contains(String s, String part) {
        return s != null && part != null && s.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /**
     * The parts between line breaks, commas, semicolons and blanks; null for null.
     */
    public static String[] split(String s) {
        return s == null ? null : s.trim().split("[\\s,;]+");
    }

    /**
     * s[begin, end) clipped to the string; "" when nothing is left.
     */
    public static String substring(String s, int begin, int end) {
        if (s == null) {
            return "";
        }
        begin = Math.max(0, begin);
        end = Math.min(s.length(), end);
        return begin < end ? s.substring(begin, end) : "";
    }
}
