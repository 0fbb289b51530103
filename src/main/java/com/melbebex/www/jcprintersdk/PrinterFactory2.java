/*
 * Creates an LPAPI instance and a DetongPrintTask bound to it, and wires an LPAPI callback that
 * sends print results to that task and connection changes to the caller's Callback. The
 * constructor runs initPrinter, which makes sure the calling thread has a Looper before the
 * instance is created. On connect, the printer's DPI sets the task's dots per millimetre. On
 * disconnect, the printer is closed and the task fails with Cancelled. This factory offers no info
 * getter or setter; both return null.
 */
package com.melbebex.www.jcprintersdk;

import android.os.Looper;

import com.syrovia.lpapi.LPAPI;
import com.syrovia.printer.IDzPrinter;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterFactory2 extends PrinterFactoryBase
{
    public Callback callback;

    public LPAPI lpapi;

    public DetongPrintTask printTask;

    public LPAPI.Callback printerCallback;

    public PrinterFactory2(Callback call)
    {
        callback = call;
        initPrinter();
    }

    public LPAPI getLpapi()
    {
        return lpapi;
    }

    public final void initPrinter()
    {
        // Only Success and Failed progress and the Connected, Connected2 and Disconnected states
        // are acted on; every other event is ignored, and Failed passes the reason object o1
        // straight to the task.
        printerCallback = new LPAPI.Callback()
        {
            @Override
            public void onPrintProgress(IDzPrinter.PrinterAddress printerAddress, Object o, IDzPrinter.PrintProgress printProgress, Object o1)
            {
                switch (printProgress)
                {
                    case Success:
                        printTask.onPrintSuccess();
                        break;
                    case Failed:
                        printTask.handleException(o1);
                        break;
                }
            }

            @Override
            public void onProgressInfo(IDzPrinter.ProgressInfo progressInfo, Object o)
            {
            }

            @Override
            public void onStateChange(IDzPrinter.PrinterAddress printerAddress, IDzPrinter.PrinterState printerState)
            {
                DebugLogger.logInfo("DetongFactory","onStateChange","连接状态：" + printerState);
                switch (printerState)
                {
                    case Connected:
                    case Connected2:
                        IDzPrinter.PrinterInfo printerInfo = lpapi.getPrinterInfo();
                        int dpi = printerInfo.deviceDPI;
                        String deviceAddress = printerInfo.deviceAddress;
                        // Any DPI other than 203 or 300 leaves the task's dots-per-mm at whatever
                        // value it held before.
                        if (203 == dpi)
                        {
                            // 打印基度设置为8个像素点/毫米,也就是203的打印头
                            printTask.setDotsPerMm(8) ;
                        } else if (300 == dpi)
                        {
                            // 打印基度设置为12个像素点/毫米,也就是300的打印头
                            printTask.setDotsPerMm(12) ;
                        }

                        if (callback != null)
                        {
                            callback.onConnectSuccess(deviceAddress,0) ;
                        }
                        break;
                    case Disconnected:

                        // A nonzero suppressDisconnect swallows exactly one disconnect notice and
                        // is then cleared, so the next disconnect is reported again. The printer
                        // is closed and the task cancelled in both cases.
                        if (PrinterCommands.suppressDisconnect == 0)
                        {
                            if (callback != null)
                            {
                                callback.onDisConnect();
                            }
                        }else {
                            PrinterCommands.suppressDisconnect = 0 ;
                        }
                        lpapi.closePrinter();
                        DebugLogger.logInfo("DetongFactory", "keepConnectionInBackground", "detong断开连接");
                        printTask.handleException(IDzPrinter.PrintFailReason.Cancelled);
                        break;
                }
            }

            @Override
            public void onPrinterDiscovery(IDzPrinter.PrinterAddress printerAddress, IDzPrinter.PrinterInfo printerInfo)
            {
            }
        };
        try
        {
            // Looper.prepare throws if the thread already has a Looper, so it is called only when
            // myLooper is null.
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        } finally
        {
            // Creating these in finally sets lpapi and printTask even when Looper preparation
            // throws. printTask wraps the same lpapi that the callback closes on disconnect.
            lpapi = LPAPI.Factory.createInstance(printerCallback);
            printTask = new DetongPrintTask(lpapi) ;
        }
    }


    @Override
    public PrintTask getPrintTask()
    {
        return printTask;
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter()
    {
        // This factory supplies neither an info getter nor a setter, so both return null.
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter()
    {
        return null;
    }

    public void setCallback(Callback callback)
    {
        // Replacing the callback affects only later connection events. Setting null silences the
        // connect and disconnect notices, because both paths check for null.
        this.callback = callback;
    }
}
