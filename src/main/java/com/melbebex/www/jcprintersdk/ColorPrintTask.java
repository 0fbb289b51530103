/*
 * Singleton print task that replaces only the page-size step. It reads the job data stored in the
 * page item's tag and sends columns, rows, a channel value and the flip flag while holding the
 * shared DataSend lock. A nonzero reply becomes a PrinterException instead of a return value.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

public class ColorPrintTask extends DefaultPrintTaskSingleton {

    public static ColorPrintTask instance8;

    /**
     * Creates the single instance lazily, with a second null check inside the class lock so two
     * racing callers still build only one object.
     */
    public static ColorPrintTask getInstance9() {
        if (instance8 == null) {
            synchronized (ColorPrintTask.class) {
                if (instance8 == null) {
                    instance8 = new ColorPrintTask();
                }
            }
        }
        return instance8;
    }


    @Override
    public void sendPageSize(PrintPageItem item) {
        // The tag must hold a PrintJobData or the cast throws. The channel sent is 1 when the
        // job's columns reach maxPacketSize and the item's remain count otherwise; e.g. 500
        // columns with maxPacketSize 200 sends 1.
        PrintJobData jobData = (PrintJobData) item.tag;
        //按需传
        int channel = jobData.columns >= maxPacketSize ? 1 : item.remain;
        // Holding sendDataLock keeps this request and its reply from interleaving with other
        // senders that synchronize on the same lock.
        synchronized (DataSend.sendDataLock) {
            if (DataSend.sendPageSize(jobData.columns, jobData.rows, channel, 0, jobData.flipped, outputStream, inputStream, printCallback) != 0) {
                throw new JCPrinter.PrinterException(5642);
            }
        }
    }

}
