package com.syrovia.bluetooth;

import java.util.regex.Pattern;

/**
 * Printer names of the older form, which the serial-number check does not cover: B11-, B50-,
 * U + two digits, S or T + one digit, and JC-M90, each followed by 8 to 12 digits. Such
 * printers connect over SPP at 203 DPI.
 */
public final class LegacyAddressParser {
    private static final Pattern[] NAMES = {
            Pattern.compile("^B11[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE),
            Pattern.compile("^B50[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE),
            Pattern.compile("^U\\d{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE),
            Pattern.compile("^[ST]\\d-\\d{8,12}$", Pattern.CASE_INSENSITIVE),
            Pattern.compile("^JC-M90-\\d{8,12}$", Pattern.CASE_INSENSITIVE),
    };

    public static BluetoothUtils2.ConnectionType parseLegacyAddress(String name, BluetoothUtils2.ParsedAddress addr) {
        if (name == null) {
            return BluetoothUtils2.ConnectionType.None;
        }
        for (Pattern pattern : NAMES) {
            if (pattern.matcher(name).matches()) {
                if (addr != null) {
                    addr.connectionType = BluetoothUtils2.ConnectionType.SPP;
                    addr.prefix = "";
                    addr.dpi = 203;
                }
                return BluetoothUtils2.ConnectionType.SPP;
            }
        }
        return BluetoothUtils2.ConnectionType.None;
    }
}
