/*
 * Holds a printer's version strings, print-head values and RFID capability flags. A new instance
 * and refreshData both give the -1 defaults, with isSupportGetPrinterInfo at -3. The shared
 * NO_SUPPORT_PRINTER_INFO instance carries -3 in every numeric and version field. setData copies
 * all eight fields from another instance, and the version strings are parsed to double only when a
 * caller asks for a number.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * 打印机的信息类
 */
public class PrinterInfo {

    /**
     * 不合法数据使用 -1 表示
     * 不支持的功能，使用-3表示
     */
    private String printerSoftwareVersion = "-1";
    private String printerHardwareVersion = "-1";
    private int printerHeadWidth = -1;
    private int printingAccuracy = -1;
    private int printHeadAlignment = -1;
    private boolean isSupportRfid = false;
    /**
     * Unlike the other numeric fields, this one starts at -3 rather than -1, and refreshData
     * restores that same -3.
     */
    private int isSupportGetPrinterInfo = -3;
    private boolean isPrinterSupportWriteRfid = false;

    /**
     * This is a single shared object whose setters stay callable, so any setter call on it changes
     * what every holder of this reference sees. setData(NO_SUPPORT_PRINTER_INFO) copies its values
     * into another instance instead.
     */
    public static final PrinterInfo NO_SUPPORT_PRINTER_INFO = new PrinterInfo();
    static {
        // Runs once when the class is initialized, after the field initializer has built the
        // instance, and overwrites the -1 defaults with -3. The two booleans are set explicitly
        // but stay false.
        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setPrinterSoftwareVersion("-3");

        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setPrinterHardwareVersion("-3");

        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setPrintHeadAlignment(-3);

        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setPrintingAccuracy(-3);

        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setPrinterHeadWidth(-3);

        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setPrinterSupportWriteRfid(false);

        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setSupportRfid(false);

        PrinterInfo.NO_SUPPORT_PRINTER_INFO.setIsSupportGetPrinterInfo(-3);
    }

    public int getIsSupportGetPrinterInfo() {
        return isSupportGetPrinterInfo;
    }

    public int getPrintHeadAlignment() {
        return printHeadAlignment;
    }

    public String getPrinterHardwareVersion() {
        return printerHardwareVersion;
    }

    /**
     * Parses the stored string on each call. The default "-1" gives -1.0 and the unsupported "-3"
     * gives -3.0. A non-numeric string such as "1.2.3" throws NumberFormatException, and a null
     * set through the setter throws NullPointerException.
     */
    public double getPrinterHardwareVersionNumber() {

        return Double.parseDouble(printerHardwareVersion);
    }

    public int getPrinterHeadWidth() {
        return printerHeadWidth;
    }

    public String getPrinterSoftwareVersion() {
        return printerSoftwareVersion;
    }

    /**
     * Parses in the same way as getPrinterHardwareVersionNumber, with the same results for "-1",
     * "-3", non-numeric strings and null.
     */
    public double getPrinterSoftwareVersionNumber() {
        return Double.parseDouble(printerSoftwareVersion);
    }

    public int getPrintingAccuracy() {
        return printingAccuracy;
    }

    public boolean isPrinterSupportWriteRfid() {
        return isPrinterSupportWriteRfid;
    }

    public boolean isSupportRfid() {
        return isSupportRfid;
    }

    /**
     * 将数据刷新为默认值
     */
    public void refreshData() {
        // Restores the field-initializer values, not the -3 values of NO_SUPPORT_PRINTER_INFO. A
        // refreshed instance therefore reads as not yet filled rather than unsupported.
        printerSoftwareVersion = "-1";
        printerHardwareVersion = "-1";
        printerHeadWidth = -1;
        printingAccuracy = -1;
        printHeadAlignment = -1;
        isSupportRfid = false;
        isSupportGetPrinterInfo = -3;
        isPrinterSupportWriteRfid = false;
    }

    /**
     * 用另一个对象中的变量给本对象赋值
     */
    public void setData(PrinterInfo data) {
        // The source must be non-null. Copying from NO_SUPPORT_PRINTER_INFO marks this instance
        // unsupported. The two booleans and isSupportGetPrinterInfo are read straight from the
        // fields, which is allowed because the source is the same class.
        printerSoftwareVersion = data.getPrinterSoftwareVersion();

        printerHardwareVersion = data.getPrinterHardwareVersion();

        printerHeadWidth = data.getPrinterHeadWidth();

        printingAccuracy = data.getPrintingAccuracy();

        printHeadAlignment = data.getPrintHeadAlignment();

        isSupportRfid = data.isSupportRfid;

        isSupportGetPrinterInfo = data.isSupportGetPrinterInfo;

        isPrinterSupportWriteRfid = data.isPrinterSupportWriteRfid;

    }

    /**
     * Stores any value without a range check, so callers keep to the -1 and -3 convention
     * themselves.
     */
    public void setIsSupportGetPrinterInfo(int isSupport) {
        isSupportGetPrinterInfo = isSupport;

    }


    public void setPrintHeadAlignment(int printHeadAlignment) {
        this.printHeadAlignment = printHeadAlignment;
    }

    public void setPrinterHardwareVersion(String printerHardwareVersion) {
        this.printerHardwareVersion = printerHardwareVersion;
    }

    public void setPrinterHeadWidth(int printerHeadWidth) {
        this.printerHeadWidth = printerHeadWidth;
    }

    public void setPrinterSoftwareVersion(String printerSoftwareVersion) {
        this.printerSoftwareVersion = printerSoftwareVersion;
    }

    public void setPrinterSupportWriteRfid(boolean printerSupportWriteRfid) {
        isPrinterSupportWriteRfid = printerSupportWriteRfid;
    }

    public void setPrintingAccuracy(int printingAccuracy) {
        this.printingAccuracy = printingAccuracy;
    }

    public void setSupportRfid(boolean supportRfid) {
        isSupportRfid = supportRfid;
    }

    @Override
    public String toString() {
        return "PrinterInfo{" +
                "printerSoftwareVersion='" + printerSoftwareVersion + '\'' +
                ", printerHardwareVersion='" + printerHardwareVersion + '\'' +
                ", printerHeadWidth=" + printerHeadWidth +
                ", printingAccuracy=" + printingAccuracy +
                ", printHeadAlignment=" + printHeadAlignment +
                ", isSupportRfid=" + isSupportRfid +
                ", isSupportGetPrinterInfo=" + isSupportGetPrinterInfo +
                ", isPrinterSupportWriteRfid=" + isPrinterSupportWriteRfid +
                '}';
    }
}
