/*
 * Drives a V4-protocol print job whose width, cutting side, DPI and feature flags come from a
 * ConfigBean through applyConfig. For each page, sendPageInfo sends page start, page size,
 * optional RFID bytes, the image data and page end, rechecking printState under stateLock.
 * waitProgress is polled next: it queries the printer, parses the progress frame and consumes the
 * current page task once per newly printed page. It reports progress and moves to the next pending
 * page. reportException remaps device error codes, and the layout helpers supply the print width
 * and per-side margins.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.bean.ConfigBean;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter.PrinterException;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

public class ProtocolV4PrinterTask2 extends ProtocolV4PrinterTask
{
    /**
     * Defaults are 384 dots wide and 8 dots/mm until applyConfig replaces them; getMaxPrintWidth
     * and getPixelScale return these fields.
     */
    public int printerWidth = 384;
    public float dotsPerMm = 8.0f;
    public int cuttingPosition = BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES;
    /**
     * Blank space in dots, applied only in orientation 2. computeMarginPixels splits it in half
     * across indices 0 and 2.
     */
    public int pageDensity = 8; // 不同密度纸张，设置留白

    /**
     * Stays null until applyConfig runs. While it is null, the super-RFID path and page flipping
     * are both off.
     */
    public ConfigBean configBean;

    @Override
    public float getPixelScale()
    {
        return dotsPerMm;
    }

    /**
     * Polls the printer once for progress; returns true when waiting should stop (idle or finished
     * state, or an error), false to keep polling. Throws 5644 when waitTimeoutCount exceeds
     * maxTimeoutCount.
     */
    @Override
    public synchronized boolean waitProgress(boolean resetTimeout)
    {
        // 监测打印进度
        if (printState.get() == 0
                || printState.get() == 3
                || printState.get() == 4)
            return true;

        // 查询进度返回空时报错，连续5次返回全零数据时也报错
        DebugLogger.logDebug("ProtocolV4PrinterTask", "waitProgress", "开始发送数据a3");
        // A null reply sets jobActive and reports error 5632 but does not return. A reply equal to
        // 30 zero bytes counts toward emptyCount, and five such replies in a row report 5632 and
        // stop polling. Any other reply resets the count, so only consecutive empty replies add
        // up.
        byte[] data = DataSend.printWaitPageNumber(outputStream, inputStream);
        if (data == null)
        {
            PrinterCommands.jobActive = true;
            handleException(new PrinterException(5632));
        } else
        {
            byte[] nullBytes = new byte[30];
            if (Arrays.equals(data, nullBytes))
            {
                emptyCount++;
                DebugLogger.logDebug("ProtocolV4PrinterTask", "waitProgress", "emptyCount:" + emptyCount);
                if (emptyCount >= 5)
                {
                    PrinterCommands.jobActive = true;
                    handleException(new PrinterException(5632));
                    return true;
                }
            } else
            {
                emptyCount = 0;
            }
        }
        // If the state moved to 0, 3 or 4 during the query, this returns false rather than true.
        // The next call's first check then returns true and ends the wait.
        if (printState.get() == 0
                || printState.get() == 3
                || printState.get() == 4)
            return false;

        // 拆开应答帧，提取打印进度
        int offset = DataResolveUtil.getByteIndexOf(data, PrinterCommands.CMD_PREFIX_Q1);

        // The frame must start with 0x55 0x55 0xB3. Byte offset+3 is the payload length L, and
        // bytes offset+L+5 and offset+L+6 must both be 0xAA. Otherwise the partial frame is
        // skipped, and it still counts toward the timeout when resetTimeout is set. A read past
        // the array end throws IndexOutOfBoundsException, which the catch below ignores, so
        // parsing just stops.
        if (offset != -1)
        {
            try
            {
                if (data[offset] == (byte) 0x55 && data[offset + 1] == (byte) 0x55 && data[offset + 2] == (byte) 0xB3)
                {
                    byte dataLength = data[offset + 3];
                    if (data[offset + dataLength + 5] != (byte) 0xAA || data[offset + dataLength + 6] != (byte) 0xAA)
                    {
                        DebugLogger.logDebug("ProtocolV4PrinterTask", "waitProgress", "包不完整：" + ByteUtil.toHexLog(data));
                        if (printState.get() == 1 && resetTimeout)
                        {
                            // 继续等待
                            ++this.waitTimeoutCount;
                        }
                        return false;
                    }

                    // 备打印帧
                    if (data.length >= (offset + 8))
                    {
                        // The spare packet count is a big-endian 16-bit value from offset+8 and
                        // offset+9; bytes 0x01 0x2C give 256 + 44 = 300.
                        this.sparePacket = (ByteUtil.byte2int(data[offset + 8]) << 8);
                        sparePacket += ByteUtil.byte2int(data[offset + 9]);
                        DebugLogger.logDebug("ProtocolV4PrinterTask", "waitProgress", "sparePacket is " + this.sparePacket);
                    }

                    // 当前进度
                    int page = 0;
                    if (data.length >= (offset + 6))
                    {
                        // Page is built from offset+4 as the high byte and offset+5 as the low
                        // byte, so 0x00 0x05 gives 5. A change in either the page or the status
                        // byte at offset+6 resets waitTimeoutCount, so the timeout counts only
                        // polls with no visible progress.
                        page = (data[offset + 4] << 8) + ByteUtil.byte2int(data[offset + 5]);
                        int statusPage = ByteUtil.byte2int(data[offset + 6]);
                        if (statusPage != lastStatusPage)
                        {
                            this.lastStatusPage = statusPage;
                            this.waitTimeoutCount = 0;
                        }
                        if (page != lastPage)
                        {
                            this.waitTimeoutCount = 0;
                            DebugLogger.logInfo("ProtocolV4PrinterTask", "waitProgress", "page:" + page + "   lastPage:" + this.lastPage + " byte：" + ByteUtil.toHexLog(data));

                            // With lastPage 3 and page 5, diff is 2, so the loop below consumes
                            // the current page task twice and sends two progress callbacks. A zero
                            // or negative diff only updates lastPage.
                            int diff = page - lastPage;
                            this.lastPage = page;
                            DebugLogger.logInfo("ProtocolV4PrinterTask", "waitProgress", "   设置lastPage:" + this.lastPage);

                            if (diff > 0 && this.pageTask != null)
                            {
                                // 按已打印的页数逐页回调进度
                                for (int i = 0; i < diff && this.pageTask != null; i++)
                                {
                                    this.pageTask.consumeOne();
                                    this.totalQuantityOfPrints--;
                                    DebugLogger.logInfo("ProtocolV4PrinterTask", "waitProgress", "pagePrintTask:" + this.pageTask.toString());
                                    SystemClock.sleep(10);

                                    HashMap<String, Object> valueMap = new HashMap<>();
                                    valueMap.put("time", 0);

                                    // 如果开启了强型rfid，获取rfid信息
                                    if (isSuperRfidEnabled())
                                    {
                                        // The RFID block is read only when the payload is longer
                                        // than 8 and byte offset+12 gives a positive length n that
                                        // fits the array. The n bytes from offset+13 become the
                                        // string, and carbonUsed is taken from the page's
                                        // PrintJobData.scaleY.
                                        if (dataLength > 8 && data[offset + 12] > 0 && data.length > (offset + 13) + data[offset + 12])
                                        {
                                            String rfids = ByteUtil.convertRFIDBytesToString(Arrays.copyOfRange(data, (offset + 13), offset + 13 + data[offset + 12]));
                                            DebugLogger.logInfo("ProtocolV4PrinterTask", "waitProgress", "   rfids:" + rfids);
                                            if (!TextUtils.isEmpty(rfids))
                                            {
                                                valueMap.put("rfid", rfids);
                                                valueMap.put("carbonUsed", ((PrintJobData) this.pageTask.tag).scaleY);
                                            }
                                        }
                                    }

                                    fillResultMap(valueMap, data, offset, dataLength);
                                    // Progress is reported for each consumed copy, using the index
                                    // and printed count of the task just consumed, before any
                                    // switch to the next task below.
                                    notifyProgressWithExtras(this.pageTask.getPageIndex(), this.pageTask.getPrintedQuantity(), valueMap);

                                    if (this.pageTask.isFinished())
                                    {

                                        // A finished page moves on to the next queued page,
                                        // under stateLock because another thread may add pages.
                                        synchronized (stateLock)
                                        {
                                            // The switch holds stateLock, the lock sendPageInfo
                                            // also takes, so it does not interleave with page
                                            // sending. When the list is empty, pageTask becomes
                                            // null and the loop stops consuming even if diff has
                                            // copies left.
                                            this.pendingPages.remove(this.pageTask);
                                            if (this.pendingPages.size() > 0)
                                            {
                                                this.pageTask = this.pendingPages.get(0);
                                            } else
                                            {
                                                if (this.pageTask != null)
                                                {
                                                    this.pageTask = null;
                                                }
                                                if (this.pendingPages.size() > 0)
                                                {
                                                    this.pageTask = this.pendingPages.get(0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (data.length >= (offset + 11))
                    {// 打印状态
                        this.pauseState = data[offset + 11];
                    }

                    // A positive byte at offset+10 becomes an error code by shifting it left 8
                    // bits. For example, 0x11 gives 4352, which reportException remaps before
                    // handling, and this ends the wait.
                    if (data.length >= (offset + 10) && data[offset + 10] > 0)
                    {
                        reportException(new PrinterException(data[offset + 10] << 8));
                        return true;
                    }
                }
            } catch (IndexOutOfBoundsException ignored)
            {
            }
        }

        // 解析状态查询包，判断打印过程是否出现异常
        int index = DataResolveUtil.getByteIndexOf(data, PrinterCommands.CMD_PREFIX_S1);
        // A status frame 0x55 0x55 0xDB found by CMD_PREFIX_S1 also ends the wait. Its code, taken
        // from index+4 shifted left 8 bits, goes straight to handleException without
        // reportException's remapping.
        if (index != -1 && data.length > index + 4)
        {
            if (data[index] == (byte) 0x55 && data[index + 1] == (byte) 0x55)
            {
                if (data[index + 2] == (byte) 0xDB)
                {
                    handleException(new PrinterException(data[index + 4] << 8));
                    return true;
                }
            }
        }

        // Counting only in state 1 with resetTimeout set lets callers poll without advancing the
        // timeout. Once the count exceeds maxTimeoutCount, jobActive is set and PrinterException
        // 5644 is thrown to the caller instead of returning.
        if (printState.get() == 1 && resetTimeout)
        {
            // 继续等待
            ++this.waitTimeoutCount;
        }
        if (this.waitTimeoutCount > maxTimeoutCount)
        {
            DebugLogger.logDebug("ProtocolV4PrinterTask", "waitProgressAlways", "超时抛出异常：");
            PrinterCommands.jobActive = true;
            throw new PrinterException(5644);
        }
        return false;
    }

    @Override
    public void reportException(PrinterException ex)
    {
        // 重新映射错误码
        switch (ex.errorCode)
        {
            // Each code is remapped once, not chained: 4352 becomes 3840, and a device 3840
            // becomes 3072. The single switch pass keeps a 4352 from ending up as 3072. Codes not
            // listed pass through unchanged.
            case 4352:
                ex.errorCode = 3840;
                break;
            case 3584:
                ex.errorCode = 3328;
                break;
            case 3840:
                ex.errorCode = 3072;
                break;
            case 2560:
                ex.errorCode = 5120;
                break;
            default:
                break;
        }

        handleException(ex);
    }

    @Override
    public int getMaxPrintWidth()
    {
        return printerWidth;
    }

    @Override
    public int[] computeMarginPixels(int orientation, int angle, double imageWidth, double imageHeight)
    {
        // handle left/right offset
        int localMargin = BitmapFileUtils.getTrimming(angle, (int) imageWidth, (int) imageHeight, cuttingPosition, getMaxPrintWidth());

        int offset = getDensity(orientation);
        // For 90 or 270 degrees the image width is checked against the density blank instead of
        // the height, with the separate errors 6148 and 6145.
        if (angle == 90 || angle == 270)
        {
            if (imageWidth < offset)
            {
                throw new PrinterException(6148);
            }
        } else if (imageHeight < offset)
        {
            throw new PrinterException(6145);
        }

        // A positive trim from getTrimming goes to index 1 for right cutting, index 3 for left,
        // and both otherwise. Example: orientation 2, pageDensity 8, both-sides cutting and a trim
        // of 20 give {4, 20, 4, 20}. Any other orientation puts 0 at indices 0 and 2.
        if (localMargin > 0)
        {
            if (cuttingPosition == BitmapFileUtils.CUTTING_POSITION_RIGHT)
            {
                return new int[]{offset / 2, localMargin, offset / 2, 0};
            } else if (cuttingPosition == BitmapFileUtils.CUTTING_POSITION_LEFT)
            {
                return new int[]{offset / 2, 0, offset / 2, localMargin};
            } else
            {
                return new int[]{offset / 2, localMargin, offset / 2, localMargin};
            }
        } else
        {
            return new int[]{offset / 2, 0, offset / 2, 0};
        }
    }

    public int getDensity(int orientation)
    {
        if (orientation == 2)
            return pageDensity;
        return 0;
    }

    public void setDensity(int density)
    {
        this.pageDensity = density;
    }

    public void applyConfig(ConfigBean conf)
    {
        //configure parameter according to the config bean.
        printerWidth = conf.printerWidth;

        cuttingPosition = conf.printerPosition;
        // Config positions 1, 2 and 3 map to left, both sides and right. Any other value is kept
        // as the raw number and compared against the BitmapFileUtils constants as it is.
        if (cuttingPosition == 1)
        {
            cuttingPosition = BitmapFileUtils.CUTTING_POSITION_LEFT;
        } else if (cuttingPosition == 2)
        {
            cuttingPosition = BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES;
        } else if (cuttingPosition == 3)
        {
            cuttingPosition = BitmapFileUtils.CUTTING_POSITION_RIGHT;
        }

        configBean = conf;
        // A DPI below 300, such as 203, gives 8 dots/mm, and 300 or more gives 11.81, which
        // getPixelScale then returns.
        if (conf.printerDpi < 300)
        {
            dotsPerMm = 8.0f;
        } else
        {
            dotsPerMm = 11.81f;
        }
    }

    // 开启SuperRfid时写入RFID数据
    public final void sendRfidBytes(byte[] rfidBytes)
    {
        DebugLogger.logDebug("ProtocolV4PrinterTask", "sendWriteRFID", ByteUtil.toHexLog(rfidBytes));
        try
        {
            if (isSuperRfidEnabled())
            {
                // The bytes are sent only when super RFID is enabled. A result of -3 throws 5120,
                // which escapes because only IOException is caught, and 0 returns after logging
                // success. Every other result, an IOException, or a disabled flag falls through to
                // the fail log without throwing.
                int getRfid = DataSend.sendWriteRFID(rfidBytes, outputStream, inputStream,printCallback);
                if (getRfid == -3)
                {
                    throw new PrinterException(5120);
                }
                if (getRfid == 0)
                {
                    DebugLogger.logDebug("ProtocolV4PrinterTask", "sendWriteRFID", "success");
                    return;
                }
            }
        } catch (IOException ignored)
        {
        }
        DebugLogger.logDebug("ProtocolV4PrinterTask", "sendWriteRFID", "fail");
    }

    /**
     * 发送页信息、rfid和打印数据
     */
    @Override
    public void sendPageInfo(PrintPageItem nextTask)
    {
        // 发送页开始和页面大小
        synchronized (stateLock)
        {
            DebugLogger.logDebug("ProtocolV4PrinterTask", "sendPageInfo", "获得printLock锁");
            // Page start, size and RFID are sent under stateLock, and the method returns early if
            // the state is 0, 3 or 4. Print data goes out without the lock held, so the state is
            // rechecked before the end-of-page mark.
            if (printState.get() == 0
                    || printState.get() == 3
                    || printState.get() == 4)
            {
                DebugLogger.logDebug("ProtocolV4PrinterTask", "sendPageInfo", "state： " + printState.get());
                return;
            }
            sendPageStart();
            sendPageSize(nextTask);
            byte[] rfidBytes = nextTask.data;
            if (rfidBytes != null && rfidBytes.length > 0)
            {
                sendRfidBytes(rfidBytes);
            }
        }

        // 发送打印数据
        sendPrintData((PrintJobData) nextTask.tag);

        synchronized (stateLock)
        {
            if (printState.get() == 0
                    || printState.get() == 3
                    || printState.get() == 4)
            {
                DebugLogger.logDebug("ProtocolV4PrinterTask", "sendPageInfo", "state： " + printState.get());
                return;
            }
            // 结束页发送标识
            sendEndPage();
        }
    }


    @Override
    public void sendPageSize(PrintPageItem pageItem)
    {
        PrintJobData stripData = (PrintJobData) pageItem.tag;

        int remainPages = pageItem.remain;
        // A page with maxPacketSize columns or more is sent as a split, with remain forced to 1.
        // The flip flag is true only when the config slicer starts with '1' and the page is
        // flipped.
        if (stripData.columns >= maxPacketSize)
        { //split
            remainPages = 1;
        }

        int result = 0;
        synchronized (DataSend.sendDataLock)
        {
            result = DataSend.sendPageSize(stripData.columns, stripData.rows, remainPages, 0,
                    configBean!=null
                    && !TextUtils.isEmpty(configBean.slicer)
                    && configBean.slicer.charAt(0) == '1' && stripData.flipped,
                        outputStream, inputStream, printCallback);
        }
        // Any nonzero result from DataSend.sendPageSize raises PrinterException 5642.
        if (result != 0)
        {
            throw new PrinterException(5642);
        }
    }

    public final boolean isSuperRfidEnabled()
    {
        // Super RFID needs a config whose superRfid string is non-empty and starts with '1'; the
        // characters after the first are ignored.
        return configBean != null
                && !TextUtils.isEmpty(configBean.superRfid)
                && configBean.superRfid.charAt(0) == '1';
    }
}
