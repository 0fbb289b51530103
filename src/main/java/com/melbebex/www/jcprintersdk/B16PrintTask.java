/*
 * Drives one page of a label print job over an output and input stream, then polls the printer
 * until it reports the page printed. printPage holds stateLock for the whole page. It starts the
 * job when printState is 0. In state 1 it clears the printer and sends page size, the remaining
 * count, image data and page end, then loops in waitProgressResponse over waitForProgress.
 * cancelJob sets the shared cancelled flag and moves printState to 3, while errors move it to 4.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class B16PrintTask extends ProtocolV2PrinterTask {
    public static B16PrintTask instance;

    public static B16PrintTask getInstance() {
        if(null == instance){
            synchronized (B16PrintTask.class) {
                if (null == instance) {
                    instance = new B16PrintTask();
                }
            }
        }
        return instance;
    }
    /**
     * Set by cancelJob and cleared at the start of each printPage; while it is true,
     * waitProgressResponse drops errors from waitForProgress instead of rethrowing them.
     */
    public boolean cancelled = false;

    public int allowPrintClear(String jobName, OutputStream os, InputStream is, PrintCallback callback) {
        return DataSend.allowPrintClearInstructionSend(os, is, callback);
    }

    public void applyParams(PrintJobData printData) {
        super.sendPageSize(printData);
    }

    @Override
    public boolean cancelJob(OutputStream os, InputStream is, PrintCallback callback) {
        PrintSdkLog.logDebug("B16NewPrintTask", "cancelJob", " begin");
        this.cancelled = true;
        synchronized (stateLock) {
            // In states 2 or 6 the end-job check with code 15 is all that is sent, and the method
            // returns with state 3.
            if (printState.get() == 2 || printState.get() == 6) {
                DataCheck.checkEndJob(15, os, is, callback);
                printState.set(3);
                return true;
            }
        }
        // This block enters only when printPage is not holding stateLock, for example during its
        // stateLock.wait(10). In state 1 the cancel instruction goes out and the lock is released
        // for 10 ms; every state then ends with sendEndJob and state 3.
        synchronized (stateLock) {
            if (printState.get() == 1) {
                DataSend.cancelPrintInstructionSend(os, is);
                try {
                    stateLock.wait(10);
                    printState.set(3);
                } catch (Exception e) {
                }
            }
            this.sendEndJob();
            printState.set(3);
        }
        PrintFlag.getInstance().setEnabled(true);
        PrintSdkLog.logDebug("B16NewPrintTask", "cancelJob", " end");
        return true;
    }

    @Override
    public void printPage() {
        PrintSdkLog.logDebug("B16NewPrintTask", "printPage", "begin");
        try {
            this.cancelled = false;
            PrintFlag.getInstance().setEnabled(false);
            DataProcess.setIgnoredErrors(new byte[]{10});
            synchronized (stateLock) {
                if (printState.get() == 0) {
                    lastPage = 0;
                    sendStartJob();
                }
                // The state is read again after sendStartJob, so a job started here can go on to
                // its first page in the same call.
                if (printState.get() == 1) {
                    checkStartState();
                    sendPageStart();
                    applyParams(printData);
                    // The count still left in pageTask is sent before the image data.
                    sendPrintTimes(pageTask.remain);
                    sendPrintData(printData);
                    sendEndPage();
                    waitProgressResponse();
                }
            }
        } catch (JCPrinter.PrinterException e) {
            printState.set(4);
            handleException(e);
        } finally {
            synchronized (stateLock) {
                stateLock.notifyAll();
            }
            PrintSdkLog.logDebug("B16NewPrintTask", "printPage", "end");
        }
    }
    /**
     * Loops while pageTask is unfinished and the state is 1; each waitForProgress call returns
     * after one page change or throws. It sets state 4 before throwing, so an error swallowed
     * after a cancel also ends the loop.
     */
    public final void waitProgressResponse() {
        PrintSdkLog.logDebug("B16NewPrintTask", "waitProgressResponse", "begin");
        while (pageTask != null && !pageTask.isFinished() && printState.get() == 1) {
            try {
                waitForProgress();
            } catch (JCPrinter.PrinterException e) {
                if (!cancelled) {
                    throw e;
                }
            } catch (Exception e) {
                if (!cancelled) {
                    throw e;
                }
            }
        }
        PrintSdkLog.logDebug("B16NewPrintTask", "waitProgressResponse", "end");
    }
    @Override
    public boolean waitForProgress() {
        this.idleCount = 0;
        for (int i = 0; i < 300; i++) {
            byte[] printProgressData = DataSend.printWaitPageNumber(this.outputStream, this.inputStream);
            boolean treatAsShutdown = false;
            if (printProgressData == null) {
                treatAsShutdown = true;
            } else if (Arrays.equals(printProgressData, new byte[30])) {
                // five all-zero replies in a row end the job
                idleCount++;
                if (idleCount == 5) {
                    treatAsShutdown = true;
                }
            } else {
                idleCount = 0;
                if (printState.get() == 2 || printState.get() == 3) {
                    return false;
                }
                int s1Index = ProtocolV2PrinterTask.indexOfSequence(printProgressData, PrinterCommands.CMD_PREFIX_S1);
                if (s1Index != -1) {
                    // The byte at s1Index+4 shifted left by 8 becomes the error code, so 0x02
                    // there gives 512; a reply too short for that byte gives 5644.
                    if (printProgressData[s1Index] == 0x55 && printProgressData[s1Index + 1] == 0x55 && printProgressData[s1Index + 2] == (byte) 0xDB) {
                        PrinterCommands.jobActive = true;
                        printState.set(4);
                        if (s1Index + 4 < printProgressData.length) {
                            throw new JCPrinter.PrinterException((int) printProgressData[s1Index + 4] << 8);
                        }
                        throw new JCPrinter.PrinterException(5644);
                    }
                } else {
                    int p1Index = ProtocolV2PrinterTask.indexOfSequence(printProgressData, PrinterCommands.CMD_PREFIX_P1);
                    if (p1Index != -1) {
                        if (printProgressData[p1Index] == 0x55 && printProgressData[p1Index + 1] == 0x55 && printProgressData[p1Index + 2] == (byte) 0xB3 && p1Index + 5 < printProgressData.length) {
                            // The page number is built from two bytes: high byte 0 and low byte 5
                            // give 5. With lastPage at 2, responseCount is 3, so three units are
                            // consumed and three progress callbacks fire before lastPage becomes
                            // 5.
                            int progressPage = ((int) printProgressData[p1Index + 4] << 8) + ByteUtil.byte2int(printProgressData[p1Index + 5]);
                            if (progressPage != lastPage) {
                                PrintSdkLog.logInfo("B16NewPrintTask", "waitProgress", "page:" + progressPage + "   lastPage:" + lastPage);
                                int responseCount = progressPage - lastPage;
                                lastPage = progressPage;
                                for (int k = 0; k < responseCount; k++) {
                                    pageTask.consumeOne();
                                    notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                                    pageTask.isFinished();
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
                // Only replies that carry data but report no new page wait 100 ms; null and
                // all-zero replies poll again at once.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (treatAsShutdown) {
                PrinterCommands.jobActive = true;
                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            }
        }
        PrinterCommands.jobActive = true;
        printState.set(4);
        throw new JCPrinter.PrinterException(5644);
    }

    /**
     * Statuses -3 and -1 from the clear instruction abort the page with error 5632; jobName is not
     * used by allowPrintClear.
     */
    public void checkStartState() {
        int status = allowPrintClear(jobName, outputStream, inputStream, printCallback);
        if (status == -3 ||status==-1) {
            throw new JCPrinter.PrinterException(5632);
        }


    }
    @Override
    public float getPixelScale() {
        return 8;
    }

    @Override
    public int getMaxPrintWidth() {
        return 96;
    }

    @Override
    public int[] computeMarginPixels(int mmType, int printDir, double printMarginTop, double printMarginBottom) {
        int trimmingPix = BitmapFileUtils.getTrimming(printDir, (int) printMarginTop, (int) printMarginBottom, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (trimmingPix > 0) {
            return new int[]{0, trimmingPix, 0, trimmingPix};
        } else {
            return new int[]{0, 0, 0, 0};
        }
    }
}
