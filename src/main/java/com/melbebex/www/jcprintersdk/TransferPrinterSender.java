/*
 * A print sender with a shared, lazily created instance. Before a job it sends the clear
 * instruction only for software versions 3 and above, and it aborts the start when that step
 * returns -3 or -1. It also sets endJobMode before ending a job.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;

public class TransferPrinterSender extends B16PrintTask {
    public static TransferPrinterSender instance;
    public int endJobMode = 0;

    @Override
    public int allowPrintClear(String softWareVersion, OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, PrintCallback printCallback) {
        // The version is parsed as a number: "3.1" sends the clear instruction, while "2.9"
        // returns 0 without sending. A non-numeric string throws NumberFormatException.
        if (Double.parseDouble(softWareVersion) >= 3) {
            return DataSend.allowPrintClearInstructionSend(bluetoothOutputStream, bluetoothInputStream, printCallback);
        }

        return 0;
    }

    public static TransferPrinterSender getInstance() {
        if (instance == null) {
            synchronized (TransferPrinterSender.class) {
                if (instance == null) {
                    instance = new TransferPrinterSender();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean endJob(OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, PrintCallback callback) {
        // Set to 1 before delegating and never reset in this class.
        endJobMode = 1;
        return super.endJob(bluetoothOutputStream, bluetoothInputStream, callback);
    }

    @Override
    public void checkStartState() {
        int error = allowPrintClear(jobName, outputStream, inputStream, printCallback);
        // Only -3 and -1 abort the start, and the PrinterException carries that code; 0 and any
        // other result let the job continue.
        if (error == -3 || error == -1) {
            throw new JCPrinter.PrinterException(error);
        }
    }
}
