/*
 * Gives other names to byte arrays held in PrinterCommands. Each field refers to the same array
 * object as its source, so no bytes are copied, and a change to an element shows under both names.
 */
package com.melbebex.www.jcprintersdk;

/**
 * The entries of PrinterCommands that part of the code reads under these names.
 */
public class PrinterConstants {
    public static final byte[] CMD_PREFIX_R = PrinterCommands.CMD_PREFIX_R;
    public static final byte[] CMD_PREFIX_S = PrinterCommands.CMD_PREFIX_S;
    public static final byte[] CMD_PREFIX_T = PrinterCommands.CMD_PREFIX_T;
    public static final byte[] CMD_PREFIX_L0 = PrinterCommands.CMD_PREFIX_L0;
    public static final byte[] CMD_PREFIX_T1 = PrinterCommands.CMD_PREFIX_T1;
    public static final byte[] CMD_PREFIX_T00 = PrinterCommands.CMD_PREFIX_T00;
    /**
     * LABEL_TYPE_INSTRUCTION and CMD_PREFIX_T hold one array object, as do SN_INSTRUCTION and
     * CMD_PREFIX_L0, so comparing them with == gives true.
     */
    public static final byte[] LABEL_TYPE_INSTRUCTION = PrinterCommands.CMD_PREFIX_T;
    public static final byte[] SN_INSTRUCTION = PrinterCommands.CMD_PREFIX_L0;
    public static final byte[] SOFTWARE_VERSION_INSTRUCTION = PrinterCommands.CMD_PREFIX_X;
    public static final byte[] HARDWARE_VERSION_INSTRUCTION = PrinterCommands.CMD_PREFIX_Z;
    public static final byte[] BLUETOOTH_ADDRESS_INSTRUCTION = PrinterCommands.CMD_PREFIX_A0;
    public static final byte[] FAILED_RESPONSE = PrinterCommands.FAILED_RESPONSE;
    public static final byte[] UNSUPPORTED_RESPONSE = PrinterCommands.UNSUPPORTED_RESPONSE;
    public static final byte[] WIFI_CONFIG_HEADER = PrinterCommands.WIFI_CONFIG_HEAD;
}
