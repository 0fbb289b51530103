package dalriro.tank.com.jhyd5.print;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.melbebex.www.jcprintersdk.BluetoothConnection;
import com.melbebex.www.jcprintersdk.PrinterCommands;
import com.melbebex.www.jcprintersdk.data.DataGenerator;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A label printer at the far end of Robolectric's Bluetooth socket. It reads the packets the
 * printer SDK writes, answers each request the moment it is written (type 256, protocol 0,
 * hardware and software 3.00) with the answers of the SDK's PrinterCommands table, and rebuilds
 * every printed page from its row packets (0x83, 0x84, 0x85).
 */
public class FakePrinter extends PipedOutputStream {
    /**
     * This is null for a decoder, which has no Bluetooth device.
     */
    public final BluetoothDevice device;
    /** Printed pages (one per copy), each row a line of dots, true = black. */
    public final List<boolean[][]> pages = new ArrayList<>();
    /** Types of the requests received, in order. */
    public final List<Integer> requests = new ArrayList<>();
    private final Replies replies = new Replies();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private TreeMap<Integer, boolean[]> rows;
    private int rowsChecked;
    /** When set, the answer to a page end is this print error code (an 0xDB report). */
    public volatile int errorOnPageEnd = 0;
    /** Answers given instead of the usual ones, by request type (0x40 + key for information queries). */
    public final Map<Integer, byte[]> answers = new HashMap<>();

    private FakePrinter(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * A paired printer with the given name and address whose socket is this printer.
     */
    public static FakePrinter pairedPrinter(String name, String address) throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        FakePrinter printer = new FakePrinter(device);
        // Robolectric hands every device the same socket object, so the SDK's connect gets this one.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(BluetoothConnection.SPP_UUID);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        shadow.setOutputStream(printer);
        // The shadow's input stream is replaced by reflection so that the SDK reads this printer's
        // replies.
        ReflectionHelpers.setField(shadow, "inputStream", printer.replies);
        return printer;
    }

    /**
     * A printer without a socket: write packets to it and read its answers from input().
     */
    public static FakePrinter decoder() {
        return new FakePrinter(null);
    }

    public InputStream input() {
        return replies;
    }

    @Override
    public void write(int b) {
        // A single byte goes through the synchronized array write, so byte-by-byte writers are
        // parsed the same way.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        // Writes may split or join packets, so bytes are gathered here and parsed as a whole.
        pending.write(b, off, len);
        byte[] data = pending.toByteArray();
        int start = 0;
        while (data.length - start >= 4) {
            // Bytes before a 0x55 0x55 pair are skipped one at a time.
            if (data[start] != 0x55 || data[start + 1] != 0x55) {
                start++;
                continue;
            }
            // A packet is 4 header bytes, then the payload, then 3 more bytes; a payload length of
            // 2 makes a packet of 9 bytes.
            int length = data[start + 3] & 0xFF;
            // An incomplete packet stops the loop, and its bytes wait for the next write.
            if (data.length - start < length + 7) {
                break;
            }
            int type = data[start + 2] & 0xFF;
            byte[] payload = new byte[length];
            System.arraycopy(data, start + 4, payload, 0, length);
            onPacket(type, payload);
            start += length + 7;
        }
        pending.reset();
        // Only the unparsed tail is kept, so a packet split across writes is finished on the next
        // one.
        pending.write(data, start, data.length - start);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    private void onPacket(int type, byte[] payload) {
        // Row packets get no reply and are not recorded in requests.
        if (type == 0x83 || type == 0x84 || type == 0x85) {
            onRows(type, payload);
            return;
        }
        requests.add(type);
        // Overrides for information queries are keyed by 0x40 plus the key byte; for example, key
        // 9 is looked up under 0x49.
        int code = type == 0x40 ? 0x40 + payload[0] : type;
        if (answers.containsKey(code)) {
            replies.add(answers.get(code));
            return;
        }
        switch (type) {
            case 0xC1: // 连接, 心跳
                replies.add(PrinterCommands.CMD_SET_SPEED_B);
                break;
            case 0x40: // 信息查询
                int key = payload[0];
                if (key == 8) {
                    replies.add(PrinterCommands.frame(0x48, 0x01));
                } else if (key == 9 || key == 12) {
                    replies.add(PrinterCommands.frame(0x40 + key, 3, 0));
                } else {
                    replies.add(PrinterCommands.frame(0x00, type));
                }
                break;
            case 0x23:
                replies.add(PrinterCommands.CMD_PAUSE_A);
                break;
            case 0x8C:
                replies.add(PrinterCommands.CMD_PREFIX_K1);
                break;
            case 0x21:
                replies.add(PrinterCommands.CMD_SET_DENSITY_B);
                break;
            case 0x01:
                replies.add(PrinterCommands.CMD_PREFIX_X0);
                break;
            case 0x03: // 页开始
                // Row packets must come after a page start, because rows is created only here.
                rows = new TreeMap<>();
                rowsChecked = 0;
                replies.add(PrinterCommands.CMD_PREFIX_A00);
                break;
            case 0x13:
                replies.add(PrinterCommands.CMD_PREFIX_E00);
                break;
            case 0xE3: // 页结束
                // With an error set, the page is not recorded and only the error report is sent.
                if (errorOnPageEnd != 0) {
                    replies.add(PrinterCommands.frame(0xDB, errorOnPageEnd));
                    break;
                }
                pages.add(page());
                replies.add(PrinterCommands.CMD_PREFIX_J00);
                break;
            case 0xF3:
                replies.add(PrinterCommands.CMD_PREFIX_L00);
                break;
            default:
                replies.add(PrinterCommands.frame(0x00, type));
                break;
        }
    }

    private void onRows(int type, byte[] payload) {
        // The first row is a big-endian number in bytes 0 and 1; for example, 0x01 0x2C is row
        // 300.
        int start = ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF);
        // The row count is in byte 2 for 0x84 and in byte 5 for the other two types.
        int count = type == 0x84 ? payload[2] & 0xFF : payload[5] & 0xFF;
        boolean[] line = new boolean[600];
        if (type == 0x83) {
            // In 0x83, each pair of bytes from offset 6 is a big-endian dot index; an index of 600
            // or more throws.
            for (int i = 6; i + 1 < payload.length; i += 2) {
                line[((payload[i] & 0xFF) << 8) | (payload[i + 1] & 0xFF)] = true;
            }
        } else if (type == 0x85) {
            // In 0x85, the bits from offset 6 are dots, highest bit first, 8 dots per byte; 0x84
            // leaves the line all white.
            for (int i = 6; i < payload.length; i++) {
                for (int bit = 0; bit < 8; bit++) {
                    if ((payload[i] & (0x80 >> bit)) != 0) {
                        line[(i - 6) * 8 + bit] = true;
                    }
                }
            }
        }
        for (int r = start; r < start + count; r++) {
            // Every row of the run shares the same line array.
            rows.put(r, line);
        }
        // after every 200 rows the printer tells the SDK to go on
        while (rows.size() >= (rowsChecked + 1) * 200) {
            rowsChecked++;
            replies.add(DataGenerator.generateCheckData200(rowsChecked, 0));
        }
    }

    private boolean[][] page() {
        // The page height is the last row plus one; rows never sent are white, and a page with no
        // rows has height 0.
        boolean[][] page = new boolean[rows.isEmpty() ? 0 : rows.lastKey() + 1][];
        for (int r = 0; r < page.length; r++) {
            page[r] = rows.containsKey(r) ? rows.get(r) : new boolean[600];
        }
        return page;
    }

    /**
     * What the printer has sent and the SDK has not read yet.
     */
    private static final class Replies extends InputStream {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        private int position;

        synchronized void add(byte[] reply) {
            buffer.write(reply, 0, reply.length);
            // Wakes a reader waiting in read().
            notifyAll();
        }

        @Override
        public synchronized int available() {
            return buffer.size() - position;
        }

        @Override
        public synchronized int read() {
            byte[] one = new byte[1];
            return read(one, 0, 1) <= 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) {
            if (available() == 0) {
                try {
                    // A reader waits at most 100 ms, then returns 0 bytes rather than end of
                    // stream.
                    wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            int count = Math.min(len, available());
            // Everything is kept in the buffer, and position marks how much the SDK has already
            // read.
            System.arraycopy(buffer.toByteArray(), position, b, off, count);
            position += count;
            return count;
        }
    }
}
