package com.syrovia.data;

/**
 * One unit handed to a printer's onDataReceived: a block of bytes read from the printer, or an
 * event of the Bluetooth link. command says what it is, param carries its status or value, data
 * the bytes and value any other object that comes with it.
 */
public class DataPacket {
    public final int command;
    public final int param;
    public final byte[] data;
    public final Object value;

    public DataPacket(int command, int param, byte[] data, Object value) {
        this.command = command;
        this.param = param;
        this.data = data;
        this.value = value;
    }
}
