/*
 * Builds command frames for a label printer, sends them over a pair of byte streams, retries them,
 * and sorts out the replies. Most public methods build or pick a frame: a 0x55 0x55 start, a type
 * byte, a length byte, the payload, an XOR checksum of type, length and payload, and a 0xAA 0xAA
 * end. They hand the frame to one of several retry helpers. A helper drains stale input with
 * clearStream, writes with writeData, polls with waitResponse, reads with readData and checks the
 * reply against expected, failure and unknown-command patterns from PrinterCommands. The helpers
 * differ in what they report: an int code, the raw reply buffer, or a thrown PrinterException.
 * Some exchanges also hold sendDataLock so that another thread cannot interleave with them.
 */
package com.melbebex.www.jcprintersdk.data;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.PrinterCommands;
import com.melbebex.www.jcprintersdk.DebugLogger;
import com.melbebex.www.jcprintersdk.bean.LogBean;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static, so all callers share the retry count, the progress listener and the
 * lock. The streams are passed into each call and never stored here.
 */
public class DataSend {
    private static final String TAG = "DataSend";
    /**
     * Poll count for waitResponse(InputStream). There are 50 checks with a 10 ms sleep between
     * them, so one attempt waits roughly half a second for a reply.
     */
    private static final int TIME_OUT = 50;
    // 是否取消发送数据
    public static volatile boolean sCancelJob = false;
    // 重发数据次数
    public static int sRepeatRequestCounts = 10;
    // 打印进度回调
    public static OnProgressCallback progressCallback;
    /**
     * Monitor held by the density setter, the counted print-start variants, print end, the
     * heartbeat, the waiting-page query and pause/resume, so their request and reply do not
     * interleave. It is a separate monitor from the class lock that the synchronized readData and
     * writeData take.
     */
    public static Object sendDataLock = new Object();

    /**
     * 允许发送清除指令
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     */
    public static int allowPrintClearInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, PrintCallback callback) {
        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            // Resolves to the PrintCallback overload of repeatRequestAndTimeoutProcessing, which
            // sends CMD_FEED_A. It returns 0 when a reply contains CMD_FEED_B, -3 on the
            // unknown-command reply, and 0x1600 once the retries run out. A printer error parsed
            // from a reply is thrown as PrinterException, not returned.
            ret = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, callback, recvBytes, PrinterCommands.CMD_FEED_A, PrinterCommands.CMD_FEED_B);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The helper used here never returns -1, so -1 can only mean that an IOException was
        // caught.
        return ret;
    }

    /**
     * 取消打印
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int cancelPrintInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[30];
        int ret = -1;
        try {

            // Sends CMD_PREFIX_N00 for sRepeatRequestCounts rounds. A reply with O00 gives 0; a
            // reply with P00 makes the helper pause 500 ms and resend. appendErrorState refines
            // errors for this command, so a thrown 0x600 becomes 0x606 and running out of rounds
            // returns 0x1609. PrinterException passes through because only IOException is caught.
            ret = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    null, recvBytes, PrinterCommands.CMD_PREFIX_N00, PrinterCommands.CMD_PREFIX_O00, PrinterCommands.CMD_PREFIX_P00);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Drains bytes the printer has already sent before a new request, so a late reply to an
     * earlier command is not taken as the answer to the next one. It reads at most
     * recvBytes.length bytes. The buffer is then zeroed unless DataCheck.isContainData finds both
     * the start pair and the end pair in it; in that case the stale frame stays in place.
     */
    public static void clearStream(InputStream bluetoothSocketinputStream, byte[] recvBytes) throws IOException {
        int len = recvBytes.length;
        byte[] recvFirstBytes = new byte[]{(byte) 85, (byte) 85};
        byte[] recvEndBytes = new byte[]{(byte) 170, (byte) 170};
        // A null stream returns here and leaves recvBytes as it was. readData, by contrast, turns
        // a null stream into an IOException.
        if (bluetoothSocketinputStream == null) {
            return;
        }
        if (bluetoothSocketinputStream.available() > 0) {
            readData(bluetoothSocketinputStream, recvBytes);
            if (!(DataCheck.isContainData(recvBytes, recvFirstBytes) && DataCheck.isContainData(recvBytes, recvEndBytes))) {
                for (int i = 0; i < len; i++) {
                    recvBytes[i] = (byte) 00;
                }
            }
        } else {
            // With nothing pending the buffer is still zeroed, so the caller does not see bytes
            // from a previous exchange.
            for (int i = 0; i < len; i++) {
                recvBytes[i] = (byte) 00;
            }
        }
    }

    public static int cancelPrintInstructionSendAndExceptionProcessing(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[30];
        int ret = -1;
        try {

            // Same exchange and same result codes as cancelPrintInstructionSend: 0 on O00, -3 on
            // the unknown-command reply, the refined 0x1609 when rounds run out, and -1 on
            // IOException. Printer errors are thrown as PrinterException.
            ret = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    null, recvBytes, PrinterCommands.CMD_PREFIX_N00, PrinterCommands.CMD_PREFIX_O00, PrinterCommands.CMD_PREFIX_P00);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 组合带有可变长度指令数据
     *
     * @param headType
     * @param bytes
     * @return
     */
    private static byte[] generateVariableInstructionData( byte headType,byte[] bytes) {
        // Frames an arbitrary payload: start pair, type, one length byte, payload, then the XOR of
        // type, length and every payload byte, then the end pair. Worked example: headType 0x70
        // with payload {0x01, 0x02} has length 2. The check is 0x70^0x02^0x01^0x02 = 0x71, so the
        // frame is 55 55 70 02 01 02 71 AA AA. ByteArrayOutputStream.write(int) keeps only the low
        // 8 bits, so a payload over 255 bytes wraps the length.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int instructionLength = bytes.length;
        // 起始符
        bos.write((byte) 0x55);
        bos.write((byte) 0x55);
        // 类型
        bos.write(headType);
        // 长度
        byte check = (byte) (headType ^ instructionLength);
        bos.write(instructionLength);
        // 需要校验的其他参数
        for (int i = 0; i < bytes.length; i++) {
            check ^= bytes[i];
            bos.write(bytes[i]);
        }
        // 校验和位
        bos.write(check);
        // 结束符
        bos.write((byte) 0xAA);
        bos.write((byte) 0xAA);
        return bos.toByteArray();
    }

    /**
     * 组合指令头与一个或两个字符串参数的指令数据
     *
     * @param headBytes   指令头
     * @param firstValue  第一个参数
     * @param secondValue 第二个参数，可为空
     * @return
     */
    private static byte[] generateVariableInstructionData(byte[] headBytes, String firstValue, String secondValue) {
        // Builds a frame from header bytes and one or two string fields, laid out as: header,
        // total length, length 1, field 1, [length 2, field 2], check, AA AA. The second field
        // appears only when secondValue is non-null and non-empty. Only headBytes[2] enters the
        // checksum, so the header needs at least three bytes with the type at index 2. getBytes()
        // uses the platform default charset, so byte counts, not character counts, set the
        // lengths.
        byte[] firstBytes = firstValue.getBytes();
        boolean hasSecond = secondValue != null && !secondValue.isEmpty();
        byte[] secondBytes = new byte[0];
        int headLength = headBytes.length;
        int firstLength = firstBytes.length;
        byte headType = headBytes[2];
        int secondLength;
        byte[] result;
        if (hasSecond) {
            secondBytes = secondValue.getBytes();
            secondLength = secondBytes.length;
            // The extra sizes are: 2 for the total-length and first-length bytes, 1 for the
            // second-length byte, and 3 for the checksum and the two end bytes.
            result = new byte[headLength + 2 + firstLength + 1 + secondLength + 3];
        } else {
            result = new byte[headLength + 2 + firstLength + 3];
            secondLength = 0;
        }
        System.arraycopy(headBytes, 0, result, 0, headBytes.length);
        // 长度
        if (hasSecond) {
            // The total counts the fields plus their length bytes. Fields of 4 and 8 bytes give 4
            // + 2 + 8 = 14; a single 4-byte field gives 4 + 1 = 5. The cast to byte makes totals
            // above 255 wrap.
            result[headLength] = (byte) (firstLength + 2 + secondLength);
        } else {
            result[headLength] = (byte) (firstLength + 1);
        }
        // The checksum covers the type, the total length, each length byte and each field byte.
        // For a type t and a single field "ab", the total is 3 and the check is t ^ 0x03 ^ 0x02 ^
        // 0x61 ^ 0x62.
        int check = headType ^ result[headLength];
        result[headLength + 1] = (byte) firstLength;
        check ^= result[headLength + 1];
        int index = headLength + 2;
        for (int i = 0; i < firstBytes.length; i++) {
            result[index] = firstBytes[i];
            index++;
            check ^= firstBytes[i];
        }
        if (hasSecond) {
            result[index] = (byte) secondLength;
            index++;
            check ^= (byte) secondLength;
            for (int i = 0; i < secondBytes.length; i++) {
                result[index] = secondBytes[i];
                index++;
                check ^= secondBytes[i];
            }
        }
        // 校验和位
        result[index] = (byte) check;
        // 结束符
        result[index + 1] = (byte) 0xAA;
        result[index + 2] = (byte) 0xAA;
        return result;
    }

    /**
     * 设置WiFi名称和密码
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static boolean printerSetterWifiNameAndWifiPasswordSend(OutputStream bluetoothSocketoutputStream,
                                                                   InputStream bluetoothSocketinputStream, String wifiName, String wifiPsd) {
        byte[] recvBytes = new byte[20];
        // A missing or empty network name returns false before anything is written. A null or
        // empty password is allowed and produces a one-field frame.
        if (wifiName == null || wifiName.isEmpty()) {
            return false;
        }
        try {
            // 数据中含WiFi密码，不记录发送内容
            writeSensitiveData(bluetoothSocketoutputStream, generateVariableInstructionData(PrinterCommands.CMD_PREFIX_D1, wifiName, wifiPsd));

            // Polls up to 2500 times with 10 ms sleeps, about 25 seconds, and never resends. A
            // reply with E1 gives true and one with F1 gives false. Replies matching neither keep
            // the loop polling, and a timeout or IOException falls through to false.
            int count = 2500;
            while (count-- > 0) {
                if (bluetoothSocketinputStream.available() > 0) {
                    readData(bluetoothSocketinputStream, recvBytes);
                    if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_E1)) {
                        return true;

                    } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_F1)) {
                        return false;
                    }
                }
                SystemClock.sleep(10);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 获取配网信息
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static byte[] getConfigurationWifi(OutputStream bluetoothSocketoutputStream,
                                        InputStream bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[30];
        try {
            // Passing null and false with no index selects the frame-assembling overload of
            // repeatRequestAndTimeoutOrOtherProcessing. It returns once a complete 55 55 … AA AA
            // frame containing C1 arrives. Otherwise it returns whatever its last round left,
            // which may be a partial frame.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes,  PrinterCommands.CMD_PREFIX_B1,  PrinterCommands.CMD_PREFIX_C1, null, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return recvBytes;
    }

    /**
     * 获取蓝牙语音
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static byte[] getBluetoothVoiceSend(OutputStream bluetoothSocketoutputStream,
                                                    InputStream bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[20];
        byte[] sentBytes = new byte[]{0x55, 0x55,0x58, 0x03, 0x02, 0x01, 0x01, 0x59, (byte) 0xAA, (byte) 0xAA};
        try {
            // The query is a fixed frame sent as is. The frame-assembling helper matches the reply
            // against CMD_SET_OFFSET_PREFIX, and the raw buffer is returned for the caller to
            // interpret.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, sentBytes, PrinterCommands.CMD_SET_OFFSET_PREFIX, null, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return recvBytes;
    }

    /**
     * 获取设备语音
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static byte[] getDeviceVoiceSend(OutputStream bluetoothSocketoutputStream,
                                           InputStream bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[20];
        byte[] sentBytes = new byte[]{0x55, 0x55,0x58, 0x03, 0x02, 0x02, 0x01, 0x5A, (byte) 0xAA, (byte) 0xAA};
        try {
            // Same exchange as getBluetoothVoiceSend with a different fixed query frame. The
            // caller interprets the returned buffer.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, sentBytes, PrinterCommands.CMD_SET_OFFSET_PREFIX, null, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return recvBytes;
    }

    /**
     * 设置蓝牙语音
     *
     * @param voice
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int setBluetoothVoiceSend(int voice, OutputStream bluetoothSocketoutputStream,
                                            InputStream bluetoothSocketinputStream) {
        byte voiceByte = (byte) voice;
        // The checksum is voice XOR 0x5B, where 0x5B is the XOR of the fixed bytes 0x58, 0x03,
        // 0x01 and 0x01. A voice of 1 gives 0x5A. The int is cut to its low byte.
        byte[] sentBytes = new byte[]{0x55, 0x55, 0x58, 0x03, 0x01, 0x01, voiceByte, (byte) (voiceByte ^ 0x5B), (byte) 0xAA, (byte) 0xAA};
        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            // printRepeatRequestAndTimeoutWithRefuseProcessing returns -4 when nothing arrives and
            // -1 for a refusal, so a caller can tell whether the printer answered. An IOException
            // leaves ret at -1.
            ret = printRepeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, sentBytes, PrinterCommands.CMD_SET_BLUETOOTH_VOICE_A, PrinterCommands.CMD_SET_BLUETOOTH_VOICE_B, null, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置设备语音
     *
     * @param voice
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int setDeviceVoiceSend(int voice, OutputStream bluetoothSocketoutputStream,
                                         InputStream bluetoothSocketinputStream) {
        byte voiceByte = (byte) voice;
        // Here the fixed part 0x58^0x03^0x01^0x02 is 0x58, so a voice of 0 gives checksum 0x58 and
        // a voice of 3 gives 0x5B.
        byte[] sentBytes = new byte[]{0x55, 0x55, 0x58, 0x03, 0x01, 0x02, voiceByte, (byte) (voiceByte ^ 0x58), (byte) 0xAA, (byte) 0xAA};
        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            ret = printRepeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, sentBytes, PrinterCommands.CMD_SET_DEVICE_VOICE_A, PrinterCommands.CMD_SET_DEVICE_VOICE_B, null, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 查询设备是否空闲
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int queryPrinterIsBusyInstructionSend(OutputStream bluetoothSocketoutputStream,
                                                        InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {

        byte[] printQueryBytes = PrinterCommands.CMD_PREFIX_Q00;
        byte[] recvBytes = new byte[20];
        int ret = 0;
        try {
            // The 8-argument helper returns 0 when a reply contains S00, -1 on T00 or when retries
            // run out, and -3 on the unknown-command reply.
            ret = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, printQueryBytes, PrinterCommands.CMD_PREFIX_S00,PrinterCommands.CMD_PREFIX_T00, callback, checkData);
            // The helper's -1 is returned as -2, whichever way it arose. An IOException is
            // reported as 0x1600.
            return ret == -1 ? -2 : ret;
        } catch (IOException e) {
            ret = 0x1600;
        }

        return ret;
    }


    /**
     * 连接指令发送及失败处理
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerConnectInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {

        byte[] connectBytes = PrinterCommands.CMD_SET_SPEED_A;


        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            // The connect probe is the CMD_SET_SPEED_A frame. Success is CMD_SET_SPEED_B or either
            // connect-success pattern; CMD_SET_DENSITY_A gives -1 and CMD_PREFIX_T00 gives -2. An
            // IOException leaves -1, the same as a refusal or silence.
            ret = repeatRequestAndTimeoutWithRefuseProcessingForConnect(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, connectBytes, PrinterCommands.CMD_SET_SPEED_B, PrinterCommands.CMD_SET_DENSITY_A, PrinterCommands.CMD_PREFIX_T00, callback, checkData);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * 连接指令发送及拒绝处理
     *
     * @param out
     * @param in
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @param failed
     * @return
     * @throws IOException
     */
    public static int repeatRequestAndTimeoutWithRefuseProcessingForConnect(OutputStream out, InputStream in, byte[] recvBytes,
                                                                            byte[] setBytes, byte[] expected, byte[] failed, byte[] exceptionFailed, Callback callback, boolean checkData) throws IOException {
        // Each round drains stale input, sends setBytes and waits. If bytes arrive, it reads all
        // of them into a fresh array sized to available(), so the caller's buffer is only used by
        // clearStream. Unmatched or silent rounds retry, and after sRepeatRequestCounts rounds the
        // result is -1.
        int timeout = 0;
        int n = -1;
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            clearStream(in, recvBytes);
            writeData(out, setBytes);
            if (waitResponse(in)) {
                // timeout holds the count of available bytes, not a time.
                timeout = in.available();
                recvBytes = new byte[timeout];
                readData(in, recvBytes);
                // With checkData set, every reply goes to DataProcess.electricityChangeProcess
                // with the callback before it is classified, whatever it contains.
                if (checkData) {
                    DataProcess.electricityChangeProcess(recvBytes, callback);
                }
                // Checks run in a fixed order: success patterns give 0, then exceptionFailed gives
                // -2, failed gives -1 and CMD_CALIBRATE gives 0. A reply holding both a success
                // and a failure pattern therefore counts as success.
                if (DataCheck.isContainData(recvBytes, expected)
                        || DataCheck.isContainData(recvBytes, PrinterCommands.CMD_CONNECT_SUCCESS_B)
                        || DataCheck.isContainData(recvBytes, PrinterCommands.CMD_CONNECT_SUCCESS_C)) {
                    n = 0;
                    break;
                } else if (DataCheck.isContainData(recvBytes, exceptionFailed)) {
                    n = -2;
                    break;
                } else if (DataCheck.isContainData(recvBytes, failed)) {
                    n = -1;
                    break;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_CALIBRATE)) {
                    n = 0;
                    break;
                }

                resetBytes(recvBytes);
            }
        }
        return n;
    }


    /**
     * 设置浓度
     *
     * @param density
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerDensitySetterInstructionSend(int density, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {

        // Lifts negative densities into 0..255. For example, -1 becomes 255 and is sent as byte
        // 0xFF.
        if (density < 0) {
            density += 0x100;
        }
        byte density2 = (byte) density;
        // The checksum 0x20 ^ density equals type 0x21 XOR length 0x01 XOR the value. A density of
        // 3 gives 0x23.
        byte[] setDensityBytes = new byte[]{0x55, 0x55, 0x21, 0x01, density2, (byte) (0x20 ^ density2), (byte) 0xAA, (byte) 0xAA};
        int n = -1;
        byte[] recvBytes = new byte[20];
        try {

            // Holding sendDataLock keeps this exchange from interleaving with the locked
            // print-start, print-end and pause sequences of another thread.
            synchronized (sendDataLock) {
                n = printRepeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream,
                        bluetoothSocketinputStream, recvBytes, setDensityBytes, PrinterCommands.CMD_SET_DENSITY_B, PrinterCommands.CMD_SET_DENSITY_C, callback, checkData);
            }


        } catch (IOException e) {
        }

        // Returns the helper's code: 0 accepted, -1 refused, -2 on T00, -3 unknown command, -4 no
        // reply. A swallowed IOException leaves -1.
        return n;
    }

    /**
     * 获取浓度
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerDensityGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] instructionBytes, int densityIndex, Callback callback, boolean checkData) {


        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            // The query frame comes from generateGetPrinterInfoType(1). The index-based helper
            // makes up to 15 tries and stops on a reply matching instructionBytes at densityIndex,
            // the unknown-command reply, or T00. checkPrinterInfo(0, …) then extracts the result.
            // An IOException leaves -1.
            byte[] getDensityBytes = DataGenerator.generateGetPrinterInfoType(1);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getDensityBytes, instructionBytes, densityIndex, callback, checkData);
            ret = DataCheck.checkPrinterInfo(0, recvBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置速度
     *
     * @param speed
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerSpeedSetterInstructionSend(int speed, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {

        byte speedByte = (byte) speed;
        // The checksum speed ^ 0x23 is type 0x22 XOR length 0x01 XOR the value. The non-print
        // helper reports both a CMD_RETRACT_B refusal and silence as -1.
        byte[] setSpeedBytes = new byte[]{0x55, 0x55, 0x22, 0x01, speedByte, (byte) (speedByte ^ 0x23), (byte) 0xAA, (byte) 0xAA};
        int n = -1;
        byte[] recvBytes = new byte[20];
        try {
            n = repeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, setSpeedBytes, PrinterCommands.CMD_RETRACT_A, PrinterCommands.CMD_RETRACT_B, callback, checkData);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return n;
    }

    /**
     * 设置上边距
     *
     * @param speed
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printMarginTopInstructionSend(int speed, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, PrintCallback callback) {

        // The value is sent big-endian in two bytes with checksum 0x02^0x1E^high^low. For example,
        // 300 becomes 0x01 0x2C with checksum 0x31. Values above 65535 lose their upper bits in
        // the byte casts.
        byte[] setSpeedBytes = new byte[]{0x55, 0x55, 0x1E, 0x02, (byte) (speed / 256), (byte) (speed % 256), (byte) (0x02 ^ 0x1E ^ (speed / 256) ^ (speed % 0x100)), (byte) 0xAA, (byte) 0xAA};

        int n = -1;
        byte[] recvBytes = new byte[30];
        try {

            // Returns 0 on D00, -3 on the unknown-command reply, and 0x1600 when retries run out.
            // Parsed printer errors are thrown as PrinterException. An IOException leaves -1.
            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes, setSpeedBytes,  PrinterCommands.CMD_PREFIX_D00);


        } catch (IOException e) {
            e.printStackTrace();
        }

        return n;
    }

    /**
     * 设置页高度
     *
     * @param pageHeight
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printPageHeightInstructionSend(int pageHeight, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, PrintCallback callback) {
        byte[] recvBytes = new byte[30];
        int n;
        try {
            // A height of 400 splits into 0x01 0x90, and the checksum is 0x01^0x11^0x90 = 0x80,
            // where 0x11 is type 0x13 XOR length 0x02. An IOException is reported as 0x1600, the
            // same code as running out of retries.
            byte heightHigh = (byte) (pageHeight / 256);
            byte heightLow = (byte) (pageHeight % 256);
            byte[] sentBytes = new byte[]{0x55, 0x55, 0x13, 0x02, heightHigh, heightLow, (byte) (heightHigh ^ 0x11 ^ heightLow), (byte) 0xAA, (byte) 0xAA};
            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes, sentBytes, PrinterCommands.CMD_PREFIX_E00);
        } catch (IOException e) {
            n = 0x1600;
        }
        return n;
    }

    /**
     * 发送页数
     *
     * @param pageCount
     * @param pageNumber
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printPageNumberInstructionSend(int pageCount, int pageNumber, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, PrintCallback callback) {
        byte[] recvBytes = new byte[30];
        int n = -1;
        try {
            // Both values are sent big-endian. pageCount 2 and pageNumber 1 give 00 02 00 01, with
            // checksum 0x01^0x02^0x01 = 0x02, where 0x01 is type 0x05 XOR length 0x04. An
            // IOException leaves -1.
            byte countHigh = (byte) (pageCount / 256);
            byte countLow = (byte) (pageCount % 256);
            byte numberHigh = (byte) (pageNumber / 256);
            byte numberLow = (byte) (pageNumber % 256);
            byte[] sentBytes = new byte[]{0x55, 0x55, 0x05, 0x04, countHigh, countLow, numberHigh, numberLow,
                    (byte) (countHigh ^ 0x01 ^ countLow ^ numberHigh ^ numberLow), (byte) 0xAA, (byte) 0xAA};
            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes, sentBytes, PrinterCommands.CMD_PREFIX_C00);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * 发送打印份数
     *
     * @param printQuantity
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printTimesInstructionSend(int printQuantity, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, PrintCallback callback) {
        byte[] recvBytes = new byte[30];
        int n = -1;
        try {
            // DataGenerator.generateSendPrintQuantity builds the frame. Success needs a reply
            // containing G00; errors behave as in the other PrintCallback-helper senders.
            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes, DataGenerator.generateSendPrintQuantity(printQuantity), PrinterCommands.CMD_PREFIX_G00);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * 设置纸张类型
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerLabelSetterInstructionSend(int speed, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {
        // The int named speed is cut to one byte, and the checksum is 0x01^0x23^speed. A
        // CMD_PAUSE_B reply gives -1, silence gives -4.
        byte[] setLabelBytes = new byte[]{0x55, 0x55, 0x23, 0x01, (byte) speed, (byte) (0x01 ^ 0x23 ^ speed), (byte) 0xAA, (byte) 0xAA};
        int n = -1;
        byte[] recvBytes = new byte[20];
        try {
            n = printRepeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream,
                    bluetoothSocketinputStream, recvBytes, setLabelBytes, PrinterCommands.CMD_PAUSE_A, PrinterCommands.CMD_PAUSE_B, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return n;
    }

    /**
     * 获取纸类型
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerLabelGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] instructionBytes, int index, Callback callback, boolean checkData) {


        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            // Same pattern as the density getter, using info type 3 and checkPrinterInfo slot 2.
            byte[] getLabelBytes = DataGenerator.generateGetPrinterInfoType(3);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getLabelBytes, instructionBytes, index, callback, checkData);
            ret = DataCheck.checkPrinterInfo(2, recvBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取速度
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerSpeedGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] instructionBytes, int speedIndex, Callback callback, boolean checkData) {


        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            // Same pattern as the density getter, using info type 2 and checkPrinterInfo slot 1.
            byte[] getSpeedBytes = DataGenerator.generateGetPrinterInfoType(2);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getSpeedBytes, instructionBytes, speedIndex, callback, checkData);
            ret = DataCheck.checkPrinterInfo(1, recvBytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取自动关机时间
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static byte[] printerAutoShutDownTimeGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] instructionBytes, int index, Callback callback, boolean checkData) {


        byte[] recvBytes = new byte[20];

        try {
            // Info type 7 with index-based matching. The raw buffer is returned for the caller to
            // interpret.
            byte[] getAutoShutDownTimeBytes = DataGenerator.generateGetPrinterInfoType(7);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getAutoShutDownTimeBytes, instructionBytes, index, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 设置音量
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerVolumeSetterSend(int volume, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback) {
        // The checksum volume ^ 0x2F is type 0x2E XOR length 0x01 XOR the value. checkData is
        // passed as false, so electricityChangeProcess is not called for this exchange.
        byte[] setVolumeBytes = new byte[]{0x55, 0x55, 0x2E, 0x01, (byte) volume, (byte) (volume ^ 0x2F), (byte) 0xAA, (byte) 0xAA};
        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {

            ret = printRepeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream,
                    bluetoothSocketinputStream, recvBytes, setVolumeBytes, PrinterCommands.CMD_RESUME_A, PrinterCommands.CMD_RESUME_B, callback, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 发送固件升级指令
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static byte[] updateDeviceSoftwareVersionInstructionSend(byte[] bytes, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream) {


        byte[] recvBytes = new byte[20];
        try {

            // bytes is sent as given. The 4-argument helper stops at the first reply of any
            // content, so the caller must inspect the buffer itself. With no reply, the buffer is
            // as clearStream left it.
            recvBytes = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 永久设置空白标签纸
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int setLabelMaterial(int width, OutputStream bluetoothSocketoutputStream,
                                       InputStream bluetoothSocketinputStream, Callback callback, boolean needCheck) {
        byte[] recvBytes = new byte[20];
        int ret = -1;
        // The decimals 85 and 45 are 0x55 and 0x2D, and the checksum is 45^1^width. An IOException
        // calls callback.onDisConnect(), so callback must be non-null whenever the stream can
        // fail.
        byte[] sendBytes = new byte[]{85, 85, 45, 1, (byte) width, (byte) (45 ^ 1 ^ (byte) width), (byte) 0xAA, (byte) 0xAA};
        try {

            ret = printRepeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream,
                    bluetoothSocketinputStream, recvBytes, sendBytes, PrinterCommands.CMD_PREFIX_M1, PrinterCommands.CMD_PREFIX_N1, callback, needCheck);
        } catch (IOException e) {
            callback.onDisConnect();
        }
        return ret;
    }

    /**
     * 切换打印模式
     *
     * @param printMode
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int setPrintMode(int printMode, OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream, Callback callback) {
        byte[] recvBytes = new byte[20];
        int ret = -1;
        byte[] sendBytes;
        // Only modes 1 and 2 have a command. Any other value returns -3 without touching the
        // streams, the same code the helper uses for an unknown command.
        if (printMode == 1) {
            sendBytes = PrinterCommands.CMD_PREFIX_I1;
        } else if (printMode == 2) {
            sendBytes = PrinterCommands.CMD_PREFIX_J1;
        } else {
            return -3;
        }
        try {

            ret = repeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream,
                    bluetoothSocketinputStream, recvBytes, sendBytes, PrinterCommands.CMD_PREFIX_K1, PrinterCommands.CMD_PREFIX_L1, callback, false);
        } catch (IOException e) {
            // An IOException reports a disconnect through the callback and leaves -1.
            callback.onDisConnect();
        }
        return ret;
    }

    /**
     * 设置标签定位校准
     *
     * @param speed
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printerLabelPositioningCalibrationSetterInstructionSend(int speed, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {
        // The checksum is 0x01^0x8E^speed; 0x8E needs a cast because it is outside the signed byte
        // range. Success is CMD_CANCEL_A and refusal CMD_CANCEL_B; silence and refusal both give
        // -1.
        byte[] setLabelBytes = new byte[]{0x55, 0x55, (byte) 0x8E, 0x01, (byte) speed, (byte) (0x01 ^ 0x8E ^ speed), (byte) 0xAA, (byte) 0xAA};
        int n = -1;
        byte[] recvBytes = new byte[30];
        try {
            n = repeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream,
                    bluetoothSocketinputStream, recvBytes, setLabelBytes, PrinterCommands.CMD_CANCEL_A, PrinterCommands.CMD_CANCEL_B, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return n;
    }

    /**
     * 发送每页开始指令，区分忙碌错误
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int printPageStartInstructionSendDivideError(OutputStream
                                                                       bluetoothSocketoutputStream, InputStream
                                                                       bluetoothSocketinputStream, PrintCallback callback) {

        byte[] recvBytes = new byte[30];
        int ret = -1;

        try {
            // Sends CMD_PREFIX_Z0 expecting A00; a B00 reply makes the helper pause 500 ms and
            // resend. Unlike printPageStartInstructionSend, this catches PrinterException. Code
            // 0x800 passes through, and any other printer error, including the refined 0x607,
            // becomes 0x1600. Running out of rounds returns 0x1605 directly.
            ret = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes,  PrinterCommands.CMD_PREFIX_Z0, PrinterCommands.CMD_PREFIX_A00, PrinterCommands.CMD_PREFIX_B00);
        } catch (IOException e) {
            ret = 0x1600;
        } catch (JCPrinter.PrinterException e) {
            if (e.errorCode == 0x800) {
                ret = 0x800;
            } else {
                ret = 0x1600;
            }
        }

        return ret;
    }

    /**
     * 根据发送的指令细化错误码
     *
     * @param failed
     * @param recvBytes
     * @return
     */
    private static int appendErrorState(int failed, byte[] recvBytes) {

        // Refines only the generic codes 0x600 and 0x1600, based on which command was sent;
        // callers pass setBytes as the second argument. Arrays.equals compares the whole frame, so
        // a frame that merely contains a listed command does not match. For example, 0x1600 after
        // sending CMD_PREFIX_H00 becomes 0x1606. Any other code or command is returned unchanged.
        if (failed == 0x600) {
            if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_N00)) {// 删除缓存时下的取消打印
                failed = 0x606;
            } else if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_Z0)) {// 每页开始下的正在忙碌
                failed = 0x607;
            } else if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_H00)) {// 每页结束下的页发送超限
                failed = 0x608;
            } else if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_K00)) {// 发送总结束时每页打印不足
                failed = 0x609;
            }

        } else if (failed == 0x1600) {
            if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_N00)) {// 删除缓存时下的取消打印
                failed = 0x1609;
            } else if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_Z0)) {// 每页开始下的正在忙碌
                failed = 0x1605;
            } else if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_H00)) {// 每页结束下的页发送超限
                failed = 0x1606;
            } else if (Arrays.equals(recvBytes, PrinterCommands.CMD_PREFIX_K00)) {// 发送总结束时每页打印不足
                failed = 0x1608;
            }

        }


        return failed;
    }

    /**
     * 发送开始打印指令
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static int printStartInstructionSend(OutputStream
                                                        bluetoothSocketoutputStream, InputStream
                                                        bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[30];
        try {
            // sendPrintStart either returns 0 or throws: printer errors, 0x902 and 0x1603 come
            // from it. Here an IOException is additionally turned into PrinterException 0x1700.
            return sendPrintStart(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, PrinterCommands.CMD_PREFIX_W0, PrinterCommands.CMD_PREFIX_X0, PrinterCommands.CMD_PREFIX_Y0);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(0x1700);
        }
    }

    /**
     * 发送开始打印指令（带总页数）
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param pageNumber
     * @return
     */
    public static int printStartInstructionSendV3(OutputStream
                                                          bluetoothSocketoutputStream, InputStream
                                                          bluetoothSocketinputStream, int pageNumber) {
        // Unlike the plain variant, this holds sendDataLock for the whole exchange.
        synchronized (sendDataLock) {

            byte[] recvBytes = new byte[30];

            try {
                // The page count is sent big-endian. 300 pages give 0x01 0x2C, with checksum
                // 3^0x01^0x2C = 0x2E, where 3 is type 1 XOR length 2. The value -86 is 0xAA.
                byte pageNumH = (byte) (pageNumber / 256);
                byte pageNumL = (byte) (pageNumber % 256);
                byte[] sendBytes = new byte[]{85, 85, 1, 2, pageNumH, pageNumL, (byte) (3 ^ pageNumH ^ pageNumL), -86, -86};
                return sendPrintStart(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, sendBytes, PrinterCommands.CMD_PREFIX_X0, PrinterCommands.CMD_PREFIX_Y0);
            } catch (IOException e) {
                throw new JCPrinter.PrinterException(0x1700);
            }
        }
    }

    /**
     * 发送开始打印指令（带总页数和打印份数）
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param pageNumber
     * @return
     */
    public static int printStartInstructionSendV4(OutputStream
                                                          bluetoothSocketoutputStream, InputStream
                                                          bluetoothSocketinputStream, int pageNumber, int printQuantity) {
        synchronized (sendDataLock) {

            byte[] recvBytes = new byte[30];

            try {
                byte pageNumH = (byte) (pageNumber / 256);
                byte pageNumL = (byte) (pageNumber % 256);
                byte printNum = (byte) printQuantity;
                // Length 7 covers two page bytes, four zero bytes and one quantity byte. The zeros
                // leave the checksum unchanged: 6 (type 1 XOR length 7) XOR the other bytes. The
                // quantity is cut to one byte, so 300 copies would be sent as 44.
                byte[] sendBytes = new byte[]{85, 85, 1, 7, pageNumH, pageNumL, (byte) 0, (byte) 0, (byte) 0, (byte) 0, printNum, (byte) (6 ^ pageNumH ^ pageNumL ^ printNum), -86, -86};
                return sendPrintStart(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, sendBytes, PrinterCommands.CMD_PREFIX_X0, PrinterCommands.CMD_PREFIX_Y0);
            } catch (IOException e) {
                throw new JCPrinter.PrinterException(0x1700);
            }
        }
    }

    /**
     * 重复请求处理，返回值：0成功，-1失败，-3指令不存在
     *
     * @param outputStream
     * @param inputStream
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @param failure
     * @return
     * @throws IOException
     */
    public static int repeatRequestAndTimeoutProcessing(OutputStream outputStream, InputStream inputStream, byte[] recvBytes,
                                                        byte[] setBytes, byte[] expected, byte[] failure, Callback callback, boolean checkData) throws IOException {
        // Each round drains, sends and waits, then reads the reply into a fresh array sized to
        // available(). The caller's recvBytes therefore never receives it. The order is expected
        // (0), failure (-1), unknown command CMD_PREFIX_T1 (-3). Silence and unmatched replies
        // retry, and running out of rounds returns -1, the same as a failure reply.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            clearStream(inputStream, recvBytes);
            writeData(outputStream, setBytes);
            if (waitResponse(inputStream)) {
                recvBytes = new byte[inputStream.available()];
                readData(inputStream, recvBytes);
                if (checkData) {
                    DataProcess.electricityChangeProcess(recvBytes, callback);
                }

                if (DataCheck.isContainData(recvBytes, expected)) {
                    return 0;
                } else if (DataCheck.isContainData(recvBytes, failure)) {
                    return -1;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    // 指令不存在
                    return -3;
                }

                resetBytes(recvBytes);
            }
        }
        return -1;
    }

    /**
     * 重复请求处理，按索引比对期望数据
     *
     * @param outputStream
     * @param inputStream
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @param index
     * @return
     * @throws IOException
     */
    public static byte[] repeatRequestAndTimeoutOrOtherProcessing(OutputStream outputStream, InputStream inputStream,
                                                                  byte[] recvBytes, byte[] setBytes, byte[] expected, int index, Callback callback, boolean checkData) throws IOException {
        // Makes a fixed 15 tries regardless of sRepeatRequestCounts. It returns the reply that
        // matches expected at index, or the unknown-command or T00 reply. Otherwise each fresh
        // reply is zeroed. On exhaustion the result is a zeroed array the size of the last reply,
        // or the buffer clearStream last handled if nothing ever arrived.
        int count = 15;
        while (count-- > 0) {
            clearStream(inputStream, recvBytes);
            writeData(outputStream, setBytes);
            if (waitResponse(inputStream)) {
                recvBytes = new byte[inputStream.available()];
                readData(inputStream, recvBytes);
                if (checkData) {
                    DataProcess.electricityChangeProcess(recvBytes, callback);
                }

                if (DataCheck.isContainData(recvBytes, expected, index)) {
                    break;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    // 指令不存在
                    break;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                    break;
                }

                resetBytes(recvBytes);
            }

        }
        return recvBytes;
    }

    /**
     * 重复请求处理，接收到完整数据包（55 55 ... AA AA）后比对
     *
     * @param outputStream
     * @param inputStream
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @return
     * @throws IOException
     */
    public static byte[] repeatRequestAndTimeoutOrOtherProcessing(OutputStream outputStream, InputStream inputStream,
                                                                  byte[] recvBytes, byte[] setBytes, byte[] expected, Callback callback, boolean checkData) throws IOException {
        // Unlike the other helpers, this one accumulates partial reads in one buffer and judges a
        // reply only once a whole frame fits. Each round has up to 50 polls of 10 ms, each
        // appending at readLength. The buffer is zeroed before each send, so recvBytes must be
        // large enough for the longest expected frame. A longer frame is never complete.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            resetBytes(recvBytes);
            writeData(outputStream, setBytes);
            int length = recvBytes.length;
            int readLength = 0;
            boolean isComplete = false;
            int dataLength = 0;
            for (int j = 0; j < 50; j++) {
                // A null input stream returns the buffer at once instead of failing with an
                // IOException.
                if (inputStream == null) {
                    return recvBytes;
                }
                if (inputStream.available() > 0) {
                    readLength += readData(inputStream, recvBytes, readLength, length - readLength);
                    // Finds a 0x55 0x55 start and takes the payload length from the fourth byte of
                    // the frame. The checksum sits at k + 4 + dataLength, and the frame is
                    // complete when the next two bytes are -86 (0xAA). For 55 55 t 02 x y c AA AA
                    // at k = 0, dataLength is 2 and end is 6, so bytes 7 and 8 are checked.
                    for (int k = 0; k < length; k++) {
                        if (k + 4 > length) {
                            break;
                        }
                        if (recvBytes[k] == 85 && recvBytes[k + 1] == 85) {
                            dataLength = ByteUtil.byte2int(recvBytes[k + 3]);
                        }
                        // Stops scanning when the frame as sized so far would run past the buffer,
                        // so the next poll can read more bytes first.
                        if (dataLength + 7 + k > length) {
                            break;
                        }
                        int end = k + 4 + dataLength;
                        if (recvBytes[end + 1] == -86 && recvBytes[end + 2] == -86) {
                            isComplete = true;
                            break;
                        }
                    }
                    if (isComplete) {
                        break;
                    }
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only a complete frame is passed to electricityChangeProcess and checked. A frame
            // containing expected, CMD_PREFIX_T1 or CMD_PREFIX_T00 is returned; any other complete
            // frame is zeroed and the command resent.
            if (isComplete) {
                if (checkData) {
                    DataProcess.electricityChangeProcess(recvBytes, callback);
                }
                if (DataCheck.isContainVariableData(recvBytes, expected)) {
                    return recvBytes;
                }
                if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    return recvBytes;
                }
                if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                    return recvBytes;
                }
                resetBytes(recvBytes);
            }
        }
        // On exhaustion the buffer holds whatever the last round read, which may be an incomplete
        // frame or zeros.
        return recvBytes;
    }

    /**
     * 重复请求处理
     *
     * @param outputStream
     * @param inputStream
     * @param callback
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @return
     * @throws IOException
     */
    public static int repeatRequestAndTimeoutProcessing(OutputStream outputStream, InputStream inputStream,
                                                        PrintCallback callback, byte[] recvBytes, byte[] setBytes, byte[] expected) throws IOException {
        // Before each send, it first reads anything already pending, because an awaited reply or
        // error may have arrived late. A parsed error is thrown, the unknown-command reply returns
        // -3, and expected returns 0. Only then does it drain, send and wait. Running out of
        // rounds returns 0x1600.
        int count = sRepeatRequestCounts;
        while (count-- > 0) {
            if (inputStream.available() > 0) {
                readData(inputStream, recvBytes);

                int ret = DataProcess.parseException(recvBytes);
                if (ret != 0) {
                    throw new JCPrinter.PrinterException(ret);
                }

                if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    return -3;
                }

                if (DataCheck.isContainData(recvBytes, expected)) {
                    return 0;
                }
            }

            clearStream(inputStream, recvBytes);
            writeData(outputStream, setBytes);
            if (waitResponse(inputStream)) {
                readData(inputStream, recvBytes);
                // After a fresh send, error parsing and the -3 check run only when callback is
                // non-null. With a null callback, only the expected pattern ends the call early.
                if (callback != null) {
                    int ret = DataProcess.parseException(recvBytes);
                    if (ret != 0) {
                        throw new JCPrinter.PrinterException(ret);
                    }

                    if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                        return -3;
                    }

                }

                if (DataCheck.isContainData(recvBytes, expected)) {
                    return 0;
                }
                resetBytes(recvBytes);

            }

        }
        return 0x1600;
    }

    /**
     * 重复请求处理，带异常状态检测
     *
     * @param repeatNumber
     * @param outputStream
     * @param inputStream
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @param failure
     * @return
     * @throws IOException
     */
    private static int repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(int repeatNumber, OutputStream outputStream, InputStream inputStream,
                                                                              PrintCallback callback, byte[] recvBytes, byte[] setBytes, byte[] expected, byte[] failure) throws IOException {

        // Drives the per-page print commands, and several callers pass a page count as
        // repeatNumber. A round first consumes any pending reply, then drains, sends and waits. In
        // each reply, a parsed printer error is refined by appendErrorState and thrown,
        // CMD_PREFIX_T1 returns -3, and expected returns 0.
        int count = repeatNumber;
        while (count-- > 0) {
            if (inputStream.available() > 0) {
                readData(inputStream, recvBytes);

                logReceiveData(recvBytes, setBytes);
                int ret = DataProcess.parseException(recvBytes);
                if (ret != 0) {
                    // The error is refined by the command that was sent, not by the reply. For
                    // example, 0x600 while sending CMD_PREFIX_K00 becomes 0x609.
                    ret = appendErrorState(ret, setBytes);
                    throw new JCPrinter.PrinterException(ret);
                }

                if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    return -3;
                }

                if (DataCheck.isContainData(recvBytes, expected)) {
                    return 0;
                }
            }

            clearStream(inputStream, recvBytes);
            writeData(outputStream, setBytes);
            if (waitResponse(inputStream)) {
                readData(inputStream, recvBytes);

                logReceiveData(recvBytes, setBytes);

                int ret = DataProcess.parseException(recvBytes);
                if (ret != 0) {
                    ret = appendErrorState(ret, setBytes);
                    throw new JCPrinter.PrinterException(ret);
                }

                if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    return -3;
                }

                boolean isContainData = DataCheck.isContainData(recvBytes, expected);
                DebugLogger.logInfo(TAG, "repeatRequestAndTimeoutWithRefuseAndExceptionProcessing",
                        "SDK-功能测试-比对数据：" + "\n"
                                + "收到的数据：" + ByteUtil.toHexLog(recvBytes) + "\n"
                                + "比对数据：" + ByteUtil.toHexLog(expected) + "\n"
                                + "是否通过：" + isContainData);
                if (isContainData) {
                    return 0;
                } else if (DataCheck.isContainData(recvBytes, failure)) {
                    resetBytes(recvBytes);
                    SystemClock.sleep(500);
                } else {
                    //重试50次，看期望的数据是否会返回
                    resetBytes(recvBytes);
                    // Without resending, listens for up to about half a second (50 polls of 10 ms)
                    // and applies the same error, unknown-command and expected checks to each
                    // read. A reply that still does not match falls through to the next round's
                    // resend.
                    for (int i = 0; i < 50; i++) {
                        if (inputStream.available() > 0) {
                            readData(inputStream, recvBytes);

                            logReceiveData(recvBytes, setBytes);
                            int ret2 = DataProcess.parseException(recvBytes);
                            if (ret2 != 0) {
                                ret2 = appendErrorState(ret2, setBytes);
                                throw new JCPrinter.PrinterException(ret2);
                            }

                            if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                                return -3;
                            }

                            boolean isContainData2 = DataCheck.isContainData(recvBytes, expected);
                            DebugLogger.logInfo(TAG, "repeatRequestAndTimeoutWithRefuseAndExceptionProcessing",
                                    "SDK-功能测试-比对数据：" + "\n"
                                            + "收到的数据：" + ByteUtil.toHexLog(recvBytes) + "\n"
                                            + "比对数据：" + ByteUtil.toHexLog(expected) + "\n"
                                            + "是否通过：" + isContainData2);
                            if (isContainData2) {
                                return 0;
                            }
                        } else {
                            SystemClock.sleep(10);
                        }
                    }
                }
            }

        }
        // Running out of rounds is returned, not thrown. The result is 0x1600 refined by the sent
        // command: 0x1608 for CMD_PREFIX_K00 or 0x1605 for CMD_PREFIX_Z0.
        return appendErrorState(0x1600, setBytes);
    }

    /**
     * 重复请求处理
     *
     * @param outputStream
     * @param inputStream
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @param failure
     * @return
     * @throws IOException
     */
    public static int repeatRequestAndTimeoutWithRefuseProcessing(OutputStream outputStream, InputStream inputStream,
                                                                  byte[] recvBytes, byte[] setBytes, byte[] expected, byte[] failure, Callback callback, boolean checkData) throws IOException {

        // Same steps as printRepeatRequestAndTimeoutWithRefuseProcessing, but starts at -1, so
        // silence and a failure reply both return -1. The order is expected (0), failure (-1),
        // CMD_PREFIX_T1 (-3), CMD_PREFIX_T00 (-2).
        int n = -1;
        int count = sRepeatRequestCounts;
        while (count-- > 0) {
            clearStream(inputStream, recvBytes);
            writeData(outputStream, setBytes);
            if (waitResponse(inputStream)) {
                recvBytes = new byte[inputStream.available()];
                readData(inputStream, recvBytes);
                if (checkData) {
                    DataProcess.electricityChangeProcess(recvBytes, callback);
                }

                if (DataCheck.isContainData(recvBytes, expected)) {
                    n = 0;
                    break;
                } else if (DataCheck.isContainData(recvBytes, failure)) {
                    n = -1;
                    break;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    // 指令不存在
                    n = -3;
                    break;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                    n = -2;
                    break;
                }

                resetBytes(recvBytes);
            }

        }
        return n;
    }

    /**
     * Logs the received buffer only when the sent frame contains the page-end, print-end or
     * page-start command. readData has already logged every read at debug level.
     */
    private static void logReceiveData(byte[] recvBytes, byte[] setBytes) {
        if (DataCheck.isContainData(setBytes, PrinterCommands.CMD_PREFIX_H00)) {// 每页结束
            DebugLogger.logInfo(TAG, "logReceiveData", "SDK-功能测试-清除缓存-页结束收到指令:" + ByteUtil.toHexLog(recvBytes));
        }

        if (DataCheck.isContainData(setBytes, PrinterCommands.CMD_PREFIX_K00)) {// 总结束
            DebugLogger.logInfo(TAG, "logReceiveData", "SDK-功能测试--清除缓存-总结束收到指令:" + ByteUtil.toHexLog(recvBytes));
        }

        if (DataCheck.isContainData(setBytes, PrinterCommands.CMD_PREFIX_Z0)) {// 每页开始
            DebugLogger.logInfo(TAG, "logReceiveData", "SDK-功能测试-清除缓存-页开始收到指令:" + ByteUtil.toHexLog(recvBytes));
        }
    }

    /**
     * 重复请求处理，返回有效的头部数据
     *
     * @param outputStream
     * @param inputStream
     * @param isConnect
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @return
     * @throws IOException
     */
    public static byte[] repeatRequestAndTimeoutWithRefuseProcessingToWifi(OutputStream outputStream, InputStream inputStream, boolean isConnect,
                                                                        byte[] recvBytes, byte[] setBytes, byte[] expected, Callback callback, boolean checkData) throws IOException {

        int count = sRepeatRequestCounts;
        // isConnect raises the number of tries to 30; otherwise sRepeatRequestCounts applies.
        if (isConnect) {
            count = 30;
        }
        while (count-- > 0) {
            clearStream(inputStream, recvBytes);
            writeData(outputStream, setBytes);
            if (waitResponse(inputStream)) {
                recvBytes = new byte[inputStream.available()];
                readData(inputStream, recvBytes);
                if (checkData) {
                    DataProcess.electricityChangeProcess(recvBytes, callback);
                }

                // A reply counts only if it contains expected and parseContainHeadData yields
                // bytes whose first four entries are all non-zero. Anything else is zeroed and the
                // request resent.
                if (DataCheck.isContainVariableData(recvBytes, expected)) {
                    byte[] bytes = DataCheck.parseContainHeadData(recvBytes, expected);
                    if (bytes != null) {
                        if (bytes[0] != 0x00 && bytes[1] != 0x00 && bytes[2] != 0x00 && bytes[3] != 0x00) {
                            return bytes;
                        }
                    }
                }

                resetBytes(recvBytes);
            }

        }
        // When no reply qualifies, the last buffer is returned; if a reply was read, resetBytes
        // has zeroed it.
        return recvBytes;
    }

    /**
     * Time-based wait: polls available() with the given sleep until timeOut milliseconds pass,
     * then reports whether bytes are pending. An IOException reads as false.
     */
    private static boolean waitInputStreamAvailable(InputStream in, long timeOut, long sleep) {
        long time = System.currentTimeMillis();
        boolean avail = false;
        try {
            while (System.currentTimeMillis() - time < timeOut && in.available() <= 0) {
                SystemClock.sleep(sleep);
            }
            avail = in.available() > 0;
        } catch (IOException e) {
        }
        return avail;
    }

    /**
     * 重复请求处理，返回值：0成功，-1失败，-2无效指令，-3指令不存在，-4超时
     *
     * @param outputStream
     * @param inputStream
     * @param recvBytes
     * @param setBytes
     * @param expected
     * @param failure
     * @return
     * @throws IOException
     */
    public static int printRepeatRequestAndTimeoutWithRefuseProcessing(OutputStream outputStream, InputStream inputStream,
                                                                       byte[] recvBytes, byte[] setBytes, byte[] expected, byte[] failure, Callback callback, boolean checkData) throws IOException {

        // -4 remains only if no round produced a classified reply, meaning every round timed out
        // or got an unmatched reply. Matches are checked in the order expected, failure,
        // CMD_PREFIX_T1, CMD_PREFIX_T00.
        int n = -4;
        int count = sRepeatRequestCounts;
        while (count-- > 0) {
            clearStream(inputStream, recvBytes);
            writeData(outputStream, setBytes);
            if (waitResponse(inputStream)) {
                recvBytes = new byte[inputStream.available()];
                readData(inputStream, recvBytes);
                if (checkData) {
                    DataProcess.electricityChangeProcess(recvBytes, callback);
                }

                if (DataCheck.isContainData(recvBytes, expected)) {
                    n = 0;
                    break;
                } else if (DataCheck.isContainData(recvBytes, failure)) {
                    n = -1;
                    break;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    // 指令不存在
                    n = -3;
                    break;
                } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                    n = -2;
                    break;
                }

                resetBytes(recvBytes);
            }

        }
        return n;
    }

    /**
     * Zeroes in place, so a reused buffer does not carry bytes into the next pattern check.
     */
    private static void resetBytes(byte[] recvBytes) {
        int len = recvBytes.length;
        for (int i = 0; i < len; i++) {
            recvBytes[i] = (byte) 00;
        }
    }

    /**
     * 发送每页开始指令
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int printPageStartInstructionSend(OutputStream
                                                            bluetoothSocketoutputStream, InputStream
                                                            bluetoothSocketinputStream, PrintCallback callback) {

        byte[] recvBytes = new byte[30];
        int ret = -1;

        try {
            // Sends CMD_PREFIX_Z0 expecting A00, with B00 causing a 500 ms pause and resend.
            // PrinterException is not caught and reaches the caller. Running out of rounds returns
            // 0x1605, and an IOException gives 0x1600.
            ret = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes, PrinterCommands.CMD_PREFIX_Z0, PrinterCommands.CMD_PREFIX_A00, PrinterCommands.CMD_PREFIX_B00);

        } catch (IOException e) {
            ret = 0x1600;
        }

        return ret;
    }

    /**
     * 发送每页开始指令，指定重试次数
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param pageCount
     * @param callback
     * @return
     */
    public static int printPageStartInstructionSend(OutputStream
                                                            bluetoothSocketoutputStream, InputStream
                                                            bluetoothSocketinputStream, int pageCount, PrintCallback callback) {

        byte[] recvBytes = new byte[30];
        int ret = -1;

        try {
            // The caller picks the number of rounds through pageCount. A pageCount of 0 or less
            // sends nothing and returns 0x1605.
            ret = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(pageCount, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes, PrinterCommands.CMD_PREFIX_Z0, PrinterCommands.CMD_PREFIX_A00, PrinterCommands.CMD_PREFIX_B00);

        } catch (IOException e) {
            ret = 0x1600;
        }

        return ret;
    }

    /**
     * 设置页面尺寸
     *
     * @param width
     * @param height
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int sendPageSize(int width, int height, OutputStream
            bluetoothSocketoutputStream, InputStream
                                           bluetoothSocketinputStream, PrintCallback callback) {

        byte[] recvBytes = new byte[30];
        int n = 0x1600;
        try {
            // Width and height are sent big-endian, and 0x17 is type 0x13 XOR length 0x04. Width
            // 384 and height 240 give 01 80 00 F0 with checksum 0x17^0x01^0x80^0xF0 = 0x66. An
            // IOException keeps the initial 0x1600.
            byte widthHigh = (byte) (width / 256);
            byte widthLow = (byte) (width % 256);
            byte heightHigh = (byte) (height / 256);
            byte heightLow = (byte) (height % 256);

            byte[] data = new byte[]{0x55, 0x55, 0x13, 0x04, widthHigh, widthLow, heightHigh, heightLow,
                    (byte) (widthHigh ^ 0x17 ^ widthLow ^ heightHigh ^ heightLow),
                    (byte) 0xAA, (byte) 0xAA};

            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, callback, recvBytes,
                    data, PrinterCommands.CMD_PREFIX_E00);

        } catch (IOException e) {
        }

        return n;
    }

    /**
     * 设置页面尺寸及偏移
     *
     * @param width
     * @param height
     * @param offset
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int sendPageSize(int width, int height, int offset, OutputStream
            bluetoothSocketoutputStream, InputStream
                                           bluetoothSocketinputStream, PrintCallback callback) {

        byte[] recvBytes = new byte[30];
        int n = 0x1600;
        try {
            // Adds a big-endian offset. Length 6 makes the checksum seed 0x13^0x06 = 0x15, and
            // success is CMD_SET_PARAM_F0 rather than E00.
            byte widthHigh = (byte) (width / 256);
            byte widthLow = (byte) (width % 256);
            byte heightHigh = (byte) (height / 256);
            byte heightLow = (byte) (height % 256);
            byte offsetHigh = (byte) (offset / 256);
            byte offsetLow = (byte) (offset % 256);


             byte[] data = new byte[]{0x55, 0x55, 0x13, 0x06,widthHigh,widthLow,heightHigh,heightLow,offsetHigh,offsetLow,
                            (byte)( widthHigh^0x15^widthLow^heightHigh^heightLow^offsetHigh^offsetLow),
                    (byte) 0xAA, (byte) 0xAA};

            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, callback, recvBytes,
                    data, PrinterCommands.CMD_SET_PARAM_F0);

        } catch (IOException e) {
        }

        return n;
    }

    /**
     * 设置页面尺寸、偏移及旋转
     *
     * @param width
     * @param height
     * @param offset
     * @param rotate
     * @param rotate180
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int sendPageSize(int width, int height, int offset, int rotate, boolean rotate180, OutputStream
            bluetoothSocketoutputStream, InputStream
                                           bluetoothSocketinputStream, PrintCallback callback) {

        byte[] recvBytes = new byte[30];
        int n = 0x1600;
        try {
            // Adds a big-endian rotation and a one-byte rotate180 flag (1 or 0), for a 9-byte
            // payload and checksum seed 0x13^0x09 = 0x1A.
            byte widthHigh = (byte) (width / 256);
            byte widthLow = (byte) (width % 256);
            byte heightHigh = (byte) (height / 256);
            byte heightLow = (byte) (height % 256);
            byte offsetHigh = (byte) (offset / 256);
            byte offsetLow = (byte) (offset % 256);
            byte rotateHigh = (byte) (rotate / 256);
            byte rotateLow = (byte) (rotate % 256);
            byte rotate180Byte = rotate180 ? (byte) 0x1 : (byte) 0x0;


             byte[] data = new byte[]{0x55, 0x55, 0x13, 0x09,widthHigh,widthLow,heightHigh,heightLow,offsetHigh,offsetLow,rotateHigh,rotateLow,rotate180Byte,
                            (byte)( widthHigh^0x1a^widthLow^heightHigh^heightLow^offsetHigh^offsetLow^rotateHigh^rotateLow^rotate180Byte),
                    (byte) 0xAA, (byte) 0xAA};

            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, callback, recvBytes,
                    data, PrinterCommands.CMD_SET_PARAM_F0);

        } catch (IOException e) {
        }

        return n;
    }

    /**
     * 发送压缩模式
     *
     * @param compress
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int sendCompressMode(int compress, String version, int progress, OutputStream
            bluetoothSocketoutputStream, InputStream
                                               bluetoothSocketinputStream, PrintCallback callback) {
        int n;
        byte[] recvBytes = new byte[11];
        // The version string is parsed as a decimal and scaled by 100, then split into its whole
        // part and hundredths. For example, "3.15" gives 315, sent as 3 and 15. A non-numeric
        // string throws NumberFormatException and null throws NullPointerException; neither is
        // caught here.
        double v = Double.parseDouble(version);
        int l = (int) Math.round(v * 100);
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (l / 100);
        bytes[1] = (byte) (l % 100);
        // The checksum seed 0x04^0x07 is length XOR type. compress and progress are cut to one
        // byte each.
        byte[] data = new byte[]{0x55, 0x55, 0x07, 0x04, (byte) compress, bytes[0], bytes[1], (byte) progress,
                (byte) (0x04 ^ 0x07 ^ compress ^ bytes[0] ^ bytes[1] ^ progress), (byte) 0xAA, (byte) 0xAA};

        try {
            n = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, callback, recvBytes, data, PrinterCommands.CMD_PREFIX_E00);
        } catch (IOException e) {
            n = 0x1600;
        }

        return n;
    }

    /**
     * 发送打印总结束指令
     *
     * @param printPage
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printEndInstructionSend(int printPage, OutputStream
            bluetoothSocketoutputStream, InputStream
                                                                   bluetoothSocketinputStream, PrintCallback callback) {
        byte[] recvBytes = new byte[30];
        int ret = -1;
        try {
            // Under sendDataLock, first drains up to 100 bytes so leftovers from page sends are
            // not read as the answer. It then sends CMD_PREFIX_K00 for printPage rounds: L00 is
            // success and M00 causes a pause and resend. Printer errors propagate as
            // PrinterException, and an IOException is logged and reported as 0x1600.
            synchronized (sendDataLock) {
                byte[] bytes = new byte[100];
                clearStream(bluetoothSocketinputStream, bytes);
                ret = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(printPage, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                        callback, recvBytes, PrinterCommands.CMD_PREFIX_K00, PrinterCommands.CMD_PREFIX_L00, PrinterCommands.CMD_PREFIX_M00);
            }


        } catch (IOException e) {
            e.printStackTrace();
            DebugLogger.logDebug(TAG, "printEndInstructionSend",
                    "IOException:" + e.getMessage() + "返回通讯异常");
            ret = 0x1600;
        }
        return ret;
    }

    /**
     * 发送打印总结束指令并等待页码
     *
     * @param out
     * @param in
     * @return
     */
    public static byte[] printEndInstructionSendWaitPageNumber(OutputStream out, InputStream in) {
        byte[] recvBytes = new byte[30];
        try {
            // repeatRequestAndCheck returns the reply once it holds C0 or an unknown-command, T00
            // or E0 pattern. It gives up at the first other reply and returns a zeroed buffer.
            // null means only that an IOException occurred.
            return repeatRequestAndCheck(out, in, recvBytes, PrinterCommands.CMD_PREFIX_K00, PrinterCommands.CMD_PREFIX_C0);
        } catch (IOException e) {
            e.printStackTrace();
            DebugLogger.logDebug(TAG, "printEndInstructionSendWaitPageNumber", "IOException:" + e.getMessage());
            return null;
        }
    }

    /**
     * 发送每页结束指令
     *
     * @param printPage
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static int printPageEndInstructionSend(int printPage, OutputStream bluetoothSocketoutputStream,
                                                  InputStream bluetoothSocketinputStream,
                                                  PrintCallback callback) {

        byte[] recvBytes = new byte[30];
        int ret = -1;
        try {

            // Sends CMD_PREFIX_H00 for printPage rounds: J00 is success and I00 causes a pause and
            // resend. A parsed 0x600 is thrown as 0x608, running out of rounds returns 0x1606, and
            // an IOException leaves -1.
            ret = repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(printPage, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    callback, recvBytes, PrinterCommands.CMD_PREFIX_H00, PrinterCommands.CMD_PREFIX_J00, PrinterCommands.CMD_PREFIX_I00);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取打印机日志
     *
     * @param outputStream
     * @param inputStream
     * @return
     */
    public static LogBean getPrinterLog(OutputStream outputStream, InputStream inputStream) {
        // state starts at -1 and becomes 0 once any reply contains I0. The loop sends
        // CMD_PREFIX_H0 at most five times and appends each whole I0 reply to logStream. It stops
        // early when a reply also contains J0.
        LogBean logBean = new LogBean();
        logBean.state = -1;
        ByteArrayOutputStream logStream = new ByteArrayOutputStream();
        int count = 0;
        while (count < 5) {
            try {
                writeData(outputStream, PrinterCommands.CMD_PREFIX_H0);
                if (waitResponse(inputStream)) {
                    byte[] recvBytes = new byte[inputStream.available()];
                    readData(inputStream, recvBytes);
                    if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_I0)) {
                        logStream.write(recvBytes);
                        logBean.state = 0;
                        // 日志读取完毕
                        if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_J0)) {
                            break;
                        }
                    } else if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                        // An unknown-command reply drops the collected chunks and returns a fresh
                        // LogBean.
                        return new LogBean();
                    }
                }
                count++;
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including an IOException from the streams, ends the loop; what
                // was collected so far is still returned.
                break;
            }
        }
        logBean.logs = logStream.toByteArray();
        return logBean;
    }

    /**
     * 获取打印盒电量
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] printerElectricityGetterInstructionSend(OutputStream
                                                       bluetoothSocketoutputStream, InputStream
                                                       bluetoothSocketinputStream, byte[] expected, int index, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            byte[] getCoreSensorBytes = DataGenerator.generateGetPrinterInfoType(10);
            // Info type 10 with index-based matching; the raw reply is returned.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getCoreSensorBytes, expected, index, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取连接时服务端打印机信息
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */

    public static byte[] getConnectData(OutputStream
                                                bluetoothSocketoutputStream, InputStream
                                                bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[20];
        try {
            // Sends CMD_SET_SPEED_A and returns the first reply without checking it. An
            // IOException becomes PrinterException 0x1600 instead of being swallowed.
            recvBytes = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, PrinterCommands.CMD_SET_SPEED_A);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(0x1600);
        }
        return recvBytes;
    }


    public static byte[] printerSnGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] bytes, int index, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            byte[] getPrinterSnInstruction = DataGenerator.generateGetPrinterInfoType(11);
            // Info type 11, with the reply matched against bytes at index.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getPrinterSnInstruction, bytes, index, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    public static byte[] printerSnGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] bytes, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            byte[] getPrinterSnInstruction = DataGenerator.generateGetPrinterInfoType(11);
            // Same query, but the frame-assembling overload waits for a complete frame and checks
            // it for bytes without a fixed position.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getPrinterSnInstruction, bytes, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取打印机蓝牙地址
     */
    public static byte[] getPrinterBluetoothAddress(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] bytes, int index, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            byte[] getBluetoothAddressInstruction = DataGenerator.generateGetPrinterInfoType(13);
            // Info type 13 with index-based matching.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getBluetoothAddressInstruction, bytes, index, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    public static byte[] printerHardWareVersionGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] bytes, int index, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            // Info type 12 with index-based matching.
            byte[] getHardWareVersionInstruction = DataGenerator.generateGetPrinterInfoType(12);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getHardWareVersionInstruction, bytes, index, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    public static byte[] printerSoftWareVersionGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] bytes, int index, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            // Info type 9 with index-based matching.
            byte[] getSoftWareVersionInstruction = DataGenerator.generateGetPrinterInfoType(9);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getSoftWareVersionInstruction, bytes, index, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    public static byte[] printerPrintingHistorySend(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[0];
        try {
            // An IOException returns an empty array, the same result as a history read that ended
            // after two failures.
            recvBytes = repeatRequestAndTimeoutProcessingHistory(bluetoothSocketoutputStream, bluetoothSocketinputStream, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * Requests the history page by page. A reply containing X00 is kept and the next page
     * requested. A reply containing Y00 is kept, and all kept chunks are concatenated into the
     * result. Any other reply that does not match thatFailled is kept, but the same page is
     * requested again.
     */
    public static byte[] repeatRequestAndTimeoutProcessingHistory(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) throws IOException {
        List<byte[]> listBytes = new ArrayList<>();
        byte[] resultBytes = new byte[0];
        int size = 0;
        byte[] thatFailled = new byte[10];
        int time = 0;
        int page = 1;
        // 连续两次读取失败则结束
        while (time < 2) {

            // The page is sent as one byte with checksum 0x01^0x52^page, so page numbers wrap
            // after 255. For page 1 the checksum is 0x52.
            byte[] instruction = new byte[]{(byte) 0x55, (byte) 0x55, (byte) 0x52, (byte) 0x01, (byte) page, (byte) (0x01 ^ 0x52 ^ page), (byte) 0xAA, (byte) 0xAA};
            byte[] thisRecvBytes = repeatRequestAndTimeoutSingleStripProcessingHistory(bluetoothSocketoutputStream, bluetoothSocketinputStream, instruction, callback, checkData);
            // Unknown-command and T00 replies are returned as they are, so the caller can tell
            // them from history data.
            if (DataCheck.isContainData(thisRecvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                return thisRecvBytes;
            }

            if (DataCheck.isContainData(thisRecvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                return thisRecvBytes;
            }

            size += thisRecvBytes.length;
            if (DataCheck.isContainVariableData(thisRecvBytes, PrinterCommands.CMD_PREFIX_X00)) {
                listBytes.add(thisRecvBytes);
                page++;
                time = 0;
            } else if (DataCheck.isContainData(thisRecvBytes, PrinterCommands.CMD_PREFIX_Y00)) {
                listBytes.add(thisRecvBytes);
                resultBytes = new byte[size];
                int index = 0;
                for (int i1 = 0; i1 < listBytes.size(); i1++) {
                    int len = listBytes.get(i1).length;
                    System.arraycopy(listBytes.get(i1), 0, resultBytes, index, len);
                    index += len;
                }
                break;

            } else if (DataCheck.isContainData(thisRecvBytes, thatFailled)) {
                // Only consecutive failures count, since each X00 page resets time to 0. Two in a
                // row end the loop with an empty result.
                time++;
            } else {
                listBytes.add(thisRecvBytes);
            }
        }

        return resultBytes;
    }

    /**
     * Does not drain input first. After the first reply appears, it polls available() every 10 ms
     * and reads only after the count has stayed unchanged for more than five polls, about 60 ms of
     * quiet. A multi-packet reply is thus taken in one read. The first attempt that gets any reply
     * ends the retries; with none, a 20-byte zeroed array is returned.
     */
    private static byte[] repeatRequestAndTimeoutSingleStripProcessingHistory(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] sendBytes, Callback callback, boolean checkData) throws IOException {

        byte[] recvBytes = new byte[20];
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            writeData(bluetoothSocketoutputStream, sendBytes);
            if (waitResponse(bluetoothSocketinputStream)) {
                int length = 0;
                int sameCount = 0;
                // 可读长度连续多次不变时认为接收完毕
                while (true) {
                    if (length != bluetoothSocketinputStream.available()) {
                        length = bluetoothSocketinputStream.available();
                        sameCount = 0;
                    } else {
                        sameCount++;
                    }

                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (sameCount > 5) {
                        recvBytes = new byte[length];
                        bluetoothSocketinputStream.read(recvBytes);
                        DebugLogger.logInfo(TAG, "repeatRequestAndTimeoutSingleStripProcessingHistory", "read:" + ByteUtil.toHexLog(recvBytes));

                        if (checkData) {
                            DataProcess.electricityChangeProcess(recvBytes, callback);
                        }

                        break;
                    }

                }
                break;
            }
        }

        return recvBytes;
    }

    public static int[] getPrinterChinkHeight(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[40];
        try {
            byte[] sendBytes = PrinterCommands.CMD_QUERY_LABEL;
            byte[] expected = PrinterCommands.CMD_QUERY_SHORT_A;
            // repeatRequestAndCheckAlways returns a zeroed buffer when no reply contains expected,
            // so an all-zero result means failure and yields null.
            recvBytes = repeatRequestAndCheckAlways(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, sendBytes, expected);
            byte[] bytes = new byte[recvBytes.length];
            if (!Arrays.equals(recvBytes, bytes)) {
                int[] result = new int[2];
                int index = DataResolveUtil.getByteIndexOf(recvBytes, expected);
                // Two big-endian 16-bit values start four bytes after the match; for example, 0x01
                // 0x2C gives 300. Any exception, such as an index past the buffer, also yields
                // null.
                int i = 256 * ByteUtil.byte2int(recvBytes[index + 4]) + ByteUtil.byte2int(recvBytes[index + 5]);
                int j = 256 * ByteUtil.byte2int(recvBytes[index + 6]) + ByteUtil.byte2int(recvBytes[index + 7]);
                result[0] = i;
                result[1] = j;
                return result;
            }

        } catch (Exception e) {
        }

        return null;
    }

    public static int getTestPage(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[40];
        try {
            byte[] sendBytes = PrinterCommands.CMD_QUERY_PAPER;
            byte[] expected = PrinterCommands.CMD_QUERY_SHORT_B;
            // Result codes: -3 for an unknown command, and 0 for T00 or any exception. On success,
            // the signed byte four after the match is returned, so values from 0x80 come out
            // negative. -1 means no match, including the zeroed buffer repeatRequestAndCheck gives
            // on failure.
            recvBytes = repeatRequestAndCheck(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, sendBytes, expected);
            if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                return -3;
            }
            if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                return 0;
            }
            int index = DataResolveUtil.getByteIndexOf(recvBytes, expected);
            if (index != -1) {
                return recvBytes[index + 4];
            }
        } catch (Exception e) {
            return 0;
        }

        return -1;
    }

    /**
     * Sleeps 10 ms before each send and returns the first non-empty read without checking its
     * content. The buffer is zeroed before reading, so zeros follow a short read. On exhaustion it
     * returns a zeroed buffer.
     */
    public static byte[] repeatRequest(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] recvBytes, byte[] sendBytes) throws IOException {
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            SystemClock.sleep(10);
            writeData(bluetoothSocketoutputStream, sendBytes);
            if (waitResponse(bluetoothSocketinputStream)) {
                resetBytes(recvBytes);
                if (readData(bluetoothSocketinputStream, recvBytes) > 0) {
                    return recvBytes;
                }
            }
        }
        resetBytes(recvBytes);
        return recvBytes;
    }

    /**
     * Keeps resending until a reply contains expected, ignoring every other reply, error patterns
     * included, for up to sRepeatRequestCounts rounds. Failure returns a zeroed buffer.
     */
    public static byte[] repeatRequestAndCheckAlways(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] recvBytes, byte[] sendBytes, byte[] expected) throws IOException {
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            SystemClock.sleep(10);
            writeData(bluetoothSocketoutputStream, sendBytes);
            if (waitResponse(bluetoothSocketinputStream)) {
                resetBytes(recvBytes);
                if (readData(bluetoothSocketinputStream, recvBytes) > 0) {
                    if (DataCheck.isContainVariableData(recvBytes, expected)) {
                        return recvBytes;
                    }
                }
            }
        }
        resetBytes(recvBytes);
        return recvBytes;
    }

    /**
     * Accepts expected or one of the terminal replies T1, T00 and E0. The first non-empty reply
     * that is none of these stops retrying at once and returns a zeroed buffer; silent rounds
     * still retry.
     */
    public static byte[] repeatRequestAndCheck(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] recvBytes, byte[] sendBytes, byte[] expected) throws IOException {
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            SystemClock.sleep(10);
            writeData(bluetoothSocketoutputStream, sendBytes);
            if (waitResponse(bluetoothSocketinputStream)) {
                resetBytes(recvBytes);
                if (readData(bluetoothSocketinputStream, recvBytes) > 0) {
                    if (DataCheck.isContainVariableData(recvBytes, expected)) {
                        return recvBytes;
                    } else if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                        return recvBytes;
                    } else if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                        return recvBytes;
                    } else if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_E0)) {
                        return recvBytes;
                    } else {
                        break;
                    }
                }
            }
        }
        resetBytes(recvBytes);
        return recvBytes;
    }

    /**
     * 获取音量
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] getVolumeLevel(OutputStream
                                                bluetoothSocketoutputStream, InputStream
                                                bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            // The frame-assembling helper waits for a complete frame containing CMD_SHUTDOWN_TIMER
            // in reply to CMD_GET_VOLUME_LEVEL.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, PrinterCommands.CMD_GET_VOLUME_LEVEL, PrinterCommands.CMD_SHUTDOWN_TIMER, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取打印模式
     *
     * @return
     */
    public static byte[] getPrinterPrintMode(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream, byte[] expected, int index, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            // Info type 14 with index-based matching.
            byte[] bytes = DataGenerator.generateGetPrinterInfoType(14);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, bytes, expected, index, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取打印机类型
     *
     * @return
     */
    public static byte[] printerTypeGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream, byte[] success, int error, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            // Info type 8, matched by the frame-assembling overload against success.
            byte[] bytes = DataGenerator.generateGetPrinterInfoType(8);
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, bytes, success, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取打印机可打印区域
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] printerAreaGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream, byte[] success, int error, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        // Info type 15, sent once with no retries and no content check. The raw reply comes back
        // in an array sized to what was available. With no reply, the caller gets the 20-byte
        // buffer as clearStream left it.
        byte[] getInstruction = DataGenerator.generateGetPrinterInfoType(15);
        try {
            clearStream(bluetoothSocketinputStream, recvBytes);
            writeData(bluetoothSocketoutputStream, getInstruction);
            if (waitResponse(bluetoothSocketinputStream)) {
                recvBytes = new byte[bluetoothSocketinputStream.available()];
                readData(bluetoothSocketinputStream, recvBytes);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 复位打印机
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static int printerResetSetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        int ret = -1;
        try {
            // Sends CMD_QUERY_SERIAL: CMD_SET_TEMP_A is success and CMD_SET_TEMP_B a refusal.
            // Silence and refusal both give -1.
            ret = repeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, PrinterCommands.CMD_QUERY_SERIAL, PrinterCommands.CMD_SET_TEMP_A, PrinterCommands.CMD_SET_TEMP_B, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 设置自动关机时间
     *
     * @return
     */
    public static int printerAutoShutDownTimeSetterInstructionSend(int autoShutDownTime, OutputStream
            bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {
        // The checksum 0x26 ^ value equals type 0x27 XOR length 0x01 XOR the value. The time is
        // cut to one byte.
        byte[] sendBytes = new byte[]{0x55, 0x55, 0x27, 0x01, (byte) autoShutDownTime, (byte) (0x26 ^ autoShutDownTime), (byte) 0xAA, (byte) 0xAA};
        byte[] recvBytes = new byte[20];
        int ret = -1;

        try {
            ret = repeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, sendBytes, PrinterCommands.CMD_QUERY_FIRMWARE_A, PrinterCommands.CMD_QUERY_FIRMWARE_B, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 删除缓存请求指令
     *
     * @param out
     * @param in
     * @return
     */
    public static byte[] printCancelInstructionSendWaitPageNumber(OutputStream out, InputStream in) {
        byte[] recvBytes = new byte[30];
        byte[] sendBytes = PrinterCommands.CMD_PREFIX_N00;
        byte[] expected = PrinterCommands.CMD_PREFIX_D0;
        try {
            // Sends CMD_PREFIX_N00 and returns the reply once it holds D0 or a terminal pattern.
            // null means an IOException occurred; a zeroed buffer means no usable reply.
            return repeatRequestAndCheck(out, in, recvBytes, sendBytes, expected);
        } catch (IOException e) {
            DebugLogger.logDebug(TAG, "printCancelInstructionSendWaitPageNumber", "IOException:" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取打印机状态数据
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    public static byte[] getPrinterStatusData(OutputStream
                                                      bluetoothSocketoutputStream, InputStream
                                                      bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[80];
        try {
            byte[] bytes = PrinterCommands.CMD_SET_LABEL_A;
            // The 80-byte buffer receives the first reply of any content, unchecked. An
            // IOException is swallowed, and the buffer is returned as it stood.
            recvBytes = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes,
                    bytes);
        } catch (IOException e) {
        }
        return recvBytes;
    }

    /**
     * 获取打印机配置数据
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] getPrinterConfigData(OutputStream
                                                      bluetoothSocketoutputStream, InputStream
                                                      bluetoothSocketinputStream) {
        byte[] recvBytes = new byte[40 * 3];
        try {
            // The 120-byte buffer lets a long reply fit one read. Resends until a reply contains
            // CMD_HEARTBEAT_SHORT, and throws PrinterException 0x1600 on IOException.
            recvBytes = repeatRequestAndCheckAlways(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, PrinterCommands.CMD_SET_LABEL_B, PrinterCommands.CMD_HEARTBEAT_SHORT);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(0x1600);
        }
        return recvBytes;
    }

    /**
     * 获取打印机信息
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] getPrinterInformation(OutputStream
                                                       bluetoothSocketoutputStream, InputStream
                                                       bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[80];
        try {
            // The frame-assembling helper waits for a complete frame containing G0.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, PrinterCommands.CMD_PREFIX_F0, PrinterCommands.CMD_PREFIX_G0, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取rfid2打印机信息
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] printerRFID2InfoGetterInstructionSend(OutputStream
                                                                       bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[80];
        try {
            // After the first query, repeats it every 200 ms while the reply still contains
            // CMD_PREFIX_S0. This goes on for at most 2 seconds counted from after the first
            // query, and the last reply is returned.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, PrinterCommands.CMD_PREFIX_R0, PrinterCommands.CMD_PREFIX_T0, callback, checkData);
            long startTime = System.currentTimeMillis();
            while (true) {
                if (DataResolveUtil.getByteIndexOf(recvBytes, PrinterCommands.CMD_PREFIX_S0) == -1) {
                    break;
                }

                long end = System.currentTimeMillis();
                if (end - startTime > 2000) {
                    break;
                }

                SystemClock.sleep(200);
                recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                        recvBytes, PrinterCommands.CMD_PREFIX_R0, PrinterCommands.CMD_PREFIX_T0, callback, checkData);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取rfid打印机信息
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] printerRFIDInfoGetterInstructionSend(OutputStream
                                                                      bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[80];
        try {
            // Same polling as the RFID2 query, repeating while the reply contains CMD_PREFIX_P0,
            // for up to 3 seconds.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, PrinterCommands.CMD_PREFIX_O0, PrinterCommands.CMD_PREFIX_Q0, callback, checkData);
            long startTime = System.currentTimeMillis();
            while (true) {
                if (DataResolveUtil.getByteIndexOf(recvBytes, PrinterCommands.CMD_PREFIX_P0) == -1) {
                    break;
                }

                long end = System.currentTimeMillis();
                if (end - startTime > 3 * 1000) {
                    break;
                }

                SystemClock.sleep(200);
                recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                        recvBytes, PrinterCommands.CMD_PREFIX_O0, PrinterCommands.CMD_PREFIX_Q0, callback, checkData);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 获取rfid识别成功次数
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static byte[] getPrinterRfidSuccessTimes(OutputStream
                                                            bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            // The frame-assembling helper waits for a complete frame containing A1 in reply to
            // Z00.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, PrinterCommands.CMD_PREFIX_Z00, PrinterCommands.CMD_PREFIX_A1, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    public static byte[] printerLanguageGetterInstructionSend(OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream, byte[] success, int failure, Callback callback, boolean checkData) {
        byte[] recvBytes = new byte[20];
        try {
            byte[] getLanguageInstruction = DataGenerator.generateGetPrinterInfoType(6);
            // The int failure is passed as the index argument of the index-based helper, so it
            // sets the position at which success is matched.
            recvBytes = repeatRequestAndTimeoutOrOtherProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, getLanguageInstruction, success, failure, callback, checkData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return recvBytes;
    }

    /**
     * 设置语言
     *
     * @param language
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static int printerLanguageSetterInstructionSend(int language, OutputStream bluetoothSocketoutputStream, InputStream
            bluetoothSocketinputStream, Callback callback, boolean checkData) {
        byte languageByte = (byte) language;
        // The checksum language ^ 0x27 is type 0x26 XOR length 0x01 XOR the value. The 8-argument
        // helper returns 0, -1 (refused or no reply) or -3. An IOException also returns -1.
        byte[] sendBytes = new byte[]{0x55, 0x55, 0x26, 0x01, languageByte, (byte) (languageByte ^ 0x27), (byte) 0xAA, (byte) 0xAA};
        byte[] recvBytes = new byte[20];
        try {
            return repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes, sendBytes,
                    PrinterCommands.CMD_SET_LANGUAGE_A, PrinterCommands.CMD_SET_LANGUAGE_B, callback, checkData);
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * 重复请求处理
     *
     * @param out
     * @param in
     * @param recvBytes
     * @param sentBytes
     * @return
     * @throws IOException
     */
    public static byte[] repeatRequestAndTimeoutProcessing(OutputStream out, InputStream in,
                                                            byte[] recvBytes, byte[] sentBytes) throws IOException {

        // Ends at the first round that gets any reply and returns it unchecked; the buffer is
        // zeroed first, so zeros follow a short read. With no reply in any round, the buffer is as
        // clearStream left it.
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            clearStream(in, recvBytes);
            writeData(out, sentBytes);
            if (waitResponse(in)) {
                resetBytes(recvBytes);
                readData(in, recvBytes);
                break;
            }
        }
        return recvBytes;
    }

    /**
     * 心跳请求处理
     *
     * @param out
     * @param in
     * @param recvBytes
     * @param sentBytes
     * @return
     * @throws IOException
     */
    public static byte[] repeatRequestAndTimeoutProcessingForHeart(OutputStream out, InputStream in,
                                                                   byte[] recvBytes, byte[] sentBytes) throws IOException {
        // One attempt under sendDataLock, so a heartbeat does not interleave with the locked print
        // exchanges. With no reply the buffer is zeroed.
        synchronized (sendDataLock) {
            clearStream(in, recvBytes);
            writeData(out, sentBytes);
            if (waitResponse(in)) {
                readData(in, recvBytes);
            } else {
                resetBytes(recvBytes);
            }
            return recvBytes;
        }
    }

    /**
     * 请求页码
     *
     * @param out
     * @param in
     * @param recvBytes
     * @param setBytes
     * @return
     * @throws IOException
     */
    public static byte[] requestPagerNumber(OutputStream out, InputStream in, byte[] recvBytes, byte[] setBytes, byte[] expected) throws IOException {

        // A single send without draining input first, so bytes already pending are read with the
        // reply. The buffer is returned in every case and zeroed just before a read.
        writeData(out, setBytes);
        if (waitResponse(in)) {
            resetBytes(recvBytes);
            int read = readData(in, recvBytes);
            if (read > 0) {
                if (DataCheck.isContainVariableData(recvBytes, expected)) {
                    return recvBytes;
                } else if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T1)) {
                    // 指令不存在
                    return recvBytes;
                } else if (DataCheck.isContainVariableData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                    return recvBytes;
                }
            }


        }

        return recvBytes;
    }

    /**
     * Polls available() up to maxCount times with 10 ms sleeps and returns true as soon as any
     * byte is pending. A maxCount of 0 or less returns false without checking.
     */
    public static boolean waitResponse(InputStream in, int maxCount) throws IOException {
        for (int i = 0; i < maxCount; i++) {
            int inputSize = in.available();
            if (inputSize > 0) {
                return true;
            }
            SystemClock.sleep(10);
        }


        return false;
    }

    /**
     * Same as the two-argument form with TIME_OUT polls, about 500 ms.
     */
    public static boolean waitResponse(InputStream in) throws IOException {
        int maxCount = TIME_OUT;
        for (int i = 0; i < maxCount; i++) {
            int inputSize = in.available();
            if (inputSize > 0) {
                return true;
            }
            SystemClock.sleep(10);

        }

        return false;
    }

    public static int readData(InputStream bluetoothSocketinputStream, byte[] recvBytes) throws IOException {
        // Reads into the whole buffer from offset 0.
        return readData(bluetoothSocketinputStream, recvBytes, 0, recvBytes.length);
    }

    /**
     * Being static synchronized, it locks the DataSend class and so serialises with writeData
     * across threads. It returns 0 without blocking when nothing is pending; otherwise it returns
     * the count from one read, which may be less than length. The log shows the whole buffer, and
     * a null stream becomes an IOException.
     */
    public static synchronized int readData(InputStream bluetoothSocketinputStream, byte[] recvBytes, int offset, int length) throws IOException {
        try {
            if (bluetoothSocketinputStream.available() <= 0) {
                return 0;
            }
            int read = bluetoothSocketinputStream.read(recvBytes, offset, length);

            DebugLogger.logDebug(TAG, "readData", String.format("SDK测试-receive data %s", ByteUtil.toHexLog(recvBytes)));
            return read;
        } catch (NullPointerException e) {
            throw new IOException();
        }

    }

    /**
     * Writes the whole frame under the class lock. An IOException is logged with the frame hex and
     * rethrown as a new IOException without the original message. A null stream also becomes an
     * IOException, and successful sends are logged in hex.
     */
    public static synchronized void writeData(OutputStream bluetoothSocketoutputStream, byte[] sentBytes) throws IOException {

        try {
            bluetoothSocketoutputStream.write(sentBytes);

        } catch (IOException e) {
            DebugLogger.logDebug(TAG, "writeData", String.format("SDK测试-send data %s", ByteUtil.toHexLog(sentBytes)) + "    Exception:" + e.getMessage());
            throw new IOException();
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new IOException();
        }

        DebugLogger.logDebug(TAG, "writeData", String.format("SDK测试数据-send data %s", ByteUtil.toHexLog(sentBytes)));
    }

    /**
     * 发送含敏感信息的数据，不记录数据内容
     *
     * @param bluetoothSocketoutputStream
     * @param sentBytes
     * @throws IOException
     */
    private static synchronized void writeSensitiveData(OutputStream bluetoothSocketoutputStream, byte[] sentBytes) throws IOException {
        // Same failure handling as writeData, but the frame bytes are never logged, on success or
        // on failure.
        try {
            bluetoothSocketoutputStream.write(sentBytes);
        } catch (IOException e) {
            DebugLogger.logDebug(TAG, "writeData", "Exception:" + e.getMessage());
            throw new IOException();
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new IOException();
        }
    }

    /**
     * 发送打印开始指令
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     */
    private static int sendPrintStart(OutputStream bluetoothSocketoutputStream,
                                                  InputStream bluetoothSocketinputStream, byte[] recvBytes, byte[] sentBytes, byte[] expected, byte[] failure) throws IOException {
        // timeoutCount keeps the largest byte count read in any round and stays 0 only if no round
        // read anything. Each round drains, sends, waits and reads. A parsed error is thrown,
        // expected returns 0, and T00 throws 0x902 at once.
        int timeoutCount = 0;
        for (int i = 0; i < sRepeatRequestCounts; i++) {
            clearStream(bluetoothSocketinputStream, recvBytes);
            writeData(bluetoothSocketoutputStream, sentBytes);
            if (waitResponse(bluetoothSocketinputStream)) {

                timeoutCount = Math.max(timeoutCount, readData(bluetoothSocketinputStream, recvBytes));
                int ret = DataProcess.parseException(recvBytes);
                if (ret != 0) {
                    throw new JCPrinter.PrinterException(ret);
                }

                if (DataCheck.isContainData(recvBytes, expected)) {
                    return 0;
                }

                if (DataCheck.isContainData(recvBytes, PrinterCommands.CMD_PREFIX_T00)) {
                    throw new JCPrinter.PrinterException(0x902);
                }
            }

        }

        // After all rounds, no data at all throws 0x1603, and data that never matched throws
        // 0x902.
        if (timeoutCount == 0) {
            throw new JCPrinter.PrinterException(0x1603);
        }
        DebugLogger.logDebug(TAG, "sendPrintStart",
                "发送总开始读取到数据-进入忙碌-读取到的数据：" + ByteUtil.toHexLog(recvBytes));
        throw new JCPrinter.PrinterException(0x902);

    }

    public static boolean getPrinterQueryIsFree(OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream) {
        byte[] sentBytes = PrinterCommands.CMD_PREFIX_Q00;
        byte[] expected = PrinterCommands.CMD_PREFIX_S00;
        byte[] recvBytes = new byte[30];
        try {
            // true only when the first reply contains S00. No reply, any other reply or an
            // IOException gives false.
            repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, recvBytes,
                    sentBytes);

        } catch (IOException e) {
            return false;
        }

        return DataCheck.isContainData(recvBytes, expected);
    }

    /**
     * 获取等待打印的页数
     *
     * @param outputStream
     * @param inputStream
     * @return
     */
    public static byte[] printWaitPageNumber(OutputStream outputStream, InputStream
            inputStream) {
        byte[] recvBytes = new byte[30];
        synchronized (sendDataLock) {
            try {
                // A single request under sendDataLock, sending O1 and looking for P1. The 30-byte
                // buffer is returned even after an IOException, still zeroed unless a read had
                // begun.
                return requestPagerNumber(outputStream, inputStream, recvBytes, PrinterCommands.CMD_PREFIX_O1, PrinterCommands.CMD_PREFIX_P1);
            } catch (IOException e) {
                DebugLogger.logDebug(TAG, "printWaitPageNumber", "IOException:" + e.getMessage());
                e.printStackTrace();
            }
        }


        return recvBytes;
    }

    /**
     * 设置防连推
     *
     * @return
     */
    public static int printerAntiSetterSend(int width, OutputStream
            bluetoothSocketoutputStream, InputStream
                                                    bluetoothSocketinputStream, Callback callback) {
        int ret = -1;
        byte[] recvBytes = new byte[20];
        // The decimals 85 and 47 are 0x55 and 0x2F, and the checksum is 0x2F^1^width. CMD_PRINT_A
        // is success, CMD_PRINT_B a refusal, and -4 means no reply.
        byte[] sendBytes = new byte[]{85, 85, 47, 1, (byte) width, (byte) (0x2F ^ 1 ^ (byte) width), (byte) 0xAA, (byte) 0xAA};
        try {
            ret = printRepeatRequestAndTimeoutWithRefuseProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream,
                    recvBytes, sendBytes, PrinterCommands.CMD_PRINT_A, PrinterCommands.CMD_PRINT_B, callback, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Takes a raw byte array. The static progressCallback field holds one listener shared by every
     * caller.
     */
    public interface OnProgressCallback {
        void onProgress(byte[] data);
    }

    /**
     * 发送请求并读取数据包
     *
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @return
     */
    public static NiimbotSppPacket[] sendRequest(
            int repeatRequestCounts, OutputStream bluetoothSocketoutputStream, InputStream bluetoothSocketinputStream, byte[] sendBytes) throws IOException {
        List<byte[]> heartBeatList = new ArrayList<>();
        byte[] recvBytes = new byte[128];
        // If data is already pending, it is parsed and returned without sending anything, so an
        // earlier unread reply is taken as this request's answer.
        if (bluetoothSocketinputStream.available() > 0) {
            return NiimbotSppPacket.readFromInputStream(bluetoothSocketinputStream);
        }
        // Otherwise runs up to repeatRequestCounts rounds of drain, send and wait. The first round
        // with pending bytes returns the packets parsed by readFromInputStream, and exhaustion
        // returns an empty array. IOExceptions reach the caller.
        for (int i = 0; i < repeatRequestCounts; i++) {
            clearStream(bluetoothSocketinputStream, recvBytes);
            writeData(bluetoothSocketoutputStream, sendBytes);

            if (waitResponse(bluetoothSocketinputStream)) {
                if (bluetoothSocketinputStream.available() > 0) {
                    return NiimbotSppPacket.readFromInputStream(bluetoothSocketinputStream);
                }

            }
        }
        return new NiimbotSppPacket[0];
    }

    /**
     * 写入RFID数据
     *
     * @param readTagData
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @param callback
     * @return
     */
    public static int sendWriteRFID(byte[] readTagData,
                                    OutputStream bluetoothSocketoutputStream, InputStream
                                            bluetoothSocketinputStream, PrintCallback callback) throws IOException {

        byte[] recvBytes;
        byte[] bytes;
        byte[] data = readTagData;
        // Wraps readTagData in a type-0x70 frame, so tag data over 255 bytes wraps the length
        // byte. G1 is success and H1 causes a pause and resend. Printer errors and IOException
        // propagate to the caller.
        bytes = generateVariableInstructionData((byte)0x70,data);
        recvBytes = new byte[30];
        return repeatRequestAndTimeoutWithRefuseAndExceptionProcessing(sRepeatRequestCounts, bluetoothSocketoutputStream, bluetoothSocketinputStream,
                callback, recvBytes, bytes, PrinterCommands.CMD_PREFIX_G1, PrinterCommands.CMD_PREFIX_H1);

    }

    /**
     * 发送继续或暂停打印
     *
     * @param pause                       暂停或继续
     * @param bluetoothSocketoutputStream
     * @param bluetoothSocketinputStream
     * @throws IOException
     */
    public static int sendPauseOrResume(boolean pause, OutputStream
            bluetoothSocketoutputStream, InputStream
                                                bluetoothSocketinputStream, PrintCallback callback) throws IOException {
        byte[] recvBytes = new byte[30];
        // pause sends 1 and resume sends 2. The checksum is 0xA7^i, where 0xA7 is type 0xA6 XOR
        // length 0x01, so pause gives 0xA6 and resume 0xA5.
        int i = pause ? 1 : 2;
        byte[] instructionBytes = new byte[]{0x55, 0x55, (byte) 0xA6, (byte) 0x01, (byte) i, (byte) (0xA7 ^ i), (byte) 0xaa, (byte) 0xaa};
        int ret;
        synchronized (sendDataLock) {
            // Under sendDataLock, success is a reply containing R1, and running out of rounds
            // returns 0x1600. Parsed printer errors and IOException propagate.
            ret = repeatRequestAndTimeoutProcessing(bluetoothSocketoutputStream, bluetoothSocketinputStream, callback, recvBytes, instructionBytes, PrinterCommands.CMD_PREFIX_R1);
        }

        return ret;
    }

}
