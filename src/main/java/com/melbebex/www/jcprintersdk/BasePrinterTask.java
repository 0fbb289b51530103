/*
 * Turns label content into a one-byte-per-pixel raster and streams it to a printer over the task's
 * input and output streams, tracking progress in an atomic state that the job methods share. Each
 * of the three generatePageData overloads builds a PrintJobData through createPageData. They take
 * a bitmap, a raw 4-byte-per-pixel buffer, or a JSON description handed to the image SDK. A job is
 * opened by startJob, and pages are pushed by commitData, which runs printPage under stateLock.
 * The job is closed by endJob or cancelJob. Subclasses supply the pixel scale, the maximum print
 * width and the crop margins that every conversion depends on.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印任务抽象类
 *
 */
public abstract class BasePrinterTask implements PrintTask {

    // 打印份数
    public int printQuantity = 0;
    // 任务已开始
    public static final int PRINT_STATE_START = 1;
    //主线程Handler
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1; the bitmap overload of generatePageData passes it as the first argument of
     * computeMarginPixels.
     */
    public int lastRotation = -1;
    //页索引
    public int pageIndex = 1;
    //打印状态
    public AtomicInteger printState = new AtomicInteger();
    public final Object startLock = new Object();
    public int maxTimeoutCount;
    //设置的页
    public PrintPageItem pageTask;
    //数据对象
    public PrintJobData printData;
    //任务名字
    public String jobName;
    //打印状态锁
    public final Object stateLock = new Object();
    public boolean sendingPage = false;
    //输出
    public OutputStream outputStream;
    //写数据后短暂忙等所用的缓冲
    public StringBuffer debugBuffer;
    //输入
    public InputStream inputStream;
    //每次校验之间发送的行数
    public static int chunkHeight = 200;
    //打印回调
    public PrintCallback printCallback;

    /**
     * The poll-timeout limit is fixed at 200 polls.
     */
    public BasePrinterTask() {
        this.maxTimeoutCount = 200;
    }

    /**
     * Returns four pixel counts trimmed from the page: the raw-buffer overload subtracts indexes 0
     * and 2 from the row count (start and end) and indexes 1 and 3 from the column count, while
     * the JSON overload forwards the array as imageCrop.
     */
    public abstract int[] computeMarginPixels(int lastRotation, int pageCount, double pageDesignWidth, double pageDesignHeight);

    /**
     * 设置打印尺寸
     *
     * @param rotation
     * @param pageData 页数据
     * @return
     */
    @Override
    public Object generatePageData(int rotation, Bitmap pageData, float pageDesignWidth, float pageDesignHeight, int pageCount, int width, int top, int height, int bottom) {
        try {
            // Only right-angle rotations are accepted; anything else is reported through the
            // callback with 6400 and null is returned, as with every PrinterException raised in
            // this try block.
            if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                throw new JCPrinter.PrinterException(6400);
            }
            // The width, top, height and bottom arguments are margins in millimetres; they become
            // pixels here and reach the image SDK as the left, top, right and bottom margins.
            width = this.mm2Pix((double) width);
            top = this.mm2Pix((double) top);
            height = this.mm2Pix((double) height);
            bottom = this.mm2Pix((double) bottom);
            int pageWidth = this.mm2Pix((double) pageDesignWidth);
            int pageHeight = this.mm2Pix((double) pageDesignHeight);
            // Margins are checked in pixels before any bitmap is allocated.
            this.validateMargins(rotation, width, top, height, bottom, pageWidth, pageHeight);
            Bitmap tempBitmap = Bitmap.createBitmap(this.mm2Pix((double) pageDesignWidth), this.mm2Pix((double) pageDesignHeight), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tempBitmap);
            // -1 is opaque white in ARGB, so any area the page bitmap does not cover prints blank;
            // the page is drawn unscaled at the top-left corner.
            canvas.drawColor(-1);
            canvas.drawBitmap(pageData, 0.0F, 0.0F, null);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate((float) rotation);
                // A 90 or 270 degree rotation swaps the bitmap's width and height; filtering is
                // on.
                tempBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix, true);
            }

            // The crop is computed from the design size in pixels, not from the rotated bitmap's
            // size.
            int[] crop = this.computeMarginPixels(this.lastRotation, rotation, (double) this.mm2Pix((double) pageDesignWidth), (double) this.mm2Pix((double) pageDesignHeight));
            ImageParam param = this.buildCroppedImage(width, top, height, bottom, tempBitmap, crop);
            if (param == null) {
                throw new JCPrinter.PrinterException(6656);
            }
            if (pageDesignWidth > 0.0F && pageDesignHeight > 0.0F) {
                PrintJobData data = this.createPageData(param.data, param.width, param.height, false, true);
                if (data == null) {
                    return null;
                }
                data.scaleX = (double) pageDesignWidth;
                data.scaleY = (double) pageDesignHeight;
                // Columns hold the raster height and rows hold the width, while pageCount carries
                // the rotation angle; the JSON overload fills them the same way.
                data.columns = param.height;
                data.rows = param.width;
                data.pageCount = rotation;
                return data;
            } else {
                throw new JCPrinter.PrinterException(6147);
            }
        } catch (JCPrinter.PrinterException e) {
            // Errors move the task to state 3, which isPrintStopped reports, before the callback
            // is told.
            this.printState.set(3);
            this.printCallback.onError(e.errorCode);
            return null;
        }
    }

    /**
     * Returns null if either image-SDK step fails; generatePageData reports a null here as error
     * 6656, the code used when the image SDK returns no data.
     */
    public final ImageParam buildCroppedImage(int left, int top, int right, int bottom, Bitmap tempBitmap, int[] crop) {
        ImageParam param;
        // The image SDK works on Base64 text: the bitmap is encoded, margins are applied, then the
        // crop, and each result's bytes are read as a String for the next step.
        String param1 = Base64BitmapUtil.bitmapToBase64(tempBitmap);
//        页边距
        byte[] bytes2 = JcImageSdkApi.imageMarginPro(param1, left, top, right, bottom);
        if (bytes2 == null) {
            return null;
        }
        byte[] bytes3 = JcImageSdkApi.imageCrop(new String(bytes2), crop[0], crop[1], crop[2], crop[3]);
        if (bytes3 == null) {
            return null;
        }
        param = new ImageParam();
        Bitmap bitmap2 = Base64BitmapUtil.base64ToBitmap(new String(bytes3));
        // Dimensions come from the decoded cropped bitmap, so they already exclude the margins and
        // the crop.
        param.height = bitmap2.getHeight();
        param.width = bitmap2.getWidth();
        param.data = bytes3;
        ByteBuffer buffer = BitmapConverter.toBuffer(bitmap2);
        byte[] data = BitmapConverter.toBytes(buffer);
        //             每个像素(4字节)只取第二个字节
        ByteBuffer byteBuffer = ByteBuffer.allocate(param.height * param.width);
        for (int i = 0; i < param.height; i++) {
            for (int j = 0; j < param.width; j++) {
                int ff = 0xFF;
                // Example: with width 3, the pixel at row 1, column 2 is read from offset
                // (1*3+2)*4+1 = 21. An index past the end of the converted buffer leaves that
                // output byte at 0xFF.
                int index = (i * param.width + j) * 4 + 1;
                try {
                    ff = data[index];
                } catch (Exception ignored) {

                }
                byteBuffer.put((byte) ff);
            }
        }
        // The Base64 bytes stored in data earlier are replaced by the one-byte-per-pixel buffer.
        param.data = byteBuffer.array();
        return param;
    }

    @Override
    public Object generatePageData(int rotation, byte[] data, int pageWidth, int printWidth, int top, int left, int bottom, int pageHeight, int right) {
        // The buffer must hold at least pageWidth columns by printWidth rows of 4 bytes each;
        // unlike the other overloads, errors here are thrown to the caller instead of being
        // reported through the callback.
        if (data.length < pageWidth * 4 * printWidth) {
            throw new JCPrinter.PrinterException(6656);
        } else {
            int[] crop = this.computeMarginPixels(rotation, 0, (double) pageWidth, (double) printWidth);
            // cropRight and cropBottom are exclusive column and row limits. Example: pageWidth 10,
            // printWidth 4 and crop {1,2,1,2} keep columns 2..7 and rows 1..2, so the buffer holds
            // 12 bytes.
            int cropRight = pageWidth - crop[3];
            int cropBottom = printWidth - crop[2];
            ByteBuffer byteBuffer = ByteBuffer.allocate((cropRight - crop[1]) * (cropBottom - crop[0]));
            // top, left, bottom and pageHeight must be non-negative, left + pageHeight must fit in
            // pageWidth, and top + bottom must fit in printWidth; otherwise 5376 is thrown.
            if (left + pageHeight <= pageWidth && top + bottom <= printWidth && top >= 0 && left >= 0 && bottom >= 0 && pageHeight >= 0) {
                for (int i = 0; i < printWidth; ++i)
                    for (int j = 0; j < pageWidth; ++j) {
                        if (crop[1] <= j && j < cropRight && crop[0] <= i && i < cropBottom) {
                            int index = (i * pageWidth + j) * 4;
                            // Pixels within left/pageHeight columns or top/bottom rows of the
                            // cropped edge are written as 0xFF without reading the source.
                            boolean isBorder = !(crop[1] + left <= j && j <= cropRight - pageHeight && crop[0] + top <= i && i < cropBottom - bottom);
                            if (isBorder) {
                                byteBuffer.put((byte) -1);
                                continue;
                            }
                            int ff = 0xFF;
                            try {
                                byte channel1 = data[index + 1];
                                byte channel2 = data[index + 2];
                                byte channel3 = data[index + 3];
                                // A pixel becomes 0 if any of bytes 1 to 3 is not 0xFF, and 0xFF
                                // only when all three are 0xFF; a read past the end keeps 0xFF.
                                if (channel1 != -1 || channel2 != -1 || channel3 != -1) {
                                    ff = 0;
                                }
                            } catch (Exception ignored) {

                            }
                            byteBuffer.put((byte) ff);
                        }
                    }
                com.melbebex.www.jcprintersdk.bean.ImageParam param = new com.melbebex.www.jcprintersdk.bean.ImageParam();
                // These equal the loop's cropped column and row counts, so the buffer is exactly
                // full.
                param.width = pageWidth - crop[1] - crop[3];
                param.height = printWidth - crop[0] - crop[2];
                param.data = byteBuffer.array();
                PrintSdkLog.log("n0", "generatePageData", "pageHeight is " + param.height);
                // A raster wider than getMaxPrintWidth is refused with 6147, and so is an empty
                // one.
                if (param.width > this.getMaxPrintWidth()) {
                    throw new JCPrinter.PrinterException(6147);
                } else if (param.width > 0 && param.height > 0) {
                    PrintJobData data1 = this.createPageData(param.data, param.width, param.height, false, true);
                    // The scale fields get the pixel size divided by getPixelScale, the inverse of
                    // mm2Pix.
                    data1.scaleX = pageWidth / this.getPixelScale();
                    data1.scaleY = printWidth / this.getPixelScale();
                    data1.columns = param.height;
                    data1.rows = param.width;
                    data1.data = param.data;
                    data1.pageCount = 0;
                    return data1;
                } else {
                    throw new JCPrinter.PrinterException(6147);
                }
            } else {
                throw new JCPrinter.PrinterException(5376);
            }
        }
    }

    /**
     * Returns the first index at or after elementStart where subsequence begins, searching only
     * the first count bytes (capped at data.length). It returns -1 for null or empty input or no
     * match. Example: data {1,2,3,4,5}, subsequence {3,4} and count 5 return 2.
     */
    public int indexOfSequence(byte[] data, byte[] subsequence, int elementStart, int count) {
        if (data != null && subsequence != null && data.length != 0 && subsequence.length != 0) {
            int limit = count > data.length ? data.length : count;

            for (int i = elementStart; i < limit; ++i) {
                if (data[i] == subsequence[0] && subsequence.length + i < limit) {
                    int j;
                    for (j = 1; j < subsequence.length && data[i + j] == subsequence[j]; ++j) {
                    }

                    if (j == subsequence.length) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }


    /**
     * 生成页数据
     *
     * @param printDataString            打印数据
     * @param printingConfigurationInfos 打印机配置信息
     * @param pageIndex                  页索引
     * @return 页数据
     */
    @Override
    public Object generatePageData(String printDataString, String printingConfigurationInfos, int pageIndex) {
        try {
            JSONObject submit;
            double pageDesignWidth, pageDesignHeight;
            try {
                // The configuration must contain printerImageProcessingInfo with printQuantity,
                // width and height; a missing key or bad JSON becomes 6656.
                submit = new JSONObject(printingConfigurationInfos);
                JSONObject printInfo = submit.getJSONObject("printerImageProcessingInfo");
                // printQuantity is kept on the task as a side effect.
                printQuantity = printInfo.getInt("printQuantity");
                pageDesignWidth = printInfo.getDouble("width");
                pageDesignHeight = printInfo.getDouble("height");
                if (pageDesignWidth <= 0 || pageDesignHeight <= 0) {
                    throw new JCPrinter.PrinterException(6147);
                }
                // orientation defaults to 0 when absent.
                int pageCount = printInfo.has("orientation") ? printInfo.getInt("orientation") : 0;

                if (pageCount != 0 && pageCount != 90 && pageCount != 180 && pageCount != 270) {
                    throw new JCPrinter.PrinterException(6400);
                }
                // applyMargin rewrites printInfo's margin array in pixels, and imageCrop and
                // printMultiple are added next, so the JSON handed to the SDK carries pixel values
                // rather than the caller's millimetres.
                applyMargin(pageCount, printInfo, pageDesignWidth, pageDesignHeight);
                // pageIndex is passed as the first argument and the orientation as the second.
                int[] crop = computeMarginPixels(pageIndex, pageCount,
                        mm2Pix(pageDesignWidth), mm2Pix(pageDesignHeight));
                printInfo.put("imageCrop", new JSONArray(crop));
                printInfo.put("printMultiple", getPixelScale());
                PrintSdkLog.log("n0", "generatePageData", "SDK测试-开始生成数据，打印数据为:" + printDataString + ",打印机信息数据为:" + submit);
                // The SDK receives the whole configuration object, not only printInfo.
                ImageParam data = JcImageSdkApi.generatePrintData(printDataString, submit.toString());
                if (data == null || data.data == null) {
                    throw new JCPrinter.PrinterException(6656);
                }
                int pageWidth = data.width;
                int pageHeight = data.height;
                PrintSdkLog.log("n0", "generatePageData", "pageHeight is " + pageHeight);
                if (pageWidth > getMaxPrintWidth()) {
                    throw new JCPrinter.PrinterException(6147);
                }
                if (pageWidth <= 0 || pageHeight <= 0) {
                    throw new JCPrinter.PrinterException(6147);
                }
                PrintJobData pageData = createPageData(data.data, pageWidth, pageHeight, false, true);
                if (pageData == null) {
                    return null;
                }
                pageData.scaleX = pageDesignWidth;
                pageData.scaleY = pageDesignHeight;
                pageData.columns = pageHeight;
                pageData.rows = pageWidth;
                pageData.pageCount = pageCount;
                // data is set to the SDK bytes after createPageData has built its raster from
                // them.
                pageData.data = data.data;
                return pageData;
            } catch (JSONException e) {
                throw new JCPrinter.PrinterException(6656);
            }
        } catch (JCPrinter.PrinterException ex) {
            printState.set(3);
            printCallback.onError(ex.errorCode);
            return null;
        }
    }



    /**
     * Invalidate the margin attribute by throwing PrinterException.
     * <p>
     * This method verify the validation of margin.
     *
     * @param rotation   旋转角度
     * @param marginLeft 边距左侧
     * @param marginTop  边距顶部
     * @param marginWidth 边距右侧
     * @param marginRight  边距底部
     * @param pageWidth  页宽
     * @param pageHeight 页高
     */
    public void validateMargins(int rotation, int marginLeft, int marginTop,
                                int marginWidth, int marginRight, int pageWidth, int pageHeight) {
        // All four margins must be non-negative.
        if (marginLeft < 0 || marginTop < 0 || marginWidth < 0 || marginRight < 0) {
            throw new JCPrinter.PrinterException(5376);
        }
        // Unless the rotation is 90 or 270, width and height are swapped before the comparison;
        // each margin sum must then be strictly less than its side.
        if (rotation != 90 && rotation != 270) {
            int temp = pageWidth;
            pageWidth = pageHeight;
            pageHeight = temp;
        }
        if (pageWidth <= marginLeft + marginWidth || pageHeight <= marginTop + marginRight) {
            throw new JCPrinter.PrinterException(5376);
        }
    }

    /**
     * Validates printInfo's optional margin array of four non-negative millimetre values and
     * converts it in place to pixels; without one, four zeros are stored.
     */
    public void applyMargin(int rotation, JSONObject jsonObject, double pageDesignWidth, double pageDesignHeight) throws JSONException {
        if (jsonObject.has("margin")) {
            JSONArray margin = jsonObject.getJSONArray("margin");
            if (margin.length() != 4) {
                throw new JCPrinter.PrinterException(5376);
            } else {
                for (int i = 0; i < margin.length(); ++i) {
                    if (margin.getDouble(i) < 0.0D) {
                        throw new JCPrinter.PrinterException(5376);
                    }
                }

                double pageWidth;
                double pageHeight;
                // This swap matches validateMargins. For 0 or 180, margins 0 and 2 are compared
                // with the design height and margins 1 and 3 with the width. Example: width 50,
                // height 30, rotation 0 and margins {5,2,5,2} pass, since 10 < 30 and 4 < 50.
                if (rotation != 90 && rotation != 270) {
                    pageWidth = pageDesignHeight;
                    pageHeight = pageDesignWidth;
                } else {
                    pageWidth = pageDesignWidth;
                    pageHeight = pageDesignHeight;
                }

                if (pageWidth <= margin.getDouble(0) + margin.getDouble(2) || pageHeight <= margin.getDouble(1) + margin.getDouble(3)) {
                    throw new JCPrinter.PrinterException(5376);
                }

                for (int j = 0; j < margin.length(); ++j) {
                    // Each value goes through mm2Pix and rounds up; with a pixel scale of 8, 5 mm
                    // becomes 40.
                    margin.put(j, this.mm2Pix(margin.getDouble(j)));
                }
            }
        } else {
            JSONArray margin = new JSONArray();
            margin.put(0);
            margin.put(0);
            margin.put(0);
            margin.put(0);
            jsonObject.put("margin", margin);
        }

    }


    /**
     * Pixels per millimetre, used by mm2Pix and sent to the SDK as printMultiple.
     */
    public abstract float getPixelScale();

    /**
     * The widest raster in pixels that the generators accept; it is also passed to buildRaster.
     */
    public abstract int getMaxPrintWidth();

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public PrintPageItem getPagePrintTask() {
        return this.pageTask;
    }

    @Override
    public void startJob(PrintCallback printCallback) {
        // This overload sends the start command at once, on the streams already set on the task; a
        // failure goes to handleException.
        this.printCallback = printCallback;
        DataSend.sCancelJob = false;
        try {
            sendStartJob();
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream iStream, OutputStream oStream) {
        // This overload only records the streams and resets the page index and the state to 0; the
        // start command waits until printPage sees state 0. PrintFlag stays disabled until endJob
        // or cancelJob re-enables it.
        this.pageIndex = 1;
        this.inputStream = iStream;
        this.outputStream = oStream;
        this.printCallback = printCallback;
        PrintSdkLog.logInfo("NiimbotPrinterTask", "startJob", "inputStream:" + iStream + "  this:" + this);
        DataSend.sCancelJob = false;
        try {
            PrintFlag.getInstance().setEnabled(false);
            printState.set(0);
            PrintSdkLog.logInfo("NiimbotPrinterTask", "startJob", "设置为PRINT_STATE_IDLE");
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
    }

    /**
     * State 3 is set by generation errors and by cancelJob.
     */
    public boolean isPrintStopped() {
        return printState.get() == 3;
    }

    @Override
    public boolean cancelJob(OutputStream out, InputStream in, PrintCallback callback) {
        PrintSdkLog.log("n0", "cancelJob", "call method");
        // The cancel flag and the cleared pageTask are set before taking stateLock; printPage
        // releases that lock briefly between pages through wait, which lets this block run
        // mid-job.
        DataSend.sCancelJob = true;
        pageTask = null;
        boolean alreadyCanceled = false;
        synchronized (stateLock) {
            // State 6 skips the end command and leaves printState and PrintFlag untouched.
            if (printState.get() == 6) {
                alreadyCanceled = true;
            } else {
                sendEndJob();
            }
        }
        if (alreadyCanceled) {
            return true;
        }
        // The end command's result is ignored, and the method returns true in both branches.
        printState.set(3);
        PrintFlag.getInstance().setEnabled(true);
        return true;
    }

    @Override
    public synchronized void commitData(PrintPageItem printPageItem, String printMethodName, String jobName) {
        int oldState = printState.get();
        // Pages are accepted only in states 0, 1 or 5; otherwise the call is silently dropped.
        if (oldState != 0 && oldState != 1 && oldState != 5) {
            return;
        }
        this.pageTask = printPageItem;
        PrintSdkLog.log("n0", "commitData", "task is " + printPageItem.toString());
        this.jobName = jobName;
        // The item's tag must be a PrintJobData, such as one returned by generatePageData; another
        // type fails this cast before printPage runs.
        this.printData = (PrintJobData) printPageItem.tag;
        try {
            this.printPage();
        } catch (Exception e) {
            // printPage already turns PrinterExceptions into callback errors; anything else is
            // only printed here.
            e.printStackTrace();
        }

    }

    @Override
    public boolean endJob(OutputStream out, InputStream in, PrintCallback callback) {
        try {
            // Streams passed here are used only when startJob left none.
            if (outputStream == null) {
                outputStream = out;
            }

            if (inputStream == null) {
                inputStream = in;
            }

            int state = printState.get();
            // The end command is skipped in states 6 and 3; either way the state returns to 0, and
            // the finally block re-enables PrintFlag.
            if (state != 6 && state != 3) {
                sendEndJob();
            }

            printState.set(0);
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
            return false;
        } finally {
            PrintFlag.getInstance().setEnabled(true);
        }

        return true;
    }

    /**
     * When true, printPage disables PrintFlag while printing; subclasses can override it.
     */
    public boolean isPageQueueEnabled() {
        return true;
    }

    public void printPage() {
        PrintPageItem pageTask = this.pageTask;

        try {
            // Each page run starts with an empty ignored-error list in DataProcess.
            DataProcess.setIgnoredErrors(new byte[0]);
            if (this.isPageQueueEnabled()) {
                PrintFlag.getInstance().setEnabled(false);
            }

            synchronized (stateLock) {
                PrintSdkLog.log("n0", "printPage", "begin state:" + printState.get());
                // States 2 and 3 end the call without sending anything.
                if (printState.get() == 2 || printState.get() == 3) {
                    return;
                }
                PrintSdkLog.logInfo("NiimbotPrinterTask", "startJob", "printPage");
                // For a job opened through the stream overload of startJob, the start command is
                // sent here, which moves the state to 1.
                if (printState.get() == 0) {
                    sendStartJob();
                }

                // One iteration sends one copy: page start, height, raster and page end, then the
                // item's counters advance and progress is posted. It repeats until the item
                // reports finished or another thread moves the state away from 1.
                while (!pageTask.isFinished() && printState.get() == 1) {
                    PrintSdkLog.log("n0", "printPage", "send PageData begin");
                    sendPageStart();
                    sendPageSize(printData);
                    sendPrintData(printData);
                    sendEndPage();
                    pageTask.consumeOne();
                    notifyProgress(pageTask.getPageIndex(), pageTask.getPrintedQuantity());
                    if (this.pageTask.remain <= 0 && printState.get() == 2) {
                        PrintSdkLog.log("n0", "startPrint", "pagePrintTask.remain is" + this.pageTask.remain + "----print state is " + this.printState);
                        break;
                    }
                    try {
                        // wait releases stateLock for up to 10 ms so cancelJob can run between
                        // copies.
                        stateLock.wait(10L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    PrintSdkLog.log("n0", "printPage", "send PageData end, state:" + printState.get());
                }
            }
        } catch (JCPrinter.PrinterException exception) {
            // A command failure sets state 4 before reporting, so later commitData calls are
            // ignored until endJob resets the state to 0.
            printState.set(4);
            handleException(exception);
        }

        PrintSdkLog.log("n0", "printPage", "end state:" + printState);
    }

    /**
     * 创建数据
     *
     * @param data      字节数组
     * @param widthDot  宽度
     * @param heightDot 高度
     * @param reverse   是否反向
     * @param rotate    是否旋转
     * @return PrintJobData 对象
     */
    public PrintJobData createPageData(byte[] data, int widthDot, int heightDot, boolean reverse, boolean rotate) {
        // The raster builder gets the constant 200 and the maximum print width; sendPrintData
        // walks the blocks it produces.
        return BitmapConverter.buildRaster(data, widthDot, heightDot, 200, this.getMaxPrintWidth(), reverse, rotate);
    }

    /**
     * 发送一块打印数据
     *
     * @param jobData PrintJobData.PrintBlock 对象
     */
    public void writeChunk(PrintJobData.PrintBlock jobData) {
        try {
            // Write failures become 5632.
            DataSend.writeData(outputStream, jobData.bytes);
            long currentTimeMillis = System.currentTimeMillis();
            debugBuffer = new StringBuffer();
            // Spins for about one millisecond after each write, appending to debugBuffer, before
            // the next chunk can go out.
            while (System.currentTimeMillis() - currentTimeMillis < 1) {
                debugBuffer.append("1111111111");
            }
            debugBuffer = null;
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(5632);
        }

    }

    /**
     * 发送打印页数据
     *
     * @param jobData PrintJobData 对象
     */
    public void sendPrintData(PrintJobData jobData) {
        int pageHeight = jobData.columns;
        PrintSdkLog.log("n0", "sendPrintData", "pageHeight is " + pageHeight);
        PrintJobData.PrintBlockList[] blocks = jobData.blocks;
        int checkIndex = 1;
        boolean sendResultOK;
        boolean isIdle;
        // Each block list is written in full; then, while at least chunkHeight rows remain, a
        // numbered check is exchanged with the printer. Example: with 450 rows, checks 1 and 2
        // follow the first two lists (450, then 250 rows remaining), and none follows the third
        // (50 rows left).
        for (PrintJobData.PrintBlockList block : blocks) {
            for (PrintJobData.PrintBlock jobData1 : block.entries) {
                this.writeChunk(jobData1);
            }
            if (pageHeight >= chunkHeight) {
                // The check is told whether the task is in state 0.
                isIdle = printState.get() == 0;
                sendResultOK = DataCheck.printCheckData200(outputStream, inputStream, checkIndex, isIdle);
                checkIndex++;
                pageHeight -= chunkHeight;
                if (!sendResultOK) {
                    // A failed check aborts the page with 1539.
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }

    }

    /**
     * 发送打印页高度
     *
     * @param jobData PrintJobData 对象
     */
    public void sendPageSize(PrintJobData jobData) {
        // The height sent is columns, which the generators fill with the raster height.
        int errorCode = DataSend.printPageHeightInstructionSend(jobData.columns, outputStream, inputStream, printCallback);
        if (errorCode != 0) {
            throw new JCPrinter.PrinterException(5642);
        }
    }

    /**
     * 发送打印份数
     *
     * @param printQuantity 打印份数
     */
    public void sendPrintTimes(int printQuantity) {
        int result = DataSend.printTimesInstructionSend(printQuantity, outputStream, inputStream, printCallback);
        if (result != 0) {
            // -1 maps to 5632; any other non-zero result is used as the error code itself.
            if (result == -1) {
                throw new JCPrinter.PrinterException(5632);
            }

            throw new JCPrinter.PrinterException(result);
        }

    }

    /**
     * 发送页开始
     */
    public void sendPageStart() {
        int errorCode = DataSend.printPageStartInstructionSend(outputStream, inputStream, printCallback);
        if (errorCode != 0) {
            // Unlike the other page commands, a failed page start also sets state 4 here.
            printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        } else {
            PrintSdkLog.logInfo("NiimbotPrinterTask", "sendPageStart", "页开始成功");
        }
    }

    /**
     * 发送页结束
     */
    public void sendEndPage() {
        int errorCode = DataCheck.checkEndPage(15, outputStream, inputStream, printCallback);
        PrintSdkLog.logInfo("n0", "sendEndPage", "receive response");
        if (errorCode != 0) {
            throw new JCPrinter.PrinterException(5638);
        }
    }

    /**
     * 发送任务开始
     */
    public void sendStartJob() {
        // The command is sent only outside state 1, but the state becomes 1 in both cases, so a
        // repeat call sends nothing.
        if (printState.get() != 1) {
            int errorCode = DataSend.printStartInstructionSend(outputStream, inputStream);
            if (errorCode != 0) {
                printState.set(4);
                throw new JCPrinter.PrinterException(2306);
            }
        }

        PrintSdkLog.logInfo("NiimbotPrinterTask", "startJob", "设置为PRINT_STATE_START");
        printState.set(1);
    }

    /**
     * 发送任务结束
     */
    public boolean sendEndJob() {
        int errorCode = -2;
        PrintSdkLog.log("n0", "sendEndJob", "begin");
        try {
            errorCode = DataCheck.checkEndJob(15, outputStream, inputStream, printCallback);
            // Returns true on success; a failure is reported as onError(5632, 3) and false is
            // returned rather than thrown.
            if (errorCode == 0) {
                return true;
            } else {
                if (printCallback != null) {
                    printCallback.onError(5632, 3);
                }
            }
        } finally {
            PrintSdkLog.log("n0", "sendEndJob", "end");
        }

        return false;
    }

    /**
     * 处理打印时异常
     *
     * @param e 打印异常
     */
    public void handleException(JCPrinter.PrinterException e) {
        PrintSdkLog.log("n0", "handleException", e);
        // Errors are dropped when no callback is set, once the task is in state 3, or when the
        // code is in getIgnoredErrorCodes.
        if (printCallback != null && !this.isPrintStopped() && !this.getIgnoredErrorCodes().contains(e.errorCode)) {
            this.printCallback.onError(e.errorCode);
        }

    }

    /**
     * 回调打印进度
     *
     * @param index 打印页标识
     * @param total 总进度
     */
    public void notifyProgress(final int index, final int total) {
        // Progress is posted to the main looper, so onProgress runs on the main thread after this
        // method returns, with an empty extras map.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BasePrinterTask.this.printCallback.onProgress(index, total, new HashMap<String, Object>());
            }
        });
    }

    /**
     * 回调打印进度
     *
     * @param index 打印页标识
     * @param total 总进度
     * @param map   附加信息
     */
    public void notifyProgressWithExtras(final int index, final int total, final HashMap<String, Object> map) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BasePrinterTask.this.printCallback.onProgress(index, total, map);
            }
        });
    }

    /**
     * 将mm转换为像素
     *
     * @param mm mm
     * @return 像素
     */
    @Override
    public int mm2Pix(double mm) {
        //            有小数部分时向上取整
        double result = mm * (double) this.getPixelScale();
        // A fraction of at least 1e-10 rounds up and a smaller one is truncated. Example at scale
        // 8: 10 mm gives 80, and 10.1 mm gives 80.8 and so 81.
        return result - Math.floor(result) >= 1.0E-10D ? (int) result + 1 : (int) result;
    }

    /**
     * 收集以忽略错误代码。
     */
    public HashSet<Integer> getIgnoredErrorCodes() {
        // Returns a new empty set on each call, so no codes are ignored unless a subclass
        // overrides this method.
        return new HashSet<>();
    }
}
