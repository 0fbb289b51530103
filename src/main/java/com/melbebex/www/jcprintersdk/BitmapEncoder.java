/*
 * Turns an Android Bitmap into a 1-bit-per-pixel buffer and compresses that buffer into a text
 * code stream of hex nibble characters with run-length prefixes. packBitmap fills lineData
 * starting from the bitmap's bottom row, padding each row to a multiple of 32 pixels. encodeRows
 * then walks that buffer row by row. It writes ':' for a row equal to the one before, ',' for
 * trailing zero bytes, and runs through writeRepeatCode, ending each row with CR LF. Callers
 * supply both arrays and must size them, since no lengths are checked.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapEncoder {

    /**
     * 写进重复代码
     *
     * @param value      字符
     * @param count      次数
     * @param codeStream 指令数据流
     * @param codeOffset 当前代码流数据长度下标
     * @return 代码流数据长度
     */
    public int writeRepeatCode(byte value, int count, byte[] codeStream, int codeOffset) {
        //400 = 20 * 20
        int hundreds = count / 400;
        // Splits count into blocks of 400 ('z' each), twenties ('g'..'y') and ones ('G'..'Y'),
        // then writes the value. Example: 425 gives one 'z', tens 1 -> 'g', ones 5 -> 'K', then
        // the value. A count of 0 writes only the value.
        int tens = (count % 400) / 20;
        int ones = (count % 400) % 20;
        int i = 0;
        while (i < hundreds) {
            codeStream[codeOffset++] = (byte) 'z';
            i++;
        }
        if (tens > 0) {
            codeStream[codeOffset++] = (byte) (tens + 'f');
        }
        if (ones > 0) {
            codeStream[codeOffset++] = (byte) (ones + 'F');
        }
        codeStream[codeOffset++] = value;
        return codeOffset;
    }

    /**
     * 将图像数据压缩生成逐行式编码
     *
     * @param inputData        图像数据（一行一行扫描）
     * @param length           图像数据长度
     * @param inputBytesPerRow 行数据长度
     * @param codeStream       指令数据流
     * @return 代码流数据长度
     */
    public int encodeRows(byte[] inputData, int length, int inputBytesPerRow, byte[] codeStream) {
        int codeOffset = 0;
        // Integer division, so a trailing partial row in inputData is not encoded.
        int rowCount = length / inputBytesPerRow;

        byte currentcode, prevcode;
        for (int row = 0; row < rowCount; row++) {
            //与上一行数据比较，如果相同编码代码0x3A（：）
            if (row >= 1) {
                int countPrevcode = 0;
                // Stops at the first differing byte; only a fully equal row is collapsed to ':'.
                for (int i = 0; i < inputBytesPerRow; i++) {
                    if (inputData[(row * inputBytesPerRow) + i] == inputData[((row - 1) * inputBytesPerRow) + i]) {
                        countPrevcode++;
                    } else break;
                }
                if (countPrevcode == inputBytesPerRow) {
                    codeStream[codeOffset++] = (byte) ':';
                    continue;
                }
            }
            //1、高四位（循环压缩）
            currentcode = (byte) ((inputData[row * inputBytesPerRow] & 0x00ff) >> 4);
            if (currentcode >= 0 && currentcode <= 9) currentcode += 48;
            else currentcode += 55;
            prevcode = currentcode;
            int repeatCount = 0;//重复次数
            //2、从左至右扫描具有相同点阵内容的重复段（循环压缩）
            for (int i = 1, j; i < inputBytesPerRow * 2; i++) {
                if (i % 2 == 0) {
                    //3、如果该行剩余点阵值均为0赋代码0x2c（，）
                    j = i / 2;
                    int countZero = 0;
                    while (j < inputBytesPerRow) {
                        if ((inputData[j + row * inputBytesPerRow] & 0x00ff) == 0) {
                            countZero++;
                            j++;
                        } else {
                            break;
                        }
                    }
                    // Fires only when every remaining byte of the row is zero and there are at
                    // least two of them. Example row 12 00 00 00: '1' is written at i=1, then at
                    // i=2 the pending '2' is flushed, giving "12,\r\n".
                    if (countZero == inputBytesPerRow - i / 2 && countZero > 1) {
                        // A pending run of '0' nibbles is absorbed into the ',' rather than
                        // written.
                        if (prevcode != (byte) '0') {
                            // repeatCount counts repeats after the first nibble, so adding 1 turns
                            // it into the run length.
                            if (repeatCount > 0) repeatCount += 1;
                            codeOffset = writeRepeatCode(prevcode, repeatCount, codeStream, codeOffset);
                        }
                        codeStream[codeOffset++] = (byte) ',';
                        break;
                    }
                }
                if (i % 2 == 0) {
                    currentcode = (byte) ((inputData[i / 2 + row * inputBytesPerRow] & 0x00ff) >> 4);
                } else {
                    currentcode = (byte) (inputData[i / 2 + row * inputBytesPerRow] & 0x000f);
                }
                if (currentcode >= 0 && currentcode <= 9) currentcode += 48;
                else currentcode += 55;

                if (currentcode == prevcode) {
                    repeatCount++;
                } else if (currentcode != prevcode) {
                    if (repeatCount > 0) {
                        repeatCount += 1;
                    }
                    codeOffset = writeRepeatCode(prevcode, repeatCount, codeStream, codeOffset);
                    repeatCount = 0;
                }
                if (i == inputBytesPerRow * 2 - 1) {
                    // For a one-byte row whose two nibbles match, '0' becomes ',' and '1' becomes
                    // '!' in place of a run code.
                    if (inputBytesPerRow == 1 && repeatCount == 1) {
                        if (currentcode == '0') {
                            codeStream[codeOffset++] = ',';
                        } else if (currentcode == '1') {
                            codeStream[codeOffset++] = '!';
                        }
                    } else {
                        if (repeatCount > 0) repeatCount += 1;
                        codeOffset = writeRepeatCode(currentcode, repeatCount, codeStream, codeOffset);
                        repeatCount = 0;
                    }
                }
                prevcode = currentcode;
            }
            // Every row, collapsed or not except ':' rows, ends with CR LF.
            codeStream[codeOffset++] = (byte) '\r';
            codeStream[codeOffset++] = (byte) '\n';
        }
        return codeOffset;
    }

    public int grayValue(int pixels, float contrast) {
        float r = (float) Color.red(pixels);
        float g = (float) Color.green(pixels);
        float b = (float) Color.blue(pixels);
        // Plain RGB average scaled by contrast and capped at 255; e.g. (200,100,0) at contrast 1
        // gives 100.
        int y = (int) (((r + g + b) / 3) * contrast);
        return y > 255 ? 255 : y;
    }

    /**
     * 打包图像数据 返回0：打包成功；返回-1：位图信息为空；
     *
     * @param bitmapInfo 位图信息
     * @param lineData   行数据
     * @return 是否打包成功
     */
    public int packBitmap(Bitmap bitmapInfo, byte[] lineData) {
        int start;
        start = 0;
        // Bit masks from most to least significant, so pixel x of a row lands in bit 7-(x%8) of
        // its byte.
        byte separate[] = {(byte) 0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};
        if (bitmapInfo == null) {
            return -1;
        }
        int line;

        int bitmapHeight = bitmapInfo.getHeight();
        int bitmapWidth = bitmapInfo.getWidth();
        // Goes from the bottom row up, so the first row in lineData is the bitmap's last row.
        for (line = bitmapHeight - 1; line >= 0; line--)//垂直向下循环(格式垂直向上)
        {
            int offset;
            offset = 0;
            int index = start;
            for (int x = 0; x < bitmapWidth; x++)//水平循环
            {
                int value;

                value = grayValue(bitmapInfo.getPixel(x, line), 1);
                // Pixels brighter than 127 set a bit. Bits are only ORed in, so lineData must
                // start zeroed.
                if (value > 127) {
                    lineData[index] |= separate[offset];
                }
                offset++;
                if (offset >= 8) {
                    index++;
                    offset = 0;
                }
            }
            // Row stride in bytes is the width rounded up to 32 pixels; e.g. width 100 gives 128
            // bits, so 16 bytes.
            start += ((bitmapWidth + 31) / 32 * 32 / 8);
        }
        return 0;
    }
}
