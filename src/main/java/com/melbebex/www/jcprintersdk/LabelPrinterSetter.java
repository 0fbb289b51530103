/*
 * Narrows a few PrinterSettings setters for label printers. Values outside the accepted ranges
 * return -3 without sending, and accepted ones go to DataSend.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;

public class LabelPrinterSetter extends PrinterSettings {

    public LabelPrinterSetter(int printerType) {
        super(printerType);
    }

    @Override
    public int setPrinterDensity(String prefix,int density, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // Density accepts -2 to 3 here, and the sender gets true as its last argument, unlike
        // calibration.
        if(density<-2 || density>3){
            return -3;
        }else{
            int ret = DataSend.printerDensitySetterInstructionSend(density,outputStream,inputStream,mPrinterCallback,true);
            return ret;
        }
    }

    @Override
    public int setPositioningCalibration(int i, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        if(i ==1 || i ==5){
            int ret = DataSend.printerLabelPositioningCalibrationSetterInstructionSend(i,outputStream,inputStream,mPrinterCallback,false);
            return ret;
        }else{
            return -3;
        }
    }

    @Override
    public int setLabelType(int i, String type, OutputStream outputStream, InputStream inputStream, Callback mPrinterCallback) {
        // level is inherited. At level 2 or above any label type is sent; below that only types 1
        // and 5 are, so level 1 with type 3 returns -3.
        if(level >=2 || i==1 || i==5){
            return DataSend.printerLabelSetterInstructionSend(i,outputStream,inputStream,mPrinterCallback,true);
        }else{
            return -3;
        }
    }
}
