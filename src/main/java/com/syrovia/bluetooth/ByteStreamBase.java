package com.syrovia.bluetooth;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an input stream byte by byte into onByte.
 */
public abstract class ByteStreamBase {
    protected final InputStream inputStream;

    public ByteStreamBase(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Reads what the stream has ready and returns the number of bytes read; -1 at its end.
     */
    public int readAvailable() throws IOException {
        int count = 0;
        while (inputStream.available() > 0) {
            int b = inputStream.read();
            if (b < 0) {
                return count == 0 ? -1 : count;
            }
            onByte((byte) b);
            count++;
        }
        return count;
    }

    public abstract void onByte(byte b);
}
