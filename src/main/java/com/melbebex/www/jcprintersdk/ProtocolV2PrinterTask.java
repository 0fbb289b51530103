/*
 * Base task for printers on the V2 page protocol. printPage drives each page through start, size,
 * data and end commands, then polls the printer until it reports a new page number. The
 * acknowledged pages are counted off pageTask and reported as progress. Data blocks are
 * acknowledged per block list, with up to ten retries. Most failures set printState to 4 and raise
 * a PrinterException, which printPage passes to handleException. The lastPage and idleCount fields
 * carry state across polls and are reset at the start of a job.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class ProtocolV2PrinterTask extends BasePrinterTask {


    /**
     * Does nothing, so the total passed in is not stored by this class.
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {

    }

    /**
     * Sends the page's columns and rows; any nonzero reply aborts with exception 5642 instead of
     * returning a status.
     */
    @Override
    public void sendPageSize(PrintJobData item) {
        if (DataSend.sendPageSize(item.columns, item.rows, outputStream, inputStream, printCallback) != 0) {
            throw new JCPrinter.PrinterException(5642);
        }
    }


    @Override
    public void sendPrintData(PrintJobData item) {
        // remain starts at the page's columns, logged as page height, and drops by chunkHeight for
        // each acknowledged block list.
        int remain = item.columns;
        PrintSdkLog.logDebug("n0", "sendPrintData", "pageHeight is " + remain);
        PrintJobData.PrintBlockList[] blockLists = item.blocks;
        int i = 1;
        // All blocks of a list are written before that list's acknowledgement is requested.
        for (PrintJobData.PrintBlockList blockList : blockLists) {
            for (PrintJobData.PrintBlock block : blockList.entries) {
                writeChunk(block);
            }
            //计算图片分块编号
            int section = (remain < chunkHeight) ? item.columns : (i * 200);
            // The section number is the page's full column count once fewer than chunkHeight rows
            // remain, and i*200 otherwise. E.g. with chunkHeight 200 and 450 columns, the three
            // lists send 200, 400, then 450. sendWithRetry returns only 1 or throws, so remain is
            // always reduced.
            int ret = sendWithRetry(section, blockList);
            if (ret == 1) {
                remain -= chunkHeight;
            }
            i++;
        }
    }

    /**
     * 发送图片数据块（带有重试与状态处理逻辑）
     *
     * @param totalRows 当前图块的总行数
     * @param item      图像数据块集合，包含待发送的数据包列表
     * @return 发送成功时返回 1
     */
    public final int sendWithRetry(int totalRows, PrintJobData.PrintBlockList item) {
        // The method returns 1 or throws. After ten attempts without a result of 1 it throws
        // exception 1539.
        int result = 0;
        // 设置最大尝试次数为 10 次
        for (int attempt = 0; attempt < 10; attempt++) {
            // Each attempt asks DataCheck for the printer's status of this section; the last
            // argument is true only while printState is 0. A result of 1 returns at once. A 3
            // rewrites every block of this list before the next attempt, and any other value just
            // retries.
            result = DataCheck.printCheckDataDataResend(outputStream, inputStream, totalRows, printState.get() == 0);
            PrintSdkLog.logInfo("ProtocolV2PrinterTask", "sendPrintData", "result:" + result);
            if (result == 1) {
                // 如果发送成功，退出循环
                return 1;
            } else if (result == 3) {
                // 如果状态为 3，重新写入数据块
                for (PrintJobData.PrintBlock block : item.entries) {
                    writeChunk(block);
                }
            }
        }

        // 超过最大尝试次数后抛出异常
        throw new JCPrinter.PrinterException(1539);
    }

    /**
     * Last page number the printer reported. It is reset to 0 by startJob and when printPage sends
     * the start command, and the difference from the next report decides how many pages are
     * counted.
     */
    public int lastPage = 0;
    /**
     * Count of consecutive all-zero progress replies. It is reset on entry to waitForProgress and
     * by any non-zero reply.
     */
    public int idleCount = 0;

    /**
     * Polls up to 300 times. It returns true once the reported page number changes, and false if
     * printState becomes 2 or 3 after a non-zero reply. Every failure sets
     * PrinterCommands.jobActive, sets state 4 and throws.
     */
    public boolean waitForProgress() {
        idleCount = 0;
        // 最多循环 300 次
        for (int i = 0; i < 300; i++) {
            // A null reply aborts immediately with 5644.
            byte[] progressBytes = DataSend.printWaitPageNumber(outputStream, inputStream);
            if (progressBytes == null) {
                PrinterCommands.jobActive = true;
                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            } else if (Arrays.equals(progressBytes, new byte[30])) {
                idleCount++;
                if (idleCount == 5) {
                    PrinterCommands.jobActive = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(5644);
                }
            } else {
                idleCount = 0;
                if (printState.get() == 2 || printState.get() == 3) {
                    return false;
                }
                // An error prefix is looked for before any progress. When it is found, the
                // progress message is not read in this poll.
                int errorStartIndex = indexOfSequence(progressBytes, PrinterCommands.CMD_PREFIX_ERROR);
                if (errorStartIndex != -1) {
                    // If the matched bytes agree, the error code is the byte four past the match
                    // shifted left by 8; e.g. 0x12 gives 0x1200. Bytes are signed, so 0x80 and
                    // above give a negative code. With too few bytes the code is 5644.
                    if (progressBytes[errorStartIndex] == (byte) 0x55 && progressBytes[errorStartIndex + 1] == (byte) 0x55 && progressBytes[errorStartIndex + 2] == (byte) 0xdb) {
                        PrinterCommands.jobActive = true;
                        printState.set(4);
                        if (errorStartIndex + 4 < progressBytes.length) {
                            throw new JCPrinter.PrinterException(progressBytes[errorStartIndex + 4] << 8);
                        }
                        throw new JCPrinter.PrinterException(5644);
                    }
                } else {
                    // 仅分析进度消息片段
                    int progressStartIndex = indexOfSequence(progressBytes, PrinterCommands.CMD_PREFIX_PROGRESS);
                    // The page number is the byte four past the match shifted left by 8, plus
                    // ByteUtil.byte2int of the byte after it; both bytes must lie inside the
                    // reply.
                    if (progressStartIndex != -1 && progressBytes[progressStartIndex] == (byte) 0x55 && progressBytes[progressStartIndex + 1] == (byte) 0x55 && progressBytes[progressStartIndex + 2] == (byte) 0xb3) {
                        if (progressStartIndex + 5 < progressBytes.length) {
                            int page = (progressBytes[progressStartIndex + 4] << 8) + ByteUtil.byte2int(progressBytes[progressStartIndex + 5]);
                            if (page != lastPage) {
                                PrintSdkLog.logInfo("ProtocolV2PrinterTask", "waitProgress", "page:" + page + "   lastPage:" + lastPage);
                                // E.g. page 3 after lastPage 1 gives count 2, so one page is
                                // consumed and progress notified twice. A lower page gives a
                                // negative count: nothing is consumed, but lastPage still moves
                                // down and true is returned.
                                int count = page - lastPage;
                                lastPage = page;
                                for (int j = 0; j < count; j++) {
                                    //如果捕获到页数变化，说明完成了数据确认
                                    pageTask.consumeOne();
                                    notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                                }
                                try {
                                    // wait(10) requires the caller to hold stateLock's monitor, as
                                    // printPage does. It releases that lock for up to 10 ms before
                                    // returning.
                                    stateLock.wait(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return true;
                            }
                        }
                    }
                }
                try {
                    // Non-idle polls without a page change sleep 100 ms, so the 300 polls spend up
                    // to about 30 seconds sleeping.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // 抛出异常，表示发送数据超时
        PrinterCommands.jobActive = true;
        // Reached when 300 polls pass with no page change.
        printState.set(4);
        throw new JCPrinter.PrinterException(5644);
    }


    // 查找子数组在给定数组中的位置
    public static int indexOfSequence(byte[] bytes, byte[] pattern) {
        // A null or empty array or pattern returns -1.
        if (bytes == null || pattern == null || bytes.length == 0 || pattern.length == 0) {
            return -1;
        }

        int len = bytes.length;

        for (int i = 0; i < len; i++) {
            if (bytes[i] == pattern[0]) { // 找到与首字节匹配的位置
                // A match counts only when i + pattern.length < len, so at least one byte follows
                // every match. E.g. in 5 bytes a 2-byte pattern is found only when it starts at
                // index 0 to 2.
                if (i + pattern.length < len) {
                    // 检查所有的字节是否匹配
                    int j;
                    for (j = 1; j < pattern.length; j++) {
                        if (bytes[i + j] != pattern[j]) {
                            break;
                        }
                    }
                    if (j == pattern.length) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void startJob(PrintCallback cb, InputStream is, OutputStream os) {
        // Reset before delegating so page counting starts from zero for every job.
        lastPage = 0;
        PrintSdkLog.logDebug("ProtocolV2PrinterTask", "sendPrintData", "lastPage =" + lastPage);
        super.startJob(cb, is, os);
    }

    /**
     * The work runs once under stateLock. A PrinterException sets state 4 and goes to
     * handleException, and both the normal path and that catch break out of the while(true). Any
     * other exception propagates.
     */
    @Override
    public void printPage() {
        while (true) {
            try {
                // The ignored-error list is emptied before each run.
                DataProcess.setIgnoredErrors(new byte[]{});
                // With the page queue enabled, the PrintFlag singleton is switched off before
                // sending.
                if (isPageQueueEnabled()) {
                    PrintFlag.getInstance().setEnabled(false);
                }
                synchronized (stateLock) {
                    // The start command is sent only from state 0, and lastPage is cleared with
                    // it.
                    if (printState.get() == 0) {
                        sendStartJob();
                        lastPage = 0;
                    }
                    // Pages repeat while pageTask has work left and the state stays
                    // PRINT_STATE_START. Each pass sends the same printData object.
                    while (!pageTask.isFinished() && printState.get() == PRINT_STATE_START) {
                        PrintSdkLog.logDebug("ProtocolV2PrinterTask", "printPage", "send PageData begin");
                        sendPageStart();
                        sendPageSize(printData);
                        sendPrintData(printData);
                        sendEndPage();
                        // The return value is ignored; after a false return the loop condition
                        // re-reads printState and stops.
                        waitForProgress();
                        PrintSdkLog.logDebug("ProtocolV2PrinterTask", "printPage", "send PageData end, state:" + printState.get());
                    }
                }
                break;
            } catch (JCPrinter.PrinterException e) {
                printState.set(4);
                handleException(e);
                break;
            } finally {
                try {
                    stateLock.wait(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        PrintSdkLog.logDebug("ProtocolV2PrinterTask", "printPage", "end state:" + printState);
    }

}
