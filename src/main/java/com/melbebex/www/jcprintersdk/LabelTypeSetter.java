/*
 * Sets the label type and starts positioning calibration through DataSend, and takes everything
 * else from DefaultPrinterInfoSetter, including the version it checks.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("unused")
public class LabelTypeSetter extends DefaultPrinterInfoSetter {
    public LabelTypeSetter(int version) {super(version);}

    /**
     * 设置标签类型
     *
     * @param labelType 传入的标签类型
     * @param out       output
     * @param in        input
     * @param cb        callback function
     * @return 设置的结果
     */
    @Override
    public int setLabelType(int labelType, String name, OutputStream out, InputStream in, Callback cb) {
        //旧版本只支持部分标签类型
        if (version < 2) {
            // Below version 2 only types 1, 2, 3 and 5 pass; type 4, anything above 5 and anything
            // below 1 return -3 without sending a command.
            if (labelType == 4) return -3;

            if (labelType > 5) return -3;

            if (labelType < 1) return -3;
        }
        return DataSend.printerLabelSetterInstructionSend(labelType, out, in, cb, false);
    }

    @Override
    public int setPositioningCalibration(int type, OutputStream out, InputStream in, Callback cb) {
        // The calibration type is sent to the printer without checks for every version.
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(type,out,in,cb,false);
    }
}
