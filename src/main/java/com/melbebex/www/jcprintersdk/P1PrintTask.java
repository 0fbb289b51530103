/*
 * Prints one page at a time with a 672-dot head at 11.81 pixels per millimetre. printPage counts
 * the blank rows at the top and bottom of the bitmap, builds the raster, and, while holding
 * stateLock, sends this sequence: start job and page number when the state is 0, then page start,
 * top margin, page size, repeat count, data chunks, and end page. It then polls the progress
 * replies until pageTask is finished. printState, sending, cancelRequested, pageLength and
 * printedCount are shared with cancelJob, which takes the same lock. Every step reports failure by
 * throwing JCPrinter.PrinterException; printPage catches it, sets the state to 4 and passes it to
 * handleException.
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class P1PrintTask extends ProtocolV2PrinterTask {

    /**
     * Created lazily by getInstance and then reused for every job, so the public fields carry over
     * from one page to the next.
     */
    public static P1PrintTask p1PrintTask;
    /**
     * Number of rows between the blank top and bottom rows. sendPageSize sends it, sendPrintData
     * counts down from it, and it is reported as carbonUsed in millimetres.
     */
    public int pageLength;
    public int topMargin;
    public int bottomMargin;
    public int totalQuantity;
    /**
     * Set true after end page is sent and cleared when the job finishes or fails; cancelJob sends
     * the device cancel instruction only while it is true.
     */
    public boolean sending;
    /**
     * Reset by startJob, incremented for each page the printer confirms, and passed as the page
     * index to sendPageNumber.
     */
    public int printedCount = 0;
    /**
     * Set by cancelJob and cleared at the start of printPage; while it is set,
     * waitProgressResponse swallows polling errors instead of rethrowing them.
     */
    public boolean cancelRequested = false;

    /**
     * 获取单例
     */
    public static P1PrintTask getInstance() {
        if (p1PrintTask == null) {
            synchronized (P1PrintTask.class) {
                if (p1PrintTask == null) {
                    p1PrintTask = new P1PrintTask();
                }
            }
        }
        return p1PrintTask;
    }

    @Override
    public int getMaxPrintWidth() {
        // Used both as the raster width limit and as the limit when the trimming is computed.
        return 672;
    }

    @Override
    public HashSet<Integer> getIgnoredErrorCodes() {
        // A new empty set on each call, so no error code is ignored for this task.
        return new HashSet<>();
    }

    @Override
    public PrintJobData createPageData(byte[] data, int width, int height, boolean useDithering, boolean applyTrim) {
        return BitmapConverter.buildRaster(data, width, height, 200, getMaxPrintWidth(), useDithering, applyTrim);
    }

    @Override
    public void applyMargin(int rotation, JSONObject data, double width, double height) throws JSONException {
        // The margin values are in millimetres and are replaced in place by pixel values. There
        // must be exactly four, none negative, or 5376 is thrown.
        if (data.has("margin")) {
            //获取边距数组
            JSONArray margins = data.getJSONArray("margin");
            if (margins.length() != 4) {
                throw new JCPrinter.PrinterException(5376);
            }
            for (int i = 0; i < margins.length(); i++) {
                double margin = margins.getDouble(i);
                if (margin < 0) {
                    throw new JCPrinter.PrinterException(5376);
                }
            }
            //获取需要加到边距上的trimming
            int trimming = BitmapFileUtils.getTrimming(rotation, mm2Pix(width), mm2Pix(height), BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
            //旋转计算
            double bitmapWidthLimit = height;
            double bitmapHeightLimit = width;
            if (rotation == 90 || rotation == 270) {
                bitmapWidthLimit = width;
                bitmapHeightLimit = height;
            }
            if (bitmapWidthLimit <= margins.getDouble(0) + margins.getDouble(2) ||
                    bitmapHeightLimit <= margins.getDouble(1) + margins.getDouble(3)) {
                //如果用户传的边距加起来已经不小于纸张尺寸，则直接报错
                throw new JCPrinter.PrinterException(5376);
            }
            // Each margin is raised to at least 1.5 mm before conversion; for example, 1.0 mm
            // becomes 1.5 mm, which is mm2Pix 18.
            if (trimming <= 0) {
                //如果不需要trimming,那么直接按用户设计的边距走即可，如果边距小于1.5，需要抬高边距
                for (int i = 0; i < margins.length(); i++) {
                    double curMargin = margins.getDouble(i);
                    if (curMargin < 1.5) {
                        curMargin = 1.5;
                    }
                    margins.put(i, mm2Pix(curMargin));
                }
            } else {
                //需要trimming的情况,那么得抬高trimming
                margins.put(0, mm2Pix(Math.max(margins.getDouble(0), 1.5)))
                        .put(1, Math.max(mm2Pix(margins.getDouble(1)), trimming + 18))
                        .put(2, mm2Pix(Math.max(margins.getDouble(2), 1.5)))
                        .put(3, Math.max(mm2Pix(margins.getDouble(3)), trimming + 18));
            }
        } else {
            //如果用户没传边距，那么给1.5的边距即可
            JSONArray margins = new JSONArray();
            // With no margin given, all four sides get mm2Pix(1.5) = 18 pixels.
            int print_margins = mm2Pix(1.5);
            margins.put(print_margins)
                    .put(print_margins)
                    .put(print_margins)
                    .put(print_margins);
            data.put("margin", margins);
        }
    }

    public void sendPageNumber(int pageIndex, int totalPages) {
        // The page number is sent only before the job is running. Success sets the state to 1,
        // which printPage needs before it sends a page.
        if (printState.get() != 1) {
            int pageNumber = DataSend.printPageNumberInstructionSend(pageIndex, totalPages, outputStream, inputStream, this.printCallback);
            if (pageNumber != 0) {
                printState.set(4);
                throw new JCPrinter.PrinterException(pageNumber);
            }
            printState.set(1);
        }
    }

    public void sendPrintTimes(int remain) {
        // Sends pageTask.remain from printPage; any non-zero result moves the state to 4 and is
        // thrown as the error code.
        int sendTimes = DataSend.printTimesInstructionSend(remain, outputStream, inputStream, this.printCallback);
        if (sendTimes != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(sendTimes);
        }
    }

    public void sendMarginTop(int marginTop) {
        int num = DataSend.printMarginTopInstructionSend(marginTop, outputStream, inputStream, this.printCallback);
        if (num != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(num);
        }
    }

    @Override
    public int[] computeMarginPixels(int labelType, int rotation, double bitmapWidth, double bitmapHeight) {
        // Only indices 1 and 3 get the trimming; a negative trimming is clamped to 0, and indices
        // 0 and 2 are always 0.
        int trimmingPix = BitmapFileUtils.getTrimming(
                rotation, (int) bitmapWidth, (int) bitmapHeight,
                BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getMaxPrintWidth());
        if (trimmingPix <= 0) {
            trimmingPix = 0;
        }
        int selectMargin = trimmingPix;
        return new int[]{0, selectMargin, 0, selectMargin};
    }

    @Override
    public void sendPrintData(PrintJobData printJobData) {
        // realLength counts down by chunkHeight after each block list. An acknowledgement,
        // numbered 1, 2, …, is awaited only while at least chunkHeight rows remained. For example,
        // if chunkHeight were 200 and pageLength 500, acknowledgements follow the first two block
        // lists (500→300→100) and not the third.
        int realLength = pageLength;
        int pageWait = 1;
        PrintJobData.PrintBlockList[] blocks = printJobData.blocks;
        for (PrintJobData.PrintBlockList blockList : blocks) {
            PrintJobData.PrintBlock[] pages = blockList.entries;
            for (PrintJobData.PrintBlock page : pages) {
                writeChunk(page);
            }
            if (realLength >= BasePrinterTask.chunkHeight) {
                // The last argument is true only while the state is still 0.
                boolean result = DataCheck.printCheckData200(outputStream, inputStream, pageWait, printState.get() == 0);
                pageWait++;
                realLength -= BasePrinterTask.chunkHeight;
                if (!result) {
                    printState.set(4);
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }
    }

    @Override
    public void sendPageSize(PrintJobData printJobData) {
        // Sends the trimmed page length together with the raster's row count.
        int sendSize = DataSend.sendPageSize(pageLength, printJobData.rows, outputStream, inputStream, this.printCallback);
        if (sendSize != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(sendSize);
        }
    }

    @Override
    public float getPixelScale() {
        return 11.81f;
    }

    @Override
    public int mm2Pix(double mm) {
        // Rounds up any fractional part above 1e-10. For example, 1.5 mm → 17.715 → 18, and 10 mm
        // → 118.1 → 119, while a whole result such as 0 stays as it is.
        double newPix = mm * 11.81;
        double remainder = newPix - Math.floor(newPix);
        if (remainder >= 0.0000000001) {
            remainder = 1;
        } else {
            remainder = 0;
        }
        return (int) (newPix + remainder);
    }

    @Override
    public void sendEndPage() {
        // A non-zero result throws 5638; this method does not change the state itself, and
        // printPage's catch sets it to 4.
        int endPageResult = DataCheck.checkEndPage(
                20, outputStream, inputStream, this.printCallback);
        DebugLogger.logInfo(BasePrinterTask.class.getCanonicalName(), "sendEndPage",
                "receive response");
        if (endPageResult != 0) {
            throw new JCPrinter.PrinterException(5638);
        }
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        // printedCount is reset after the base class has set up the job, so page numbering starts
        // at 0 for each job.
        super.startJob(printCallback, inputStream, outputStream);
        printedCount = 0;
    }

    @Override
    public void sendStartJob() {
        // Because of short-circuiting, no start instruction is sent when the state is already 1; a
        // non-zero reply throws 2306.
        if (printState.get() != 1 && DataSend.printStartInstructionSend(outputStream, inputStream) != 0) {
            throw new JCPrinter.PrinterException(2306);
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        DebugLogger.logDebug("P1NewPrintTask", "cancelJob", " begin");
        // Set before taking the lock, so a progress loop that is running stops rethrowing errors
        // as soon as possible.
        cancelRequested = true;
        synchronized (stateLock) {
            // In state 2 or 6 only the end-job check runs, and the method returns without
            // re-enabling the printer state holder.
            if (printState.get() == 2 || printState.get() == 6) {
                DataCheck.checkEndJob(15, outputStream, inputStream, callback);
                return true;
            }
        }
        // printPage holds stateLock for its whole sending sequence, and waitForProgress sleeps
        // while holding it, so this block enters only while printPage is inside one of its
        // wait(10) calls or has left the block.
        synchronized (stateLock) {
            if (printState.get() == 1) {
                if (sending) {
                    DataSend.cancelPrintInstructionSend(outputStream, inputStream);
                    try {
                        // wait releases stateLock for up to 10 ms, so the printing thread can see
                        // the cancellation before the state is forced to 3.
                        stateLock.wait(10);
                        printState.set(3);
                    } catch (Exception ignore) {
                    }
                }
            }
            sendEndJob();
            printState.set(3);
        }
        PrinterStateHolder.getInstance().setEnabled(true);
        DebugLogger.logDebug("P1NewPrintTask", "cancelJob", " end");
        return true;
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        // Stored only; printPage rejects a total of 0 or less with 24737 before it sends anything.
        this.totalQuantity = totalQuantityOfPrints;
    }

    @Override
    public void printPage() {
        // Clears the flags left by the previous page, empties the ignored-error list, and disables
        // the printer state holder for the time of the page.
        cancelRequested = false;
        sending = false;
        DataProcess.setIgnoredErrors(new byte[0]);
        PrinterStateHolder.getInstance().setEnabled(false);

        byte[] buffer = printData.data;
        // The blank rows are counted at both ends of the length direction. For example, 800
        // columns with 50 blank at the top and 30 at the bottom give pageLength 720.
        topMargin = BitmapConverter.countLeadingBlankRows(buffer, printData.rows);
        bottomMargin = BitmapConverter.countTrailingBlankRows(buffer, printData.rows);
        pageLength = printData.columns - topMargin - bottomMargin;

        PrintJobData pageData;
        // bottomMargin equals columns only when every row is blank; a 60-long empty packet is sent
        // instead, and topMargin becomes that packet's row count of 30.
        if (printData.columns == bottomMargin) {
            // 全空白页，发送一个空页
            List<List<List<Byte>>> zeroList = new ArrayList<>();
            pageLength = 60;
            List<List<Byte>> bytes = new ArrayList<>();
            bytes.add(BitmapConverter.buildEmptyPacket(pageLength, (byte) 0, (byte) 0));
            zeroList.add(bytes);
            pageData = BitmapConverter.toRasterData(zeroList);
            pageData.columns = 60;
            pageData.rows = 30;
            topMargin = pageData.rows;
        } else {
            // printData.rows is passed as the width and printData.columns as the height.
            pageData = createPageData(buffer, printData.rows, printData.columns, true, true);
        }

        boolean marginMismatch = topMargin > printData.columns || bottomMargin > printData.columns;
        // A zero or negative pageLength is rejected with 6145 before any command is sent.
        if (marginMismatch || pageLength <= 0) {
            throw new JCPrinter.PrinterException(6145);
        }

        // 检测打印份数是否正确
        if (totalQuantity <= 0) {
            throw new JCPrinter.PrinterException(24737);
        }

        try {
            synchronized (stateLock) {
                DebugLogger.logDebug("c4", "printPage", "sendPageStart Queue :" + printState);

                // Only the first page of a job sends start job and page number; sendPageNumber
                // moves the state to 1, so the branch below runs in the same call.
                if (printState.get() == 0) {
                    sendStartJob();
                    sendPageNumber(printedCount, totalQuantity);
                }

                if (printState.get() == 1) {
                    sendPageStart();
                    sendMarginTop(topMargin);
                    sendPageSize(pageData);
                    sendPrintTimes(pageTask.remain);
                    sendPrintData(pageData);
                    sendEndPage();
                    try {
                        sending = true;
                        // Releases stateLock briefly after end page so that cancelJob can enter.
                        stateLock.wait(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    waitProgressResponse();
                } else {
                    DebugLogger.logError("c2", "printPage",
                            "failed to send page data cause of wrong state:" + printState.get());
                }
            }
        } catch (JCPrinter.PrinterException e) {
            // Any PrinterException from the sequence, including one rethrown by
            // waitProgressResponse, ends with state 4 and handleException.
            printState.set(4);
            handleException(e);
        }
    }

    public final void waitProgressResponse() {
        DebugLogger.logDebug("P1NewPrintTask", "waitProgressResponse", "begin");
        // Loops until pageTask reports finished or the state leaves 1. Each waitForProgress call
        // returns after one page advance or a cancel state, or throws.
        while (pageTask != null && !pageTask.isFinished() && printState.get() == 1) {
            try {
                waitForProgress();
            } catch (JCPrinter.PrinterException e) {
                // After a cancel the error is dropped and the loop checks the state again, which
                // cancelJob moves away from 1.
                if (!cancelRequested) {
                    throw e;
                }
            } catch (Exception e) {
                if (!cancelRequested) {
                    throw e;
                }
            }
        }
        DebugLogger.logDebug("P1NewPrintTask", "waitProgressResponse", "end");
    }

    @Override
    public boolean waitForProgress() {
        int i = 0;
        // At most 300 polls with a 100 ms sleep between them, so about 30 seconds with no page
        // advance ends in 5644.
        while (i < 300) {
            byte[] response = DataSend.printWaitPageNumber(outputStream, inputStream);
            if (response == null) {
                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            }
            if (printState.get() == 2 ||
                    printState.get() == 3) {
                return false;
            }
            // An S1 reply whose bytes match is always turned into an exception. The code byte at
            // j+4 is remapped (10→20, 14→13, 15→12) and shifted left by 8; for example, 14 becomes
            // 13 << 8 = 3328.
            int j = indexOfSequence(response, PrinterCommands.CMD_PREFIX_S1);
            if (j != -1) {
                if (response[j] == 85 &&
                        response[j + 1] == 85 &&
                        response[j + 2] == -37) {
                    PrinterCommands.jobActive = true;
                    printState.set(4);
                    // A reply too short to hold the code byte is reported as 5644.
                    if (j + 4 >= response.length) {
                        sending = false;
                        throw new JCPrinter.PrinterException(5644);
                    }
                    switch (response[j + 4]) {
                        case 10:
                            response[j + 4] = 20;
                            break;
                        case 14:
                            response[j + 4] = 13;
                            break;
                        case 15:
                            response[j + 4] = 12;
                            break;
                    }
                    sending = false;
                    throw new JCPrinter.PrinterException(response[j + 5 - 1] << 8);
                }
            } else {
                int index = indexOfSequence(response, PrinterCommands.CMD_PREFIX_P1);
                if (index != -1) {
                    if (response[index] == 85 &&
                            response[index + 1] == 85 &&
                            response[index + 2] == -77 &&
                            index + 5 < response.length) {
                        // The page counter is the signed high byte shifted left by 8 plus the
                        // unsigned low byte; for example, bytes 1 and 2 give 258.
                        int _page = response[index + 4] << 8;
                        _page += ByteUtil.byte2int(response[index + 5]);
                        if (_page != lastPage) {
                            DebugLogger.logInfo("P1NewPrintTask", "waitProgress", "page:" + _page + "   lastPage:" + lastPage);
                            // Every page since lastPage gets its own consumeOne and progress
                            // callback; for example, lastPage 3 and a reported 5 give two
                            // callbacks.
                            int diff = _page - lastPage;
                            lastPage = _page;
                            for (int k = 0; k < diff; k++) {
                                printedCount++;
                                pageTask.consumeOne();
                                HashMap<String, Object> extras = new HashMap<>(1);
                                extras.put("carbonUsed", pixToMm(pageLength));
                                notifyProgressWithExtras(pageTask.getPageIndex(), pageTask.getPrintedQuantity(), extras);
                            }
                            if (pageTask.isFinished()) {
                                sending = false;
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
            i++;
        }
        // Running out of polls without a page advance or a cancel state sets the job flag and
        // state 4 before 5644 is thrown.
        PrinterCommands.jobActive = true;
        printState.set(4);
        throw new JCPrinter.PrinterException(5644);
    }

    public double pixToMm(double pix) {
        // Rounding mode 2 is BigDecimal.ROUND_CEILING. For example, 720 pixels / 11.81 = 60.965…,
        // which becomes 60.97 mm.
        return new BigDecimal(pix / 11.81).setScale(2, 2).doubleValue();
    }
}
