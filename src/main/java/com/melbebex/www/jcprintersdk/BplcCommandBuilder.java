/*
 * Builds CRLF-terminated text commands for a printer and writes them through one shared
 * DataChannel. Each inner class implements one SDK interface and works on the outer builder's
 * connection, scale, offset and gap, so all of them share one builder's state. A bitmap job calls
 * BitmapCommands.sendSize first, which sends the page size and stores the bitmap width in gap. It
 * then calls sendBitmap, which packs, inverts, flips and hex-encodes the image and sends it scale
 * times side by side. queryStatus reads a hex number back from a reply, and BarcodeCommands uses
 * that number to pick a PrintMethod.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.exception.BarFunctionNoSupportException;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

public class BplcCommandBuilder {
    /**
     * Every command in this file is written to or read from this channel, and the inner classes
     * reach it through BplcCommandBuilder.this.
     */
    public DataChannel connection = null;
    /**
     * Number of side-by-side copies that sendBitmap emits. The default 1 sends the image once and
     * makes sendSize's page width equal the bitmap width.
     */
    public int scale = 1;
    /**
     * Extra dots between neighbouring copies. With scale 1 it adds nothing to the page width.
     */
    public int offset = 0;
    /**
     * sendSize sets this to the bitmap width, and sendBitmap adds it, with offset, to x for each
     * copy after the first. It stays 0 until sendSize runs.
     */
    public int gap;

    public BplcCommandBuilder(DataChannel connection) {
        PrnUnit unit = PrnUnit.Dot;
        this.connection = connection;
    }

    /**
     * These static accessors read and write the public fields directly, and the inner classes use
     * them interchangeably with BplcCommandBuilder.this.
     */
    public static DataChannel getConnection(BplcCommandBuilder bplcCommandBuilder) {
        return bplcCommandBuilder.connection;
    }

    public static int getScale(BplcCommandBuilder bplcCommandBuilder) {
        return bplcCommandBuilder.scale;
    }

    public static int getOffset(BplcCommandBuilder bplcCommandBuilder) {
        return bplcCommandBuilder.offset;
    }

    public static int getGap(BplcCommandBuilder bplcCommandBuilder) {
        return bplcCommandBuilder.gap;
    }

    @Override
    public String toString() {
        return new String("BPLC");
    }

    public static void setGap(BplcCommandBuilder bplcCommandBuilder, int gap) {
        bplcCommandBuilder.gap = gap;
    }

    public static BplcCommandBuilder of(DataChannel connection) {
        return new BplcCommandBuilder(connection);
    }

    /**
     * Sends the command and a CRLF, reads a reply of at most 1024 bytes and decodes four of its
     * bytes as a base-16 number. A length of zero or less raises IllegalArgumentException, and
     * digits that are not hex make Integer.valueOf throw NumberFormatException.
     */
    public int queryStatus(String command) throws IOException {
        this.connection.sendText(command);
        this.connection.sendText("\r\n");
        byte[] response = new byte[1024];
        int length = this.connection.send(response, "\r\n");
        if (length <= 0) {
            throw new IllegalArgumentException();
        } else {
            // the status value is four hex digits near the end of the reply
            byte[] hexValue = new byte[4];
            // For a reply longer than six bytes the four digits start six bytes from its end,
            // skipping the last two; with length 10 that is bytes 4 to 7. Shorter replies are read
            // from the start.
            if (length > 6) {
                System.arraycopy(response, length - 6, hexValue, 0, 4);
            } else {
                System.arraycopy(response, 0, hexValue, 0, 4);
            }

            return Integer.valueOf(new String(hexValue), 16);
        }
    }

    public class SettingsCommands implements PrinterConfigWriter {
        @Override
        public void setParameter(int value) throws IOException {
            // Maps the level onto the TONE range: 30 or more gives 200, 0 or less gives -99, and
            // values in between give value*10-100. So 1 gives -90, 15 gives 50 and 29 gives 190.
            int tone = 0;
            if (value >= 30) {
                tone = 200;
            } else if (value <= 0) {
                tone = -99;
            } else {
                tone = value * 10 - 100;
            }
            BplcCommandBuilder.this.connection.sendText(String.format("! U1 TONE %d\r\n", tone));
        }

        @Override
        public void setPaperMode(PaperMode paperMode) throws IOException {
            String str;
            // WebSensing and Continue each get their own mode letter. Every other PaperMode, null
            // included, falls through to the M variant.
            if (paperMode == PaperMode.WebSensing) {
                str = new String("! U1 MN W 0\r\n");
            } else if (paperMode == PaperMode.Continue) {
                str = new String("! U1 MN N 0\r\n");
            } else {
                str = new String("! U1 MN M 0\r\n");
            }
            BplcCommandBuilder.this.connection.sendText(str);
        }

        @Override
        public void setDirection(PrinterDirection printerDirection) throws IOException {
            String str;
            // Only PrinterDirection.Normal selects N; any other value, null included, selects I.
            if (printerDirection == PrinterDirection.Normal) {
                str = new String("! U1 PRINT-ORIENT N\r\n");
            } else {
                str = new String("! U1 PRINT-ORIENT I\r\n");
            }
            BplcCommandBuilder.this.connection.sendText(str);
        }
    }

    public class CallbackMarkerCommands implements PrinterCallbackMarker {

    }


    public class BitmapCommands implements BitmapSender {
        /**
         * Writes the five numbers, separated by spaces, after "!" as one CRLF-terminated line.
         * sendSize fixes the first three at 0, 200, 200 and the last at 1.
         */
        public void sendRawCommand(int offsetValue, int horizontalDpi, int verticalDpi, int height, int quantity) throws IOException {
            BplcCommandBuilder.this.connection.sendText(String.format("! %d %d %d %d %d\r\n", offsetValue, horizontalDpi, verticalDpi, height, quantity));
        }

        @Override
        public void sendSize(int width, int height) throws IOException {
            // The page is wide enough for scale copies plus scale-1 offset gaps. With scale 2,
            // offset 8 and width 100 it is 8 + 200 = 208 dots.
            int pageWidth = (BplcCommandBuilder.getScale(BplcCommandBuilder.this) - 1) * BplcCommandBuilder.getOffset(BplcCommandBuilder.this) + width * BplcCommandBuilder.getScale(BplcCommandBuilder.this);
            this.sendRawCommand(0, 200, 200, height, 1);
            BplcCommandBuilder.getConnection(BplcCommandBuilder.this).sendText(String.format("IN-DOTS\r\nPW %d\r\n", pageWidth));
            BplcCommandBuilder.getConnection(BplcCommandBuilder.this).sendText(String.format("PH %d\r\n", height));
            // Must run before sendBitmap, because the stored width is the stride that sendBitmap
            // adds between copies so that they do not overlap.
            BplcCommandBuilder.setGap(BplcCommandBuilder.this, width);
        }

        @Override
        public void sendBitmap(int x, int y, Bitmap bitmap) throws IOException {
            if (bitmap == null) {
                throw new IllegalArgumentException();
            } else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Rows are padded to a multiple of 32 bits and counted in bytes. Width 100 rounds
                // up to 128 bits, which is 16 bytes per row.
                int bytesPerRow = (width + 31) / 32 * 32 / 8;
                byte[] bits = new byte[bytesPerRow * height];
                Arrays.fill(bits, (byte) 0);
                // Two output bytes per packed byte, because each byte is written as two nibbles
                // looked up in hexDigits.
                byte[] hexData = new byte[bits.length * 2];
                byte[] hexDigits = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
                BitmapEncoder encoder = new BitmapEncoder();
                // A negative result from packBitmap counts as a failure, and nothing is sent.
                if (encoder.packBitmap(bitmap, bits) < 0) {
                    throw new IllegalArgumentException();
                } else {
                    // Inverts every bit of the packed image before the padding is cleared; doing
                    // this after the clear would set the padding bits instead.
                    for (int i = 0; i < bits.length; ++i) {
                        bits[i] = (byte) (bits[i] ^ 255);
                    }

                    byte[] masks = new byte[]{127, -65, -33, -17, -9, -5, -3, -2};

                    // clear the padding bits to the right of the bitmap width
                    for (int row = 0; row < height; ++row) {
                        // Columns from width up to bytesPerRow*8 are padding. For width 100 and
                        // 16-byte rows that is columns 100 to 127 of every row, each cleared in
                        // its byte with masks[column & 7].
                        for (int column = width; column < bytesPerRow * 8; ++column) {
                            bits[row * bytesPerRow + column / 8] = (byte) (bits[row * bytesPerRow + column / 8] & masks[column & 7]);
                        }
                    }

                    // Swaps row r with row height-r-1, so the image is flipped vertically. With an
                    // odd height the middle row is left in place.
                    for (int row = 0; row < height / 2; ++row) {
                        byte[] rowBuffer = new byte[bytesPerRow];
                        System.arraycopy(bits, bytesPerRow * (height - row - 1), rowBuffer, 0, bytesPerRow);
                        System.arraycopy(bits, bytesPerRow * row, bits, bytesPerRow * (height - row - 1), bytesPerRow);
                        System.arraycopy(rowBuffer, 0, bits, row * bytesPerRow, bytesPerRow);
                    }

                    for (int i = 0; i < bits.length; ++i) {
                        // High nibble first: a byte holding 0x3C yields hexDigits[3] and then
                        // hexDigits[12].
                        hexData[i * 2] = hexDigits[(byte) ((bits[i] & 240) >> 4)];
                        hexData[i * 2 + 1] = hexDigits[(byte) (bits[i] & 15)];
                    }

                    // Sends the same encoded image scale times. From the second copy on, x moves
                    // by offset plus the width saved in gap, so with offset 8 and width 100 the
                    // copies start at x, x+108 and x+216.
                    for (int copy = 0; copy < BplcCommandBuilder.getScale(BplcCommandBuilder.this); ++copy) {
                        if (copy > 0) {
                            x += BplcCommandBuilder.getOffset(BplcCommandBuilder.this) + BplcCommandBuilder.getGap(BplcCommandBuilder.this);
                        }

                        // Each copy is one command line: the EG header with bytes per row, row
                        // count and position, then the hex data, then CRLF.
                        BplcCommandBuilder.getConnection(BplcCommandBuilder.this).sendText(String.format("EG %d %d %d %d ", bytesPerRow, height, x, y));
                        BplcCommandBuilder.getConnection(BplcCommandBuilder.this).write(hexData);
                        BplcCommandBuilder.getConnection(BplcCommandBuilder.this).sendText(new String("\r\n"));
                        String.format("Data Length is %d", hexData.length);
                    }
                }
            }
        }
    }

    public class BarcodeCommands implements BarcodePrintMethodProvider {
        @Override
        public PrintMethod getPrintMethod() throws IOException {
            // The queried value is used directly as an index into PrintMethod.values(), so a reply
            // of 0001 selects the second constant.
            int index = BplcCommandBuilder.this.queryStatus(new String("~~WN00@eep,r,0D,0,1~"));
            PrintMethod[] methods = PrintMethod.values();
            return methods[index];
        }
    }

    public class SupportCommands implements PrinterSupport {


    }

    public class ControlCommands implements PrintControlSender {

        @Override
        public void sendSize(int DPI, int printDirection) throws IOException {
            // Both branches send FORM and then a print command: direction 0 asks for PRINT90, and
            // any other value asks for PRINT.
            if (printDirection == 0) {
                BplcCommandBuilder.this.connection.sendText(new String("FORM\r\n"));
                BplcCommandBuilder.this.connection.sendText(new String("PRINT90\r\n"));
            } else {
                BplcCommandBuilder.this.connection.sendText(new String("FORM\r\n"));
                BplcCommandBuilder.this.connection.sendText(new String("PRINT\r\n"));
            }
        }

        @Override
        public void endJob() throws IOException {
            // Neither job bracket works with this builder: endJob always fails with IOException
            // and startJob with BarFunctionNoSupportException.
            throw new IOException("Not Supported");
        }

        @Override
        public void startJob() throws BarFunctionNoSupportException {
            throw new BarFunctionNoSupportException("Not Supported");
        }
    }
}
