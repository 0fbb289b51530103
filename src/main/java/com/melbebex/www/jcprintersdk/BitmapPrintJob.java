/*
 * Prints bitmaps through a zpBluetoothPrinter rather than a byte protocol. startJob stores the
 * callback and sets pageCount to 1. commitData then stores a page and draws it straight away on
 * the calling thread, and cancelJob drops pageCount to 0 and clears the page. printQuantity, set
 * by setLabelTypeCode, is reused as the label type given to the printer and to the minimum-height
 * lookup. generatePageData, mm2Pix and computeCropArea prepare the image at 8 pixels per
 * millimetre, and drawPage and cancelJob coordinate through pageCount and super.lock.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * zpSdk
 */
public class BitmapPrintJob extends ImagePrintTask {

    /**
     * Page being printed: commitData sets it, cancelJob sets it to null, and drawPage's loop stops
     * once it is null.
     */
    public PrintPageItem pagePrintTask;
    /**
     * 打印机对象
     */
    public final zpBluetoothPrinter printer;

    public BitmapPrintJob(zpBluetoothPrinter printer) {
        this.printer = printer;
    }

    /**
     * Stores a per-code value in printQuantity, which drawPage passes as the last drawBitmap
     * argument and computeCropArea passes to getMinHeightByType; e.g. code 2 stores 5, which gives
     * a minimum of 40. Unknown codes store -3 and return -3, while known codes return 0.
     */
    public int setLabelTypeCode(int labelCode) {
        switch (labelCode) {
            case 1:
                printQuantity = 1;
                break;
            case 2:
                printQuantity = 5;
                break;
            case 3:
                printQuantity = 0;
                break;
            case 4:
                printQuantity = 4;
                break;
            default:
                this.printQuantity = -3;
                return -3;
        }
        return 0;
    }

    @Override
    public boolean cancelJob(OutputStream out, InputStream in, PrintCallback printCallback) {
        // A running drawPage draws only while pageCount is 1, so resetting it under the lock makes
        // the loop return on its next pass.
        synchronized (super.lock) {
            this.pageCount = 0;
            super.markStarted();
        }
        pagePrintTask = null;
        return true;
    }

    @Override
    public boolean endJob(OutputStream out, InputStream in, PrintCallback printCallback) {
        return true;
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public void commitData(PrintPageItem pagePrintTask, String description, String printerBluetoothAddress) {
        this.pagePrintTask = pagePrintTask;
        drawPage();
    }

    //自定义位图打印绘制方法
    public final void drawPage() {
        final PrintPageItem current = pagePrintTask;
        Bitmap bitmap = (Bitmap) current.tag;
        // Runs once per copy: consumeOne counts the page down until isFinished, and a cancel
        // (pageCount not 1 or pagePrintTask cleared) ends the loop early. The current page and its
        // tag bitmap are read once before the loop.
        while (pagePrintTask != null && !current.isFinished()) {
            // startJob must run first to set pageCount to 1; otherwise this returns without
            // drawing anything.
            if (pageCount != 1) {
                return;
            }
            PrintSdkLog.logDebug("i4", "printPage", "drawBitmap begin");
            synchronized (super.lock) {
                PrintSdkLog.logDebug("i4", "printPage", "bitmap width:" + bitmap.getWidth() + " ,height: " + bitmap.getHeight() + "labelType:" + printQuantity);
                printer.drawBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 0, printQuantity);
                // Pauses for the page's progress value, cast to int, times 32 ms (e.g. 3 gives 96
                // ms). It then waits up to 10 ms on the lock, which releases the lock so that
                // cancelJob can enter.
                SystemClock.sleep((int) current.progress * 32);
                try {
                    super.lock.wait(10);
                } catch (InterruptedException interruptedException) {
                    // Restores the interrupt flag so that callers further up can still see it.
                    Thread.currentThread().interrupt();
                }
            }
            PrintSdkLog.logDebug("i4", "printPage", "drawBitmap end");
            current.consumeOne();
            final PrintPageItem page = current;
            // Progress goes out on the main handler's thread with the page index, the copies
            // printed so far and an empty extra map.
            super.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BitmapPrintJob.this.callback.onProgress(page.getPageIndex(), page.getPrintedQuantity(), new HashMap<String, Object>());
                }
            });
        }
    }

    @Override
    public Object generatePageData(int orientation, Bitmap bitmap, float width, float height, int printQuantity, int top, int right, int bottom, int left) {
        // Draws the source at the top-left of a canvas sized from the label's millimetres, so
        // anything beyond that size is cut off. A nonzero orientation rotates the whole canvas by
        // that many degrees before BitmapFileUtils trims it with the four margins converted to
        // pixels.
        if (bitmap == null) return null;
        Bitmap b = Bitmap.createBitmap(mm2Pix(width), mm2Pix(height), Bitmap.Config.ARGB_8888);
        Canvas dc = new Canvas(b);
        dc.drawBitmap(bitmap, 0, 0, null);
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation);
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        }
        return BitmapFileUtils.getTrimmingData(orientation, mm2Pix(width), mm2Pix(height), b, mm2Pix(top), mm2Pix(right), mm2Pix(bottom), mm2Pix(left), BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50, getPrintMultiple(), BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

    @Override
    public PrintPageItem getPagePrintTask() {
        return pagePrintTask;
    }

    @Override
    public int mm2Pix(double mm) {
        // Uses 8 pixels per millimetre, rounded up unless the product is within 1e-10 above a
        // whole number: 10 mm gives 80, and 10.1 mm gives 80.8, so 81.
        double d = mm * 8;
        return (int) ((d - Math.floor(d) < 0.0000000001) ? d : ((int) d + 1));
    }

    @Override    //位图打印开始
    public void startJob(PrintCallback printCallback, InputStream in, OutputStream out) {
        super.callback = printCallback;
        this.pageCount = 1;
    }

    @Override
    public int[] computeCropArea(int orientation, int width, int height, int totalPageCount) {
        // Index 0 holds the minimum height for the current printQuantity (40 when it is 5, else
        // 0). Index 3 holds the trimming BitmapFileUtils reports for right-side cutting against
        // getMaxWidth, and the other two are 0.
        int[] cropData = new int[4];
        int bottom = BitmapFileUtils.getTrimming(orientation, width, height, BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxWidth());
        cropData[0] = (int) getMinHeightByType(printQuantity);
        cropData[1] = 0;
        cropData[2] = 0;
        cropData[3] = bottom;
        return cropData;
    }

    @Override
    public int getMaxWidth() {
        // 8 × 74 = 592.
        return getPrintMultiple() * 74;
    }

    public double getMinHeightByType(int labelType) {
        double minHeight = 0;
        if (labelType == 5) {
            minHeight = 40;
        }
        return minHeight;
    }

    @Override
    public int getPrintMultiple() {
        return 8;
    }
}
