package com.melbebex.www.jcprintersdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A link to a printer (Bluetooth SPP or Wi-Fi socket) with its two streams. The packet protocol
 * reads and writes the streams directly; the text command languages (BPL*) go through the
 * DataChannel methods.
 */
public abstract class PrinterConnection implements DataChannel, java.io.Closeable {
    /**
     * Charset of text commands.
     */
    public String encoding = "UTF-8";
    /**
     * Reply timeout of send in milliseconds; 0 waits until the terminator arrives.
     */
    public int timeout = 0;

    public abstract boolean connect();

    public abstract void close();

    public abstract boolean isConnected();

    public abstract boolean isAvailable(Context context);

    public abstract InputStream getInputStream();

    public abstract OutputStream getOutputStream();

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Reads the reply into buffer until it ends with terminator, the buffer is full or the timeout
     * passes, and returns the number of bytes read.
     */
    @Override
    public int send(byte[] buffer, String terminator) throws IOException {
        InputStream in = getInputStream();
        if (in == null) {
            throw new IOException("not connected");
        }
        byte[] end = terminator.getBytes(encoding);
        long deadline = System.currentTimeMillis() + timeout;
        int length = 0;
        while (length < buffer.length) {
            if (in.available() > 0) {
                int read = in.read(buffer, length, Math.min(in.available(), buffer.length - length));
                if (read < 0) {
                    break;
                }
                length += read;
                if (endsWith(buffer, length, end)) {
                    break;
                }
            } else if (timeout > 0 && System.currentTimeMillis() > deadline) {
                break;
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return length;
    }

    private static boolean endsWith(byte[] buffer, int length, byte[] end) {
        if (length < end.length) {
            return false;
        }
        for (int i = 0; i < end.length; i++) {
            if (buffer[length - end.length + i] != end[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void sendText(String text) throws IOException {
        OutputStream out = getOutputStream();
        if (out == null) {
            throw new IOException("not connected");
        }
        out.write(text.getBytes(encoding));
        out.flush();
    }

    public void write(String text) throws IOException {
        sendText(text);
    }

    /**
     * A failed write is only logged; the next status query shows the link is gone.
     */
    @Override
    public void write(byte[] data) {
        try {
            OutputStream out = getOutputStream();
            if (out != null) {
                out.write(data);
            }
        } catch (IOException e) {
            PrintSdkLog.logError("PrinterConnection", "write", "write failed: " + e.getMessage());
        }
    }

    @Override
    public void flush() throws IOException {
        OutputStream out = getOutputStream();
        if (out != null) {
            out.flush();
        }
    }
}
