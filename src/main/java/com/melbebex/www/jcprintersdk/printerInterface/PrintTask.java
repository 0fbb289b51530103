/*
 * Declares the print-job contract. A job is started with a callback, optionally with the input and
 * output streams. Raw bytes, a bitmap or an image path are turned into page data. A page item is
 * committed with an RFID string and label type, and the job is ended or cancelled with the streams
 * and callback. Page data comes back as Object, so callers must cast it to whatever an
 * implementation returns.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.PrintPageItem;

import java.io.InputStream;
import java.io.OutputStream;

public interface PrintTask {

    //开始打印任务
    void startJob(PrintCallback callBack);

    //开始打印任务 传递流渠道
    void startJob(PrintCallback callBack, InputStream inputStream, OutputStream outputStream);

    //结束打印任务
    boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback callBack);

    //取消打印任务
    boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callBack);


    /**
     * 生成需要打印的数据
     * byte[] imageData 打印图片数据
     */
    Object generatePageData(int printQuantity,byte[] imageData, int label_width, int label_height, int top_margin, int rightMargin, int leftMargin, int bottomMargin, int mode);
    /**
     * Unlike the overloads around it, takes file paths and a mode, with no size, margins or copy
     * count; the other two take margins in top, right, left, bottom order.
     */
    Object generatePageData(String inputPath, String outputPath, int mode);

    /**
     * 根据图片生成需要打印的数据
     */
    Object generatePageData(int printQuantity,Bitmap bitmap, float label_width, float label_height, int top_margin, int rightMargin, int leftMargin, int bottomMargin,int mode);

    /**
     * 提交需要打印的数据
     */
    void commitData(PrintPageItem pagePrintTask, String rfid, String labelType);

    //获取页打印任务
    PrintPageItem getPagePrintTask();

    //获取页索引
    int getPageIndex();

    //设置总打印份数
    void setTotalQuantityOfPrints(int totalQuantityOfPrints);

    // 毫米转像素
    int mm2Pix(double dpi);
}
