package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Each byte of a row is treated as one pixel, with 0 meaning set. Runs of identical rows are
 * merged into packets framed by 0x55 0x55 and 0xAA 0xAA.
 */
public class BitmapConverter {
  // Number of rows after which a new block is started
  public static int blockSize = 200;

  /**
   * Preprocessing pictures
   * @param bitmap bitmap source picture
   * @return bitmap target image Binarization
   */
  public static Bitmap binarize(Bitmap bitmap) {
    // Threshold 127: pixels with a gray value up to 127 become black, the others white; alpha is kept
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Works on a mutable ARGB_8888 copy, so the source bitmap is left unchanged.
    Bitmap targetBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    int BLACK = 0x00000000;
    for (int i = 0; i < width; i++) {
      for (int j = 0; j < height; j++) {
        int pixel = targetBitmap.getPixel(i, j);
        int alpha1 = pixel & 0xFF000000;
        int red = (pixel & 0x00FF0000) >> 16;
        int green = (pixel & 0x0000FF00) >> 8;
        int blue = pixel & 0x000000FF;
        // Weighted gray: pure red 255,0,0 gives 76 and turns black, while pure green gives 150 and
        // turns white.
        int gray = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
        if (gray <= 127) {
          gray = BLACK;
        } else {
          gray = BLACK + 0xFFFFFF;
        }
        // Alpha is ORed back in, so transparent pixels stay transparent.
        targetBitmap.setPixel(i, j, gray | alpha1);
      }
    }
    return targetBitmap;
  }

  public static byte[] packPixelBits(List<PixelSample> pixels, int maxPixel) {
    // Output is cut to maxPixel entries. Color 0 becomes 1 and every other color becomes 0.
    int count = Math.min(pixels.size(), maxPixel);
    byte[] bitArray = new byte[count];

    for (int i = 0; i < count; i++) {
      bitArray[i] = (byte) (pixels.get(i).color == 0 ? 1 : 0);
    }
    return bitArray;
  }

  /**
   * Encodes the position of each pixel as two bytes
   */
  public static byte[] packRunBytes(List<PixelSample> pixels, int maxPixel) {
    // The array is sized for all pixels, so when maxPixel cuts the count the trailing pairs stay
    // zero.
    byte[] newDotBuffer = new byte[pixels.size() * 2];
    byte[] dotAddress;
    int count = Math.min(pixels.size(), maxPixel);
    for (int i = 0; i < count; i++) {
      int idx = pixels.get(i).index;
      dotAddress = ByteUtil.getHexByOctal(idx);
      // Up to 255 the pair is a zero high byte plus the first byte from getHexByOctal. Above 255
      // both returned bytes are used in order.
      if (idx > 255) {
        newDotBuffer[i * 2] = dotAddress[0];
        newDotBuffer[i * 2 + 1] = dotAddress[1];
      } else {
        newDotBuffer[i * 2] = 0;
        newDotBuffer[i * 2 + 1] = dotAddress[0];
      }
    }
    return newDotBuffer;
  }

  /**Count the number of blank lines from top
   * @param packed bit
   * @param unitBytesPerLine number of bytes per line
   */
  public static int countLeadingBlankRows(byte[] packed, int unitBytesPerLine) {
    // A row is blank when every byte is 0xFF. Bytes past the last whole row are ignored, and a
    // unitBytesPerLine of 0 throws ArithmeticException.
    int rows = packed.length / unitBytesPerLine;
    int i = 0;
    byte[] oneLine = new byte[unitBytesPerLine];

    while (i < rows) {
      System.arraycopy(packed, i * unitBytesPerLine, oneLine, 0, unitBytesPerLine);
      int j = 0;
      while (j < unitBytesPerLine) {
        if (oneLine[j] != (byte) 0xFF) {
          return i;
        }
        j++;
      }
      i++;
    }
    // Returns the full row count when every row is blank.
    return i;
  }

  /** Count the number of blank lines from bottom
   * @param packed bit
   * @param unitBytesPerLine number of bytes per line
   */
  public static int countTrailingBlankRows(byte[] packed, int unitBytesPerLine) {
    int totalBytes = packed.length;
    int rows = totalBytes / unitBytesPerLine;
    int i = 0;
    byte[] oneLine = new byte[unitBytesPerLine];

    while (i < rows) {
      // Rows are read backwards, starting from the end of the array.
      int start = totalBytes - ((i + 1) * unitBytesPerLine);
      System.arraycopy(packed, start, oneLine, 0, unitBytesPerLine);
      int j = 0;
      while (j < unitBytesPerLine) {
        if (oneLine[j] != (byte) 0xFF) {
          return i;
        }
        j++;
      }
      i++;
    }
    return i;
  }

  /**
   * Judging whether two rows are equal in their first bytes
   * @param unitBytesPerLine number of bytes compared
   * @param first first row
   * @param second second row
   */
  public static boolean rowsMatch(int unitBytesPerLine, byte[] first, byte[] second) {
    // Only the first unitBytesPerLine bytes are compared, so both arrays must be at least that
    // long.
    for (int i = 0; i < unitBytesPerLine; i++) {
      if (first[i] != second[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * The pixels of the bitmap, four bytes each, in the bitmap's memory order.
   */
  public static ByteBuffer toBuffer(Bitmap bitmap) {
    ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
    bitmap.copyPixelsToBuffer(buffer);
    return buffer;
  }

  public static byte[] toBytes(ByteBuffer buffer) {
    return buffer.array();
  }

  /**
   * @param bitmap
   * @return pixel bytes with the last byte of each pixel moved to the front
   */
  public static byte[] swapChannels(Bitmap bitmap) {
    ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
    bitmap.copyPixelsToBuffer(buffer);
    byte[] array = buffer.array();
    byte[] result = new byte[array.length];
    // Each 4-byte pixel is rotated so its last byte comes first: bytes a b c d become d a b c.
    int count = (array.length / 4);
    for (int i = 0; i < count; i++) {
      result[i * 4] = array[i * 4 + 3];
      result[i * 4 + 1] = array[i * 4];
      result[i * 4 + 2] = array[i * 4 + 1];
      result[i * 4 + 3] = array[i * 4 + 2];
    }
    return result;
  }

  /**
   * Image rasterization

   * @param packed packed image rows
   * @param unitBytesPerLine Number of bytes per row of bitmap
   * @param imageHeight height of the image
   * @param maxLineCount number of rows per block
   * @param maxPixel maximum number of pixels per row
   * @param blank whether blank rows at top and bottom are removed
   * @param dithering color dithering
   * @return image data block

   */
  public static PrintJobData buildRaster(byte[] packed, int unitBytesPerLine, int imageHeight, int maxLineCount, int maxPixel, boolean blank, boolean dithering) {
    List<List<List<Byte>>> blockList = encodeRows(packed, unitBytesPerLine, imageHeight, maxLineCount, maxPixel, blank, dithering);
    //The line type data
    PrintJobData prnData = toRasterData(blockList);
    //The total type data
    prnData.columns = unitBytesPerLine;
    // rows keeps the height passed in, not the height left after blank-row trimming.
    prnData.rows = imageHeight;
    return prnData;
  }

  /**
   * Compression
   * @param packed bit
   * @param unitBytesPerLine number of bytes per row of bitmap
   * @param imageHeight height of the image
   * @param maxLineCount number of rows per block
   * @param maxPixel maximum number of pixels per row
   * @param blank whether blank rows at top and bottom are removed
   * @param dithering color gradation dithering
   * @return the segments, grouped into lists of packets
   */
  public static List<List<List<Byte>>> encodeRows(byte[] packed, int unitBytesPerLine, int imageHeight, int maxLineCount, int maxPixel, boolean blank, boolean dithering) {
    // blockSize is static, so each call overwrites it with maxLineCount for every caller.
    blockSize = maxLineCount;
    byte[] filterblank = packed;
    if (blank) {
      /**Count the number of blank lines from bottom**/
      int end = countTrailingBlankRows(packed, unitBytesPerLine);
      if (end > 0) {
        int length = packed.length - (unitBytesPerLine * end);
        filterblank = new byte[length];
        System.arraycopy(packed, 0, filterblank, 0, length);
      }
      /**Count the number of blank lines from top**/
      int start = countLeadingBlankRows(filterblank, unitBytesPerLine);
      if (start > 0) {
        int length = filterblank.length - (unitBytesPerLine * start);
        byte[] result = new byte[length];
        System.arraycopy(filterblank, start * unitBytesPerLine, result, 0, length);
        filterblank = result;
      }
      // num actual rows
      imageHeight -= start + end;
    }
    List<List<List<Byte>>> restltData;
    restltData = new ArrayList<>();
    // A segment
    List<List<Byte>> segment = new ArrayList<>();
    // A line
    byte[] currentRow = new byte[unitBytesPerLine];
    // the previous line
    byte[] previousRow = new byte[unitBytesPerLine];

    // Row numbers in packets count from the first row left after trimming.
    int startLine = 0;
    int length = 1;
    for (int row = 0; row < imageHeight; row++) {
      // whether this row closes the segment
      boolean newSegment;
      currentRow = new byte[unitBytesPerLine];

      // A segment closes on the last row of each block or the last row overall. With maxLineCount
      // 200 that is rows 199, 399 and so on.
      newSegment = (row % blockSize == (maxLineCount - 1) || row == (imageHeight - 1));
      // A line
      System.arraycopy(filterblank, unitBytesPerLine * row, currentRow, 0, unitBytesPerLine);

      // Row 0 is only stored as the previous row. Runs are emitted when a later row ends them.
      if (row != 0) {
        if (row % blockSize == 0) {
          // At the start of a block the counter starts again
          if (row == imageHeight - 1) {
            // A block that starts on the final row holds just that row, so it is emitted and the
            // segment closed at once.
            List<List<PixelSample>> codes = groupPixels(filterblank, unitBytesPerLine, row, maxPixel);
            List<PixelSample> middleNonZero = codes.get(0);
            segment.add(buildSegment(row, 1, codes, middleNonZero, maxPixel, dithering));
            restltData.add(segment);
            segment = new ArrayList<>();
            length = 0;
          } else {
            length = 1;
          }
        } else {
          //The two lines are equal The current value of the counter increases by 1
          if (rowsMatch(unitBytesPerLine, previousRow, currentRow)) {
            if (newSegment) {
              // length counts the repeats since the run began. The run therefore starts at row -
              // length and covers length + 1 rows including this one.
              startLine = row - length;
              List<List<PixelSample>> codes = groupPixels(filterblank, unitBytesPerLine, startLine, maxPixel);
              List<PixelSample> middleNonZero = codes.get(0);
              segment.add(buildSegment(startLine, length + 1, codes, middleNonZero, maxPixel, dithering));
              restltData.add(segment);
              segment = new ArrayList<>();
              length = 0;
            } else {
              length++;
            }
          } else {
            // The two lines differ
            if (newSegment) {
              // Emits the pending run and then this differing row alone, as two packets of the
              // same segment.
              startLine = row - length;
              List<List<PixelSample>> leftCodes = groupPixels(filterblank, unitBytesPerLine, startLine, maxPixel);
              List<PixelSample> middleNonZero = leftCodes.get(0);
              // The repeated lines so far
              segment.add(buildSegment(startLine, length, leftCodes, middleNonZero, maxPixel, dithering));
              // The current line
              List<List<PixelSample>> middleCodes = groupPixels(filterblank, unitBytesPerLine, row, maxPixel);
              middleNonZero = middleCodes.get(0);
              segment.add(buildSegment(row, 1, middleCodes, middleNonZero, maxPixel, dithering));
              restltData.add(segment);
              segment = new ArrayList<>();
              length = 0;
            } else {
              // Only the finished run is emitted here. The current row goes out later as part of
              // its own run.
              startLine = row - length;
              List<List<PixelSample>> leftCodes = groupPixels(filterblank, unitBytesPerLine, startLine, maxPixel);
              List<PixelSample> middleNonZero = leftCodes.get(0);
              segment.add(buildSegment(startLine, length, leftCodes, middleNonZero, maxPixel, dithering));
              // start counting again from the current line
              length = 1;
            }
          }
        }
      }
      //store the previous row
      previousRow = currentRow;
    }
    return restltData;
  }

  /**
   * The finished image content and image data
   */
  public static PrintJobData toRasterData(List<List<List<Byte>>> blockList) {
    // Copies the nested lists into arrays one to one: blocks are segments, entries are packets,
    // and bytes are unboxed.
    PrintJobData printBlockHelper = new PrintJobData();
    printBlockHelper.blocks = new PrintJobData.PrintBlockList[blockList.size()];
    for (int index = 0; index < blockList.size(); index++) {
      //A segment
      PrintJobData.PrintBlockList printBlockList = new PrintJobData.PrintBlockList();
      printBlockList.entries = new PrintJobData.PrintBlock[blockList.get(index).size()];
      for (int j = 0; j < blockList.get(index).size(); j++) {
        PrintJobData.PrintBlock printBlock = new PrintJobData.PrintBlock();
        printBlock.bytes = new byte[blockList.get(index).get(j).size()];
        for (int i = 0; i < printBlock.bytes.length; i++) {
          printBlock.bytes[i] = blockList.get(index).get(j).get(i);
        }
        printBlockList.entries[j] = printBlock;
      }
      printBlockHelper.blocks[index] = printBlockList;
    }
    return printBlockHelper;
  }

  /**
   * Groups the pixels of one row
   * @param packed bit
   * @param unitBytesPerLine number of bytes per row of bitmap
   * @param startLine position of the line on the y-axis
   * @param maxPixel maximum number of pixels per row, split into left, middle and right thirds
   * @return 0: pixels with value 0, 1: all pixels, 2: left, 3: middle, 4: right pixels with value 0
   */
  public static List<List<PixelSample>> groupPixels(byte[] packed, int unitBytesPerLine, int startLine, int maxPixel) {
    // existing points
    List<PixelSample> pixels = new ArrayList<>();
    // left
    List<PixelSample> leftSectorPixels = new ArrayList<>();
    // middle
    List<PixelSample> middleSectorPixels = new ArrayList<>();
    // right
    List<PixelSample> rightSectorPixels = new ArrayList<>();
    // all points
    List<PixelSample> middleNonZeroPixels = new ArrayList<>();
    List<List<PixelSample>> resultCodes = new ArrayList<>();

    byte[] oneRowBytes = new byte[unitBytesPerLine];
    // startLine must be a whole row inside packed, or arraycopy throws.
    System.arraycopy(packed, startLine * unitBytesPerLine, oneRowBytes, 0, unitBytesPerLine);
    for (int i = 0; i < unitBytesPerLine; i++) {
      PixelSample point;
      // A byte of 0 is a set pixel at index i. Any other value is recorded as 0xFF, and only in
      // list 1.
      if (oneRowBytes[i] == 0) {
        //Existing point
        point = new PixelSample(i, 0);
        pixels.add(point);

        // Thirds come from maxPixel, not from the row length. With maxPixel 72, indexes 0 to 23
        // are left, 24 to 47 middle, and 48 up right.
        final int left = maxPixel / 3;
        if (i < left) {
          /*The value is less than one third Put in leftSectorPixels List*/
          leftSectorPixels.add(point);
        } else if (i < left * 2) {
          middleSectorPixels.add(point);
        } else {
          rightSectorPixels.add(point);
        }
      } else {
        point = new PixelSample(i, 0xFF);
      }
      middleNonZeroPixels.add(point);
    }
    // Order: 0 pixels, 1 middleNonZeroPixels, 2 leftSectorPixels, 3 middleSectorPixels, 4 rightSectorPixels
    resultCodes.add(pixels);
    resultCodes.add(middleNonZeroPixels);
    resultCodes.add(leftSectorPixels);
    resultCodes.add(middleSectorPixels);
    resultCodes.add(rightSectorPixels);
    return resultCodes;
  }

  /**
   * Builds the packet for a run of lines, choosing the packet type by the number of set pixels
   */
  public static List<Byte> buildSegment(int startLine, int length, List<List<PixelSample>> groups, List<PixelSample> middleNonZero, int maxPixel, boolean dithering) {
    // Indexes 2, 3 and 4 rely on the order that groupPixels returns.
    int leftCount = groups.get(2).size();
    int middleCount = groups.get(3).size();
    int rightCount = groups.get(4).size();

    // The start row is split into two bytes, so 300 gives 1 and 44. Rows beyond 65535 wrap.
    byte startPosH = (byte) (startLine / 256);
    byte startPosL = (byte) (startLine % 256);

    // no set pixels in the line
    if (middleNonZero.size() == 0) {
      return buildEmptyPacket(length, startPosH, startPosL);
    }

    // One to five set pixels are sent as position pairs. Six or more are sent as a compressed
    // whole line.
    if (middleNonZero.size() < 6) {
      return buildRunPacket(middleNonZero, length, leftCount, middleCount, rightCount, startPosH, startPosL, maxPixel, dithering);
    }
    return buildCompressedPacket(groups, length, leftCount, middleCount, rightCount, startPosH, startPosL, maxPixel, dithering);
  }

  /**
   * @param length    repeated lines
   * @param startPosH y axis high position
   * @param startPosL y axis low position
   * @return packet for empty lines
   */
  public static List<Byte> buildEmptyPacket(int length, byte startPosH, byte startPosL) {
    /*
     * byte  byteStr[] = {
     * 0x55,            //Group header
     * 0x55,            //Group header
     * 0x84,            //Flag
     * 0x03,            //data Length
     * 0x00,            //Start Y
     * 0x00,            //Start Y
     * 0x01,            //length
     * 0x87             //CRC
     * 0xAA,            //Group tail
     * 0xAA,            //Group tail
     *	};
     */

    List<Byte> byteList = new ArrayList<>();
    byteList.add((byte) 0x55);
    byteList.add((byte) 0x55);
    byteList.add((byte) 0x84);
    byteList.add((byte) 0x03);      // data length
    byteList.add(startPosH); // appoint rows to handle
    byteList.add(startPosL);
    // Repeat counts above 255 keep only their low byte.
    byteList.add((byte) (length));   // repeat lines
    // 0x87 is flag 0x84 XOR data length 0x03. Only the low 8 bits are kept, so sign extension of
    // the start bytes does not change the checksum.
    byteList.add((byte) (0x87 ^ (int) startPosH ^ (int) startPosL ^ length));
    byteList.add((byte) 0xAA);
    byteList.add((byte) 0xAA);
    return byteList;
  }

  /**
   * Packet listing the positions of the set pixels
   *
   * @param pixels      Dots
   * @param length      row length
   * @param leftCount   left count status
   * @param middleCount middle count status
   * @param rightCount  right count status
   * @param startPosH   y axis high position
   * @param startPosL   y axis low position
   * @param maxPixel    maximum pixels
   * @param dithering   color dithering
   * @return raster image
   */
  public static List<Byte> buildRunPacket(List<PixelSample> pixels, int length, int leftCount, int middleCount, int rightCount, byte startPosH, byte startPosL, int maxPixel, boolean dithering) {
    /*
     * byte  byteStr[] = {
     * 0x55,            //Group header
     * 0x55,            //Group header
     * 0x83,            //Flag
     * 0x05,            //data Length
     * 0x00,            //Start Y
     * 0x00,            //Start Y
     * three count bytes
     * 0x0A,            //length
     * positions of the dots, two bytes each
     * 0x00,            //CRC
     * 0xAA,            //Group tail
     * 0xAA,            //Group tail
     *	};
     */

    byte[] indexArr = packRunBytes(pixels, maxPixel);
    int dataLen = indexArr.length;
    // The 6 covers two start bytes, three count bytes and the length byte. Three pixels give 6 + 6
    // = 12.
    int dataLength = dataLen + 0x06;  // Final data length
    //Group header
    List<Byte> byteList = new ArrayList<>();
    byteList.add((byte) 0x55);
    byteList.add((byte) 0x55);
    byteList.add((byte) 0x83);
    byteList.add((byte) dataLength);
    byteList.add(startPosH); // appoint rows to handle
    byteList.add(startPosL);
    int compressionValue = 0;
    if (dithering) {
      byteList.add((byte) leftCount);
      byteList.add((byte) middleCount);
      byteList.add((byte) rightCount);
    } else {
      // Without dithering the counts go out as a zero byte, then the total split into high and low
      // bytes. A total of 300 gives 0, 1, 44.
      int total = leftCount + middleCount + rightCount;
      middleCount = (byte) (total / 256);
      rightCount = (byte) (total % 256);
      byteList.add((byte) compressionValue);
      byteList.add((byte) middleCount);// high byte of the total
      byteList.add((byte) rightCount);// low byte of the total
      // Zeroed so the checksum matches the zero byte sent in its place.
      leftCount = 0;
    }
    byteList.add((byte) length);
    // CRC Check
    int crc = (0x83 ^ dataLength ^ (int) startPosH ^ (int) startPosL ^ compressionValue ^ leftCount ^ middleCount ^ rightCount ^ (length));

    int size = indexArr.length;
    for (int i = 0; i < size; i++) {
      // The checksum is the XOR of every byte from the flag through the last position byte.
      crc ^= indexArr[i];
      byteList.add(indexArr[i]);
    }
    byteList.add((byte) crc);
    byteList.add((byte) 0xAA);
    byteList.add((byte) 0xAA);
    return byteList;
  }

  /**
   * Packet with the compressed bits of the whole line
   *
   * @param groups      pixel groups of the line
   * @param length      row length
   * @param leftCount   left count status
   * @param middleCount middle count status
   * @param rightCount  right count status
   * @param startPosH   y axis high position
   * @param startPosL   y axis low position
   * @param maxPixel    maximum pixels
   * @param dithering   color dithering
   * @return raster image
   */
  public static List<Byte> buildCompressedPacket(List<List<PixelSample>> groups,
                                                 int length,
                                                 int leftCount,
                                                 int middleCount,
                                                 int rightCount,
                                                 byte startPosH,
                                                 byte startPosL,
                                                 int maxPixel, boolean dithering) {
    //To compress data, you must use a multiple of 8 to operate
    byte[] inputs = packPixelBits(groups.get(1), maxPixel);

    // Pad to a multiple of 8
    int sq = inputs.length % 8;
    // Zero padding brings the length to a multiple of 8, so 50 entries become 56.
    if (sq != 0) {
      byte[] newInputs = ByteBuffer.allocate(inputs.length + (8 - sq)).put(inputs).array();
      for (int i = 0; i < 8 - sq; i++) {
        newInputs[inputs.length + i] = 0;
      }
      inputs = newInputs;
    }
    // Compress the data
    List<Integer> temp = ByteUtil.getString(inputs);
    // Data length is the compressed size plus 6 for the start, count and length bytes. It is cast
    // to one byte, so it wraps past 255.
    int dataLength = temp.size();
    dataLength += 0x06;
    //Group header
    List<Byte> byteList = new ArrayList<>();
    byteList.add((byte) 0x55);
    byteList.add((byte) 0x55);
    byteList.add((byte) 0x85);
    byteList.add((byte) dataLength);
    byteList.add(startPosH);    // position to tell machine where to print
    byteList.add(startPosL);
    int compressionValue;
    int xor;

    if (dithering) {
      byteList.add((byte) leftCount);
      byteList.add((byte) middleCount);
      byteList.add((byte) rightCount);
      // As in the run packet, the checksum is the XOR of every sent byte from the flag on.
      xor = (0x85 ^ dataLength ^ (int) startPosH ^ (int) startPosL ^ leftCount ^ middleCount ^ rightCount);
    } else {
      compressionValue = 0;
      int
              midVal = (leftCount + middleCount + rightCount) / 256,
              rightVal = (leftCount + middleCount + rightCount) % 256;
      byteList.add((byte) compressionValue);
      byteList.add((byte) midVal);// high byte of the total
      byteList.add((byte) rightVal);// low byte of the total
      xor = (0x85 ^ dataLength ^ (int) startPosH ^ (int) startPosL ^ compressionValue ^ midVal ^ rightVal);
    }
    // CRC Check

    xor = xor ^ length;
    byteList.add((byte) length);

    for (int i = 0; i < temp.size(); i++) {
      // Only element 3 of each int2ByteArray result is sent, and that same byte goes into the
      // checksum.
      byteList.add(ByteUtil.int2ByteArray(temp.get(i))[3]);
      xor = (xor ^ ByteUtil.int2ByteArray(temp.get(i))[3]);
    }
    byteList.add((byte) xor);
    byteList.add((byte) 0xAA);
    byteList.add((byte) 0xAA);
    return byteList;
  }

  public static class PixelSample {
    public int index;
    public int color;

    public PixelSample(int index, int color) {
      this.index = index;
      this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof PixelSample) {
        PixelSample pixelSample = (PixelSample) obj;
        return pixelSample.index == this.index && pixelSample.color == this.color;
      }
      // Objects that are not PixelSample fall back to identity comparison.
      return super.equals(obj);
    }

    @Override
    public int hashCode() {
      // Hashes the same two fields that equals compares, so equal samples hash alike.
      int result = 17;
      result = 31 * result + this.index;
      result = 31 * result + this.color;
      return result;
    }
  }
}
