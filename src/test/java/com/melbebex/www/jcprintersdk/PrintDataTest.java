/*
 * Robolectric unit tests of the printer SDK's packet code. One test turns a small page into raster
 * packets and writes them, between two prefix commands, into FakePrinter.decoder(). It then
 * compares the page the decoder rebuilt dot by dot. Others feed frames built with
 * PrinterCommands.frame to the answer check and the reply parser. The rest check the rows a label
 * writer sends for a bitmap, the cover report from a status frame, protocol choice from a status
 * block, and the RFID answer read from config slots.
 */
package com.melbebex.www.jcprintersdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.melbebex.www.jcprintersdk.bean.ConfigBean;
import com.melbebex.www.jcprintersdk.bean.HeartStatus;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteResolveUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalriro.tank.com.jhyd5.print.FakePrinter;

/** The packet rules the print jobs rest on: how page rows are sent, and which answers count. */
@RunWith(RobolectricTestRunner.class)
public class PrintDataTest {

    @Test
    public void pageRowsGoOutAsRunsThatRebuildThePage() {
        int width = 48;
        // A true entry marks a dot: row 2 has two, rows 3 and 4 have every second dot, and rows 0,
        // 1 and 5 are blank.
        boolean[][] page = new boolean[6][width];
        page[2][5] = true;                      // a row with few dots
        page[2][40] = true;
        for (int x = 0; x < width; x += 2) {    // two equal rows with many dots
            page[3][x] = true;
            page[4][x] = true;
        }
        byte[] image = new byte[page.length * width];
        for (int y = 0; y < page.length; y++) {
            for (int x = 0; x < width; x++) {
                // One byte per pixel, row after row at index y * width + x: 0 for a dot and 0xFF
                // for blank.
                image[y * width + x] = (byte) (page[y][x] ? 0 : 0xFF);
            }
        }

        PrintJobData data = BitmapConverter.buildRaster(image, width, page.length, 200, 384, false, false);

        List<Integer> types = new ArrayList<>();
        FakePrinter printer = FakePrinter.decoder();
        printer.write(PrinterCommands.CMD_PREFIX_Z0, 0, PrinterCommands.CMD_PREFIX_Z0.length);
        for (PrintJobData.PrintBlockList block : data.blocks) {
            for (PrintJobData.PrintBlock packet : block.entries) {
                // Byte 2 of each packet is its type, collected in send order for the assertion
                // below.
                types.add(packet.bytes[2] & 0xFF);
                printer.write(packet.bytes, 0, packet.bytes.length);
            }
        }
        printer.write(PrinterCommands.CMD_PREFIX_H00, 0, PrinterCommands.CMD_PREFIX_H00.length);
        // blank rows 0-1 as one run, the sparse row by dot positions, rows 3-4 as one bitmap run, blank row 5
        assertEquals(Arrays.asList(0x84, 0x83, 0x85, 0x84), types);
        boolean[][] printed = printer.pages.get(0);
        assertEquals(page.length, printed.length);
        for (int y = 0; y < page.length; y++) {
            // Only the first width dots of each printed row are compared, so a decoded row may be
            // longer than the page.
            assertArrayEquals("row " + y, page[y], Arrays.copyOf(printed[y], width));
        }
    }

    @Test
    public void answerWithAWrongCheckByteIsNotTaken() {
        FakePrinter printer = FakePrinter.decoder();
        printer.answers.put(0x43, PrinterCommands.frame(0x43, 2));
        // The intact frame carries payload 2, which the send returns as its answer.
        assertEquals(2, DataSend.printerLabelGetterInstructionSend(printer, printer.input(), PrinterCommands.CMD_PREFIX_T, 8, null, false));

        byte[] damaged = PrinterCommands.frame(0x43, 2);
        // With one payload byte, byte 5 follows the two header bytes, type, length and payload.
        // Flipping its low bit breaks only the check byte, and the send then gives -1.
        damaged[5] ^= 0x01;
        printer.answers.put(0x43, damaged);
        assertEquals(-1, DataSend.printerLabelGetterInstructionSend(printer, printer.input(), PrinterCommands.CMD_PREFIX_T, 8, null, false));
    }

    @Test
    public void replyEndingInACutOffFrameKeepsTheWholeFrameBeforeIt() {
        byte[] page = PrinterCommands.frame(0xE0, 0, 3);
        // the next report has begun: header and four of its fourteen payload bytes
        byte[] reply = Arrays.copyOf(page, page.length + 8);
        // The appended bytes are a header, a type, a length of 14 and only four payload bytes, so
        // the second frame ends early.
        System.arraycopy(new byte[]{0x55, 0x55, (byte) 0xE0, 14, 0, 4, 1, 2}, 0, reply, page.length, 8);

        DataPacket[] packets = DataPacket.parse(reply);

        assertEquals(1, packets.length);
        assertArrayEquals(new byte[]{0, 3}, packets[0].payload);
    }

    @Test
    public void labelBitmapIsSentTopRowFirst() throws Exception {
        // A width of 32 pixels gives rows of 4 bytes at one bit per pixel; the top row is black
        // and the bottom row white.
        Bitmap label = Bitmap.createBitmap(32, 2, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 32; x++) {
            label.setPixel(x, 0, Color.BLACK);
            label.setPixel(x, 1, Color.WHITE);
        }
        final List<byte[]> written = new ArrayList<>();
        BplCommandWriter2 writer = new BplCommandWriter2(new DataChannel() {
            @Override
            public int send(byte[] bytes, String type) {
                return 0;
            }

            @Override
            public void flush() {
            }

            @Override
            public void sendText(String from) {
            }

            @Override
            public void write(byte[] data) {
                // Only write is recorded; send, flush and sendText do nothing, so written holds
                // just the raw writes.
                written.add(data);
            }
        });

        writer.new LabelBitmapCommands().sendBitmap(0, 0, label);

        // rows of 4 bytes, 1 = black: the black row first, then the white one
        byte[] rows = {-1, -1, -1, -1, 0, 0, 0, 0};
        // Twice the row bytes are given as room for the encoded output, and only the returned
        // length of it is compared.
        byte[] code = new byte[rows.length * 2];
        int length = new BitmapEncoder().encodeRows(rows, rows.length, 4, code);
        // The first raw write must equal the encoding of the black row followed by the white one;
        // a bitmap sent bottom row first would not match.
        assertArrayEquals(Arrays.copyOf(code, length), written.get(0));
    }

    @Test
    public void heartbeatOfModel0106ReportsTheCoverState() {
        List<String> reports = new ArrayList<>();
        Callback callback = (Callback) Proxy.newProxyInstance(Callback.class.getClassLoader(), new Class<?>[]{Callback.class},
                (proxy, method, args) -> reports.add(method.getName() + " " + args[0]));
        // lastClosingState is static, so it is set to -1 to start from a known state whatever ran
        // before.
        HeartStatus.lastClosingState = -1;
        // status answer of a 0x0106 printer: 10 payload bytes, the cover state at payload byte 8
        byte[] heartbeat = PrinterCommands.frame(0xDD, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        DataCheck.parsePrinterAdvancedData(0x0106, 0, heartbeat, callback);

        assertEquals(Arrays.asList("onCoverStatus 1"), reports);
    }

    @Test
    public void statusReportOfVersion300SelectsProtocol4() {
        byte[] status = new byte[20];
        status[3] = 13;     // length of the status block
        status[15] = 3;     // protocol version 3.00
        status[16] = 0;
        // The block is read from offset 0; bytes 15 and 16 hold version 3.00, which must map to
        // protocol 4.
        assertEquals(4, ByteResolveUtil.resolveProtocolVersion(status, 0));
    }

    @Test
    public void protocol4PrinterReportsRfidFromItsRfidFlags() {
        JCPrinter printer = new JCPrinter(null);
        printer.printerDriver = new PrinterSdkProvider(4);
        printer.configBean = new ConfigBean();
        ConfigBean.printConfig(printer.configBean, 5, new byte[]{0x01});     // RFID on the first slot
        ConfigBean.printConfig(printer.configBean, 15, new byte[]{0x00});    // no print styles
        // Slot 5 decides the answer: RFID on with slot 15 at 0 gives true, and RFID off with slot
        // 15 at 3 gives false.
        assertTrue(printer.isRfidSupported());

        ConfigBean.printConfig(printer.configBean, 5, new byte[]{0x00});     // no RFID
        ConfigBean.printConfig(printer.configBean, 15, new byte[]{0x03});
        assertFalse(printer.isRfidSupported());
    }
}
