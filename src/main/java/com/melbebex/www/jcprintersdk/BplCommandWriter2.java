/*
 * Turns label jobs into text commands on a DataChannel. LabelBitmapCommands opens a label wide
 * enough for several side-by-side columns, uploads one monochrome bitmap and places it once per
 * column. PrintQuantityCommands sets the copy count and closes the label, PrinterSettingCommands
 * sends standalone settings, and PrintMethodQuery reads a number back through readStatusCode. All
 * inner classes share the outer connection and the column fields. LabelBitmapCommands.sendSize
 * must run before sendBitmap so that lastPosition holds the current label width.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

public class BplCommandWriter2 {
    public DataChannel connection = null;

    public int columnCount = 1;
    public int columnSpacing = 0;
    public int lastPosition = 0;

    public BplCommandWriter2(DataChannel conn) {
        PrnUnit unit = PrnUnit.Dot;
        connection = conn;
    }

    public static BplCommandWriter2 newInstance(DataChannel conn) {
        return new BplCommandWriter2(conn);
    }

    @Override
    public String toString() {
        return new String("BPLZ");
    }

    /**
     * Flushes the channel, then sends cmd followed by CRLF and reads a reply of up to 1024 bytes
     * ending at CRLF. Four bytes of the reply are parsed as hexadecimal. A non-positive length
     * throws IllegalArgumentException, and non-hex text throws NumberFormatException from
     * Integer.valueOf.
     */
    public int readStatusCode(String cmd) throws IOException {
        connection.flush();
        connection.sendText(cmd);
        connection.sendText("\r\n");


        byte[] receivedData = new byte[1024];
        int length = connection.send(receivedData, "\r\n");
        if (length <= 0)
            throw new IllegalArgumentException();

        byte[] status = new byte[4];
        // A reply longer than six bytes yields the four bytes that start six from the end, so
        // length 10 copies bytes 4 to 7; a shorter reply yields its first four bytes.
        if (length > 6)
            System.arraycopy(receivedData, length - 6, status, 0, 4);
        else
            System.arraycopy(receivedData, 0, status, 0, 4);

        String s = new String(status);
        return Integer.valueOf(s, 16);
    }

    public class LabelBitmapCommands implements BitmapSender {
        @Override
        public void sendSize(int width, int height) throws IOException {
            // All columns plus the gaps between them: width 200 with three columns and spacing 10
            // gives 600 + 20 = 620 dots.
            int totalWidth = width * columnCount + (columnCount - 1) * columnSpacing;
            connection.sendText(String.format("^XA^PW%d^LL%d\r\n", totalWidth, height));
            lastPosition = width;
        }

        @Override
        public void sendBitmap(int px, int py, Bitmap bitmap) throws IOException {
            if (bitmap == null)
                throw new IllegalArgumentException();

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // Rows are padded to a multiple of 32 bits. Width 100 rounds up to 128 bits, so
            // rowBytes is 16, and a 50-row image gives graphicSize 800 and a buffer of 862 bytes.
            int rowWidth = (width + 31) / 32 * 32;
            int rowBytes = rowWidth / 8;
            int graphicSize = rowBytes * height;

            int bitmapBufSize = graphicSize + 62;
            byte[] bitmapBuf = new byte[bitmapBufSize];
            Arrays.fill(bitmapBuf, (byte) 0);

            byte[] compressedBuf = new byte[bitmapBufSize * 2];

            BitmapEncoder encoder = new BitmapEncoder();
            int ret = encoder.packBitmap(bitmap, bitmapBuf);
            if (ret < 0)
                throw new IllegalArgumentException();

            // 按位取反像素数据
            for (int i = 0; i < bitmapBufSize; i++) {
                // XOR with 0xFFFFFFFF flips all eight bits of every byte in the buffer, including
                // the 62 extra bytes past graphicSize.
                bitmapBuf[i] ^= 0xFFFFFFFF;
            }

            // 清除每行超出图片宽度的填充位
            final byte[] bitMask = {0x7f, (byte) 0xbf, (byte) 0xdf, (byte) 0xef, (byte) 0xf7, (byte) 0xfb, (byte) 0xfd, (byte) 0xfe};
            // Runs after the inversion so the padding bits end up cleared rather than flipped to
            // set. Each column from width up to the padded row end is masked with the entry chosen
            // by x % 8.
            for (int y = 0; y < height; y++) {
                for (int x = width; x < rowBytes * 8; x++) {
                    bitmapBuf[rowBytes * y + x / 8] &= bitMask[x % 8];
                }
            }

            // 打印之前上下镜像图片
            for (int i = 0; i < height / 2; i++) {
                // Swaps row i with row height - i - 1; with an odd height the middle row stays in
                // place.
                byte[] srcFirstLine = new byte[rowBytes];
                int srcFirstLineOffset = rowBytes * (height - i - 1);
                System.arraycopy(bitmapBuf, srcFirstLineOffset, srcFirstLine, 0, rowBytes);
                int srcLastLineOffset = rowBytes * i;
                System.arraycopy(bitmapBuf, srcLastLineOffset, bitmapBuf, srcFirstLineOffset, rowBytes);
                System.arraycopy(srcFirstLine, 0, bitmapBuf, srcLastLineOffset, rowBytes);
            }

            // Only the first graphicSize bytes are encoded, and the output is trimmed to
            // compressedSize before it is sent.
            int compressedSize = encoder.encodeRows(bitmapBuf, graphicSize, rowBytes, compressedBuf);

            byte[] compressed = new byte[compressedSize];
            System.arraycopy(compressedBuf, 0, compressed, 0, compressedSize);

            connection.sendText(String.format("~DGR:PRNBUF.GRF,%d,%d,", graphicSize, rowBytes));
            connection.write(compressed);

            int posX = px;
            // Places the one uploaded graphic once per column: px 0, width 200 and spacing 10 give
            // x positions 0, 210 and 420 for three columns.
            for (int i = 0; i < columnCount; i++) {
                if (i > 0)
                    posX += columnSpacing + lastPosition;
                connection.sendText(String.format("^FO%d,%d^XGR:PRNBUF.GRF,1,1^FS", posX, py));
            }
        }
    }

    public class PrintQuantityCommands implements PrintControlSender {
        @Override
        public void sendSize(int quantity, int separation) throws IOException {
            // A negative quantity or separation throws, while zero is sent as is. The command ends
            // with ^XZ, which closes the label that LabelBitmapCommands.sendSize opened with ^XA.
            if (quantity < 0)
                throw new IllegalArgumentException();

            if (separation < 0)
                throw new IllegalArgumentException();

            connection.sendText(String.format("^PQ%d,,%d^XZ\r\n", quantity, separation));
        }

        @Override
        public void startJob() throws IOException {
            connection.sendText(new String("~wn25@printpcs,s,a\r\n"));
        }

        @Override
        public void endJob() throws IOException {
            connection.sendText(new String("~JA"));
        }
    }

    public class PrinterSettingCommands implements PrinterConfigWriter {
        @Override
        public void setParameter(int value) throws IOException {
            // Values above 30 are capped at 30; negative values are sent unchanged.
            if (value > 30)
                value = 30;
            connection.sendText(String.format("~SD%d\r\n", value));
        }

        @Override
        public void setPaperMode(PaperMode mode) throws IOException {
            int index;
            // Any mode other than WebSensing or Continue, including null, falls through to the
            // third code, which is sent as one character.
            if (mode == PaperMode.WebSensing)
                index = 0x57;
            else if (mode == PaperMode.Continue)
                index = 0x4e;
            else
                index = 0x4d;
            connection.sendText(String.format("^XA^JSA^MN%c^XZ\r\n", (char) index));
        }

        @Override
        public void setDirection(PrinterDirection direction) throws IOException {
            // Only Normal and Rotation180 are accepted; anything else, including null, throws.
            if (direction == PrinterDirection.Normal)
                connection.sendText(String.format("^XA^PON^XZ\r\n"));
            else if (direction == PrinterDirection.Rotation180)
                connection.sendText(String.format("^XA^POI^XZ\r\n"));
            else
                throw new IllegalArgumentException();
        }
    }

    public class PrintMethodQuery implements BarcodePrintMethodProvider {
        @Override
        public PrintMethod getPrintMethod() throws IOException {
            int indexValue = readStatusCode(new String("~~WN00@eep,r,0D,0,1~"));
            // The status code indexes PrintMethod.values() directly, so a value outside that range
            // throws ArrayIndexOutOfBoundsException.
            return PrintMethod.values()[indexValue];
        }
    }

    public class SecondaryCommandSet implements PrinterCallbackMarker {
    }


    public class TertiaryCommandSet implements PrinterSupport {
    }

}
