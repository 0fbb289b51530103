/*
 * Applies legacy printer settings: the language is range-checked before DataSend, print mode 2 is
 * accepted without any I/O, and the anti level is passed straight through.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 旧接口打印机 设置接口实现
 */
public class PrinterSettingsSetter2 extends LegacyPrinterSetter {
    public PrinterSettingsSetter2(int protocolVersion) {
        super(protocolVersion);
    }


    @Override
    public int setPrinterLanguage(int printerLanguage, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only languages 1 to 3 are sent; for example 0 or 4 returns -3 without writing to the
        // stream.
        if ((printerLanguage > 3) || (printerLanguage < 1)) {
            return -3;
        }
        return DataSend.printerLanguageSetterInstructionSend(printerLanguage, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (printMode == 2) {
            //该打印模式直接返回成功
            return 0;
        } else {
            //其他打印模式则返回不支持
            return -3;
        }
    }

    @Override
    public int setAntiLevel(int printerAntiIndex, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerAntiSetterSend(printerAntiIndex, outputStream, inputStream, callback);
    }

}
