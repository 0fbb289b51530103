/*
 * Runs a print job over the connection's input and output streams as a lazily created singleton.
 * printPage starts the job when idle, then sends page start, optional RFID data, page size, copy
 * count, image data and page end, and then waits for progress replies. A progress index is treated
 * as a count across the job, so finishedPrintCount and finishedTasks subtract earlier pages'
 * copies before updating the current page task. Every reply is scanned for abnormal patterns,
 * which set printState to 4 and throw a PrinterException. startLock guards state changes shared by
 * printPage, cancelJob and endJob, which re-enable the PrintFlag that printPage disables.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.NiimbotSppPacket;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingDeque;

public class SppPrintJob extends B21PrintTask {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * job.
     */
    public static volatile SppPrintJob instance = null;
    /**
     * Page tasks whose copies are already included in finishedPrintCount; the set keeps a task
     * from being counted twice.
     */
    public final HashSet<PrintPageItem> finishedTasks = new HashSet<>();
    /**
     * Copies printed by earlier pages of this job; subtracted from each progress index to get the
     * current page's progress.
     */
    public int finishedPrintCount = 0;
    /**
     * Emptied when a cancel completes and when printPage finds the state is no longer 1 before
     * sending page data.
     */
    public LinkedBlockingDeque<PrintTask2> taskQueue = new LinkedBlockingDeque<>();

    public static SppPrintJob getInstance() {
        if (instance == null) {
            synchronized (SppPrintJob.class) {
                if (instance == null) {
                    instance = new SppPrintJob();
                }
            }
        }
        return instance;
    }

    /**
     * Handles a progress packet found among command replies. For example, with finishedPrintCount
     * 3 and index 5, the current page is told 2 copies are done. If the page task then reports
     * finished, its copies are added to the total and the state becomes 5, so the next printPage
     * continues the job without a new start command.
     */
    public final void handleProgressPacket(NiimbotSppPacket packet) {
        ProgressResult result = parseProgressResponse(packet.toBytes());
        if (result != null) {
            pageTask.setProgress(result.index - finishedPrintCount);
            // The horizontal scale is reported when pageCount is 90 or 270, and the vertical scale
            // otherwise.
            double scale = printData.pageCount == 90 || printData.pageCount == 270 ? printData.scaleX : printData.scaleY;
            HashMap<String, Object> extra = new HashMap<>(1);
            // The rfid key is added only when the reply carried tag bytes; carbonUsed is always
            // present.
            if (!TextUtils.isEmpty(result.rfid)) {
                extra.put("rfid", result.rfid);
            }
            extra.put("carbonUsed", scale);
            notifyProgressWithExtras(pageTask.getPageIndex(), pageTask.getPrintedQuantity(), extra);
            if (pageTask.isFinished()) {
                updateFinishedCount();
                printState.set(5);
            }
        }
    }

    /**
     * The sender takes columns before rows. A -3 result becomes PrinterException 6144, and any
     * other non-zero result is thrown as its own code.
     */
    public final void sendPageSize(int rows, int columns) {
        int result = DataSend.sendPageSize(columns, rows, outputStream, inputStream, printCallback);
        if (result == -3) {
            throw new JCPrinter.PrinterException(6144);
        }
        if (result != 0) {
            throw new JCPrinter.PrinterException(result);
        }
    }

    /**
     * Failures other than -3 are only logged, so the page is still printed without the tag data;
     * -3 aborts with code 5120.
     */
    public final void writeRfid(byte[] data) {
        PrintSdkLog.logDebug("d2", "sendWriteRFID", ByteUtil.toHexLog(data));

        try {
            int ret = DataSend.sendWriteRFID(data, outputStream, inputStream, printCallback);
            if (ret == -3) {
                throw new JCPrinter.PrinterException(5120);
            }
            if (ret != 0) {
                PrintSdkLog.logDebug("d2", "sendWriteRFID", "fail");
                return;
            }
            PrintSdkLog.logDebug("d2", "sendWriteRFID", "success");
        } catch (IOException e) {
            PrintSdkLog.logDebug("d2", "sendWriteRFID", "fail");
        }
    }

    /**
     * Cancelling takes three steps. First, under startLock, a printing job (state 1) is sent the
     * cancel command and marked 3. Then, outside the lock, the job is ended according to the state
     * seen. Finally, per-job counters are cleared, PrintFlag is re-enabled and queued tasks are
     * dropped. It returns true whenever it runs to the end, whatever endJob returned.
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        PrintSdkLog.logDebug("d2", "cancelJob", "begin");
        int state;
        synchronized (startLock) {
            PrintSdkLog.logDebug("d2", "cancelJob", "synchronized begin");
            state = printState.get();
            if (state == 1) {
                cancelPrint();
                printState.set(3);
                PrintSdkLog.logDebug("d2", "cancelJob", "set state:PRINT_STATE_CANCEL");
            }
            PrintSdkLog.logDebug("d2", "cancelJob", "synchronized end");
        }
        // State 6 is reset to idle with no end command; states 4 and 5, set on errors and finished
        // pages, send end-job first.
        if (state == 6) {
            printState.set(0);
        } else if (printState.get() == 5 || printState.get() == 4) {
            endJob(outputStream, inputStream, callback);
            printState.set(0);
        } else if (printState.get() == 3) {
            // Any PrinterException from this wait is swallowed so that the end command below is
            // still sent.
            if (pageTask != null && !pageTask.isFinished()) {
                try {
                    waitProgressResponse(false);
                } catch (JCPrinter.PrinterException ignore) {
                }
            }
            endJob(outputStream, inputStream, callback);
            printState.set(0);
        }
        // Cleared under startLock, which printPage holds while sending a page, so the reset cannot
        // happen in the middle of a send.
        synchronized (startLock) {
            resetPrintState();
        }
        PrintFlag.getInstance().setEnabled(true);
        taskQueue.clear();
        PrintSdkLog.logDebug("d2", "cancelJob", "end");
        return true;
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        synchronized (startLock) {
            if (printState.get() == 0) {
                return true;
            }
        }
        try {
            sendEndJob();
            printState.set(0);
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
            return false;
        } finally {
            PrintFlag.getInstance().setEnabled(true);
        }
        return true;
    }

    @Override
    public void printPage() {
        PrintSdkLog.logDebug("d2", "printPage", "method begin");
        // Clears the ignored-error list and disables the shared PrintFlag while the page runs;
        // cancelJob and endJob re-enable it.
        DataProcess.setIgnoredErrors(new byte[0]);
        PrintFlag.getInstance().setEnabled(false);
        // State 2 before the lock means a pause came before the job started, so nothing is sent.
        if (printState.get() == 2) {
            PrintSdkLog.logDebug("d4", "printPage", "开始任务之前点击了暂停");
            return;
        }
        try {
            synchronized (startLock) {
                PrintSdkLog.logDebug("d2", "printPage", "start print begin");
                int currentState = printState.get();
                // Only idle (0) or page-finished (5) may start a page; 5 continues the current job
                // without another start-job command.
                if (currentState != 0 && currentState != 5) {
                    PrintSdkLog.logError("d2", "printPage", "failed to start print cause of wrong state:" + currentState);
                    return;
                }
                if (printState.get() == 0) {
                    sendStartJob();
                }
                printState.set(1);
                PrintSdkLog.logDebug("d2", "printPage", "send page data begin");
                int taskState = printState.get();
                if (taskState == 1) {
                    // Page command order: start, RFID write for printer types 2050 and 2052 when
                    // the task carries data, size, copy count from pageTask.remain, image data,
                    // end. A PrinterException from any step lands in the catch below.
                    sendPageStart();
                    if (pageTask.data != null && pageTask.data.length > 0 && (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType)) {
                        writeRfid(pageTask.data);
                    }
                    sendPageSize(printData.rows, printData.columns);
                    sendPrintTimes(pageTask.remain);
                    sendPrintData(printData);
                    sendEndPage();
                    try {
                        // Object.wait releases startLock for up to 10 ms, giving another thread
                        // such as cancelJob a chance to take it before progress waiting begins.
                        startLock.wait(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    PrintSdkLog.logDebug("d2", "printPage", "send page data end");
                } else {
                    PrintSdkLog.logError("d2", "printPage", "failed to send page data cause of wrong state:" + taskState);
                    taskQueue.clear();
                }
            }
            // Progress is awaited outside startLock so that cancelJob can take the lock meanwhile.
            // True makes waitProgressResponse keep polling until the page finishes or the state
            // leaves 1.
            if (printState.get() == 1) {
                waitProgressResponse(true);
            }
        } catch (JCPrinter.PrinterException e) {
            // Any printer error during the page ends in state 4, which cancelJob answers with an
            // end-job command.
            printState.set(4);
            handleException(e);
        }
        PrintSdkLog.logDebug("d2", "printPage", "end");
    }

    @Override
    public boolean sendEndJob() {
        for (int i = 0; i < 20; i++) {
            try {

                NiimbotSppPacket[] responseArray = DataSend.sendRequest(10, outputStream, inputStream, PrinterCommands.CMD_PREFIX_K00);
                if (responseArray.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }
                boolean isResponseSuccess = false;
                for (NiimbotSppPacket packet : responseArray) {
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32) {
                        handleProgressPacket(packet);
                    }
                    if (packet.getCommandWord() == -12) {
                        byte[] data = packet.getData();
                        if (data == null) {
                            continue;
                        }
                        final byte status = data[0];
                        if (status == 0) {
                            // 需要等待
                            SystemClock.sleep(500L);
                            break;
                        } else if (status == 1) {
                            isResponseSuccess = true;
                        }
                    }
                }
                if (isResponseSuccess) {
                    return true;
                }

            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
        }
        return false;
    }

    @Override
    public void sendEndPage() {
        for (int i = 0; i < 10; i++) {
            try {
                NiimbotSppPacket[] responseArray = DataSend.sendRequest(10, outputStream, inputStream, PrinterCommands.CMD_PREFIX_H00);
                if (responseArray.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }
                boolean isResponseSuccess = false;
                for (NiimbotSppPacket packet : responseArray) {
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32) {
                        handleProgressPacket(packet);
                    }
                    if (packet.getCommandWord() == -28) {
                        byte[] data = packet.getData();
                        if (data == null) {
                            continue;
                        }
                        final byte status = data[0];
                        if (status == 0) {
                            // 需要等待
                            SystemClock.sleep(500L);
                            break;
                        } else if (status == 1) {
                            isResponseSuccess = true;
                        }
                    }
                }
                if (isResponseSuccess) {
                    return;
                }

            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
        }
    }

    /**
     * Same retry loop with 10 attempts and -48 as the answer packet. Returns true on status 1 and
     * false after 10 rounds without it.
     */
    public boolean cancelPrint() {
        PrintSdkLog.logInfo("d2", "cancelPrint", "call method");

        for (int i = 0; i < 10; i++) {
            try {

                NiimbotSppPacket[] responseArray = DataSend.sendRequest(10, outputStream, inputStream, PrinterCommands.CMD_PREFIX_N00);
                if (responseArray.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }
                boolean isResponseSuccess = false;
                for (NiimbotSppPacket packet : responseArray) {
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32) {
                        handleProgressPacket(packet);
                    }
                    if (packet.getCommandWord() == -48) {
                        byte[] data = packet.getData();
                        if (data == null) {
                            continue;
                        }
                        final byte status = data[0];
                        if (status == 0) {
                            // 需要等待
                            SystemClock.sleep(500L);
                            break;
                        } else if (status == 1) {
                            isResponseSuccess = true;
                        }
                    }
                }
                if (isResponseSuccess) {
                    return true;
                }

            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
        }

        return false;
    }

    /**
     * Forgets per-job progress; with pageTask null, a later waitProgressResponse returns at once.
     */
    public void resetPrintState() {
        finishedTasks.clear();
        finishedPrintCount = 0;
        pageTask = null;
    }

    public void updateFinishedCount() {
        // HashSet.add returns false for a task already in the set, so repeated finish notices for
        // one page do not raise the total. For example, finished pages of 2 and 3 copies give 5.
        if (pageTask != null && finishedTasks.add(pageTask)) {
            finishedPrintCount += pageTask.getPrintedQuantity();
        }
        PrintSdkLog.logDebug("d2", "updateFinishedCount", "finishedPrintCount: " + finishedPrintCount);
    }

    @Override
    public void startJob(PrintCallback callback, InputStream inputStream, OutputStream outputStream) {
        // Counters are reset after the base start so that a new job measures progress from zero.
        super.startJob(callback, inputStream, outputStream);
        finishedTasks.clear();
        finishedPrintCount = 0;
    }

    /**
     * Each call makes up to three reads, stopping early on state 3 or 4, and the first read that
     * parses updates the page and notifies the callback. With isContinue true and state still 1,
     * it calls itself again, once per round, until the page finishes (state 5) or another state is
     * set.
     */
    public void waitProgressResponse(boolean isContinue) {
        PrintSdkLog.logDebug("d2", "waitProgressResponse", "begin isContinue:" + isContinue);

        if (pageTask == null) {
            return;
        }
        // A page already finished by an earlier progress packet is counted here and moves the job
        // to state 5.
        if (pageTask.isFinished()) {
            updateFinishedCount();
            synchronized (startLock) {
                printState.set(5);
            }
            return;
        }
        for (int i = 0; i < 3 && printState.get() != 3 && printState.get() != 4; i++) {
            ProgressResult progress = readProgress(isContinue);
            // Null means no bytes arrived or none held a progress packet; that attempt is used up.
            if (progress == null) {
                continue;
            }
            PrintSdkLog.logDebug("d2", "waitProgressResponse", "progress:" + progress);
            pageTask.setProgress(progress.index - finishedPrintCount);
            PrintSdkLog.logDebug("d2", "waitProgressResponse", "progress response:" + progress.index + ", task remain quantity:" + pageTask.remain);
            double scale = printData.pageCount == 90 || printData.pageCount == 270 ? printData.scaleX : printData.scaleY;
            HashMap<String, Object> extra = new HashMap<>(1);
            if (!TextUtils.isEmpty(progress.rfid)) {
                extra.put("rfid", progress.rfid);
            }
            extra.put("carbonUsed", scale);
            notifyProgressWithExtras(pageTask.getPageIndex(), pageTask.getPrintedQuantity(), extra);
            break;
        }
        if (isContinue && printState.get() == 1) {
            waitProgressResponse(true);
        }
    }

    @Override
    public HashSet<Integer> getIgnoredErrorCodes() {
        // A new empty set is returned on each call, so no error code is ignored.
        return new HashSet<>();
    }

    /**
     * Base for tasks placed on taskQueue; the name argument is not stored.
     */
    public abstract static class PrintTask2 implements Runnable {
        public PrintTask2(String name) {
        }
    }

    /**
     * 进度查询响应
     */
    public static class ProgressResult {
        /**
         * Progress count, read big-endian from the first two payload bytes.
         */
        public int index;
        public int reserved = 0;
        public String rfid;

        public ProgressResult(int index, byte[] rfid) {
            this.index = index;
            // Tag bytes converted to a string by ByteUtil; the 2-byte progress form passes an
            // empty array.
            this.rfid = ByteUtil.convertRFIDBytesToString(rfid);
        }

        @Override
        public String toString() {
            return "index:" + index + "rfid:" + rfid;
        }
    }

    /**
     * Waits for input, then reads exactly what is available at that moment. The bytes are checked
     * for abnormal patterns, which throw, and then parsed for progress. Returns null if nothing
     * arrived; an IOException becomes PrinterException 5632.
     */
    public ProgressResult readProgress(boolean canInterrupt) {

        try {
            waitPrintQuantityResponse(0, 0, canInterrupt);
            ProgressResult progress = null;

            if (inputStream.available() > 0) {
                byte[] buffer = new byte[inputStream.available()];
                DataSend.readData(inputStream, buffer);
                checkAbnormalResponse(buffer);
                progress = parseProgressResponse(buffer);
            }
            return progress;

        } catch (IOException e) {
            e.printStackTrace();
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * Polls inputStream.available() every 50 ms by waiting on startLock. With canNormalIntercept,
     * states 2, 3 or 4 end the wait after 50 polls, about 2.5 s. After 150 polls, about 7.5 s, it
     * throws 5644 if still in state 1 and otherwise just returns. Both counts are starting values;
     * a non-zero length skips the wait entirely.
     */
    public void waitPrintQuantityResponse(int waitCount, int availableInputLength, boolean canNormalIntercept) throws IOException {
        PrintSdkLog.logDebug("d2", "waitPrintQuantityResponse", "wait begin, printState: " + printState);
        while (availableInputLength == 0) {
            int currentState = printState.get();
            if ((currentState == 3 || currentState == 2 || currentState == 4) && canNormalIntercept && waitCount >= 50) {
                PrintSdkLog.logDebug("d2", "waitPrintQuantityResponse", "wait interrupt, printState: " + printState);
                break;
            }
            availableInputLength = inputStream.available();
            waitCount++;
            if (waitCount <= 150) {
                synchronized (startLock) {
                    try {
                        startLock.wait(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                continue;
            }
            if (printState.get() == 1) {
                PrintSdkLog.logDebug("d2", "waitPrintQuantityResponse", "wait timeout");
                throw new JCPrinter.PrinterException(5644);
            }
            // 非正常中断等待，由状态控制结束
            break;
        }
        PrintSdkLog.logDebug("d2", "waitPrintQuantityResponse", "wait end, printState: " + printState);

    }

    /**
     * Compares the reply with each abnormal pattern built by DataGenerator. Patterns 1 to 8 set
     * PrinterCommands.jobActive and throw PrinterException(i << 8), so 3 gives 768. Patterns 10,
     * 14 and 15 throw fixed codes 5120, 3328 and 3072. Every match sets state 4 before throwing.
     */
    public final void checkAbnormalResponse(byte[] response) {
        for (int i = 1; i <= 8; i++) {
            if (DataCheck.isContainData(response, DataGenerator.generateAbnormalResponse(i))) {
                printState.set(4);
                PrinterCommands.jobActive = true;
                throw new JCPrinter.PrinterException(i << 8);
            }
        }
        if (DataCheck.isContainData(response, DataGenerator.generateAbnormalResponse(10))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(5120);
        }
        if (DataCheck.isContainData(response, DataGenerator.generateAbnormalResponse(14))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(3328);
        }
        if (DataCheck.isContainData(response, DataGenerator.generateAbnormalResponse(15))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(3072);
        }
    }

    @Override
    public int[] computeMarginPixels(int marginType, int originalSizePix, double leftMarginPix, double rightMarginPix) {
        // Trims both sides against the 856-pixel maximum width. A positive trim fills indices 1
        // and 3, index 2 holds the scale-factor margin in pixels, and index 0 is always 0. The
        // double margins are truncated to int first.
        int trimming = BitmapFileUtils.getTrimming(originalSizePix, (int) leftMarginPix, (int) rightMarginPix, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (trimming > 0) {
            return new int[]{0, trimming, mm2Pix(getScaleFactor(marginType)), trimming};
        } else {
            return new int[]{0, 0, mm2Pix(getScaleFactor(marginType)), 0};
        }
    }

    public final ProgressResult parseProgressResponse(byte[] buffer) {
        // Returns the first progress packet (-32) with a 2- or 14-byte payload; other packets are
        // skipped, and -58 is only logged.
        for (DataPacket packet : DataPacket.parse(buffer)) {
            // progress packet: 2-byte count, or 2-byte count followed by 12 RFID bytes
            if (packet.type == -32) {
                if (packet.payload.length == 2) {
                    // When RFID data was written for types 2050 or 2052, the 2-byte form is
                    // ignored, so only the 14-byte form with tag bytes counts. For example,
                    // payload 0x01 0x02 gives index 258.
                    if (pageTask.data != null && pageTask.data.length > 0 && (JCPrinter.printerType == 2050 || JCPrinter.printerType == 2052)) {
                        return null;
                    }
                    byte high = packet.payload[0];
                    byte low = packet.payload[1];
                    return new ProgressResult((ByteUtil.byte2int(high) << 8) + ByteUtil.byte2int(low), new byte[0]);
                } else if (packet.payload.length == 14) {
                    byte high = packet.payload[0];
                    byte low = packet.payload[1];
                    return new ProgressResult((ByteUtil.byte2int(high) << 8) + ByteUtil.byte2int(low), Arrays.copyOfRange(packet.payload, 2, 14));
                }

            } else if (packet.type == -58) {
                PrintSdkLog.logDebug("d2", "byteToProgress", "reset timeout");
            }
        }

        return null;
    }

    @Override
    public float getPixelScale() {
        return 11.81f;
    }

    @Override
    public int getMaxPrintWidth() {
        // Also the width limit passed to getTrimming in computeMarginPixels.
        return 856;
    }

    @Override
    public PrintJobData createPageData(byte[] hexData, int rows, int columns, boolean rotateBitMap, boolean mirror) {
        // Rotation and mirror flags from the caller are replaced with false before the base class
        // builds the page data.
        return super.createPageData(hexData, rows, columns, false, false);
    }
}
