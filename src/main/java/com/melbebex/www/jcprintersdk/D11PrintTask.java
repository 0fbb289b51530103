/*
 * Runs one page of a print job on a shared task guarded by its own lock object. printPage sends an
 * optional clear step, page start, size, copy count, image data and page end. waitProgressResponse
 * then reads raw replies, turning abnormal-response frames into PrinterException and page-count
 * frames into progress. cancelJob takes the same lock, sets state 3 and calls endPrintWaitPage,
 * which sends cancel up to twice and then polls the end instruction for up to 100 rounds, counting
 * pages seen along the way. The lock.wait(10) calls release the lock so cancelJob can enter
 * between rounds, and printPage's finally notifies all waiters.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * DESC D11打印任务
 */
public class D11PrintTask extends BasePrinterTask {
    /**
     * printPage holds this for the whole page send, and it is released during that send only
     * inside lock.wait; cancelJob needs it too.
     */
    public final Object lock = new Object();
    public static D11PrintTask instance = null;

    public static D11PrintTask getInstance() {
        if (instance == null) {
            synchronized (D11PrintTask.class) {
                if (instance == null) {
                    instance = new D11PrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public void printPage() {
        DebugLogger.logDebug("b3", "printPage", "begin");
        try {
            PrintFlag.getInstance().setEnabled(false);
            // Error byte 10 is ignored by DataProcess for this job; cancelJob resets the list to
            // empty.
            DataProcess.setIgnoredErrors(new byte[]{10});

            // The job start happens before lock is taken; only the page steps run under it.
            if (printState.get() == 0) {
                sendStartJob();
            }
            if (printState.get() == 1) {
                synchronized (lock) {
                    // May throw before any page data is sent; the PrinterException is handled
                    // below with state 4.
                    checkPrintStatus();
                    sendPageStart();
                    sendPageSize(printData);
                    sendPrintTimes(pageTask.remain);
                    sendPrintData(printData);
                    sendEndPage();
                    waitProgressResponse();
                    // When the state has become 2 or 3, a further 10 ms wait on lock follows
                    // before the block is left.
                    if (printState.get() == 2 || printState.get() == 3) {
                        try {
                            lock.wait(10);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (JCPrinter.PrinterException e) {
            printState.set(4);
            handleException(e);
        } finally {
            synchronized (lock) {
                // Wakes any thread waiting on lock after success, error or cancel alike.
                lock.notifyAll();
            }
            DebugLogger.logDebug("b3", "printPage", "end");
        }
    }

    /**
     * 发送页开始
     */
    @Override
    public void sendPageStart() {
        // A nonzero result means failure: state 4 is set before 5637 is thrown, so loops that test
        // for state 1 stop.
        if (DataSend.printPageStartInstructionSend(outputStream, inputStream, 0x10, printCallback) != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        }
        DebugLogger.logInfo("D11PrintTask", "sendPageStart", "页开始成功");
    }

    public void checkPrintStatus() {
        //对版本号大于等于3的打印机，清除
        int errorCode = clearWhenVersionAtLeast3(jobName, outputStream, inputStream, printCallback);
        if (errorCode == -3) {
            throw new JCPrinter.PrinterException(errorCode);
        }
        if (errorCode == -1) {
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * Blocks until bytes are readable, then reads everything available at once. Abnormal frames 1
     * to 8 are checked in order, and the first match throws i << 8; for example, i = 3 gives 768.
     * Otherwise the result is the count from parsePrintQuantity, or -1 when there is no E0 frame.
     */
    public int checkAbnormalResponse(InputStream inputStream) {
        // 检查打印异常，并解析已打印页码
        int totalQuantityOfPrints = 0;
        try {
            waitForAvailable(inputStream, 0, 0);
            // If waitForAvailable returned because the state became 4, available() can be 0, and
            // the empty buffer then yields -1.
            byte[] responseBuffer = new byte[inputStream.available()];
            DataSend.readData(inputStream, responseBuffer);
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(responseBuffer, DataGenerator.generateAbnormalResponse(i))) {
                    PrinterCommands.jobActive = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            totalQuantityOfPrints = parsePrintQuantity(responseBuffer);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(5632);
        }
        return totalQuantityOfPrints;
    }

    /**
     * Empty override, so the inherited behavior does not run; pages are counted in
     * waitProgressResponse and endPrintWaitPage instead.
     */
    @Override
    public void setTotalQuantityOfPrints(int printEndNumber) {
    }

    /**
     * 取消任务
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        DebugLogger.logDebug("b3", "cancelJob", "begin");
        try {
            synchronized (lock) {
                // State 3 is set before endPrintWaitPage so that waitProgressResponse, which loops
                // only in state 1, stops after its current round.
                printState.set(3);
                DataSend.sCancelJob = true;
                try {
                    // Any exception from the cancel and end exchange, including an interruption of
                    // its sleeps, is reported as 5632.
                    return endPrintWaitPage(outputStream, inputStream);
                } catch (Exception e) {
                    DebugLogger.logDebug("D11PrintTask", "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    throw new JCPrinter.PrinterException(5632);
                }
            }
        } finally {
            DataProcess.setIgnoredErrors(new byte[0]);
            // Runs even when 5632 is thrown. Dropping pageTask also ends waitProgressResponse.
            pageTask = null;
            PrintFlag.getInstance().setEnabled(true);
            DebugLogger.logDebug("b3", "cancelJob", "end");
        }
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // pageIndex restarts at 1 before the inherited end-job logic runs.
        pageIndex = 1;
        return super.endJob(outputStream, inputStream, callback);
    }

    public final void waitProgressResponse() {
        DebugLogger.logDebug("b3", "waitProgressResponse", "begin");
        // Each round takes lock, reads one batch of replies, and advances pageTask by exactly one
        // page whenever the parsed count is positive, whatever its value; lock.wait(10) then
        // releases lock so that cancelJob can enter.
        while (pageTask != null && !pageTask.isFinished() && printState.get() == 1) {
            synchronized (lock) {
                if (checkAbnormalResponse(inputStream) > 0) {
                    pageTask.consumeOne();
                    DebugLogger.logDebug("b3", "waitProgressResponse", "onProgress:" + pageTask.getPrintedQuantity());
                    notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                }

                try {
                    lock.wait(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the loop keeps running as long as its condition
                    // holds.
                    Thread.currentThread().interrupt();
                }
            }
        }
        DebugLogger.logDebug("b3", "waitProgressResponse", "end");
    }

    // 等待输入流有数据可读，最多等待约1000次
    public final void waitForAvailable(InputStream inputStream, int count, int available) throws IOException {
        // Returns once a byte is readable or the state becomes 4. After more than 1000 polls of 10
        // ms, about 10 s, it throws 5644, which passes through because only InterruptedException
        // is caught. An interruption does not stop the loop, and callers here pass 0 for count and
        // available.
        while (available == 0 && printState.get() != 4) {
            available = inputStream.available();
            count++;
            try {
                if (count > 1000) {
                    throw new JCPrinter.PrinterException(5644);
                }
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * 解析数据中已完成打印的页码
     */
    public int parsePrintQuantity(byte[] responseBuffer) {
        DebugLogger.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:" + ByteUtil.toHexLog(responseBuffer));
        int completedNumberOfPrintedPages = -1;

        int cmdIndex = indexOfSequence(responseBuffer, PrinterCommands.CMD_PREFIX_E0, 0, responseBuffer.length);
        if (cmdIndex != -1 && cmdIndex + 5 < responseBuffer.length) {
            // Bytes at offsets 4 and 5 from the E0 prefix form a big-endian count: 0x00 and 0x07
            // give 7; -1 is kept when no such frame is found.
            completedNumberOfPrintedPages = ByteUtil.byte2int(responseBuffer[cmdIndex + 4]) * 256 + ByteUtil.byte2int(responseBuffer[cmdIndex + 5]);
        }

        DebugLogger.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:" + completedNumberOfPrintedPages);
        return completedNumberOfPrintedPages;
    }

    // 版本必须大于=3才能进入
    public int clearWhenVersionAtLeast3(String version, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        //对版本号大于等于3的打印机，清除
        if (Double.parseDouble(version) >= 3) {
            // Double.parseDouble throws NumberFormatException for a non-numeric string; "3" or
            // "3.5" sends the clear instruction, while "2.9" returns 0 without sending.
            return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, callback);
        } else {
            return 0;
        }
    }

    @Override
    public int indexOfSequence(byte[] array, byte[] subArray, int start, int end) {
        // Null or empty arrays yield -1; end is clamped to the array length.
        if (array != null && subArray != null && array.length != 0 && subArray.length != 0) {
            if (end > array.length) end = array.length;

            for (int i = start; i < end; i++) {
                // A position is tried only when i plus the pattern length is below end, so a match
                // must leave at least one byte after it inside the range.
                if (array[i] == subArray[0] && i + subArray.length < end) {

                    int j;
                    for (j = 1; j < subArray.length && array[i + j] == subArray[j]; j++) {
                    }

                    if (j == subArray.length) {
                        // Returns the first full match, scanning upward from start.
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    //取消打印，再发送结束命令并等待结束响应，期间更新已打印页码
    public boolean endPrintWaitPage(OutputStream outputStream, InputStream inputStream) throws InterruptedException {
        DebugLogger.logDebug("D11PrintTask", "endPrintWaitPage", "begin");
        byte[] cancelResponseBuffer = null;
        int cancelCount = 0;
        boolean cancelSuccess = false;

        // 发送取消命令
        while (cancelCount < 2) {
            // At most two cancel rounds; a null reply simply uses up a round.
            cancelResponseBuffer = DataSend.printCancelInstructionSendWaitPageNumber(outputStream, inputStream);
            if (cancelResponseBuffer != null) {

                int dataIndex = indexOfSequence(cancelResponseBuffer, PrinterCommands.CMD_PREFIX_E0, 0, cancelResponseBuffer.length);
                if (dataIndex != -1 && cancelResponseBuffer[dataIndex] == 0x55 && cancelResponseBuffer[dataIndex + 1] == 0x55) {
                    if (cancelResponseBuffer[dataIndex + 2] == (byte) 0xE0) {
                        // Each reply that holds an E0 frame counts as exactly one more printed
                        // page.
                        pageTask.consumeOne();
                        DebugLogger.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + pageTask.getPrintedQuantity());
                        notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                    }
                }

                // 是响应，成功跳出循环
                dataIndex = indexOfSequence(cancelResponseBuffer, PrinterCommands.CMD_PREFIX_D0, 0, cancelResponseBuffer.length);
                if (dataIndex != -1) {
                    try {
                        if (cancelResponseBuffer[dataIndex] == 0x55 && cancelResponseBuffer[dataIndex + 1] == 0x55 && cancelResponseBuffer[dataIndex + 2] == (byte) 0xD0) {
                            // Success needs a D0 frame whose byte at offset 4 is 0x01; an index
                            // past the end of a short reply is caught and ignored, so the next
                            // round runs.
                            if (cancelResponseBuffer[dataIndex + 4] == 0x01) {
                                cancelSuccess = true;
                                break;
                            }
                        }
                    } catch (Exception e) {

                    }

                }

            }

            cancelCount++;
        }

        // A failed cancel is only logged; the end phase runs in any case.
        if (!cancelSuccess) {
            // 取消失败
            DebugLogger.logDebug("D11PrintTask", "endPrintWaitPage", "取消失败:");
        }

        // 发送结束命令，等待结束响应
        boolean receiveEnd = false;

        int totalWaitTime = 10000;   // 等待结束最多10s
        int intervalTime = 100;
        // 10000 / 100 gives 100 rounds, each sleeping 100 ms before sending the end instruction.
        int loopCount = totalWaitTime / intervalTime;

        for (int i = 0; i < loopCount; i++) {
            Thread.sleep(intervalTime);
            byte[] endResponseBuffer = DataSend.printEndInstructionSendWaitPageNumber(outputStream, inputStream);
            if (endResponseBuffer == null) {
                continue;
            }
            int dataIndex = indexOfSequence(endResponseBuffer, PrinterCommands.CMD_PREFIX_E0, 0, endResponseBuffer.length);
            if (dataIndex != -1 && endResponseBuffer[dataIndex] == 0x55 && endResponseBuffer[dataIndex + 1] == 0x55) {
                if (endResponseBuffer[dataIndex + 2] == (byte) 0xE0) {
                    pageTask.consumeOne();
                    DebugLogger.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + pageTask.getPrintedQuantity());
                    notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                }
            }

            dataIndex = indexOfSequence(endResponseBuffer, PrinterCommands.CMD_PREFIX_C0, 0, endResponseBuffer.length);
            if (dataIndex != -1 && endResponseBuffer[dataIndex] == 0x55 && endResponseBuffer[dataIndex + 1] == 0x55) {
                // The end reply is recognized by the C0 prefix, followed by 0xF4 at offset 2 and
                // 0x01 at offset 4.
                if (endResponseBuffer[dataIndex + 2] == (byte) 0xF4) {
                    if (endResponseBuffer[dataIndex + 4] == 0x01) {
                        receiveEnd = true;
                        break;
                    }
                }
            }
        }

        if (!receiveEnd) {
            // 未收到结束响应
            DebugLogger.logDebug("D11PrintTask", "endPrintWaitPage", "end");
        } else {
            DebugLogger.logDebug("D11PrintTask", "endPrintWaitPage", "end");
            return true;
        }

        // Without an end reply, onError 5632 goes to the task's printCallback unless the state is
        // already 4, and the result is false.
        if (printState.get() != 4) {
            printCallback.onError(5632, printState.get());
        }
        return false;
    }

    @Override
    public int[] computeMarginPixels(int printerType, int printWidthPixels, double height, double scanAxisPositionMm) {
        // Same trimming as the B32 task, but against the 96-pixel maximum and with the third entry
        // always 0.
        int cutPosition = BitmapFileUtils.getTrimming(printWidthPixels, (int) height, (int) scanAxisPositionMm, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (cutPosition > 0) {
            return new int[]{0, cutPosition, 0, cutPosition};
        }
        return new int[]{0, 0, 0, 0};
    }

    @Override
    public int getMaxPrintWidth() {
        return 96;
    }

    @Override
    public float getPixelScale() {
        return 8.0F;
    }
}
