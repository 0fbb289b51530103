/*
 * Reads the printer's volume level. A reply equal to 20 zero bytes gives -3. Otherwise the reply
 * is cut down to the data after the CMD_SHUTDOWN_TIMER head, and anything other than exactly one
 * remaining byte gives -1.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 音量控制相关
 */
public class PrinterVolumeGetter extends BasePrinterCommands {

    public PrinterVolumeGetter(int printerType) {
        super(printerType);
    }

    @Override
    public int getVolumeLevel(OutputStream mmOutStream, InputStream mmInStream, Callback callback) {
        byte[] result = DataSend.getVolumeLevel(mmOutStream, mmInStream, callback, false);
        // 20个0，则不支持
        if (Arrays.equals(new byte[20], result)) {
            return -3;
        }

        byte[] resultReal = DataCheck.parseContainHeadData(result, PrinterCommands.CMD_SHUTDOWN_TIMER);
        if (resultReal == null || resultReal.length != 1) {
            return -1;
        }
        // The single byte is returned signed, so stored values from 0x80 to 0xFF come back
        // negative.
        return resultReal[0];
    }
}
