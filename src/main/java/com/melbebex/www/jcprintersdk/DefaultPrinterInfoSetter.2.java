package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;

/**
 * Printer-settings implementation whose setLabelType behaviour depends on the generation passed
 * in. Several setters return -3 without sending anything, which means the feature is unsupported.
 */
public class DefaultPrinterInfoSetter implements PrinterInfoSetter {

    /**
     * A value of 2 or more makes setLabelType send the label-type instruction for any code, with
     * no version checks.
     */
    public int generation;

    public DefaultPrinterInfoSetter(int generation) {
        this.generation = generation;
    }

    /**
     * Static sets shared by every instance. This class only fills them and never reads them.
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

    /**
     * 打印机语言
     *
     * @param language     语言
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }


    /**
     * 设置蓝牙打印机语音
     *
     * @param voiceIndex   语音设置值
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @return 指令发送结果
     */
    @Override
    public int setBluetoothVoice(int voiceIndex, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setBluetoothVoiceSend(voiceIndex, outputStream, inputStream);
    }


    /**
     * 设置打印机内部语音
     *
     * @param voiceIndex   语音设置值
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @return 指令发送结果
     */
    @Override
    public int setDeviceVoice(int voiceIndex, OutputStream outputStream, InputStream inputStream) {
        return DataSend.setDeviceVoiceSend(voiceIndex, outputStream, inputStream);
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
        // Generation 2 and above skips the code whitelist and the hardware and software version
        // checks below.
        if (generation >= 2) {
            int resultMatch = DataSend.printerLabelSetterInstructionSend(code,
                    outputStream, inputStream, callback, true);
            // Every path that ends in a send re-enables PrinterStateHolder afterwards. Keep this
            // when adding new branches.
            PrinterStateHolder.getInstance().setEnabled(true);
            return resultMatch;
        }

        // 仅接受类型 1 和 5
        if (code != 1 && code != 5) {
            return -3;
        }

        // 类型 5 需要硬件版本 2.0 及以上且软件版本满足要求
        if (code == 5) {
            // Reads the global JCPrinter.printerInfo, so version information must already have
            // been loaded before this call.
            double hardwarerVersionNumber = JCPrinter.printerInfo.getPrinterHardwareVersionNumber();
            if (hardwarerVersionNumber >= 2) {
                // Double.parseDouble throws NumberFormatException if the stored software version
                // string is not numeric, and throws NullPointerException if it is null.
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
            // The unsupported case for type 5 also re-enables the printer state before returning
            // -3.
            PrinterStateHolder.getInstance().setEnabled(true);
            return -3;
        }

        // 类型 1 在硬件版本低于 2.0 时不发送指令
        if (code == 1) {
            double hardwarerVersionNumber = JCPrinter.printerInfo.getPrinterHardwareVersionNumber();
            // Below hardware 2.0, type 1 reports success (0) without writing anything to the
            // stream.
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

        // Only reachable when the generation is below 2 and the code is neither 1 nor 5, and the
        // check above already returns for that case.
        int resultMatch = DataSend.printerLabelSetterInstructionSend(code,
                outputStream, inputStream, callback, true);
        return resultMatch;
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
        // Valid levels are 1 to 4 inclusive. Values outside that range return -3 and nothing is
        // sent.
        if (autoShutDownTime > 4) {
            return -3;
        } else if (autoShutDownTime < 1) {
            return -3;
        }
        resultMatch = DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTime, outputStream, inputStream,
                callback, true);
        return resultMatch;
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
        // The upper bound of 3 applies to every software version, so it is checked before the
        // version is parsed.
        if (level > 3) {
            return -3;
        }

        // Version strings are compared as doubles, for example "3.1" gives 3.1, which is at least
        // 3.0. A non-numeric string throws here.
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
     * 打印机复位
     *
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @return 指令发送结果
     */
    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Reset is the only setter here that passes false as the last argument to DataSend.
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callback, false);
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
        // Valid speeds are 1 to 3 inclusive.
        if (printSpeed > 3 || printSpeed < 1) {
            return -3;
        }
        return DataSend.printerSpeedSetterInstructionSend(printSpeed, outputStream, inputStream,
                callback, true);
    }


    /**
     * 打印模式
     *
     * @param printMode    打印模式
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return 0:成功（仅支持模式 1）
     * -3:打印机不支持此功能
     */
    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Mode 1 is accepted without sending anything, and every other mode returns -3.
        if (printMode == 1) {
            return 0;
        }
        return -3;
    }

    /**
     * 浓度加强
     *
     * @param level        浓度等级
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int setAntiLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * 打印机内部音量
     *
     * @param level        音量等级
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int setVolumeLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * 设置标签材料
     *
     * @param mode         材料类型
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int setLabelMaterial(int mode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * 进纸定位校准
     *
     * @param value        校准值
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int setPositioningCalibration(int value, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * 打印机蓝牙分发网络
     *
     * @param wifiSsid     wifi名称
     * @param wifiPwd      wifi密码
     * @param outputStream 发送指令流
     * @param inputStream  接收信息流
     * @param callback     发送/设置成功后返回的回调
     * @return -3:打印机不支持此功能
     */
    @Override
    public int setBluetoothDistributionNetwork(String wifiSsid, String wifiPwd, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }
}
