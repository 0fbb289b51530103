/*
 * Carries one print page's settings as public mutable fields: the image bytes with their width and
 * height, four margins, a copy count, an RFID string and a divide flag.
 */
package com.melbebex.www.jcprintersdk.data;

public class PrintData {

    public byte[] imageData;//打印图片数据
    public int bitmapWidth;//图片宽度
    public int bitmapHeight;//图片高度
    public int marginTop;
    public int marginLeft;
    public int marginBottom;
    public int marginRight;
    public int printQuantity;// 打印张数
    public String rfid;
    public boolean isDivide;

    /**
     * Arguments are stored in the fields of the same meaning; margins come as top, left, bottom,
     * right, unlike the top, right, left, bottom order of PrintTask.generatePageData.
     */
    public PrintData(byte[] imageData,
                     int bitmapWidth,
                     int bitmapHeight,
                     int marginTop,
                     int marginLeft,
                     int marginBottom,
                     int marginRight,
                     int printQuantity,
                     String rfid,
                     boolean isDivide) {

        this.imageData = imageData;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.marginTop = marginTop;
        this.marginLeft = marginLeft;
        this.marginBottom = marginBottom;
        this.marginRight = marginRight;
        this.printQuantity = printQuantity;
        this.rfid = rfid;
        this.isDivide = isDivide;
    }

    /**
     * Leaves every field at its Java default: null array and string, zero numbers, false flag.
     */
    public PrintData() {

    }

}
