/*
 * Base task for the V4 protocol with a color mode. generatePageData converts a 4-byte-per-pixel
 * image into one byte per pixel: 0x00 for dark, 0x01 for pure red in non-black mode, 0xFF for
 * white. It trims edges and pads margins, then builds page data with createPageData in the form
 * the selected mode needs. The color mode also picks the packet size limit and is sent in the
 * start-job command. fillResultMap reads a time byte from status replies.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.ImageParam;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapMoreColorUtil;

import java.nio.ByteBuffer;
import java.util.HashMap;

public abstract class ProtocolV4PrinterTask extends ProtocolV3PrinterTask {
    /**
     * 0 is black-only printing; any other value takes the multi-color path in createPageData,
     * generatePageData and the start command.
     */
    public int colorMode;
    // 双色打印时的页宽
    public int reservedCounter;

    /**
     * Mode 0 uses BitmapConverter.buildRaster with the flip flag, and any other mode uses
     * BitmapMoreColorUtil, which takes no flip. Any failure sets state 3 and reports the
     * exception's code, or 6656 for other exceptions, to printCallback. It then returns null, so
     * callers must check the result.
     */
    @Override
    public PrintJobData createPageData(byte[] px, int ph, int pw, boolean usePW, boolean flip) {
        try {
            switch (colorMode) {
                case 0 /*PRINT_BLACK*/:
                    return BitmapConverter.buildRaster(px, ph, pw, packetSize, getMaxPrintWidth(), usePW, flip);
                default:
                    return BitmapMoreColorUtil.generatePageData(px, ph, pw, packetSize, getMaxPrintWidth(), usePW);
            }
        } catch (final JCPrinter.PrinterException e) {
            printState.set(3);
            printCallback.onError(e.errorCode);
            return null;
        } catch (final Exception e) {
            printState.set(3);
            printCallback.onError(6656);
            return null;
        }
    }

    /**
     * Stores the width for two-color printing. Call it before selectColorMode with a nonzero mode,
     * because the value is copied into maxPacketSize only at that moment.
     */
    public void setPageWidth(int width) {
        reservedCounter = width;
    }

    /**
     * Mode 0 sets maxPacketSize to pageHeightLimit, and every other mode sets it to the last value
     * given to setPageWidth.
     */
    public void selectColorMode(int colorMode) {
        if (colorMode == 0) {
            maxPacketSize = pageHeightLimit;
        } else {
            maxPacketSize = reservedCounter;
        }
        this.colorMode = colorMode;
    }

    @Override
    public Object generatePageData(int mark, byte[] raw, int w, int h, int pt, int pr, int pb, int pl, int rotation) {
        // Each pixel takes 4 bytes, so a 100x50 image needs at least 20000 bytes or 6656 is
        // thrown. The loop reads red, green and blue at offsets 1 to 3 of each pixel.
        int pixLen = raw.length;
        if (pixLen < w * 4 * h) {
            throw new JCPrinter.PrinterException(6656);
        }
        //计算画面裁剪大小
        int[] margins = computeMarginPixels(mark, 0, w, h);
        // The margins are {top, left, bottom, right}. contentWidth and contentHeight are the
        // exclusive right and bottom bounds of the kept area. E.g. w 400 with margins {0, 8, 0, 8}
        // keeps x from 8 to 391, which is 384 columns, and the buffer holds 384*h bytes.
        int contentWidth = w - margins[3];
        int contentHeight = h - margins[2];
        ImageParam imageParam = new ImageParam();
        //创建目标图像光栅数据
        ByteBuffer bitmapInfo = ByteBuffer.allocate((contentWidth - margins[1]) * (contentHeight - margins[0]));
        //验证边缘参数
        if (pr + pl > w || pt + pb > h || pt < 0 || pr < 0 || pb < 0 || pl < 0) {
            // Padding must be non-negative and fit inside w and h; e.g. pl 300 with pr 200 on w
            // 400 fails with 5376.
            throw new JCPrinter.PrinterException(5376);
        }
        //开始处理数据
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (margins[1] <= x && x < contentWidth && margins[0] <= y && y < contentHeight) {     //非裁剪区域
                    int tempValue = 0xFF;
                    // Inner region: x runs from the left trim plus pr through contentWidth minus
                    // pl inclusive. y runs from the top trim plus pt up to contentHeight minus pb
                    // exclusive.
                    if (margins[1] + pr <= x && x <= contentWidth - pl && margins[0] + pt <= y && y < contentHeight - pb) {    //页边距区域内数据才处理
                        int index = (y * w + x) * 4;
                        // A read that throws is swallowed and leaves the byte at 0xFF.
                        try {
                            byte r = raw[index + 0x01];
                            byte g = raw[index + 0x02];
                            byte b = raw[index + 0x03];
                            // In black mode any pixel that is not pure white becomes 0x00.
                            // Otherwise pure red (ff, 00, 00) becomes 0x01, other non-white pixels
                            // 0x00, and white stays 0xFF.
                            if (colorMode == 0) {
                                //黑白处理
                                if (r != (byte) 0xff || g != (byte) 0xff || b != (byte) 0xff) {
                                    tempValue = 0x00;
                                }
                            } else {
                                if (r == (byte) 0xff && g == (byte) 0x00 && b == (byte) 0x00) {
                                    tempValue = 0x01;
                                } else if (r != (byte) 0xff || g != (byte) 0xff || b != (byte) 0xff) {
                                    tempValue = 0x00;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    bitmapInfo.put((byte) tempValue);
                }
            }
        }
        // The trimmed size; e.g. 400 - 8 - 8 = 384.
        imageParam.width = w - margins[1] - margins[3];
        imageParam.height = h - margins[0] - margins[2];
        imageParam.data = bitmapInfo.array();
        PrintSdkLog.logDebug("n0", "generatePageData", "pageHeight is " + imageParam.height);
        // A width over getMaxPrintWidth throws 6147, and so does a zero or negative width or
        // height at the end.
        if (imageParam.width > getMaxPrintWidth()) {
            throw new JCPrinter.PrinterException(6147);
        }
        int width = imageParam.width;
        if (width > 0) {
            int height = imageParam.height;
            if (height > 0) {
                // Can return null on error, after the error has already been reported.
                PrintJobData pageData = createPageData(imageParam.data, width, height, false, true);
                if (pageData == null) {
                    return null;
                }
                // The scale uses the untrimmed w and h; e.g. 400 / 8 = 50.
                pageData.scaleX = w / getPixelScale();
                pageData.scaleY = h / getPixelScale();
                // columns holds the image height and rows the width, the order the sendPageSize
                // implementations pass to DataSend.
                pageData.columns = imageParam.height;
                pageData.rows = imageParam.width;
                pageData.data = imageParam.data;
                pageData.pageCount = 0;
                return pageData;
            }
        }
        throw new JCPrinter.PrinterException(6147);
    }

    /**
     * The V4 start command carries the total quantity and the color mode. It is sent only when not
     * already started, and the state ends as PRINT_STATE_START either way. A nonzero reply throws
     * 2306 and leaves the state unchanged.
     */
    @Override
    public void sendStartJob() {
        if (printState.get() != PRINT_STATE_START) {
            int ret = DataSend.printStartInstructionSendV4(outputStream, inputStream, totalQuantityOfPrints, colorMode);
            if (ret != 0) {
                throw new JCPrinter.PrinterException(2306);
            }
        }
        PrintSdkLog.logInfo("ProtocolV4PrinterTask", "sendPrintStart", "设置为" + "PRINT_STATE_START");
        printState.set(PRINT_STATE_START);
    }

    /**
     * Only for records longer than 8 bytes. Byte 12 past offset is a length, timeLen, and the byte
     * at offset 13 + timeLen is stored under "time" as a Byte when both the record length and the
     * array reach it. E.g. timeLen 4 with length 14 reads offset + 17. Any exception is logged,
     * and the map is left unchanged.
     */
    @Override
    public void fillResultMap(HashMap<String, Object> resultMap, byte[] message, int offset, int length) {
        if (length > 8) {
            //解析统计信息
            try {
                byte timeLen = message[offset + 12];
                if (length > 9 + timeLen) {
                    if (message.length > (offset + 13 + timeLen)) {
                        resultMap.put("time", message[offset + 13 + timeLen]);
                        PrintSdkLog.logDebug("ProtocolV4PrinterTask", "resolveTime", "时间：" + message[offset + 13 + timeLen]);
                    }
                }
            } catch (Exception e) {
                PrintSdkLog.logDebug("ProtocolV4PrinterTask", "resolveTime", "未解析到时间");
            }
        }
    }
}
