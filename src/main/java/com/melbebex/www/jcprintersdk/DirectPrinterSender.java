/*
 * Sends print data blocks and pauses after each one for a time read from the block's own bytes. A
 * lazily created static instance is shared through getInstance.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DirectPrinterSender extends D11PrintTask {
    public static DirectPrinterSender instance;

    @Override
    public int clearWhenVersionAtLeast3(String softWareVersion, OutputStream bluetoothOutputStream, InputStream bluetoothInputStream, PrintCallback printCallback) {
        return DataSend.allowPrintClearInstructionSend(bluetoothOutputStream, bluetoothInputStream, printCallback);
    }


    /**
     * 发送数据块后按计算的时长等待
     */
    @Override
    public void writeChunk(PrintJobData.PrintBlock block) {
        try {
            // An IOException here becomes a PrinterException with code 5632, and the wait is
            // skipped.
            DataSend.writeData(outputStream, block.bytes);

            long second = computeDelayMillis(block);
            SystemClock.sleep(second);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * 计算发送数据后需要等待的时长：字节[2]为-124时取字节[6]，否则取字节[9]；
     * 该值为1时等待1，否则为该值的一半+1
     * @param block
     */
    public final long computeDelayMillis(PrintJobData.PrintBlock block) {
        // Example: if bytes[2] is not -124 and bytes[9] reads as 10, the wait is 10/2+1 = 6 ms. A
        // value of 1 stays 1, and 0 becomes 1.
        long second = block.bytes[2] == -124 ? ByteUtil.byte2int(block.bytes[6]) : ByteUtil.byte2int(block.bytes[9]);
        if (second != 1) {
            second = second / 2L + 1L;
        }
        return second;
    }

    public static DirectPrinterSender getInstance() {
        if (instance == null) {
            synchronized (DirectPrinterSender.class) {
                if (instance == null) {
                    instance = new DirectPrinterSender();
                }
            }
        }
        return instance;
    }
}
