/*
 * Holds one Bluetooth printer object and a bitmap print job built on it, both created in the
 * constructor. Opening is done by MAC address, and closing happens only when the printer reports
 * state 3. Blackness is clamped to 1..5 before it is sent. The info getter and setter return null.
 */
package com.melbebex.www.jcprintersdk;

import android.content.Context;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import zpSDK.zpSDK.PrinterInterface;
import zpSDK.zpSDK.zpBluetoothPrinter;

public class ZpBluetoothPrinterManager extends PrinterFactoryBase {
    public zpBluetoothPrinter printer;
    public PrintTask printTask;

    public ZpBluetoothPrinterManager(Context context) {
        // A null context is only logged; construction continues and the context is not kept.
        if (null == context) {
            DebugLogger.logError("b0", "constructor", "context is null!");
        }
        initPrinter();
    }

    @Override
    public PrintTask getPrintTask() {
        return printTask;
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return null;
    }

    /**
     * 获取打印状态
     * @return 3 表示已连接
     */
    public int getPrinterState(){
        return printer.getPrintersState();
    }

    /**
     * 关闭打印机
     */
    public void closePrinter(){
        // Closes only in state 3, which is documented as connected; in any other state the printer
        // is left untouched.
        if (getPrinterState() == 3){
            printer.close();
        }
    }

    public PrinterInterface getPrinterInterface() {
        return printer;
    }

    public final void initPrinter(){
        printer = new zpBluetoothPrinter(null);
        // The print job wraps this printer object, so initPrinter replaces both together.
        printTask = new BitmapPrintJob(printer);
    }

    public boolean openPrinter(String mac){
        return printer.openPrinterSync(mac);
    }

    public void setBlackness(int x){
        // Clamps to 1..5; for example, 7 becomes 5 and 0 becomes 1.
        if (x>5){
            x = 5;
        }
        if (x< 1){
            x = 1;
        }
        getPrinterInterface().settingblackness(x);
    }
}
