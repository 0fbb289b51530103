package com.melbebex.www.jcprintersdk.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One protocol packet: how it is written, read back and matched with its reply.
 */
public abstract class AbstractPacket {

    public abstract byte[] toBytes();

    /**
     * Parses a packet from the buffer and returns the number of bytes used.
     */
    public abstract int read(byte[] byteBuffer);

    public abstract int read(InputStream stream) throws IOException;

    public abstract void write(OutputStream outputStream) throws IOException;

    public abstract byte[] write();

    /**
     * Whether packet is the reply to this packet.
     */
    public abstract boolean isResponse(AbstractPacket packet);

    /**
     * Whether the printer answers this packet.
     */
    public abstract boolean hasResponse();
}
