package com.syrovia.bluetooth;

import com.syrovia.data.DataPacket;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Splits the bytes a printer sends into lines (ended by '\n'). A line of printable text is a
 * message, any other line a data packet; both go to onMessage / onPacket and to the listeners.
 */
public abstract class StreamListener {

    public interface Listener {
        void onPacket(DataPacket packet);

        void onMessage(String msg);
    }

    /**
     * Listener of the data of a BLE session.
     */
    public interface GattSessionListener extends Listener {
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    /**
     * Holds the line in progress. It is emptied at each '\n', so one line may span several onBytes
     * calls.
     */
    private final ByteArrayOutputStream line = new ByteArrayOutputStream();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void addListener(GattSessionListener listener) {
        listeners.add(listener);
    }

    public void onBytes(byte[] bytes) {
        for (byte b : bytes) {
            onByte(b);
        }
    }

    public void onByte(byte b) {
        if (b != '\n') {
            line.write(b);
            return;
        }
        // The '\n' is never part of the line. An empty line passes isText and goes out as the
        // message "".
        byte[] bytes = line.toByteArray();
        line.reset();
        if (isText(bytes)) {
            // trim also drops the '\r' of a CRLF line ending.
            String msg = new String(bytes, StandardCharsets.UTF_8).trim();
            onMessage(msg);
            for (Listener listener : listeners) {
                listener.onMessage(msg);
            }
        } else {
            // Binary lines go out with command 0, param 0 and the raw bytes.
            DataPacket packet = new DataPacket(0, 0, bytes, null);
            onPacket(packet);
            for (Listener listener : listeners) {
                listener.onPacket(packet);
            }
        }
    }

    private static boolean isText(byte[] bytes) {
        for (byte b : bytes) {
            // Control bytes other than CR and tab, and DEL, make a line binary. Bytes 0x80 and up
            // are negative here and pass, so UTF-8 text stays text.
            if ((b >= 0 && b < 0x20 && b != '\r' && b != '\t') || b == 0x7F) {
                return false;
            }
        }
        return true;
    }

    public abstract void onPacket(DataPacket packet);

    public abstract void onMessage(String msg);
}
