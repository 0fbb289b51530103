/*
 * Adapts the print task interface to a barcode printer reached through a state holder. Only the
 * bitmap overload of generatePageData yields page data, and commitData sends that bitmap once per
 * copy. startJob stores the callback and resets the page counter, cancelJob clears the current
 * page so the send loop stops, and endJob does nothing. Density and label-type settings go to the
 * holder's page task, and their exceptions become return values.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.snbc.sdk.barcode.enumeration.PaperMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Prints page bitmaps on a barcode printer through the command builders chosen for its
 * instruction type: page size, bitmap and job end for every copy.
 */
public class BarcodePrintTask extends XinbeiPrintTask {
    public final PrintStateHolder stateHolder;
    public final BluetoothConnection connection;
    public PrintCallback printCallback;
    public PrintPageItem pageTask;
    public int pageIndex = 0;
    public int totalQuantity = 0;

    public BarcodePrintTask(PrintStateHolder stateHolder, BluetoothConnection connection) {
        this.stateHolder = stateHolder;
        this.connection = connection;
    }

    @Override
    public boolean setDensity(int density) {
        try {
            // Any I/O or runtime failure from the page task yields false instead of propagating.
            stateHolder.getPageTask().setParameter(density);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public int setLabelType(int labelType) {
        PaperMode mode;
        if (labelType == 1) {
            mode = PaperMode.WebSensing;
        } else if (labelType == 2) {
            mode = PaperMode.MarkSensing;
        } else if (labelType == 3) {
            mode = PaperMode.Continue;
        } else {
            // Unknown label types are refused with -3 before anything is sent; -1 means the
            // printer call itself failed.
            return -3;
        }
        try {
            stateHolder.getPageTask().setPaperMode(mode);
            return 0;
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    @Override
    public void startJob(PrintCallback callBack) {
        this.printCallback = callBack;
        this.pageIndex = 0;
    }

    @Override
    public void startJob(PrintCallback callBack, InputStream inputStream, OutputStream outputStream) {
        // The streams are ignored because this task writes through the state holder.
        startJob(callBack);
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback callBack) {
        return true;
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callBack) {
        // Clearing the page makes the commitData loop exit at its next check.
        pageTask = null;
        return true;
    }

    /**
     * Only bitmap pages can be printed here.
     */
    @Override
    public Object generatePageData(int printQuantity, byte[] imageData, int labelWidth, int labelHeight, int topMargin, int rightMargin, int leftMargin, int bottomMargin, int mode) {
        return null;
    }

    @Override
    public Object generatePageData(String inputPath, String outputPath, int mode) {
        return null;
    }

    @Override
    public Object generatePageData(int printQuantity, Bitmap bitmap, float labelWidth, float labelHeight, int topMargin, int rightMargin, int leftMargin, int bottomMargin, int mode) {
        return bitmap;
    }

    /**
     * Sends every copy of the page; an I/O failure reports error 5632 (communication).
     */
    @Override
    public void commitData(PrintPageItem pagePrintTask, String rfid, String labelType) {
        this.pageTask = pagePrintTask;
        // Pages whose tag is not a Bitmap, such as those from the overloads that return null, are
        // skipped without any callback.
        if (!(pagePrintTask.tag instanceof Bitmap)) {
            return;
        }
        Bitmap bitmap = (Bitmap) pagePrintTask.tag;
        try {
            // Each pass handles one copy: size, bitmap and job end are sent in that order, then
            // consumeOne runs and pageIndex advances. The loop ends when the page reports finished
            // or when cancelJob has cleared pageTask.
            while (pageTask != null && !pagePrintTask.isFinished()) {
                stateHolder.getJobTask().sendSize(bitmap.getWidth(), bitmap.getHeight());
                stateHolder.getStatusTask().sendBitmap(0, 0, bitmap);
                stateHolder.getJobTask().endJob();
                pagePrintTask.consumeOne();
                pageIndex++;
                if (printCallback != null) {
                    // A new empty map is passed as the extra data with each progress report.
                    printCallback.onProgress(pagePrintTask.getPageIndex(), pagePrintTask.getPrintedQuantity(), new HashMap<String, Object>());
                }
            }
        } catch (IOException | InterruptedException | RuntimeException e) {
            if (printCallback != null) {
                // Every failure in the loop, of any kind, reports this same code and ends the page
                // with no further copies.
                printCallback.onError(5632);
            }
        }
    }

    @Override
    public PrintPageItem getPagePrintTask() {
        return pageTask;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        this.totalQuantity = totalQuantityOfPrints;
    }

    /**
     * 8 dots per millimetre, rounded up.
     */
    @Override
    public int mm2Pix(double mm) {
        // Rounds up to whole dots: 10.1 mm gives 80.8 and then 81 pixels, and 0 mm gives 0.
        return (int) Math.ceil(mm * 8);
    }
}
