/*
 * Builds BPLA printer commands as text and raw bytes and writes them through the DataChannel held
 * by the outer object. The inner classes are non-static, so each needs an outer BplaCommands
 * instance; they reach its channel and layout fields through the static getters. PaperSettings
 * sends density, paper mode and direction. FeedCommands sends the label length. GraphicsCommands
 * first clears the image buffer and sets the total width and copy count, then sends a bitmap as a
 * one-bit image once per column. The call order matters: GraphicsCommands.sendSize stores the
 * label height in rowGap, and sendBitmap later uses that value as the offset between columns.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrintMode;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.exception.BarFunctionNoSupportException;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

public class BplaCommands {
  /**
   * Control characters that start or end commands; getStx, getCr, getLf and getSoh return them.
   */
  public static char stx = 0x02;
  public static char cr = 0x0D;
  public static char lf = 0x0A;
  public static char soh = 0x01;

  public DataChannel connection = null;               // connection 数据通道
  /**
   * GraphicsCommands uses this value both for the total width and for the number of times
   * sendBitmap repeats the image.
   */
  public int columns;                                 // 打印列数，2为两列打印
  public int columnGap;                               // 列间距，打印列数  >= 2时才有效
  /**
   * GraphicsCommands.sendSize sets this to the label height, and sendBitmap adds it to x for each
   * later column, so in practice it is a horizontal step.
   */
  public int rowGap;                                  // 纵向间距

  /**
   * Starts with a single column and no gaps; the unit and print mode values are local only and are
   * never stored.
   */
  public BplaCommands(DataChannel connection) {
    PrnUnit unit = PrnUnit.Dot;
    columns = 1;
    columnGap = 0;
    rowGap = 0;
    PrintMode printMode = PrintMode.TearOff;
    this.connection = connection;
  }

  /**
   * @param connection DataChannel
   * @return BplaCommands实例。:class:`BplaCommands`.
   */
  public static BplaCommands forConnection(DataChannel connection) {
    return new BplaCommands(connection);
  }

  /**
   * @return 数据通道 DataChannel
   */
  public static DataChannel getConnection(BplaCommands cmd) {
    return cmd.connection;
  }

  public static int getColumns(BplaCommands cmd) {
    return cmd.columns;
  }

  /**
   * @return 列间距，打印列数  >= 2时才有效
   */
  public static int getColumnGap(BplaCommands cmd) {
    return cmd.columnGap;
  }

  /**
   * @return 纵向间隔
   */
  public static int getRowGap(BplaCommands cmd) {
    return cmd.rowGap;
  }

  /**
   * 设置纵向间隔
   */
  public static void setRowGap(BplaCommands cmd, int gap) {
    cmd.rowGap = gap;
  }

  public static char getCr() {
    return cr;
  } // 13

  public static char getLf() {
    return lf;
  } // 10

  public static char getSoh() {
    return soh;
  } // 1

  public static char getStx() {
    return stx;
  } // 2

  @Override
  public String toString() {
    return new String("BPLA");
  } // return printer language

  public class NullCutSetting implements PrinterSupport {
  }

  public class PaperSettings implements PrinterConfigWriter {
    @Override
    public void setParameter(int density) throws IOException {
      // Only the upper end is capped; for example, 45 is sent as "H30".
      if (density > 30)
        density = 30;
      getConnection(BplaCommands.this).sendText(String.format("H%02d\r\n", density));
    }

    @Override
    public void setPaperMode(PaperMode mode) throws IOException {
      char ctlArg0 = 0x40;
      char ctlArg1 = 0x40;

      // Continue clears the second argument; every other mode keeps 0x40. Both arguments are
      // written as two hex digits, giving "j24000" or "j24040".
      if (mode == PaperMode.Continue) {
        ctlArg1 = 0x00;
      }
      getConnection(BplaCommands.this).sendText(String.format("%cj2%02x%02x%c%c", getStx(), (int) ctlArg0, (int) ctlArg1, getCr(), getLf()));
    }

    @Override
    public void setDirection(PrinterDirection direction) throws IOException {
      // Only these two directions map to u0 and u1. Any other value throws before anything is
      // sent.
      if (direction == PrinterDirection.Normal) {
        getConnection(BplaCommands.this).sendText(String.format(String.valueOf(getStx()) + "u0\r\n"));
      } else if (direction == PrinterDirection.Rotation180) {
        getConnection(BplaCommands.this).sendText(String.format(String.valueOf(getStx()) + "u1\r\n"));
      } else {
        throw new IllegalArgumentException();
      }
    }
  }

  public class FeedCommands implements PrintControlSender {
    @Override
    public void sendSize(int height, int paperType) throws IOException {
      // Negative heights are rejected. For example, 600 is sent as "Q0600" followed by E, and
      // paperType is ignored.
      if (height < 0) {
        throw new IllegalArgumentException();
      }
      getConnection(BplaCommands.this).sendText(String.format("Q%04d\r\nE\r\n", height));
    }

    @Override
    public void startJob() throws BarFunctionNoSupportException {
      // startJob throws BarFunctionNoSupportException and endJob throws IOException, so callers
      // must expect both types.
      throw new BarFunctionNoSupportException("Not Supported");
    }

    @Override
    public void endJob() throws IOException {
      throw new IOException("Not Supported");
    }
  }

  public class GraphicsCommands implements BitmapSender {
    @Override
    public void sendSize(int height, int labelCount) throws IOException {
      getConnection(BplaCommands.this).sendText(String.valueOf(getStx()) + "N\r\n");// 清除图像缓冲区
      // Total width is one height per column plus one gap between each pair of columns; for
      // example, 2 columns, gap 16 and height 400 give 816.
      int j = (getColumns(BplaCommands.this) - 1) * getColumnGap(BplaCommands.this) + getColumns(BplaCommands.this) * height;
      getConnection(BplaCommands.this).sendText(String.format(String.valueOf(getStx()) + "Kw%04d\r\n" + getStx() + "c%04d\r\n" + getStx() + "L\r\nA2\r\n", j, labelCount));
      // sendBitmap needs this step to have run first, because it takes this value as the step
      // between columns.
      setRowGap(BplaCommands.this, height);
    }

    /*
     *  send picture
     * */
    @Override
    public void sendBitmap(int x, int y, Bitmap bitmap) throws IOException, InterruptedException {
      if (bitmap == null) {
        throw new IllegalArgumentException();
      }

      int imgWidth = bitmap.getWidth();
      int imgHeight = bitmap.getHeight();

      /**
       * One bit represents one pixel, so a byte holds 8 pixels.
       * Each scan line (row in an image) is padded to a multiple of 32 pixels.
       */
      int countInByte = ((imgWidth + 31) / 32 * 32 / 8);
      byte[] bitmapBuf = new byte[countInByte * imgHeight];
      Arrays.fill(bitmapBuf, (byte) 0);

      // Pack the bitmap into one bit per pixel
      BitmapEncoder encode = new BitmapEncoder();
      // BitmapEncoder reports failure with a negative result, and that rejects the bitmap before
      // anything is sent.
      if (encode.packBitmap(bitmap, bitmapBuf) < 0) throw new IllegalArgumentException();
      int buffer_length = bitmapBuf.length;

      // Invert all bits
      for (int i = 0; i < buffer_length; i++) {
        // XOR with all ones flips every bit of the byte, because the compound assignment narrows
        // the result back to a byte. This inverts the packed image.
        bitmapBuf[i] ^= 0xFFFFFFFF;
      }
      int[] filterBit = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};
      // Mask the padding bits of each row
      for (int i = 0; i < imgHeight; i++) {
        // After inversion, the padding bits from imgWidth to the end of each row would be set.
        // Clearing them keeps the padding blank; with width 100, bits 100 to 127 of each row are
        // cleared.
        for (int j = imgWidth; j < countInByte * 8; j++) {
          bitmapBuf[i * countInByte + j / 8] &= ~filterBit[j & 7];
        }
      }
      // We need to reverse the sequence of the rows of the picture.
      for (int i = 0; i < imgHeight / 2; i++) {
        byte[] temp = new byte[countInByte];

        System.arraycopy(bitmapBuf, (imgHeight - i - 1)
                * countInByte, temp, 0, countInByte);

        System.arraycopy(bitmapBuf, i * countInByte, bitmapBuf,
                (imgHeight - i - 1) * countInByte, countInByte);

        System.arraycopy(temp, 0, bitmapBuf, i * countInByte, countInByte);
      }
      Thread.sleep(50);
      // The number is formatted with %s, so it goes out as its decimal digits after SOH, not as a
      // single character.
      getConnection(BplaCommands.this).sendText(String.format("%s%s\r\n", getSoh(), 68));
      for (int n = 0; n < getColumns(BplaCommands.this); n++) {
        if (n > 0) {
          // For example, with x 0, columnGap 16 and rowGap 400, the copies are placed at 0 and
          // 416.
          x += getColumnGap(BplaCommands.this) + getRowGap(BplaCommands.this);
        }
        // y comes before x, each as four digits, and the command ends with CR.
        getConnection(BplaCommands.this).sendText(String.format("1Y11001%04d%04d%s", y, x, getCr()));
        // The header gives the padded width in bits and the height in rows, each as low byte then
        // high byte; a 16-byte row gives 0x80 0x00.
        getConnection(BplaCommands.this).write(new byte[]{(byte) (countInByte * 8 % 256), (byte) (countInByte * 8 / 256), (byte) (imgHeight % 256), (byte) (imgHeight / 256)});
        getConnection(BplaCommands.this).write(bitmapBuf);
        getConnection(BplaCommands.this).sendText("\r\n");
      }
      // As above, 72 is sent as the text "72" after STX.
      getConnection(BplaCommands.this).sendText(String.format("%s%s\r\n", getStx(), 72));
    }
  }

  public class NullSpeedSetting implements PrinterCallbackMarker {
  }

  public class UnsupportedPrintMethod implements BarcodePrintMethodProvider {
    @Override
    public PrintMethod getPrintMethod() throws BarFunctionNoSupportException {
      // No print method can be reported; every call throws.
      throw new BarFunctionNoSupportException("Not Supported");
    }

  }

}
