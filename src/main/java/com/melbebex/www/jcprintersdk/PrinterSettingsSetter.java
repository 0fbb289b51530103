/*
 * Checks each setting before sending it through DataSend and returns -3 without sending when the
 * value or printer version is not accepted; otherwise it returns the DataSend code.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;

public class PrinterSettingsSetter extends PrinterSettings {
    public PrinterSettingsSetter(int level){
        super(level);
    }

    @Override
    public int setLabelType(int labelType, String color, OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        // Below level 2 only label types 1 and 5 are sent, while from level 2 any type is; color
        // is not used.
        if(level < 2 && labelType != 1 && labelType != 5) {
            return -3;
        }else {
            return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, printCallback, true);
        }
    }

    @Override
    public int setPositioningCalibration(int positioningValue, OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        // Needs software version 3 or higher in the shared JCPrinter.printerInfo, and a value of 1
        // or 5.
        if(JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 3){
            return -3;
        }else if(positioningValue != 1 && positioningValue != 5){
            return -3;
        }else {
            return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(positioningValue,outputStream,inputStream,printCallback,false);
        }
    }

    @Override
    public int setPrinterDensity(String type, int density, OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        // Accepts -2 through 3 inclusive, so 4 returns -3; type is not used.
        if(density < -2 || density >3){
            return -3;
        }else {
            return DataSend.printerDensitySetterInstructionSend(density, outputStream, inputStream, printCallback, true);
        }
    }
}
