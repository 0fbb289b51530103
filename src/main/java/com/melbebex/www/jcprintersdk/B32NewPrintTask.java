/*
 * Drives one page of a print job on a lazily created shared task. printPage, holding stateLock,
 * starts the job when the state is 0, then sends page start, an optional RFID write, size, copy
 * count, image data and page end. It then polls the printer through waitProgressResponse and
 * waitForProgress until the page task finishes or the state leaves 1. Progress frames advance
 * pageTask by the gap from lastPage and notify the callback. Error frames or a poll timeout set
 * state 4 and throw PrinterException, which printPage passes to handleException. cancelJob shares
 * stateLock and printState, and sets cancelled so that errors raised while polling after a cancel
 * are swallowed.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * B32打印任务
 */
public class B32NewPrintTask extends ProtocolV2PrinterTask {
    /**
     * Lazily created singleton; volatile so that the double-checked read in getInstance sees a
     * fully built object.
     */
    public static volatile B32NewPrintTask instance = null;
    /**
     * Set by cancelJob and cleared at the start of printPage; while it is true,
     * waitProgressResponse logs and drops exceptions instead of rethrowing them.
     */
    public boolean cancelled = false;

    public static B32NewPrintTask getInstance() {
        if (instance == null) {
            synchronized (B32NewPrintTask.class) {
                if (instance == null) {
                    instance = new B32NewPrintTask();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the RFID payload during the page send and reports only through the log, except for
     * the one result code that aborts the page.
     */
    public final void writeRfid(byte[] uid) {
        DebugLogger.logDebug("B32NewPrintTask", "sendWriteRFID", ByteUtil.toHexLog(uid));
        boolean isSuccess = false;
        try {
            // -3 becomes PrinterException 5120, which is unchecked and escapes to printPage's
            // handler; 0 is success; any other code, or an IOException, is only logged as a
            // failure and printing goes on.
            int errorCode = DataSend.sendWriteRFID(uid, outputStream, inputStream, printCallback);
            if (errorCode == -3) {
                throw new JCPrinter.PrinterException(5120);
            } else if (errorCode == 0) {
                isSuccess = true;
            }
        } catch (IOException e) {
        }
        if (isSuccess) {
            DebugLogger.logDebug("B32NewPrintTask", "sendWriteRFID", "success");
        } else {
            DebugLogger.logDebug("B32NewPrintTask", "sendWriteRFID", "fail");
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        DebugLogger.logDebug("B32NewPrintTask", "cancelJob", " begin");
        // Set before stateLock is taken, so it is already true while cancelJob waits for the lock
        // held by printPage.
        this.cancelled = true;
        synchronized (stateLock) {
            // In states 2 and 6 only an end-job check with code 0x0f is sent, and its failures are
            // printed; the method then returns at once, skipping sendEndJob and the PrintFlag
            // reset below.
            if (printState.get() == 2 || printState.get() == 6) {
                try {
                    DataCheck.checkEndJob(0x0f, outputStream, inputStream, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        // stateLock is released between the two blocks, so the state read here can differ from the
        // one checked above.
        synchronized (stateLock) {
            if (printState.get() == 1) {
                // Only in state 1 is a cancel instruction sent first; the 10 ms wait releases
                // stateLock before the state is forced to 3.
                DataSend.cancelPrintInstructionSend(outputStream, inputStream);
                try {
                    stateLock.wait(10);
                    printState.set(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached for every state except 2 and 6, including 0 and 4.
            sendEndJob();
            printState.set(3);
        }
        // Re-enables the flag that printPage cleared when it started.
        PrintFlag.getInstance().setEnabled(true);
        DebugLogger.logDebug("B32NewPrintTask", "cancelJob", " end");
        return true;
    }

    @Override
    public void printPage() {
        DebugLogger.logDebug("B32NewPrintTask", "printPage", "method begin");
        // No device error bytes are ignored for this model, whereas the D11 task ignores 10.
        DataProcess.setIgnoredErrors(new byte[0]);
        PrintFlag.getInstance().setEnabled(false);
        cancelled = false;
        try {
            synchronized (stateLock) {
                DebugLogger.logDebug("B32NewPrintTask", "printPage", "start print begin");
                // A new job resets lastPage so page numbers from waitForProgress count from zero
                // again; if sendStartJob leaves the state at 1, the page is sent in this same
                // call.
                if (printState.get() == 0) {
                    lastPage = 0;
                    sendStartJob();
                }
                if (printState.get() == 1) {
                    sendPageStart();

                    //2050/2052 需要写RFID
                    if(pageTask.data != null && pageTask.data.length > 0) {
                        // The payload comes from pageTask.data and is written after page start and
                        // before page size.
                        if(2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType) {
                            writeRfid(pageTask.data);
                        }
                    }

                    sendPageSize(printData);
                    sendPrintTimes(pageTask.remain);
                    sendPrintData(printData);
                    sendEndPage();

                    try {
                        // Releases stateLock briefly so a waiting cancelJob can run before polling
                        // starts; the polling loop itself uses Thread.sleep, which keeps the lock
                        // held.
                        stateLock.wait(10);
                    } catch (Exception e) {
                    }

                    waitProgressResponse();

                } else {
                    DebugLogger.logError("B32NewPrintTask", "printPage", "failed to send page data cause of wrong state:" + printState.get());
                }
            }

        } catch (JCPrinter.PrinterException e) {
            // Every PrinterException from the steps above, including 5120 from writeRfid, lands
            // here and sets state 4 before handleException reports it.
            printState.set(4);
            handleException(e);
        }

        DebugLogger.logDebug("B32NewPrintTask", "printPage", "end");
    }

    /**
     * Polls up to 300 times, about 100 ms apart, and returns true when a progress frame reports a
     * new page number, or false when the state is 2 or 3. It must run while stateLock is held, as
     * it is under printPage, because stateLock.wait requires that monitor.
     */
    @Override
    public boolean waitForProgress() {
        int count = 0;
        int number;
        byte[] buf;
        while (count < 300) {
            buf = DataSend.printWaitPageNumber(outputStream, inputStream);
            // A null reply ends polling at once with state 4 and code 5644.
            if (buf == null) {
                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            }
            if (printState.get() == 2 || printState.get() == 3) {
                return false;
            } else {
                // When the S1 prefix is present, the P1 branch is not examined in this round, even
                // if the frame is not the 0xdb one.
                int index = indexOfSequence(buf, PrinterCommands.CMD_PREFIX_S1);
                if (index != -1) {
                    if (buf[index] == 0x55 && buf[index + 1] == 0x55 && buf[index + 2] == (byte) 0xdb) {
                        // An error frame sets jobActive and state 4 before anything is thrown.
                        PrinterCommands.jobActive = true;
                        printState.set(4);
                        if (index + 4 < buf.length) {
                            // 将打印机返回的错误码转换为SDK错误码
                            switch (buf[index + 4]) {
                                case 0x0f:
                                    buf[index + 4] = 0x0c;
                                    break;
                                case 0x0e:
                                    buf[index + 4] = 0x0d;
                                    break;
                                case 0x0a:
                                    buf[index + 4] = 0x14;
                                    break;
                                default:
                                    break;
                            }
                            // Example: printer byte 0x0f maps to 0x0c, and the thrown code is 0x0c
                            // << 8 = 3072; bytes outside the three mapped cases are shifted
                            // unchanged.
                            throw new JCPrinter.PrinterException(buf[index + 4] << 8);
                        }
                        // An error frame too short to carry its code byte falls back to 5644.
                        throw new JCPrinter.PrinterException(5644);
                    }
                } else {
                    int index2 = indexOfSequence(buf, PrinterCommands.CMD_PREFIX_P1);
                    // The index2 + 5 < buf.length test guards the two page-number bytes read next.
                    if (index2 != -1 && buf[index2] == 0x55 && buf[index2 + 1] == 0x55 && buf[index2 + 2] == (byte) 0xb3 && index2 + 5 < buf.length) {
                        // Big-endian page number: bytes 0x01 and 0x02 give 256 + 2 = 258.
                        number = buf[index2 + 4] << 8;
                        number += ByteUtil.byte2int(buf[index2 + 5]);
                        if (number != lastPage) {
                            DebugLogger.logInfo("B32NewPrintTask", "waitProgress", "page:" + number + "   lastPage:" + lastPage);
                            // One consumeOne and one notification per page advanced: lastPage 2
                            // and number 5 give three of each.
                            int inc = number - lastPage;
                            lastPage = number;
                            for (int i = 0; i < inc; i++) {
                                pageTask.consumeOne();
                                notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                            }
                            try {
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
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            count++;
        }
        // After 300 polls without progress, roughly 30 s of sleeps, the job is flagged and state 4
        // is set before the timeout code 5644 is thrown.
        PrinterCommands.jobActive = true;
        printState.set(4);
        throw new JCPrinter.PrinterException(5644);
    }

    /**
     * Repeats waitForProgress while pageTask exists, is unfinished and the state stays 1. When
     * cancelled is set, exceptions are only logged and the condition is rechecked; the loop ends
     * once the state leaves 1, which every throwing path of waitForProgress and cancelJob both
     * cause.
     */
    public final void waitProgressResponse() {
        DebugLogger.logDebug("B32NewPrintTask", "waitProgressResponse", "begin");
        while (pageTask != null && !pageTask.isFinished() && printState.get() == 1) {
            try {
                waitForProgress();
            } catch (JCPrinter.PrinterException e) {
                DebugLogger.logDebug("B32NewPrintTask", "waitProgressResponse", "error:" + e.errorCode);
                if (!cancelled) {
                    throw e;
                }
            } catch (Exception e) {
                DebugLogger.logDebug("B32NewPrintTask", "waitProgressResponse", "error:" + e.getMessage());
                if (!cancelled) {
                    throw e;
                }
            }
        }
        DebugLogger.logDebug("B32NewPrintTask", "waitProgressResponse", "end");
    }

    @Override
    public int[] computeMarginPixels(int printerType, int printWidthPixels, double height, double scanAxisPositionMm) {
        // Trimming for both sides is computed against the 864-pixel maximum, and a positive result
        // fills the second and fourth entries. The third entry comes from getUnitScale, so only
        // printer type 2 gets mm2Pix(1.0) there.
        int cutPosition = BitmapFileUtils.getTrimming(printWidthPixels, (int) height, (int) scanAxisPositionMm, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (cutPosition > 0) {
            return new int[]{0, cutPosition, mm2Pix(getUnitScale(printerType)), cutPosition};
        }
        return new int[]{0, 0, mm2Pix(getUnitScale(printerType)), 0};
    }

    @Override
    public int getMaxPrintWidth() {
        return 864;
    }

    @Override
    public float getPixelScale() {
        return 11.81F;
    }

    @Override
    public PrintJobData createPageData(byte[] imageData, int printerType, int printWidthPixels, boolean containsMarginInfo, boolean forPreview) {
        // Forces containsMarginInfo and forPreview to false, whatever the caller passes.
        return super.createPageData(imageData, printerType, printWidthPixels, false, false);
    }

    /**
     * Returns 1.0 for printer type 2 and 0.0 for every other type.
     */
    public double getUnitScale(int printerType) {
        if (printerType == 2) {
            return 1.0;
        }
        return 0.0;
    }
}
