/*
 * Polls the printer for page progress during a print job and turns each reported page advance into
 * progress callbacks. waitForProgress sends a status query for up to 300 rounds, working on the
 * inherited fields idleCount, lastPage, printState, pageTask and stateLock. Before every exception
 * it throws, it sets the shared PrinterCommands.printAborted flag and sets printState to 4. It
 * returns true after one page change and false when printState is 2 or 3; every other exit throws
 * PrinterException.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.Arrays;

public class PrintProgressWaiter extends B16PrintTask {
    public static PrintProgressWaiter instance3;

    /**
     * Lazily creates the single instance. The inner null check keeps two threads that both saw
     * null from creating two objects.
     */
    public static PrintProgressWaiter getInstance3() {
        if (instance3 == null) {
            synchronized (PrintProgressWaiter.class) {
                if (instance3 == null) {
                    instance3 = new PrintProgressWaiter();
                }
            }
        }
        return instance3;
    }

    // waitProgress
    @Override
    public boolean waitForProgress() {
        // Reset here so that only idle replies within this call count toward the limit of five in
        // a row.
        idleCount = 0;
        for (int counter = 0; counter < 300; counter++) {
            //发送查询状态
            final byte[] status = DataSend.printWaitPageNumber(outputStream, inputStream);

            // A null reply ends the job at once with code 5644.
            if (status == null) {
                PrinterCommands.printAborted = true;
                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            }
            // A reply equal to 30 zero bytes counts as idle, and five in a row abort. These rounds
            // do not sleep before the next query.
            if (Arrays.equals(status, new byte[30])) {
                idleCount += 1;
                if (idleCount == 5) {
                    PrinterCommands.printAborted = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(5644);
                }
            } else {
                // Any non-idle reply resets the streak, so idle replies must be consecutive to
                // abort.
                idleCount = 0;
                // printState 2 or 3 stops polling before the reply is parsed.
                if (printState.get() == 2 || printState.get() == 3) {
                    return false;
                }

                int errorIndex = ProtocolV2PrinterTask.indexOfSequence(status, PrinterCommands.PRINT_ERROR_HEAD);
                if (errorIndex != -1) {
                    // Re-checks the bytes at the match; 85 equals 0x55, so the first two bytes
                    // must both be 0x55.
                    if (status[errorIndex] == 0x55 && status[errorIndex + 1] == 85
                            && status[errorIndex + 2] == (byte)0xdb) {
                        PrinterCommands.printAborted = true;
                        printState.set(4);
                        // The error byte sits four bytes past the header start. If the reply is
                        // too short to hold it, the generic code 5644 is thrown instead.
                        int errorCode = errorIndex + 4;
                        if (errorCode < status.length) {
                            // Byte 0x11 is reported as 0x0f. The byte shifted left by 8 forms the
                            // code, e.g. 0x0f gives 0x0f00 = 3840.
                            if (status[errorCode] == (byte)0x11)
                                status[errorCode] = (byte)0x0f;
                            throw new JCPrinter.PrinterException(status[errorCode] << 8);
                        }
                        throw new JCPrinter.PrinterException(5644);
                    }
                } else {
                    int pageIndex = ProtocolV2PrinterTask.indexOfSequence(status, PrinterCommands.PAGE_PROGRESS_HEAD);
                    // The length check keeps pageIndex+4 and pageIndex+5 inside the reply before
                    // the page number is read.
                    if (pageIndex != -1 && status.length >= pageIndex + 6
                            && status[pageIndex] == 0x55 && status[pageIndex + 1] == 0x55
                            && status[pageIndex + 2] == (byte)0xb3) {
                        // High byte shifted by 8, ORed with the unsigned low byte; for example,
                        // bytes 0x01 and 0x02 give page 258.
                        int value = status[pageIndex + 4] << 8 | ByteUtil.byte2int(status[pageIndex + 5]);
                        if (value != lastPage) {
                            PrintSdkLog.logInfo("B18NewPrintTask", "waitProgress", "page:" + value + "   lastPage:" + lastPage);
                            // Each page advanced since the last reply consumes one unit of
                            // pageTask and fires one notification, so lastPage 3 and value 5 make
                            // two. A smaller value runs no iterations but still replaces lastPage.
                            int update = value - lastPage;
                            lastPage = value;
                            for (int i = 0; i < update; i++) {
                                pageTask.consumeOne();
                                notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                            }
                            try {
                                // Object.wait requires the current thread to hold stateLock's
                                // monitor, so this must run inside a block synchronized on it.
                                stateLock.wait(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    }
                }
                try {
                    // Only non-idle rounds without a page change pause 100 ms, so sleeping adds at
                    // most 30 seconds over the 300 rounds.
                    Thread.sleep(100);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Reached after 300 rounds with no page change, error reply or stop state.
        PrinterCommands.printAborted = true;
        printState.set(4);
        throw new JCPrinter.PrinterException(5644);
    }

}
