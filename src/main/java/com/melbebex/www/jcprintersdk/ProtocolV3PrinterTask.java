/*
 * Runs a print job over the shared input and output streams. printPage starts a single-thread
 * executor that sends the job start, asks the caller for a page through needDataCallBack, and then
 * polls printer progress until no copies remain or printState becomes 0, 3 or 4. Each page given
 * to sendPageData is queued in pendingPages and sent as page start, page size, raster packets and
 * page end, and then more data is requested. waitProgress parses the printer's progress reply to
 * update sparePacket, which gates each packet in sendPrintData, and lastPage, which advances
 * pageTask through the queue and reports progress. The sending path and the polling loop share
 * printState, stateLock and these counters, and every device write is serialized on
 * DataSend.sendDataLock.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.callback.NeedDataCallBack;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * V3协议打印机
 * printState: 0 空闲, 1 开始打印, 2 暂停, 3 已取消, 4 异常
 */
public abstract class ProtocolV3PrinterTask extends BasePrinterTask {

    /**
     * Asked for the next page with need() after the job starts and after each page is sent, and
     * given back a page through onError when the job is in state 4; printPage's worker calls it
     * without a null check, so it must be set first.
     */
    public NeedDataCallBack needDataCallBack;
    /**
     * Runs sendStartJob and the polling loop for one job; printPage replaces it each time and
     * cancelJob shuts it down.
     */
    public ThreadPoolExecutor commitExecutor;
    /**
     * Read by handleException: an exception arriving less than 1000 ms after this time is delayed
     * by one second.
     */
    public long lastExceptionTime;

    /**
     * Pages sent but not yet fully printed, in send order; guarded by stateLock, and its head
     * becomes pageTask when the current page finishes.
     */
    @SuppressWarnings("CanBeFinal")
    public ArrayList<PrintPageItem> pendingPages = new ArrayList<>();

    /**
     * Queues a page and, if the job is running, sends it and then asks for more data; pageTask is
     * set before the null check, so the first non-null page becomes the page that progress polling
     * consumes.
     */
    public void sendPageData(PrintPageItem pageItem) {
        synchronized (stateLock) {
            if (pageTask == null) {
                pageTask = pageItem;
            }
            if (pageItem == null) {
                DebugLogger.log("ProtocolV3PrinterTask", "sendPageData", "无数据");
                return;
            }
            DebugLogger.log("ProtocolV3PrinterTask", "sendPageData", "printTask:" + pageItem + " page_height:" + (((PrintJobData) pageItem.tag).columns) + "   maxPacket:" + maxPacketSize);
            // In the error state the page is not queued but handed straight back through the error
            // callback.
            if (printState.get() == 4) {
                ArrayList<PrintPageItem> temp = new ArrayList<>();
                temp.add(pageItem);
                needDataCallBack.onError(new ArrayList<>(temp));
                return;
            }
            pendingPages.add(pageItem);
        }

        // A page that arrives while the state is idle stays queued without being sent; printPage
        // calls sendStartJob before need() so that the first requested page finds the state at 1.
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return;
        }

        try {
            // Pages at least maxPacketSize rows tall are sent once per copy, each declaring one
            // copy (see sendPageSize); e.g. maxPacketSize 500, columns 600 and quantity 3 give
            // three sendPageInfo calls. Shorter pages are sent once with their remaining count.
            // maxPacketSize stays 0 until setPacketSizes, so until then every page takes the
            // per-copy path.
            if (((PrintJobData) pageItem.tag).columns >= maxPacketSize) {
                for (int i = 0; i < pageItem.quantity; i++) {
                    if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                        return;
                    }
                    sendPageInfo(pageItem);
                }
            } else {
                sendPageInfo(pageItem);
            }
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                return;
            }
            needDataCallBack.need();
        } catch (JCPrinter.PrinterException e) {
            // Errors from any step of sending, including a packet that fails all ten checks, end
            // here and move the job to state 4.
            handleException(e);
        }
    }
    /**
     * Page counter last reported by the printer; the difference from a new value is the number of
     * copies finished since the last poll. It is reset to 0 by printPage and startJob.
     */
    public volatile int lastPage = 0;

    /**
     * 发送一页：页开始---》页数据发送-》发送页结束
     *
     * @param pageItem 打印任务
     */
    public void sendPageInfo(PrintPageItem pageItem) {
        // Page start and page size are sent while holding stateLock, the lock cancelJob also
        // takes; the raster data is sent after releasing it, so cancelJob and the waits in
        // sendPrintData can take the lock meanwhile.
        synchronized (stateLock) {
            DebugLogger.log("ProtocolV3PrinterTask", "sendPageInfo", "获得printLock锁");
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                DebugLogger.log("ProtocolV3PrinterTask", "sendPageInfo", "state： " + printState.get());
                return;
            }
            sendPageStart();
            sendPageSize(pageItem);
        }
        PrintJobData printTask = (PrintJobData) pageItem.tag;
        sendPrintData(printTask);

        // The state is checked again because sendPrintData returns early on cancel or error, and
        // then no page end is sent.
        synchronized (stateLock) {
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                DebugLogger.log("ProtocolV3PrinterTask", "sendPageInfo", "state： " + printState.get());
                return;
            }
            sendEndPage();
        }
    }


    /**
     * 行数据分发 虽然是分发数据，底层实际停顿在checkLine中
     *
     * @param printTask 待发送的页数据
     */
    @Override
    public void sendPrintData(PrintJobData printTask) {
        // pageHeight holds the rows not yet confirmed and drops by packetSize after each confirmed
        // packet; packetIndex counts packets from 1.
        int pageHeight = printTask.columns;
        DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "pageHeight is " + pageHeight);
        int packetIndex = 1;
        ByteArrayOutputStream out;

        // Each block list is one packet; before writing it, the loop waits until the printer
        // reports enough free buffer.
        for (final PrintJobData.PrintBlockList blocks : printTask.blocks) {
            boolean canSend = false;
            while (printState.get() != 0 && printState.get() != 3 && printState.get() != 4 && totalQuantityOfPrints != 0) {
                try {
                    // Only the first packet after printPage skips the wait, because firstPageFlag
                    // is cleared below and set again only there; sparePacket then still holds the
                    // initial maxPacketSize.
                    if (firstPageFlag) {
                        canSend = true;
                        break;
                    }
                    if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                        DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "state： " + printState.get());
                        return;
                    }

                    DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "剩余空间 " + sparePacket);
                    // Polls without counting timeouts, which refreshes sparePacket and pauseState.
                    waitProgress(false);

                    // Any one of these comparisons is enough; e.g. sparePacket 150, packetSize 200
                    // and columns 120 pass because 150 > 120.
                    boolean spaceEnough = sparePacket > blocks.entries.length || sparePacket > packetSize || sparePacket > printTask.columns;
                    if (spaceEnough) {
                        canSend = true;
                        break;
                    }
                    DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "空间不足 " + sparePacket);
                    // Between polls the thread backs off about 155 ms.
                    Thread.sleep(100);
                    synchronized (stateLock) {
                        stateLock.wait(5);
                    }
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // 任务已结束或无剩余份数
            if (!canSend) {
                DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "state： " + printState.get());
                return;
            }

            // Holds the packet while the printer reports pause (pauseState 2) and the job state is
            // also 2.
            while (pauseState == 2 && printState.get() == 2 && totalQuantityOfPrints != 0) {
                try {
                    Thread.sleep(100);
                    synchronized (stateLock) {
                        stateLock.wait(5);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "暂停等待中： " + printState.get());
            }
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "state： " + printState.get());
                return;
            }
            firstPageFlag = false;

            // The whole packet is written under sendDataLock so no other command interleaves with
            // it.
            synchronized (DataSend.sendDataLock) {
                try {
                    DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "生成包数据前： ");
                    out = new ByteArrayOutputStream();
                    for (PrintJobData.PrintBlock block : blocks.entries) {
                        out.write(block.bytes);
                    }
                    DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "生成包数据后： ");
                    byte[] dataBytes = out.toByteArray();
                    DebugLogger.log("DataSend", "writeData", "    allData length:" + dataBytes.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(dataBytes)));
                    // With no interval the packet goes out in one write; otherwise it is split,
                    // e.g. 450 bytes with chunk size 200 give ceil(2.25) = 3 writes of 0–200,
                    // 200–400 and 400–450.
                    if (sendIntervalMs == 0) {
                        outputStream.write(dataBytes);
                    } else {
                        if (sendChunkSize == 0) {
                            sendChunkSize = 200;
                        }
                        // 按块分段发送，每块之间停顿 sendIntervalMs
                        int chunkCount = (int) Math.ceil((float) dataBytes.length / sendChunkSize);
                        for (int chunk = 0; chunk < chunkCount; chunk++) {
                            int start = chunk * sendChunkSize;
                            int end = sendChunkSize * (chunk + 1);
                            if (end > dataBytes.length) {
                                end = dataBytes.length;
                            }
                            byte[] part = Arrays.copyOfRange(dataBytes, start, end);
                            DebugLogger.log("DataSend", "writeData", "start:" + start + "  end:" + end + "    sendData. length:" + part.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(part)));
                            outputStream.write(part);
                            SystemClock.sleep(sendIntervalMs);
                        }
                    }
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }

                // The row count sent to the check is cumulative: with packetSize 200 and 500
                // columns, packet 1 gives 200, packet 2 gives 400, and packet 3 (pageHeight 100 <
                // 200) gives the full 500.
                int maxYieldCount = pageHeight < packetSize ? printTask.columns : packetIndex * packetSize;
                // sparePacket is reduced locally so the next wait does not reuse the old value
                // before the printer reports a fresh one.
                sparePacket -= packetSize;
                DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "sparePacket is " + sparePacket + " packetsize:" + packetSize + "   maxPacket:" + maxPacketSize);

                // 行数据发送
                if (sendLinePackets(maxYieldCount, blocks) == 1) {
                    pageHeight -= packetSize;
                }
                packetIndex++;
            }
        }
    }

    /**
     * True until the first packet of the job is sent; only printPage sets it back.
     */
    public boolean firstPageFlag = true;

    @Override
    public PrintJobData createPageData(byte[] bitmapData, int bitmapWidth, int bitmapHeight, boolean dither, boolean autoCrop) {
        // The packetSize passed here is the same value sendPrintData uses to count rows per
        // packet, so setPacketSizes affects both.
        PrintJobData printTask = BitmapConverter.buildRaster(bitmapData, bitmapWidth, bitmapHeight, packetSize, getMaxPrintWidth(), dither, autoCrop);

        return printTask;
    }

    /**
     * Count of consecutive all-zero replies in waitProgress; five in a row end the job with error
     * 5632. Any other reply, and the start of waitAllPagesDone, reset it.
     */
    public int emptyCount = 0;

    /**
     * 校验行数据，需要时重发
     *
     * @param maxYieldCount 包数据个数
     * @param blocks        包数据
     */
    public int sendLinePackets(int maxYieldCount, PrintJobData.PrintBlockList blocks) {
        // Up to ten check rounds: result 1 confirms the packet, result 3 rewrites the whole packet
        // in the same way sendPrintData does, and any other result just checks again. After ten
        // rounds without a 1, error 1539 is thrown.
        for (int i = 0; i < 10; i++) {
            // The check is told that the job is idle when printState is 0.
            boolean isOnParser = (printState.get() == 0);
            int result = DataCheck.printCheckDataDataResend(outputStream, inputStream, maxYieldCount, isOnParser);
            DebugLogger.logInfo("ProtocolV3PrinterTask", "checkLine", "result:" + result);
            if (result == 1) {
                return 1;
            } else if (result == 3) {
                ByteArrayOutputStream out;
                try {
                    out = new ByteArrayOutputStream();
                    for (PrintJobData.PrintBlock block : blocks.entries) {
                        out.write(block.bytes);
                    }
                    byte[] dataBytes = out.toByteArray();
                    DebugLogger.log("DataSend", "writeData", "    allData length:" + dataBytes.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(dataBytes)));
                    if (sendIntervalMs == 0) {
                        outputStream.write(dataBytes);
                    } else {
                        if (sendChunkSize == 0) {
                            sendChunkSize = 200;
                        }
                        int chunkCount = (int) Math.ceil((float) dataBytes.length / sendChunkSize);
                        for (int chunk = 0; chunk < chunkCount; chunk++) {
                            int start = chunk * sendChunkSize;
                            int end = sendChunkSize * (chunk + 1);
                            if (end > dataBytes.length) {
                                end = dataBytes.length;
                            }
                            byte[] part = Arrays.copyOfRange(dataBytes, start, end);
                            DebugLogger.log("DataSend", "writeData", "    sendData length:" + part.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(part)));
                            outputStream.write(part);
                            SystemClock.sleep(sendIntervalMs);
                        }
                    }
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        throw new JCPrinter.PrinterException(1539);
    }

    /**
     * Polls counted without a change in page or status byte; exceeding maxTimeoutCount ends the
     * job with error 5644.
     */
    public int waitTimeoutCount = 0;
    /**
     * Status byte from the last progress reply; a change resets waitTimeoutCount.
     */
    public volatile int lastStatusPage = 0;

    /**
     * 查询一次打印进度
     *
     * @param checkTimeout 是否记录超时计数
     * @return true 表示任务已结束或出现异常
     */
    public synchronized boolean waitProgress(boolean checkTimeout) {
        byte[] result;
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return true;
        }

        DebugLogger.log("ProtocolV3PrinterTask", "waitProgress", "开始发送数据a3：" + printState.get());
        result = DataSend.printWaitPageNumber(outputStream, inputStream);
        // With no reply, handleException leaves the state at 3 or 4, so the state check below
        // returns before the reply is parsed.
        if (result == null) {
            PrinterCommands.CMD_STOP = true;
            handleException(new JCPrinter.PrinterException(5632));
        } else {
            // Only a reply of exactly 30 zero bytes counts as empty; any other reply resets the
            // counter.
            if (Arrays.equals(result, new byte[30])) {
                emptyCount += 1;
                DebugLogger.log("ProtocolV3PrinterTask", "waitProgress", "emptyCount:" + emptyCount);
                if (emptyCount >= 5) {
                    PrinterCommands.CMD_STOP = true;
                    handleException(new JCPrinter.PrinterException(5632));
                    return true;
                }
            } else {
                emptyCount = 0;
            }
        }
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return false;
        }
        int bufIndex = DataResolveUtil.getByteIndexOf(result, PrinterCommands.CMD_PREFIX_Q1);

        try {
            //进度命令
            if (bufIndex != -1 && result[bufIndex] == 0x55 && result[bufIndex + 1] == 0x55 && result[bufIndex + 2] == (byte) 0xB3) {
                int byteNum = result[bufIndex + 3];
                int stateCmdIndex = bufIndex + byteNum;

                if (result[stateCmdIndex + 5] != (byte) 0xAA || result[stateCmdIndex + 6] != (byte) 0xAA) {
                    DebugLogger.log("ProtocolV3PrinterTask", "waitProgress", "包不完整：" + ByteUtil.toHexLog(result));
                    // An incomplete reply counts toward the timeout only while printing and only
                    // for polls that count timeouts.
                    if (printState.get() == 1 && checkTimeout) {
                        waitTimeoutCount += 1;
                    }
                    return false;

                }

                // Free buffer space is big-endian in bytes +8 and +9, e.g. 0x01 0x2C gives 256 +
                // 44 = 300. An IndexOutOfBoundsException from any read in this block is swallowed
                // by the catch, leaving the later fields unparsed.
                if (result.length >= (bufIndex + 8)) {
                    sparePacket = (ByteUtil.byte2int(result[bufIndex + 8]) << 8);
                    sparePacket += ByteUtil.byte2int(result[bufIndex + 9]);
                    DebugLogger.log("ProtocolV3PrinterTask", "waitProgress", "sparePacket is " + sparePacket);
                }

                //页码：进度前两个字节
                if (result.length >= bufIndex + 6) {
                    // Page counter from bytes +4 (high, sign-extended) and +5 (low); byte +6 is
                    // the status byte.
                    int pageIndex = result[bufIndex + 4] << 8;
                    pageIndex += ByteUtil.byte2int(result[bufIndex + 5]);
                    int statusPage = ByteUtil.byte2int(result[bufIndex + 6]);

                    if (statusPage != lastStatusPage) {
                        lastStatusPage = statusPage;
                        waitTimeoutCount = 0;
                    }

                    if (pageIndex != lastPage) {
                        waitTimeoutCount = 0;

                        DebugLogger.logInfo("ProtocolV3PrinterTask", "waitProgress", "page:" + pageIndex + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(result));
                        // Each finished copy since the last poll consumes one from pageTask and
                        // from the remaining total, e.g. lastPage 2 and pageIndex 5 give three
                        // consumeOne calls and three progress reports.
                        int i = pageIndex - lastPage;
                        lastPage = pageIndex;
                        DebugLogger.logInfo("ProtocolV3PrinterTask", "waitProgress", "   设置lastPage:" + lastPage);
                        if (pageTask != null) {
                            // The pageTask check stops the loop once the queue runs out mid-count.
                            for (int j = 0; j < i && pageTask != null; j++) {
                                pageTask.consumeOne();
                                totalQuantityOfPrints -= 1;
                                DebugLogger.logInfo("ProtocolV3PrinterTask", "waitProgress", "pagePrintTask:" + pageTask.toString());
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Each report carries "time" 0 plus whatever fillResultMap adds;
                                // the method is empty in this class.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("time", 0);
                                fillResultMap(map, result, bufIndex, byteNum);
                                // 进度广播
                                notifyProgressWithExtras(pageTask.getPageIndex(), pageTask.getPrintedQuantity(), map);
                                // A finished page leaves the queue and the next queued page, if
                                // any, becomes pageTask; otherwise pageTask becomes null.
                                if (pageTask.isFinished()) {
                                    synchronized (stateLock) {
                                        pendingPages.remove(pageTask);
                                        if (pendingPages.size() > 0) {
                                            pageTask = pendingPages.get(0);
                                        } else {
                                            if (pageTask != null) {
                                                pageTask = null;
                                            }
                                            if (pendingPages.size() > 0) {
                                                pageTask = pendingPages.get(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // pauseState takes byte 11 of the reply; sendPrintData holds packets while it is 2
                // and the job is paused.
                if (result.length >= (bufIndex + 11)) {
                    pauseState = result[11];
                }

                // A positive error byte at +10 becomes error code byte << 8, e.g. 0x03 gives 768,
                // and the poll reports the job as ended.
                if (result.length >= (bufIndex + 10) && result[bufIndex + 10] > 0) {
                    reportException(new JCPrinter.PrinterException(result[bufIndex + 10] << 8));
                    return true;
                }
            }
        } catch (IndexOutOfBoundsException ignored) {
        }

        bufIndex = DataResolveUtil.getByteIndexOf(result, PrinterCommands.CMD_PREFIX_S1);
        //异常命令
        if (bufIndex != -1 && result.length > (bufIndex + 4) && result[bufIndex] == 0x55 && result[bufIndex + 1] == 0x55 && result[bufIndex + 2] == (byte) 0xDB) {
            handleException(new JCPrinter.PrinterException(result[bufIndex + 4] << 8));
            return true;
        }

        // 累计超时计数
        if (printState.get() == 1 && checkTimeout) {
            waitTimeoutCount += 1;
        }
        // The timeout is measured in polls, with maxTimeoutCount as the limit. The counter resets only when
        // the page or status byte changes.
        if (waitTimeoutCount > maxTimeoutCount) {
            DebugLogger.log("ProtocolV3PrinterTask", "waitProgressAlways", "超时抛出异常：");
            PrinterCommands.CMD_STOP = true;
            // The timeout is thrown rather than handled here: from sendPrintData it reaches
            // sendPageData's catch, and from waitAllPagesDone it reaches the worker's catch.
            throw new JCPrinter.PrinterException(5644);
        }

        return false;
    }

    /**
     * Pause flag from the last progress reply; cancelJob resets it to 0.
     */
    public int pauseState = 0;

    public void sendPageSize(PrintPageItem pageItem) {
        PrintJobData pageTask = (PrintJobData) pageItem.tag;
        // Tall pages are declared as one copy because sendPageData sends them once per copy;
        // shorter pages declare all remaining copies in a single transfer.
        int size = pageTask.columns >= maxPacketSize ? 1 : pageItem.remain;

        synchronized (DataSend.sendDataLock) {
            int sendResult = DataSend.sendPageSize(pageTask.columns, pageTask.rows, size, outputStream, inputStream, printCallback);
            if (sendResult != 0) {
                // Any non-zero result fails the page with error 5642.
                throw new JCPrinter.PrinterException(5642);
            }
        }
    }

    /**
     * Rows per packet in the arithmetic of sendPrintData; setPacketSizes overwrites the default of
     * 200.
     */
    public int packetSize = 200;
    /**
     * Page-height threshold for per-copy sending, and the free-space value assumed at job start;
     * it equals pageHeightLimit after setPacketSizes.
     */
    public int maxPacketSize = 0;
    public int pageHeightLimit = 0;
    /**
     * 剩余待打印份数
     */
    public int totalQuantityOfPrints;


    @Override
    public boolean cancelJob(OutputStream os, InputStream is, PrintCallback callback) {
        DebugLogger.log("ProtocolV3PrinterTask", "cancelJob", "call method");
        // The cancel flag and state 3 are set before taking stateLock, so loops that check the
        // state without the lock stop at their next check even while a page holds the lock.
        DataSend.sCancelJob = true;
        pauseState = 0;
        printState.set(3);
        synchronized (stateLock) {
            DebugLogger.log("ProtocolV3PrinterTask", "cancelJob", "获得printLock锁");
            try {
                // Ends the job on the printer and then interrupts the worker; failures are only
                // printed, and the method returns true in every case.
                sendEndJob();
                if (commitExecutor != null) {
                    commitExecutor.shutdownNow();
                }
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLogger.log("ProtocolV3PrinterTask", "cancelJob", "end " + printState);
            // Re-enables the holder that printPage disables when the page queue is on.
            PrinterStateHolder.getInstance().setEnabled(true);
            pageTask = null;
            return true;
        }
    }

    @Override
    public boolean endJob(OutputStream os, InputStream is, PrintCallback callback) {
        // Drops the tracked page before normal job end, so late progress replies consume nothing.
        pageTask = null;
        return super.endJob(os, is, callback);
    }

    @Override
    public void printPage() {
        // Gives the stream one 100 ms chance to be set, without checking it again.
        if (outputStream == null) {
            SystemClock.sleep(100);
        }

        pageTask = null;
        try {
            DataProcess.setIgnoredErrors(new byte[]{});
            if (isPageQueueEnabled()) {
                PrinterStateHolder.getInstance().setEnabled(false);
            }
            // All per-job counters and the queue are reset under stateLock before the new worker
            // starts, so no page is sent against the previous job's state.
            synchronized (stateLock) {
                lastPage = 0;
                lastStatusPage = 0;
                firstPageFlag = true;
                pendingPages.clear();
                // The first packet then assumes a full buffer, as in sendPrintData's first-packet
                // path.
                sparePacket = maxPacketSize;
                if (commitExecutor != null) {
                    try {
                        commitExecutor.shutdownNow();
                        commitExecutor = null;
                    } catch (Exception e) {
                    }
                }
                // Each job gets a fresh single-thread pool with a unique name; the previous one is
                // shut down above.
                commitExecutor = ThreadUtil.getSingleThreadPool("CommitDataExecutor-" + UUID.randomUUID());
                commitExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Order matters: sendStartJob sets state 1 before need() requests the
                            // first page, and only then does polling start.
                            sendStartJob();
                            needDataCallBack.need();
                            waitAllPagesDone();
                        } catch (JCPrinter.PrinterException e) {
                            handleException(e);
                        } catch (Exception e) {
                            DebugLogger.log("ProtocolV3PrinterTask", "waitProgress", "Exception......... " + e.getMessage());
                        }
                        DebugLogger.log("ProtocolV3PrinterTask", "waitProgress", "waitProgress......... end");
                    }
                });
            }
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
        DebugLogger.log("ProtocolV3PrinterTask", "printPage", "end state:" + printState);
    }

    @Override
    public void sendEndPage() {
        synchronized (DataSend.sendDataLock) {
            // The retained space value 15 is passed to DataCheck.checkEndPage, and a non-zero
            // result fails the page with error 5638.
            int spaceRetain = 15;
            // 发送等待
            int sendResult = DataCheck.checkEndPage(spaceRetain, outputStream, inputStream, printCallback);
            DebugLogger.logInfo("n0", "sendEndPage", "receive response");
            if (sendResult != 0) {
                throw new JCPrinter.PrinterException(5638);
            }
        }
    }

    @Override
    public void sendPageStart() {
        synchronized (DataSend.sendDataLock) {
            // A non-zero result fails the page with error 5637.
            int sendResult = DataSend.printPageStartInstructionSend(outputStream, inputStream, printCallback);
            if (sendResult != 0) {
                throw new JCPrinter.PrinterException(5637);
            } else {
                DebugLogger.logInfo("ProtocolV3PrinterTask", "sendPageStart", "页开始成功");
            }
        }
    }

    @Override
    public void sendStartJob() {
        boolean sendResult;
        // If the state is already 1, no start instruction is sent again; otherwise the start
        // instruction carries the total copy count, and a failure throws error 2306.
        if (printState.get() != 1) {
            sendResult = DataSend.printStartInstructionSendV3(outputStream, inputStream, totalQuantityOfPrints) == 0;
            if (!sendResult) {
                throw new JCPrinter.PrinterException(2306);
            }
        }
        DebugLogger.logInfo("ProtocolV3PrinterTask", "startJob", "设置为PRINT_STATE_START");
        printState.set(1);
    }

    public void onCodeReceived(int statusPage) {
    }

    /**
     * Called once per finished copy with the raw reply, the offset of its header and its length
     * byte, so the map can be given extra fields before the progress report.
     */
    public void fillResultMap(HashMap<String, Object> map, byte[] result, int bufIndex, int byteNum) {
    }


    public int waitCount = 0;

    /**
     * Worker loop: polls with timeout counting until the job stops or no copies remain. The delay
     * between polls is 1000 ms when paused, 2000 ms while sendingPage is set, and 50 ms otherwise.
     */
    public void waitAllPagesDone() {

        waitTimeoutCount = 0;
        emptyCount = 0;
        while (true) {
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4 || totalQuantityOfPrints == 0) {
                break;
            }

            waitProgress(true);

            try {
                int sleepTime;
                int sleepAdd = 10;
                long time = 0;
                if (printState.get() == 2) {
                    sleepTime = 1000;
                } else if (sendingPage) {
                    sleepTime = 2000;
                } else {
                    sleepTime = 50;
                }
                synchronized (stateLock) {
                    stateLock.wait(5);
                }
                long timeStart = System.currentTimeMillis();
                // The delay is slept in 10 ms steps until the elapsed wall time reaches sleepTime.
                while (time < sleepTime) {
                    time = System.currentTimeMillis() - timeStart;
                    Thread.sleep(sleepAdd);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The state is set to 4 before the timeout is thrown, so the sender's loops stop at
            // their next state check.
            if (waitTimeoutCount > maxTimeoutCount) {
                DebugLogger.log("ProtocolV3PrinterTask", "waitProgressAlways", "超时抛出异常：");
                PrinterCommands.CMD_STOP = true;

                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            }
        }
        DebugLogger.log("ProtocolV3PrinterTask", "waitProgress", "waitProgress......... end  mTotalQuantityOfPrints:" + totalQuantityOfPrints);
    }

    @Override
    public void setTotalQuantityOfPrints(int mTotalQuantityOfPrints) {
        this.totalQuantityOfPrints = mTotalQuantityOfPrints;
    }

    @Override
    public void startJob(PrintCallback callback, InputStream inputStream, OutputStream outputStream) {
        // Page counters are reset before the base start, so the first progress reply is compared
        // against 0.
        lastPage = 0;
        lastStatusPage = 0;
        DebugLogger.log("ProtocolV3PrinterTask", "sendPrintData", "lastPage =" + lastPage);
        super.startJob(callback, inputStream, outputStream);
        DebugLogger.logInfo("ProtocolV3PrinterTask", "waitDataCommitNew", "outputStrem4:" + this.inputStream + "   ");
    }


    /**
     * The defaults split each packet into 1024-byte writes with a 1 ms pause; an interval of 0
     * sends each packet in one write.
     */
    public int sendChunkSize = 1024;
    public int sendIntervalMs = 1;

    public void setSendParams(int chunkSize, int intervalMs) {
        this.sendChunkSize = chunkSize;
        // A chunk size of 0 becomes 200, the same fallback the send loops apply.
        if (sendChunkSize == 0) {
            sendChunkSize = 200;
        }
        this.sendIntervalMs = intervalMs;
    }

    @Override
    public void handleException(JCPrinter.PrinterException e) {
        // An exception arriving within one second of lastExceptionTime is delayed by one second
        // before it is handled.
        if (System.currentTimeMillis() - lastExceptionTime < 1000) {
            //延迟机制
            try {
                Thread.sleep(1000);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // After cancel, exceptions are ignored entirely. In state 4 only the stop flag is set, so
        // the base handler runs once, on the first change into the error state.
        if (printState.get() == 3) {
            DebugLogger.logInfo("ProtocolV3PrinterTask", "handleException", "取消后抛异常return:");
            return;
        }

        PrinterCommands.CMD_STOP = true;
        if (printState.get() == 4) {
            return;
        }

        printState.set(4);
        super.handleException(e);
    }


    public void setNeedDataCallBack(NeedDataCallBack needDataCallBack) {
        this.needDataCallBack = needDataCallBack;
    }

    public void reportException(JCPrinter.PrinterException exception) {
        handleException(exception);
    }

    public volatile int sparePacket;

    /**
     * pageHeightLimit sets both the per-copy threshold and the initial free space; packetSize sets
     * the rows per packet used in raster building and in row counting.
     */
    public void setPacketSizes(int pageHeightLimit, int packetSize) {
        this.packetSize = packetSize;
        this.pageHeightLimit = pageHeightLimit;
        this.maxPacketSize = pageHeightLimit;
    }
}
