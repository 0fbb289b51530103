/*
 * Checks printer settings against fixed ranges and printer version numbers, then hands accepted
 * values to the matching DataSend sender and returns its result. For out-of-range values, for
 * settings this implementation does not offer and for versions too old for a feature, it returns
 * -3 without sending anything. The version given at construction decides whether setLabelType
 * skips its per-code checks. The other version gates read JCPrinter.printerInfo or a version
 * string argument. Most label-type paths re-enable PrinterStateHolder after sending or refusing.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;

public class DefaultPrinterInfoSetter implements PrinterInfoSetter {
    /**
     * At 2 or above, setLabelType sends any code. Below 2 it handles only codes 1 and 5, with
     * hardware and software checks.
     */
    public int version;

    public DefaultPrinterInfoSetter(int version) {
        this.version = version;
    }

    @Override
    public int setBluetoothVoice(int volume, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setBluetoothVoiceSend(volume, outputStream, inputStream);
    }

    @Override
    public int setDeviceVoice(int volume, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setDeviceVoiceSend(volume, outputStream, inputStream);
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String pwd, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Network setup is not offered here, so this always returns -3.
        return -3;
    }

    /**
     * 设置打印机密度
     *
     * @param softwareVersion 软件版本
     * @param level           密度等级
     * @param outputStream    发送指令流
     * @param inputStream     接收信息流
     * @return -3:参数不支持，其余为指令发送结果
     */
    @Override
    public int setPrinterDensity(String softwareVersion, int level, OutputStream outputStream, InputStream inputStream,
                                 Callback callback) {
        // The upper bound is checked before the version string is parsed, so level 4 returns -3
        // even when softwareVersion is not a number.
        if (level > 3) {
            return -3;
        }

        // Example: level 0 is sent for "3.0" but refused for "2.5", and level -3 is refused for
        // every version.
        if (Double.parseDouble(softwareVersion) >= 3.0) {
            // 3.0 及以上软件版本允许 -2 到 3
            if (level < -2) {
                return -3;
            }
            return DataSend.printerDensitySetterInstructionSend(level, outputStream,
                    inputStream, callback, true);
        }

        // 低版本仅允许 1 到 3
        if (level < 1) {
            return -3;
        }
        return DataSend.printerDensitySetterInstructionSend(level, outputStream,
                inputStream, callback, true);
    }


    /**
     * 设置打印机纸张类型
     *
     * @param code         纸张类型，支持 1 和 5
     * @param setterName   此实现未使用
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @return -3:打印机不支持此功能，其余为指令发送结果
     */
    @Override
    public int setLabelType(int code, String setterName, OutputStream outputStream, InputStream inputStream,
                            Callback callback) {
        // With version 2 or above, every code is sent unchecked and PrinterStateHolder is
        // re-enabled.
        if (version >= 2) {
            int resultMatch = DataSend.printerLabelSetterInstructionSend(code,
                    outputStream, inputStream, callback, true);
            PrinterStateHolder.getInstance().setEnabled(true);
            return resultMatch;
        }

        // 仅接受类型 1 和 5
        if (code != 1 && code != 5) {
            // This refusal returns without touching PrinterStateHolder, unlike the checked paths
            // below.
            return -3;
        }

        // 类型 5 需要硬件版本 2.0 及以上且软件版本满足要求
        if (code == 5) {
            double hardwarerVersionNumber = JCPrinter.printerInfo.getPrinterHardwareVersionNumber();
            // Code 5 needs hardware 2.0 or above and a software version of at least 1.1, since the
            // first condition pair reduces to >= 1.1. Hardware 1.5 or software 1.0 returns -3. The
            // version string is parsed again on each test, and text that is not a number makes it
            // throw.
            if (hardwarerVersionNumber >= 2) {
                if ((Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion())) >= 1
                        && Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion()) >= 1.1) {
                    int resultMatch = DataSend.printerLabelSetterInstructionSend(code,
                            outputStream, inputStream, callback, true);
                    PrinterStateHolder.getInstance().setEnabled(true);
                    return resultMatch;
                } else if ((Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion())) >= 2
                        && Double.parseDouble(JCPrinter.printerInfo.getPrinterSoftwareVersion()) >= 2.1) {
                    int resultMatch = DataSend.printerLabelSetterInstructionSend(code,
                            outputStream, inputStream, callback, true);
                    PrinterStateHolder.getInstance().setEnabled(true);
                    return resultMatch;
                }
            }
            PrinterStateHolder.getInstance().setEnabled(true);
            return -3;
        }

        // 类型 1 在硬件版本低于 2.0 时不发送指令
        if (code == 1) {
            double hardwarerVersionNumber = JCPrinter.printerInfo.getPrinterHardwareVersionNumber();
            // Below hardware 2.0, code 1 is reported as success (0) with no command sent; from 2.0
            // on it is sent.
            if (hardwarerVersionNumber < 2) {
                PrinterStateHolder.getInstance().setEnabled(true);
                return 0;
            } else if (hardwarerVersionNumber >= 2) {
                int resultMatch = DataSend.printerLabelSetterInstructionSend(code,
                        outputStream, inputStream, callback, true);
                PrinterStateHolder.getInstance().setEnabled(true);
                return resultMatch;
            }
        }

        int resultMatch = DataSend.printerLabelSetterInstructionSend(code,
                outputStream, inputStream, callback, true);
        return resultMatch;
    }

    @Override
    public int setPositioningCalibration(int labelPositioningCalibration, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Calibration needs software 1.14 or above: 1.13 returns -3, while 1.2 is sent because the
        // numbers compare as decimals.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 1.14) {
            return -3;
        }
        // This sender, like the language and reset senders, gets false as its last argument, where
        // the other setters pass true.
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(labelPositioningCalibration, outputStream, inputStream, callback, false);
    }

    /**
     * 设置打印机速度
     *
     * @param printSpeed   打印速度（1~3）
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:参数不支持，其余为指令发送结果
     */
    @Override
    public int setPrinterSpeed(int printSpeed, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (printSpeed > 3 || printSpeed < 1) {
            return -3;
        }
        return DataSend.printerSpeedSetterInstructionSend(printSpeed, outputStream, inputStream,
                callback, true);
    }

    /**
     * 设置打印机自动关闭时间
     *
     * @param autoShutDownTime 自动关机时间档位（1~4）
     * @param outputStream     发送指令流
     * @param inputStream      接收信息流
     * @return -3:参数不支持，其余为指令发送结果
     */
    @Override
    public int setPrinterAutoShutDownTime(int autoShutDownTime, OutputStream outputStream, InputStream inputStream,
                                          Callback callback) {
        int resultMatch;
        if (autoShutDownTime > 4) {
            return -3;
        } else if (autoShutDownTime < 1) {
            return -3;
        }
        resultMatch = DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTime, outputStream, inputStream,
                callback, true);
        return resultMatch;
    }

    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only mode 1 is accepted, and it returns 0 without sending any command; every other mode
        // returns -3.
        if (printMode == 1) {
            return 0;
        }
        return -3;
    }

    @Override
    public int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Languages 1 and 2 are sent; anything else returns -3 without sending.
        if (language > 2 || language < 1) {
            return -3;
        }
        return DataSend.printerLanguageSetterInstructionSend(language, outputStream, inputStream, callback, false);
    }

    @Override
    public int setVolumeLevel(int volumeLevel, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Volume level, anti level and label material are not offered by this setter, so each
        // always returns -3.
        return -3;
    }

    @Override
    public int setAntiLevel(int antiLevel, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Reset has no argument to check and is always sent.
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callback, false);
    }

    @Override
    public int setLabelMaterial(int labelMaterial, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * Filled once by the static block when the class loads. The entries are exact strings, so
     * "3.28" is present but "3.280" would not match.
     */
    public static final HashSet<String> supportedVersions = new HashSet<>();
    public static final HashSet<String> extendedVersions = new HashSet<>();

    static {
        supportedVersions.add("3.28");
        supportedVersions.add("3.29");

        extendedVersions.add("3.62");
        extendedVersions.add("3.63");
        extendedVersions.add("3.64");
    }
}
