/*
 * Runs the D11 print flow with reply parsing for framed byte replies, kept as one lazily created
 * shared instance. Replies are searched with indexOfSequence for known prefixes.
 * checkAbnormalResponse waits for bytes, turns any of eight abnormal replies into an exception and
 * otherwise reads the printed-page count through parsePrintQuantity. cancelJob drives
 * endPrintWaitPage: it sends up to two cancel requests, then up to 100 end requests 100 ms apart,
 * counting each page push on pageTask until a completion frame arrives. printState is shared with
 * the base class: state 4 stops waiting and suppresses the timeout callback, and states 2 or 3 let
 * an empty stream end a wait.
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

public class D11PrintTask2 extends D11PrintTask {
    /**
     * Set to 1 when endJob is called, before the base class ends the job.
     */
    public int endJobFlag = 0;

    public static D11PrintTask2 instance6;

    /**
     * Double-checked locking: the second null test inside the class lock stops two first callers
     * from each creating an instance.
     */
    public static D11PrintTask2 getInstance6() {
        if (instance6 == null) {
            synchronized (D11PrintTask2.class) {
                if (instance6 == null) {
                    instance6 = new D11PrintTask2();
                }
            }

        }
        return instance6;
    }

    @Override
    public void setTotalQuantityOfPrints(int pages) {

    }

    @Override
    public int checkAbnormalResponse(InputStream inputStream) {
        try {
            // Blocks until bytes arrive, the state becomes 4, or an empty stream is seen in state
            // 2 or 3. In the last two cases printedTotal can be empty, and parsePrintQuantity then
            // returns -1.
            waitForData(inputStream, 0, 0);
            byte[] printedTotal = new byte[inputStream.available()];
            DataSend.readData(inputStream, printedTotal);
            // Tries abnormal responses 1 to 8 in order. The first one found in the reply marks the
            // job active, sets state 4 and throws code i << 8, so response 3 gives 768.
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(printedTotal, DataGenerator.generateAbnormalResponse(i))) {
                    PrinterCommands.jobActive = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            return parsePrintQuantity(printedTotal);
        } catch (IOException e) {
            // Read failures are reported as code 5632, the same code cancelJob uses when the
            // shutdown fails.
            throw new JCPrinter.PrinterException(5632);
        }
    }

    // Polls until data is available, the job has ended, or the retry limit is hit
    private void waitForData(InputStream inputStream, int retryCount, int available) throws IOException {
        // available starts at 0, so the loop runs at least once. Each pass that does not break
        // sleeps 10 ms, and the 1001st pass throws 5644, after about ten seconds of waiting.
        while (available == 0) {
            int perPrintState = this.printState.get();
            if (perPrintState == 4) {
                break;
            }
            available = inputStream.available();
            if (available == 0
                    && (perPrintState == 2 || perPrintState == 3)) {
                break;
            }
            retryCount++;
            try {
                if (retryCount > 1000) {
                    throw new JCPrinter.PrinterException(5644);
                }
                // An interrupt is swallowed and the loop polls again, so interrupting the thread
                // does not end the wait.
                Thread.sleep(10);
            } catch (InterruptedException e) {

            }
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        PrintSdkLog.logDebug("m3", "cancelJob", "begin");
        try {
            // The state and the cancel flag are set under lock before any cancel bytes are
            // written.
            synchronized (lock) {
                printState.set(3);
                DataSend.sCancelJob = true;
                try {
                    // pageTask is still needed here for page counting; the finally block clears it
                    // only after this call returns or fails.
                    return endPrintWaitPage(outputStream, inputStream);
                } catch (Exception ex) {
                    PrintSdkLog.logDebug("D11PrintTask", "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    throw new JCPrinter.PrinterException(5632);
                }
            }
        } finally {
            // Runs on every exit path: ignored errors are reset to none, pageTask is dropped and
            // PrintFlag is re-enabled, even when the cancel failed.
            DataProcess.setIgnoredErrors(new byte[0]);
            this.pageTask = null;
            PrintFlag.getInstance().setEnabled(true);
            PrintSdkLog.logDebug("m3", "cancelJob", "end");
        }
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        this.endJobFlag = 1;
        return super.endJob(outputStream, inputStream, printCallback);
    }

    @Override
    public boolean endPrintWaitPage(OutputStream outputStream, InputStream inputStream) throws InterruptedException {
        PrintSdkLog.logDebug("D11PrintTask", "endPrintWaitPage", "begin");

        //先发送取消指令
        int i;
        // Phase one sends up to two cancel requests. A reply may carry a page push, which is
        // counted on pageTask, and a D0-prefixed frame whose fifth byte is 0x01 ends this phase
        // early.
        for (i = 0; i < 2; i++) {
            byte[] response = DataSend.printCancelInstructionSendWaitPageNumber(outputStream, inputStream);
            if (response != null) {
                int position = indexOfSequence(response, PrinterCommands.CMD_PREFIX_E0, 0, response.length);
                if (position != -1 && response[position] == (byte) 0x55 && response[position + 1] == (byte) 0x55) {
                    if (response[position + 2] == (byte) 0xE0) {

                        this.pageTask.consumeOne();
                        PrintSdkLog.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + this.pageTask.getPrintedQuantity());
                        notifyProgress(this.pageTask.getPageIndex(), this.pageTask.getPrintedQuantity());
                    }
                }

                position = indexOfSequence(response, PrinterCommands.CMD_PREFIX_D0, 0, response.length);
                if (position != -1) {
                    try {
                        // The D0 check is wrapped so that an out-of-range index on a short reply
                        // is only logged and the next attempt still runs.
                        if (response[position] == (byte) 0x55 && response[position + 1] == (byte) 0x55) {
                            if (response[position + 2] == (byte) 0xD0) {
                                if (response[position + 4] == (byte) 0x01) {
                                    break;
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // i reaches 2 only when neither reply confirmed the cancel. The failure is logged and the
        // end phase runs anyway.
        if (i >= 2) {
            PrintSdkLog.logDebug("D11PrintTask", "endPrintWaitPage", "取消失败:");
        }

        //等待结束页码返回
        for (i = 0; i < 100; i++) {
            // Phase two polls up to 100 times and sleeps 100 ms before each end request, so it
            // gives up after about ten seconds plus I/O time.
            Thread.sleep(100L);

            byte[] response = DataSend.printEndInstructionSendWaitPageNumber(outputStream, inputStream);
            if (response != null) {//等待页码推送
                int position = indexOfSequence(response, PrinterCommands.CMD_PREFIX_E0, 0, response.length);
                if (position != -1 && response[position] == (byte) 0x55 && response[position + 1] == (byte) 0x55) {
                    if (response[position + 2] == (byte) 0xE0) {
                        this.pageTask.consumeOne();
                        PrintSdkLog.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + this.pageTask.getPrintedQuantity());
                        notifyProgress(this.pageTask.getPageIndex(), this.pageTask.getPrintedQuantity());
                    }
                }

                // The completion signal is a frame found through CMD_PREFIX_C0 whose third byte is
                // 0xF4 and fifth byte is 0x01; it returns true.
                position = indexOfSequence(response, PrinterCommands.CMD_PREFIX_C0, 0, response.length);
                if (position != -1 && response[position] == (byte) 0x55 && response[position + 1] == (byte) 0x55) {
                    if (response[position + 2] == (byte) 0xF4) {
                        if (response[position + 4] == (byte) 0x01) {
                            PrintSdkLog.logDebug("D11PrintTask", "endPrintWaitPage", "end");
                            return true;
                        }
                    }
                }
            }
        }

        PrintSdkLog.logDebug("D11PrintTask", "endPrintWaitPage", "end");
        // A timeout is reported as 5632 through printCallback unless the task is already in state
        // 4, so a task that has already failed gets no second callback.
        int perState = this.printState.get();
        if (perState != 4) {
            this.printCallback.onError(5632, this.printState.get());
        }
        return false;
    }

    @Override
    public int indexOfSequence(byte[] data, byte[] seq, int start, int end) {
        if (data == null || seq == null || data.length == 0 || seq.length == 0) {
            return -1;
        }

        // end is clamped to data.length, and start is used as given.
        if (end > data.length) {
            end = data.length;
        }
        for (int i = start; i < end; i++) {
            // A match at i is accepted only if seq.length + i < end, so at least one byte must
            // follow it. In 5 bytes, for example, a 3-byte match at index 2 is not found.
            if (data[i] == seq[0] && seq.length + i < end) {
                int j = 1;
                while (j < seq.length) {
                    if (data[i + j] != seq[j]) {
                        break;
                    }
                    j++;
                }
                if (j == seq.length) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void sendPageStart() {
        // Any nonzero result from the page-start send moves the task to state 4 and raises 5637.
        if (DataSend.printPageStartInstructionSend(this.outputStream, this.inputStream, 0x10, this.printCallback) != 0) {
            this.printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        }
        PrintSdkLog.logInfo("D11PrintTask", "sendPageStart", "页开始成功");
    }

    @Override
    public void checkPrintStatus() {
        int result = clearWhenVersionAtLeast3(this.jobName, this.outputStream, this.inputStream, this.printCallback);
        // Only -3 and -1 abort; 0 and every other result let printing continue.
        if (result == -3 || result == -1) {
            throw new JCPrinter.PrinterException(result);
        }
    }

    @Override
    public int parsePrintQuantity(byte[] data) {
        PrintSdkLog.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:" + ByteUtil.toHexLog(data));
        int quantity = -1;
        int position = indexOfSequence(data, PrinterCommands.CMD_PREFIX_E0, 0, data.length);
        if (position != -1) {
            // The count is two bytes after the match, big-endian and unsigned: 0x01 at +4 and 0x2C
            // at +5 give 256 + 44 = 300. A missing prefix, or a reply too short to reach byte +5,
            // leaves -1.
            if (position + 5 < data.length) {
                int low = ByteUtil.byte2int(data[position + 5]);
                int high = ByteUtil.byte2int(data[position + 4]);
                quantity = high * 0x100 + low;
            }
        }

        PrintSdkLog.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:" + quantity);
        return quantity;
    }

    @Override
    public int clearWhenVersionAtLeast3(String jobName, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // jobName is parsed as a version number. "3.1" sends the clear request, "2.9" returns 0
        // without sending anything, and text that is not a number makes parseDouble throw.
        if (Double.parseDouble(jobName) >= 3.0) {
            return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, printCallback);
        }
        return 0;
    }

    @Override
    public int[] computeMarginPixels(int labelType, int printDirection, double printMargin, double labelSize) {
        // Trims on both sides: a positive trim goes at indices 1 and 3 with 0 at indices 0 and 2,
        // and otherwise all four values are 0. The margin and size are truncated to int, so 12.7
        // becomes 12.
        int trimmingPixels = BitmapFileUtils.getTrimming(printDirection, (int) printMargin,
                (int) labelSize, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (trimmingPixels > 0) {
            return new int[]{0, trimmingPixels, 0, trimmingPixels};
        }
        return new int[]{0, 0, 0, 0};
    }

    @Override
    public int getMaxPrintWidth() {
        // This value is the maximum print width passed to getTrimming.
        return 96;
    }

    @Override
    public float getPixelScale() {
        return 8f;
    }
}
