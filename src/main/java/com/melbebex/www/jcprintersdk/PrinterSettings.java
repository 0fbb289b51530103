/*
 * Checks each requested printer setting and, when it is accepted, hands it to a DataSend sender
 * that writes the command to the given output stream and reads the reply from the input stream. A
 * setting that is rejected or not supported returns -3 without touching the streams. Otherwise the
 * method returns whatever the sender returns. The level given at construction decides whether
 * setLabelType skips its hardware and software checks, and those checks read the shared
 * JCPrinter.printerInfo, so it must be filled before that call. Most label-type paths re-enable
 * the shared PrintFlag before returning.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;

public class PrinterSettings implements PrinterInfoSetter {
    /**
     * Capability level fixed at construction; 2 or higher lets setLabelType send any type without
     * version checks.
     */
    public int level;
    /**
     * Shared, mutable sets of firmware version strings, filled once by the static block when the
     * class loads.
     */
    public static final HashSet<String> legacyVersions = new HashSet<>();
    public static final HashSet<String> newVersions = new HashSet<>();

    static {
        legacyVersions.add("3.28");
        legacyVersions.add("3.29");
        newVersions.add("3.62");
        newVersions.add("3.63");
        newVersions.add("3.64");
    }

    public PrinterSettings(int level) {
        this.level = level;
    }

    @Override
    public int setAntiLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Rejected for every input: -3 comes back and the streams are never used, as with the
        // other setters that only return -3.
        return -3;
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassword, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setBluetoothVoice(int type, OutputStream outputStream, InputStream inputStream) {
        // No validation here; the type goes straight to the sender and its result is passed back
        // unchanged.
        return DataSend.setBluetoothVoiceSend(type, outputStream, inputStream);
    }

    @Override
    public int setDeviceVoice(int type, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setDeviceVoiceSend(type, outputStream, inputStream);
    }

    @Override
    public int setLabelMaterial(int type, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setLabelType(int type, String printerSoftwareVersion, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Level 2 and above sends any type straight away and re-enables printing whatever the
        // sender returned.
        if (level >= 2) {
            int ret = DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, true);
            PrintFlag.getInstance().setEnabled(true);
            return ret;
        }
        // Below level 2 only types 1 and 5 are accepted; anything else returns -3 before any
        // version is read.
        if (type != 1 && type != 5) {
            return -3;
        } else {
            if (type == 5) {
                // Type 5 needs hardware 2.0 or newer and a software version of at least 1.1. For
                // example, hardware 2.0 with software "1.05" fails both inner tests and returns
                // -3. The software version is parsed from the stored string, so a non-numeric
                // value makes Double.parseDouble throw NumberFormatException.
                if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() >= 2.0) {
                    if (Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion()) >= 1.0 && Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion()) >= 1.1) {
                        int ret = DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, true);
                        PrintFlag.getInstance().setEnabled(true);
                        return ret;
                    } else if (Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion()) >= 2.0 && Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion()) >= 2.1) {
                        int ret = DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, true);
                        PrintFlag.getInstance().setEnabled(true);
                        return ret;
                    } else {
                        PrintFlag.getInstance().setEnabled(true);
                        return -3;
                    }
                } else {
                    PrintFlag.getInstance().setEnabled(true);
                    return -3;
                }
            } else if (type == 1) {
                // Type 1 on hardware below 2.0 is treated as already set: 0 is returned and
                // nothing is sent.
                if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 2.0) {
                    PrintFlag.getInstance().setEnabled(true);
                    return 0;
                } else if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() >= 2.0) {
                    int ret = DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, true);
                    PrintFlag.getInstance().setEnabled(true);
                    return ret;
                }
            }
            // Only reached when neither hardware comparison holds, such as a NaN version number;
            // this path leaves PrintFlag unchanged.
            return DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, true);
        }

    }

    @Override
    public int setPositioningCalibration(int rows, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Calibration needs software 4.0 or later and a rows value of 1 or 5; anything else
        // returns -3. Unlike the label paths, the last sender argument is false.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 4.0) {
            return -3;
        } else {
            if (rows != 1 && rows != 5) {
                return -3;
            }
            return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(rows, outputStream, inputStream, callback, false);
        }
    }

    @Override
    public int setPrintMode(int type, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only mode 1 is accepted, and it is reported as done without sending anything.
        if (type == 1) {
            return 0;
        } else {
            return -3;
        }
    }

    @Override
    public int setPrinterAutoShutDownTime(int time, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Accepted range is 1 to 4 inclusive; for example, 0 or 5 returns -3.
        if (time > 4) {
            return -3;
        } else if (time < 1) {
            return -3;
        }
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(time, outputStream, inputStream, callback, true);
    }

    @Override
    public int setPrinterDensity(String printerSoftwareVersion, int density, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The upper bound is 3 for every version. The lower bound depends on the version string
        // passed in, not on printerInfo: from 3.0 on, densities down to -2 are allowed, and before
        // that the minimum is 1. For example, "2.5" with density 0 gives -3, while "3.1" with 0 is
        // sent.
        if (density > 3) {
            return -3;
        }
        if (Double.parseDouble(printerSoftwareVersion) >= 3.0) {
            if (density < -2) {
                return -3;
            }
        } else {
            if (density < 1) {
                return -3;
            }
        }
        return DataSend.printerDensitySetterInstructionSend(density, outputStream, inputStream, callback, true);
    }

    @Override
    public int setPrinterLanguage(int type, OutputStream outputStream, InputStream
            inputStream, Callback callback) {

        return -3;


    }

    @Override
    public int setPrinterReset
            (OutputStream outputStream, InputStream
                    inputStream, Callback callback) {

        // No precondition: the reset command is sent directly, with false as the final sender
        // flag.
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterSpeed
            (int speed, OutputStream
                    outputStream, InputStream
                    inputStream, Callback callback) {

        // Speeds 1 to 3 inclusive are sent; any other value returns -3.
        if (speed > 3 || speed < 1) {
            return -3;
        }
        return DataSend.printerSpeedSetterInstructionSend(speed, outputStream, inputStream, callback, true);
    }

    @Override
    public int setVolumeLevel(int
                                      volume, OutputStream outputStream, InputStream
                                      inputStream, Callback callback) {
        return -3;
    }
}
