/*
 * Adapts the shared image print task to a printer driven through an LPAPI instance.
 * generatePageData renders and trims a page bitmap. commitData stores the page item and runs
 * drawAndPrintPages, which starts an LPAPI job, draws the bitmap, then blocks on the inherited
 * lock until onPrintSuccess, handleException, markStarted or a 30-second timeout wakes it. The
 * fields pageCount, progressState, needCommitNewData and printSucceeded are shared between that
 * loop and those callbacks. A startJob overload must run first to set pageCount to 1; otherwise
 * the loop exits at once.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;

import com.syrovia.lpapi.LPAPI;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.UnitConversionUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class DetongPrintTask extends ImagePrintTask {
    public final LPAPI lpApi;
    /**
     * Set by onPrintSuccess and cleared by both startJob overloads; markStarted polls it to decide
     * what it returns.
     */
    public boolean printSucceeded;
    /**
     * Negative means unset: buildJobParams leaves PRINT_DENSITY out while this stays at -100, and
     * setPrintDensity only stores values from 0 to 14.
     */
    public int printDensity = -100;
    /**
     * Returned by getPrintMultiple, so it scales mm2Pix, getMaxWidth and the pix2mm conversions in
     * drawAndPrintPages.
     */
    public int dotsPerMm = 8;// 8点每毫米

    /**
     * Page item whose tag must hold the Bitmap to print; the print loop stops once it is null or
     * finished.
     */
    public PrintPageItem pagePrintTask = null;
    /**
     * onPrintSuccess sets 2 and handleException resets 0; a value still 1 after the loop's wait is
     * treated as a timeout.
     */
    public int progressState = 0;//0-空闲 1-打印中
    /**
     * When true, the loop commits the job before waiting; a timed-out wait clears it so the next
     * pass waits again without re-sending, and onPrintSuccess, handleException and each
     * drawAndPrintPages call set it again.
     */
    public boolean needCommitNewData = true;

    public DetongPrintTask(LPAPI lpApi) {
        super();
        this.lpApi = lpApi;
    }

    @Override
    public int getPrintMultiple() {
        return dotsPerMm;
    }

    @Override
    public int mm2Pix(double mm) {
        double r = mm * getPrintMultiple();

        // Rounds up any fractional dot beyond a 1e-10 tolerance: at 8 dots per mm, 2.5 mm gives
        // 20.0 and stays 20, while 2.51 mm gives about 20.08 and becomes 21.
        return (int) ((r - Math.floor(r)) >= 1e-10 ? (int) r + 1 : r);
    }

    @Override
    public int getPageIndex() {
        // Always 0, as this task holds a single page item.
        return 0;
    }

    @Override
    public PrintPageItem getPagePrintTask() {
        return pagePrintTask;
    }

    public void setDotsPerMm(int dotsPerMm) {
        this.dotsPerMm = dotsPerMm;
    }

    @Override
    public int getMaxWidth() {
        // Printable width in dots, for example a deviceWidth of 48 at 8 dots per mm gives 384.
        return lpApi.getPrinterInfo().deviceWidth * dotsPerMm;
    }

    @Override
    public int[] computeCropArea(int rotation, int widthPx, int heightPx, int paperGapType) {
        // Only the right-hand trim is computed, from the rotated size against getMaxWidth; the
        // other three entries of the returned array stay 0.
        int offsetRightMm = BitmapFileUtils.getTrimming(rotation, widthPx, heightPx
                , BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxWidth());
        return new int[]{0, offsetRightMm, 0, 0};
    }

    public final void drawAndPrintPages() {
        // The tag must be a Bitmap or this cast throws; commitData sets pagePrintTask just before
        // calling here.
        Bitmap bmp = (Bitmap) pagePrintTask.tag;
        // The int cast drops any fractional millimetre from the job size given to LPAPI.
        int widthMm = (int) UnitConversionUtil.pix2mm(bmp.getWidth(), getPrintMultiple());
        int heightMm = (int) UnitConversionUtil.pix2mm(bmp.getHeight(), getPrintMultiple());

        // A negative size is reported through notifyError and no LPAPI job is started.
        if (widthMm < 0 || heightMm < 0) {
            notifyError(1540);
            return;
        }

        lpApi.startJob(widthMm, heightMm, 0);
        lpApi.drawBitmap(bmp, 0, 0, widthMm, heightMm);
        // A freshly drawn job always needs one commit on the loop's first pass.
        needCommitNewData = true;
        while (true) {
            // Runs only while pageCount is 1 as startJob sets it; markStarted and endJob set 0 and
            // handleException sets 4, which ends the loop at this check.
            if (this.pagePrintTask == null || this.pagePrintTask.isFinished()
                    || this.pageCount != 1) {
                break;
            }

            PrintSdkLog.logDebug("k3", "printPage", "begin");
            synchronized (this.lock) {
                // pageCount 2 leaves the loop here after waking one other waiter on the lock.
                if (this.pageCount == 2) {
                    this.lock.notify();
                    break;
                }
                progressState = 1;
                if (needCommitNewData) {
                    // Commits with printQuantity as the gap value and printDensity; either is left
                    // out of the bundle when negative.
                    lpApi.commitJobWithParam(buildJobParams(printQuantity, printDensity));
                }

                PrintSdkLog.logDebug("k3", "printPage", "wait for progress  needCommitNewData:" + needCommitNewData);
                try {
                    // Waits up to 30 seconds for onPrintSuccess, handleException or markStarted to
                    // notify; an interrupt is only printed and the loop carries on.
                    this.lock.wait(30000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Still 1 means neither success nor error arrived in time, so the next pass waits
                // again without committing the same job a second time.
                if (progressState == 1) {
                    //超时未处理完成，需要自恢复
                    needCommitNewData = false;
                }
            }
            PrintSdkLog.logDebug("k3", "printPage", "end");
        }

        PrintSdkLog.logDebug("k3", "printPage", "exit print loop");
    }

    @Override
    public void startJob(PrintCallback callback, InputStream is, OutputStream os) {
        this.callback = callback;

        // Per-job reset: pageCount 1 enables the print loop, and jobActive false lets
        // handleException report the first user cancel.
        this.printSucceeded = false;
        this.pageCount = 1;
        this.jobActive = false;
    }

    @Override
    public boolean markStarted() {
        super.markStarted();
        // Works as a cancel: LPAPI is told to cancel and the page item is cleared so the loop
        // condition fails; then printSucceeded is polled every 10 ms for up to 100 rounds, about
        // one second.
        lpApi.cancel();
        this.pageCount = 0;
        this.pagePrintTask = null;

        boolean cancelled = false;
        for (int i = 0; i < 100; i++) {
            if (this.printSucceeded) {
                cancelled = true;
                break;
            }

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }

        // After polling, pageCount is set to 0 again and notifyAll wakes the print loop from its
        // 30-second wait, so it sees the cleared state and exits.
        this.pageCount = 0;
        synchronized (this.lock) {
            this.lock.notifyAll();
        }

        PrintSdkLog.logDebug("k3", "cancelPrint", "end");

        // True only when a print success was seen during polling.
        return cancelled;
    }

    @Override
    public boolean cancelJob(OutputStream os, InputStream is, PrintCallback callback) {
        // Cancelling is the same as markStarted, including its one-second poll.
        return markStarted();
    }

    @Override
    public Object generatePageData(int rotation, Bitmap resizedBitmap, float printWidthMm,
                                   float printHeightMm, int skinId,
                                   int marginTopMm, int marginLeftMm,
                                   int marginBottomMm, int paperGapMm) {
        // Margins are checked against the page size in dots; on failure the error goes to
        // callback.onError and no page data is returned.
        if (CommonDraw.marginError(rotation, marginTopMm, marginLeftMm,
                marginBottomMm, paperGapMm, mm2Pix(printWidthMm), mm2Pix(printHeightMm))) {
            callback.onError(6144);
            return null;
        }

        // A null source yields null with no error reported.
        if (resizedBitmap == null) {
            return null;
        }

        Bitmap bitmap;

        // The canvas has the exact label size in dots and the source is drawn at the origin, so a
        // larger source is clipped and a smaller one leaves the rest transparent.
        bitmap = Bitmap.createBitmap(mm2Pix(printWidthMm), mm2Pix(printHeightMm),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(resizedBitmap, 0f, 0f, null);

        // Rotation is applied after composing, so getTrimmingData gets the rotated bitmap together
        // with the unrotated size in dots and the rotation value.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }

        return BitmapFileUtils.getTrimmingData(rotation
                , mm2Pix(printWidthMm), mm2Pix(printHeightMm)
                , bitmap
                , mm2Pix(marginTopMm), mm2Pix(marginLeftMm)
                , mm2Pix(marginBottomMm), mm2Pix(paperGapMm)
                , BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50
                , getPrintMultiple()
                , BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

    public int setPrintDensity(int density) {
        // Shifts the 1-based density down by one and clamps it to 0..14: 3 becomes 2, 20 becomes
        // 14, and 0 or less becomes 0; always returns 0.
        this.printDensity = Math.max(Math.min(density - 1, 14), 0);
        return 0;
    }

    public int setGapType(int gapType) {
        int paperGapCode;

        // Gap types 1, 2 and 3 become codes 2, 3 and 0, stored in printQuantity, which
        // buildJobParams sends as GAP_TYPE; any other type returns -3 and keeps the previous
        // value.
        switch (gapType) {
            case 1:
                paperGapCode = 2;
                break;

            case 2:
                paperGapCode = 3;
                break;

            case 3:
                paperGapCode = 0;
                break;

            default:
                return -3;
        }
        this.printQuantity = paperGapCode;
        return 0;
    }

    @Override
    public boolean endJob(OutputStream os, InputStream is, PrintCallback callback) {
        lpApi.endJob();
        // pageCount 0 stops the print loop at its next check; always returns true.
        this.pageCount = 0;
        return true;
    }

    @Override
    public void startJob(PrintCallback callback) {
        // Same reset as the stream overload, after the superclass start logic.
        super.startJob(callback);
        this.printSucceeded = false;
        this.pageCount = 1;
        this.jobActive = false;
    }

    @Override
    public void commitData(PrintPageItem printPageItem, String printId, String orderId) {
        this.pagePrintTask = printPageItem;

        // Runs the blocking print loop on the caller's thread, so this returns only when the loop
        // ends.
        drawAndPrintPages();
    }

    public final Bundle buildJobParams(int qty, int density) {
        Bundle bundle = new Bundle();

        // Negative values are left out, so an unset density of -100 sends no PRINT_DENSITY key.
        if (qty >= 0) {
            bundle.putInt("GAP_TYPE", qty);
        }
        if (density >= 0) {
            bundle.putInt("PRINT_DENSITY", density);
        }

        return bundle;
    }

    public void onPrintSuccess() {
        PrintSdkLog.logInfo("DetongPrintTask", "onPrintSuccess", "onPrintSuccess");
        // Marks success for markStarted's poll, sets progress 2 so the loop does not treat its
        // wait as a timeout, and re-enables committing for the next copy.
        this.printSucceeded = true;
        progressState = 2;
        needCommitNewData = true;

        if (this.pagePrintTask != null) {
            // One copy is counted before progress is reported, so the callback sees the updated
            // printed quantity.
            this.pagePrintTask.consumeOne();
            if (callback != null) {
                PrintSdkLog.logInfo("DetongPrintTask", "onPrintSuccess", "detong print task onProgress " + this.pagePrintTask.toString());
                callback.onProgress(this.pagePrintTask.getPageIndex(),
                        this.pagePrintTask.getPrintedQuantity(), new HashMap<String, Object>());
            }
        }

        synchronized (this.lock) {
            PrintSdkLog.logInfo("DetongPrintTask", "onPrintSuccess", "notify");
            // Wakes one waiter on the lock, the print loop in drawAndPrintPages.
            this.lock.notify();
        }
    }

    public void handleException(Object error) {
        // State is reset and pageCount set to 4 before any callback work, so the print loop exits
        // even when no callback is set.
        needCommitNewData = true;
        progressState = 0;
        pageCount = 4;
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
        if (callback == null) {
            return;
        }

        // The error's text is mapped first to an index and then to an SDK error code; names not
        // listed, and Other, fall to the default code.
        String errName = error.toString();
        PrintSdkLog.logInfo("DetongPrintTask", "handleException", "on errorInfo " + errName);

        int errCode;
        switch (errName) {
            case "IsPrinting":  // 正在打印
                errCode = 0;
                break;
            case "IsRotating":  // 标签在寻址
                errCode = 1;
                break;
            case "VolTooLow":   // 电量不足
                errCode = 2;
                break;
            case "VolTooHigh":  // 电量过高？
                errCode = 3;
                break;
            case "TphNotFound": // 内存的打印头类型未设定或打印头类型设定不匹配
                errCode = 4;
                break;
            case "TphTooHot":   // 打印头过热
                errCode = 5;
                break;
            case "TphTooCold":  // 打印头过冷
                errCode = 6;
                break;
            case "TphOpened":   // 打印头开盖
                errCode = 7;
                break;
            case "CoverOpened": // 机盖打开
                errCode = 8;
                break;
            case "No_Paper":    // 缺纸
                errCode = 9;
                break;
            case "No_Ribbon":   // 缺碳带(新碳带一卷)
                errCode = 10;
                break;
            case "Unmatched_Ribbon":    // 对碳带
                errCode = 11;
                break;
            case "Usedup_Ribbon":   // 用完的碳带
                errCode = 12;
                break;
            case "Usedup_Ribbon2":  // 用完的碳带2
                errCode = 13;
                break;
            case "Cancelled":   // 用户取消
                errCode = 14;
                break;
            case "Timeout":     // 接口超时
                errCode = 15;
                break;
            case "Other":       // 其他错误
                errCode = 16;
                break;
            default:
                errCode = -1;
                break;
        }

        //抛出的异常的错误码
        switch (errCode) {
            case 0:
                //正在打印处理
                reportError(2307);
                break;
            case 1:
                //标签在寻址
                reportError(2305);
                break;
            case 2:
                //电量不足
                reportError(770);
                break;
            case 3:
                //电量过高
                reportError(1026);
                break;
            case 4:
                //内存的打印头类型未设定或打印头类型设定不匹配
                reportError(2562);
                break;
            case 5:
                //打印头过热
                reportError(1794);
                break;
            case 6:
                //打印头过冷
                reportError(2818);
                break;
            case 7:
                //打印头开盖
                reportError(3074);
                break;
            case 8:
                //打印机开盖
                reportError(256);
                break;
            case 9:
                //缺纸
                reportError(514);
                break;
            case 10:
                //缺碳带(新碳带一卷)
                reportError(3330);
                break;
            case 11:
                //对碳带
                reportError(3584);
                break;
            // Both used-up ribbon names report the same code.
            case 12:
            case 13:
                //用完碳带
                reportError(3842);
                break;
            case 14:
                //用户取消
                PrintSdkLog.logDebug("k3", "handleException", "user cancel");
                // A cancel is reported only while jobActive is false; every error that gets this
                // far sets it true below, so only the first such error after startJob can report a
                // cancel.
                if (!jobActive) {
                    reportError(1280);
                }
                break;
            case 15:
                //接口超时
                reportError(5632);
                break;
            default: reportError(65280);
        }

        jobActive = true;
    }

    /**
     * Does nothing when no callback is set.
     */
    public final void reportError(int code) {
        if (callback != null) {
            callback.onError(code);
        }
    }
}
