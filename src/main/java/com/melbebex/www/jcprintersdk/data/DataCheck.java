/*
 * Decodes reply packets from a label printer and polls replies to decide whether the printer
 * accepts a command. Most parsers look for frames laid out as 0x55 0x55, a command byte, a length
 * byte n, n payload bytes, an XOR check byte over the command, length and payload bytes, then 0xAA
 * 0xAA, so a full frame is n + 7 bytes. They verify the XOR and the tail, then read fixed offsets
 * into strings, ints, maps or bean objects. Several parsers map replies holding the T1 or T00
 * prefixes to -3 and -2, and other failures to -1. The heartbeat parsers keep the last value of
 * each status in static HeartStatus fields shared across calls, and fire the Callback only when a
 * value changes. printCheckData200 and printCheckDataDataResend read one pending reply, then poll
 * through repeatCheckData, throwing PrinterException on reported errors or timeouts.
 */
package com.melbebex.www.jcprintersdk.data;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.PrinterCommands;
import com.melbebex.www.jcprintersdk.bean.HeartStatus;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.PrintSdkLog;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResolveUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class DataCheck {

    /**
     * Thin pass-through: DataSend sends the end-of-job command and handles the reply, and its int
     * result is returned unchanged.
     */
    public static int checkEndJob(int dataNum, OutputStream os, InputStream is, PrintCallback printCallback) {
        // 发送打印任务结束指令
        return DataSend.printEndInstructionSend(dataNum, os, is, printCallback);
    }

    /**
     * Combines one or two bytes big-endian, with the first byte as the high byte: {0x02} gives 2 *
     * 256 = 512 and {0x02, 0x05} gives 517. Null, empty or longer arrays give 0.
     */
    public static int checkAreaCode(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        int length = bytes.length;
        if (length == 1) {
            return ByteUtil.byte2int(bytes[0]) * 256;
        } else if (length == 2) {
            return ByteUtil.byte2int(bytes[0]) * 256 + ByteUtil.byte2int(bytes[1]);
        }
        return 0;
    }

    /**
     * Same decoding as checkAreaCode, but null or a length other than 1 or 2 gives -1. {0x02,
     * 0x00} gives 0x0200, the same form as the printerType codes switched on in
     * parsePrinterAdvancedData.
     */
    public static int checkPrinterType(byte[] bytes) {
        if (bytes == null) {
            return -1;
        }
        int length = bytes.length;
        if (length == 1) {
            return ByteUtil.byte2int(bytes[0]) * 256;
        } else if (length == 2) {
            return ByteUtil.byte2int(bytes[0]) * 256 + ByteUtil.byte2int(bytes[1]);
        }
        return -1;
    }

    /**
     * Only a two-byte array reaches getWareVersion, and any other length gives "-1". A null array
     * throws NullPointerException on the length read.
     */
    public static String checkPrinterSoftWareVersion(byte[] bytes, boolean isNormal) {
        if (bytes.length != 2) {
            return "-1";
        }
        return getWareVersion(bytes, isNormal);
    }

    /**
     * Identical check to the software version; the byte pair is decoded the same way, and only the
     * source field differs.
     */
    public static String checkPrinterHardWareVersion(byte[] bytes, boolean isNormal) {
        if (bytes.length != 2) {
            return "-1";
        }
        return getWareVersion(bytes, isNormal);
    }

    /**
     * 解析版本信息
     *
     * @param bytes    需要解析的字节数组
     * @param isNormal 为 true 时两个字节合成一个数后除以 100，否则高字节为整数部分、低字节为小数部分
     * @return 保留两位小数的版本号，数据无效时返回 -1
     */
    private static String getWareVersion(byte[] bytes, boolean isNormal) {
        if (bytes != null && bytes.length == 2) {
            double version;
            if (isNormal) {
                // Both bytes form one big-endian number divided by 100: {0x01, 0x2C} is 300,
                // giving "3.00".
                version = (double) (ByteUtil.byte2int(bytes[0]) * 256 + ByteUtil.byte2int(bytes[1])) / 100.00D;
            } else {
                // The first byte is the whole part and the second byte is hundredths: {0x03, 0x05}
                // gives 3 + 0.05 = "3.05". A second byte above 99 carries into the whole part, so
                // {0x03, 0x96} gives 3 + 1.50 = "4.50".
                version = ByteUtil.byte2int(bytes[0]) + (double) ByteUtil.byte2int(bytes[1]) / 100.00D;
            }
            // Locale.ENGLISH fixes '.' as the decimal separator whatever the device locale is, and
            // equal minimum and maximum fraction digits print exactly two decimals. The largest
            // reachable values, 655.35 and 257.55, stay below 1000, so no grouping separator
            // appears.
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.ENGLISH);
            nf.setMinimumFractionDigits(2);
            nf.setMaximumFractionDigits(2);
            return nf.format(version);
        } else {
            return "-1";
        }
    }

    /**
     * Success needs the Q0 prefix somewhere in the reply and no P0 prefix; the frame with command
     * byte 0x1B is then decoded by parseContainRfidHeadData. Without Q0 the reply is classed as T1
     * (-3), T00 (-2) or anything else (-1). Each code is stored under RfidDefaultState next to
     * setFailData's placeholders.
     */
    public static HashMap<String, Object> checkPrinterRfidParameter(byte[] bytes) {
        HashMap<String, Object> hashMap = new HashMap<>(7);
        if (isContainData(bytes, PrinterCommands.CMD_PREFIX_Q0)) {
            if (isContainData(bytes, PrinterCommands.CMD_PREFIX_P0)) {
                // 是P0指令，返回失败
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -1);
                return hashMap;
            } else {
                return parseContainRfidHeadData(bytes, (byte) 0x1B);
            }
        } else {
            if (isContainData(bytes, PrinterCommands.CMD_PREFIX_T1)) {
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -3);
                return hashMap;
            } else if (isContainData(bytes, PrinterCommands.CMD_PREFIX_T00)) {
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -2);
                return hashMap;
            } else {
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -1);
                return hashMap;
            }
        }
    }

    /**
     * Same decision tree as checkPrinterRfidParameter, but keyed on T0 and S0, and the frame is
     * decoded with command byte 0x1D.
     */
    public static HashMap<String, Object> checkPrinterRfidParameter2(byte[] bytes) {
        HashMap<String, Object> hashMap = new HashMap<>(7);
        if (isContainData(bytes, PrinterCommands.CMD_PREFIX_T0)) {
            if (isContainData(bytes, PrinterCommands.CMD_PREFIX_S0)) {
                // 是S0指令，返回失败
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -1);
                return hashMap;
            } else {
                return parseContainRfidHeadData(bytes, (byte) 0x1D);
            }
        } else {
            if (isContainData(bytes, PrinterCommands.CMD_PREFIX_T1)) {
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -3);
                return hashMap;
            } else if (isContainData(bytes, PrinterCommands.CMD_PREFIX_T00)) {
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -2);
                return hashMap;
            } else {
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -1);
                return hashMap;
            }
        }
    }

    /**
     * Finds the first 0x55 0x55 header carrying the given command byte, copies the buffer from
     * that header onward, and validates one frame before handing the copy to getRfidData. A
     * missing header yields only setFailData's entries, without RfidDefaultState.
     */
    private static HashMap<String, Object> parseContainRfidHeadData(byte[] bytes, byte command) {
        byte[] head = new byte[3];
        head[0] = (byte) 0x55;
        head[1] = (byte) 0x55;
        head[2] = command;
        int index = DataResolveUtil.getByteIndexOf(bytes, head);
        if (index == -1) {
            HashMap<String, Object> hashMap = new HashMap<>(7);
            setFailData(hashMap);
            return hashMap;
        }
        // Because the copy starts at the header, offsets in the loop and in getRfidData count from
        // the frame start.
        byte[] rules = Arrays.copyOfRange(bytes, index, bytes.length);
        int length = rules.length;
        byte[] tem = new byte[length];
        System.arraycopy(rules, 0, tem, 0, rules.length);
        HashMap<String, Object> hashMap = new HashMap<>(7);
        int contentLength = 0;
        for (int i = 0; i < length; i++) {
            // The header can only match while at least five bytes remain from i, and its length
            // byte fixes contentLength for the rest of the loop.
            if (tem[i] == (byte) 0x55 && (i + 4) < length && tem[i + 1] == (byte) 0x55 && tem[i + 2] == command) {
                contentLength = ByteUtil.byte2int(tem[i + 3]);
            }
            // At i = 0 the header sits at the start of the copy. So a zero length byte, or a
            // header too close to the end to pass the bounds test, fails on the first pass.
            if (contentLength == 0) {
                setFailData(hashMap);
                hashMap.put("RfidDefaultState", -1);
                return hashMap;
            }
            // 判断整个包是否完整
            if (tem[i] == (byte) 0x55 && (contentLength + 7 + i) <= length) {
                // 校验码
                byte check = tem[i + 2];
                // Reached when byte i is 0x55 and contentLength + 7 bytes fit from i. The XOR
                // combines the command byte with the length byte and the payload. With
                // contentLength 2 at i = 0, bytes 2 to 5 are combined, end becomes 7, the check
                // byte is read at 6 and the tail at 7 and 8, which is a 9-byte frame.
                for (int j = 1; j < contentLength + 2; j++) {
                    check = (byte) (check ^ tem[i + 2 + j]);
                }
                int end = i + 3 + contentLength + 2;
                // 如果校验是正确的
                if (check == tem[end - 1] && tem[end] == (byte) 0xAA && tem[end + 1] == (byte) 0xAA) {
                    // getRfidData receives the whole copy, not an offset into it, so its fixed
                    // offsets line up with a frame found at i = 0.
                    return getRfidData(tem);
                }
            }
        }
        setFailData(hashMap);
        hashMap.put("RfidDefaultState", -1);
        return hashMap;
    }

    /**
     * A T1 reply gives a list with one record filled with -3, and a T00 reply one filled with -2.
     * Otherwise the method walks the buffer for 0x62 frames, each decoded into records by
     * getAnalyticalData. It stops at the first 0x63 frame with a valid tail, whose first payload
     * byte is the number of records the printer expects. A null data array throws at the first
     * prefix test.
     */
    public static ArrayList<PrintingHistoryData> printingHistoryData(byte[] data, Callback callback, boolean isOwnProtocol) {
        ArrayList<PrintingHistoryData> list = new ArrayList<>();
        if (isContainData(data, PrinterCommands.CMD_PREFIX_T1)) {
            PrintingHistoryData historyData = new PrintingHistoryData();
            historyData.setAlreadyUsedNumber(-3);
            historyData.setLimitNumber(-3);
            historyData.setUuId("-3");
            list.add(historyData);
            return list;
        }
        if (isContainData(data, PrinterCommands.CMD_PREFIX_T00)) {
            PrintingHistoryData historyData = new PrintingHistoryData();
            historyData.setAlreadyUsedNumber(-2);
            historyData.setLimitNumber(-2);
            historyData.setUuId("-2");
            list.add(historyData);
            return list;
        }
        int length = data.length;
        // 预期记录条数
        int remainingExpected = 0;
        // The scan index is moved forward by hand past each consumed frame, so bytes inside a
        // frame are not rescanned for headers.
        for (int i = 0; i < length; i++) {
            if ((i + 3) < length) {
                if (data[i] == (byte) 0x55 && data[i + 1] == (byte) 0x55 && data[i + 2] == 0x62) {
                    // The frame length is the length byte plus 7. A frame that would run past the
                    // end of the buffer is skipped, and scanning continues at the next byte.
                    int l = ByteUtil.byte2int(data[i + 3]) + 7;
                    if (i + l <= length) {
                        byte[] temData = new byte[l];
                        System.arraycopy(data, i, temData, 0, l);
                        getAnalyticalData(callback, list, temData, isOwnProtocol);
                        // Sets i to the last byte of the frame so the loop's increment lands on
                        // the first byte after it. A frame at i = 10 with length byte 24 has l =
                        // 31, so i becomes 40, then 41.
                        i = l - 1 + i;
                    }
                } else if (data[i] == (byte) 0x55 && data[i + 1] == (byte) 0x55 && data[i + 2] == 0x63) {
                    int lenNormal = ByteUtil.byte2int(data[i + 3]);
                    int l = lenNormal + 7;
                    if (i + l <= length) {
                        byte[] temData = new byte[l];
                        System.arraycopy(data, i, temData, 0, l);
                        // The 0x63 frame's two tail bytes sit at lenNormal + 5 and lenNormal + 6,
                        // and its check byte is not verified here. A 0x63 frame without that tail
                        // is skipped like a record frame.
                        if (temData[0] == (byte) 0x55 && temData[1] == (byte) 0x55 && temData[2] == 0x63 && temData[6 + lenNormal] == (byte) 0xAA && temData[5 + lenNormal] == (byte) 0xAA) {
                            // The break ends the scan, so 0x62 frames after the count frame are
                            // not decoded.
                            remainingExpected = ByteUtil.byte2int(temData[4]);
                            break;
                        } else {
                            i = l - 1 + i;
                        }
                    }
                }
            }
        }
        // A shortfall of 0, 1 or 2 records is accepted. A shortfall of 3 or more, or more records
        // than expected, appends one record filled with -1: with 5 expected, 3 parsed passes and 2
        // parsed is flagged. Without any count frame the expected value stays 0, so any parsed
        // record makes diff negative and adds the -1 marker, while an empty parse returns an empty
        // list.
        int diff = remainingExpected - list.size();
        if (diff >= 3 || diff < 0) {
            PrintingHistoryData historyData = new PrintingHistoryData();
            historyData.setAlreadyUsedNumber(-1);
            historyData.setLimitNumber(-1);
            historyData.setUuId("-1");
            list.add(historyData);
        }
        return list;
    }

    /**
     * Each 0x62 payload is a run of 12-byte records: 8 bytes of UUID rendered by ByteUtil.toHex, a
     * 2-byte big-endian limit and a 2-byte big-endian used count.
     */
    private static void getAnalyticalData(Callback callback, ArrayList<PrintingHistoryData> list, byte[] data, boolean isOwnProtocol) {
        int length = data.length;
        int parity = 0;
        if (length > 3 && data[0] == (byte) 0x55 && data[1] == (byte) 0x55 && data[2] == (byte) 0x62) {
            parity = ByteUtil.byte2int(data[3]);
            // The running XOR starts from the length byte XOR the command 0x62, then takes in
            // every payload byte. It is compared with the check byte at length - 3.
            parity = parity ^ 0x62;
            byte[] frame = new byte[12];
            int offset = 0;
            ArrayList<PrintingHistoryData> tempList = new ArrayList<>();
            // The loop covers exactly the payload, from index 4 up to the byte before the check
            // byte. Trailing bytes that do not fill a complete 12-byte record never reach the
            // list.
            for (int i = 4; i < length - 3; i++) {
                parity = parity ^ data[i];
                frame[offset] = data[i];
                // frame is reused for every record, and offset wraps to 0 after the twelfth byte.
                if (offset == 11) {
                    PrintingHistoryData historyData = new PrintingHistoryData();
                    byte[] uuid = new byte[8];
                    System.arraycopy(frame, 0, uuid, 0, 8);
                    historyData.setUuId(ByteUtil.toHex(uuid));
                    int limit = ByteUtil.byte2int(frame[8]) * 256 + ByteUtil.byte2int(frame[9]);
                    // With isOwnProtocol, both counts are multiplied by 10: limit bytes 0x01 0xF4
                    // are 500 and become 5000.
                    if (isOwnProtocol) {
                        historyData.setLimitNumber(limit * 10);
                    } else {
                        historyData.setLimitNumber(limit);
                    }
                    int already = ByteUtil.byte2int(frame[10]) * 256 + ByteUtil.byte2int(frame[11]);
                    if (isOwnProtocol) {
                        historyData.setAlreadyUsedNumber(already * 10);
                    } else {
                        historyData.setAlreadyUsedNumber(already);
                    }
                    tempList.add(historyData);
                    offset = 0;
                } else {
                    offset++;
                }
            }
            // Records collected in tempList join the caller's list only when the parity matches,
            // so a frame that fails the check adds none of its records.
            if (parity == data[length - 3]) {
                list.addAll(tempList);
            }
        } else {
            DataProcess.electricityChangeProcess(data, callback);
        }
    }

    /**
     * Decodes the bytes as text with the platform default charset. A null array throws.
     */
    public static String checkPrinterSnStr(byte[] bytes) {
        return new String(bytes);
    }

    /**
     * Requires exactly five input bytes. The length argument picks whether the first four or all
     * five bytes are rendered as hex, and any length argument other than 4 or 5 throws
     * IllegalArgumentException.
     */
    @Deprecated
    public static String checkPrinterSn(byte[] bytes, int length) {
        if (bytes.length != 5) {
            return "-1";
        }
        String str4;
        if (length == 4) {
            // OR-ing the masked byte with -256 sets the upper 24 bits, so toHexString always
            // yields eight digits, and substring(6) keeps the last two with any leading zero: 0x0A
            // becomes "ffffff0a", then "0a".
            str4 = Integer.toHexString(bytes[0] & 255 | -256).substring(6) + Integer.toHexString(bytes[1] & 255 | -256).substring(6) + Integer.toHexString(bytes[2] & 255 | -256).substring(6) + Integer.toHexString(bytes[3] & 255 | -256).substring(6);
        } else {
            if (length != 5) {
                throw new IllegalArgumentException("byteLength only can be 4 or 5");
            }

            str4 = Integer.toHexString(bytes[0] & 255 | -256).substring(6) + Integer.toHexString(bytes[1] & 255 | -256).substring(6) + Integer.toHexString(bytes[2] & 255 | -256).substring(6) + Integer.toHexString(bytes[3] & 255 | -256).substring(6) + Integer.toHexString(bytes[4] & 255 | -256).substring(6);
        }

        return str4.toUpperCase();
    }

    /**
     * Fewer than four bytes give "-1". With isNew, only the first four bytes are used, as eight
     * upper-case hex digits. Otherwise a four-byte array gives the same hex, eight or more bytes
     * are read as text through checkPrinterSnStr, and five to seven bytes render the first five as
     * hex: {0x12, 0x34, 0x56, 0x78, 0x9A} gives "123456789A".
     */
    public static String checkPrinterSn(byte[] bytes, boolean isNew) {
        int length = bytes.length;
        if (length < 4) {
            return "-1";
        }
        String str4 = Integer.toHexString(bytes[0] & 255 | -256).substring(6)
                + Integer.toHexString(bytes[1] & 255 | -256).substring(6)
                + Integer.toHexString(bytes[2] & 255 | -256).substring(6)
                + Integer.toHexString(bytes[3] & 255 | -256).substring(6);
        if (isNew) {
            return str4.toUpperCase();
        } else {
            try {
                if (length == 4) {
                    return str4.toUpperCase();
                } else if (length >= 8) {
                    return checkPrinterSnStr(bytes);
                } else {
                    str4 = str4 + Integer.toHexString(bytes[4] & 255 | -256).substring(6);
                    return str4.toUpperCase();
                }
            } catch (Exception e) {
                return "-1";
            }
        }

    }

    /**
     * Only a six-byte array is formatted: each byte's ByteUtil.toHex text is upper-cased, and the
     * bytes are joined by ':'. Null or any other length gives "-1".
     */
    public static String checkPrinterMacAddress(byte[] bytes) {
        if (bytes == null) {
            return "-1";
        }
        int length = bytes.length;
        if (length == 6) {
            StringBuilder stringBuffer = new StringBuilder();
            for (int i = 0; i < length; i++) {
                stringBuffer.append(ByteUtil.toHex(bytes[i]).toUpperCase());
                // Leaving the loop after the sixth byte keeps a colon from trailing the result.
                if (i == 5) {
                    break;
                }
                stringBuffer.append(":");
            }
            return stringBuffer.toString();
        }
        return "-1";
    }

    /**
     * Only a three-byte reply is accepted, and the value is its last byte. Null or any other
     * length gives -1.
     */
    public static int checkVoice(byte[] bytes) {
        if (bytes == null) {
            return -1;
        }

        if (bytes.length == 3) {
            return ByteUtil.byte2int(bytes[2]);
        } else {
            return -1;
        }
    }

    /**
     * Pass-through to DataSend for the page-end command, returning its int result unchanged.
     */
    public static int checkEndPage(int dataNum, OutputStream os, InputStream is, PrintCallback printCallback) {
        // 发送页结束指令
        return DataSend.printPageEndInstructionSend(dataNum, os, is, printCallback);
    }

    /**
     * 解析打印机返回的单字节参数
     *
     * @param number 期望的指令在指令表中的序号
     * @param bytes  数据包数组
     * @return -3、-2 表示收到对应的错误应答，-1 表示未解析到数据，其他为解析到的值
     */
    public static int checkPrinterInfo(int number, byte[] bytes) {
        int length = bytes.length;
        byte[] tem = new byte[length];
        System.arraycopy(bytes, 0, tem, 0, bytes.length);
        // T1 and T00 are tested before the frame scan, so an error reply wins even when a valid
        // frame is also present.
        if (isContainData(bytes, PrinterCommands.CMD_PREFIX_T1)) {
            return -3;
        } else if (isContainData(bytes, PrinterCommands.CMD_PREFIX_T00)) {
            return -2;
        }
        // Each candidate is a fixed eight-byte frame with a one-byte payload: header at i and i +
        // 1, command at i + 2, length at i + 3, value at i + 4, check at i + 5, and tail at i + 6
        // and i + 7. The scan stops once fewer than eight bytes remain.
        for (int i = 0; i < length; i++) {
            //头尾
            if ((i + 7) >= length) {
                break;
            }
            if (0x55 == tem[i] && tem[i + 1] == 0x55 && (tem[i + 6] == (byte) 0xaa) && (tem[i + 7] == (byte) 0xaa)) {
                // number picks the expected command byte from CMD_ALPHABET. Both the command byte
                // and the XOR check must match before the value is used.
                int checkData = getCheckData(tem, i);
                // 指令匹配且校验正确时返回数据
                if (tem[i + 2] == PrinterCommands.CMD_ALPHABET[number] && checkData == tem[i + 5]) {
                    // The value is returned as a signed byte, so payload values 0x80 to 0xFF come
                    // back as -128 to -1.
                    return tem[i + 4];
                }
            }
        }
        return -1;
    }


    /**
     * Fills a PrinterInfo from the G0 frame's payload, with setIsSupportGetPrinterInfo(-1) marking
     * failure and 0 marking success. Payload bytes 0-1 hold the hardware version, 2-3 the software
     * version, 4-5 the head width, 6 the accuracy, 7 the head alignment, and 8 and 9 the RFID read
     * and write flags.
     */
    public static PrinterInfo checkPrinterInformation(byte[] bytes, boolean isNormal) {
        PrinterInfo info = new PrinterInfo();
        byte[] printerData = parseContainHeadData(bytes, PrinterCommands.CMD_PREFIX_G0);
        // parseContainHeadData returns a zero-filled array instead of null when no frame verifies
        // (40 bytes when no header matched), so a length test alone would pass on failure. The
        // second test requires a checked G0 frame whose total length is the payload length plus 7.
        if (printerData == null || printerData.length < 10
                || !isContainData(bytes, PrinterCommands.CMD_PREFIX_G0, printerData.length + 7)) {
            info.setIsSupportGetPrinterInfo(-1);
        } else {
            // 提取出打印机硬件版本
            byte[] bytesTem = new byte[2];
            System.arraycopy(printerData, 0, bytesTem, 0, bytesTem.length);
            String printerHardWareVersion = getWareVersion(bytesTem, isNormal);
            info.setPrinterHardwareVersion(printerHardWareVersion);

            // 提取出打印机软件版本
            bytesTem = new byte[2];
            System.arraycopy(printerData, 2, bytesTem, 0, bytesTem.length);
            String printerSoftWareVersion = getWareVersion(bytesTem, isNormal);
            info.setPrinterSoftwareVersion(printerSoftWareVersion);

            // 提取出打印机打印幅面
            bytesTem = new byte[2];
            System.arraycopy(printerData, 4, bytesTem, 0, bytesTem.length);
            // The width is high byte * 256 plus the low byte: {0x01, 0x80} gives 256 + 128 = 384.
            int headWidth = bytesTem[0] * 256 + ByteUtil.byte2int(bytesTem[1]);
            info.setPrinterHeadWidth(headWidth);

            // 提取出打印机打印精度
            int printingAccuracy = ByteUtil.byte2int(printerData[6]);
            info.setPrintingAccuracy(printingAccuracy);
            // 提取打印头对齐方式
            int printHeadAlignment = ByteUtil.byte2int(printerData[7]);
            info.setPrintHeadAlignment(printHeadAlignment);

            // 判断打印机是否支持读取RFID
            boolean isSupportRfid = printerData[8] == 1;
            // Only a flag byte equal to 1 counts as support; 0, 2 or any other value gives false.
            info.setSupportRfid(isSupportRfid);

            // 判断打印机是否支持写入RFID
            boolean isPrinterSupportWriteRfid = printerData[9] == 1;
            info.setPrinterSupportWriteRfid(isPrinterSupportWriteRfid);
            info.setIsSupportGetPrinterInfo(0);
        }
        return info;
    }

    /**
     * 检查打印机对指令的应答
     *
     * @param is                 输入流
     * @param os                 输出流
     * @param command            命令值
     * @param isUseExpectedValue 为 true 时读写异常不抛出，直接返回 false
     * @return 是否成功，（true 代表成功，false 代表失败）
     */
    public static boolean printCheckData200(OutputStream os, InputStream is, int command, boolean isUseExpectedValue) {
        // Codes 0, 1 and 2 build, in turn, the allow reply, the busy reply and the query packet
        // that repeatCheckData writes on each round.
        int allowNum = 0;
        int busyNum = 1;
        byte[] bytesCheckDataAllow = DataGenerator.generateCheckData200(command, allowNum);
        byte[] bytesCheckDataBusy = DataGenerator.generateCheckData200(command, busyNum);
        byte[] bytesCheckData = DataGenerator.generateCheckData200(command, 2);
        try {
            byte[] replyData = new byte[20];
            // The first reply is read before any query is written. Polling starts only when that
            // reply is missing or is not an allow reply.
            if (DataSend.waitResponse(is)) {
                DataSend.readData(is, replyData);
                // 判断收到的异常数据
                int exceptionData = DataProcess.parseException(replyData);
                if (exceptionData != 0x00) {
                    // Exception code 0x0600 is reported as 0x0603; any other nonzero code is
                    // thrown as it is.
                    if (exceptionData == 0x0600) {
                        throw new JCPrinter.PrinterException(0x0603);
                    } else {
                        throw new JCPrinter.PrinterException(exceptionData);
                    }
                }

                // 接收的MCU数据包的指令值
                if (isContainData(replyData, bytesCheckDataAllow)) {
                    return true;
                }
            }
            // The polling helper returns true or throws, so false reaches the caller only after an
            // IOException while isUseExpectedValue is true.
            if (repeatCheckData(os, is, bytesCheckDataAllow, bytesCheckDataBusy, bytesCheckData)) {
                return true;
            }
        } catch (IOException e) {
            // With isUseExpectedValue false, an IOException becomes PrinterException 0x1600.
            if (!isUseExpectedValue) {
                throw new JCPrinter.PrinterException(0x1600);
            }
        }
        return false;
    }

    /**
     * Same flow as printCheckData200, but built from the generateCheckData packets plus a resend
     * packet. Returns 1 when the printer allows the command, 3 when it asks for the data again,
     * and 0 only after an IOException while isUseExpectedValue is true.
     */
    public static int printCheckDataDataResend(OutputStream os, InputStream is, int command, boolean isUseExpectedValue) {
        int allowNum = 0;
        int busyNum = 1;
        byte[] bytesCheckDataAllow = DataGenerator.generateCheckData(command, allowNum);
        byte[] bytesCheckDataBusy = DataGenerator.generateCheckData(command, busyNum);
        byte[] bytesCheckData = DataGenerator.generateCheckData(command, 2);
        byte[] bytesCheckDataReSend = DataGenerator.generateCheckDataDataResend(command);
        try {
            byte[] replyData = new byte[20];
            if (DataSend.waitResponse(is)) {
                DataSend.readData(is, replyData);
                // 判断收到的异常数据
                int exceptionData = DataProcess.parseException(replyData);
                if (exceptionData != 0x00) {
                    if (exceptionData == 0x0600) {
                        throw new JCPrinter.PrinterException(0x0603);
                    } else {
                        throw new JCPrinter.PrinterException(exceptionData);
                    }
                }
                // 接收的MCU数据包的指令值
                if (isContainData(replyData, bytesCheckDataAllow)) {
                    return 1;
                } else if (isContainData(replyData, bytesCheckDataReSend)) {
                    return 3;
                }
            }
            // The helper returns 1 or 3 or throws, so its result is passed on directly.
            return repeatCheckData(os, is, bytesCheckDataAllow, bytesCheckDataBusy, bytesCheckData, bytesCheckDataReSend);
        } catch (IOException e) {
            if (!isUseExpectedValue) {
                throw new JCPrinter.PrinterException(0x1600);
            }
        }
        return 0;
    }


    /**
     * 重复检查指定的数据。
     *
     * @param os                    OutputStream对象。
     * @param is                    InputStream对象。
     * @param bytesCheckDataAllow   允许的数据。
     * @param bytesCheckDataBusy    繁忙的数据。
     * @param bytesCheckData        发送的查询指令。
     * @param bytesCheckDataReSend  要求重发的数据。
     * @return 1 表示允许，3 表示需要重新发送数据。
     */
    private static int repeatCheckData(OutputStream os, InputStream is, byte[] bytesCheckDataAllow, byte[] bytesCheckDataBusy, byte[] bytesCheckData, byte[] bytesCheckDataReSend) throws IOException {
        // sendCount counts polls that got no response at all. The tenth such poll throws 0x1600,
        // even if busy replies came between them.
        int sendCount = 0;
        // Sends up to 50 queries. A busy reply waits 100 ms before the next query, a reply
        // matching none of the three packets is queried again at once, and running out of rounds
        // throws 0x160B.
        for (int i = 0; i < 50; i++) {
            byte[] replyData = new byte[20];
            DataSend.writeData(os, bytesCheckData);
            if (DataSend.waitResponse(is)) {
                DataSend.readData(is, replyData);
                int exceptionData = DataProcess.parseException(replyData);
                if (exceptionData != 0x00) {
                    if (exceptionData == 0x0600) {
                        throw new JCPrinter.PrinterException(0x0603);
                    } else {
                        throw new JCPrinter.PrinterException(exceptionData);
                    }
                }
                PrintSdkLog.logDebug("DataCheck", "repeatCheckData", "bytesCheckData200Allow is " + ByteUtil.toHexLog(bytesCheckDataAllow));
                if (isContainData(replyData, bytesCheckDataAllow)) {
                    return 1;
                } else if (isContainData(replyData, bytesCheckDataBusy)) {
                    SystemClock.sleep(100);
                } else if (isContainData(replyData, bytesCheckDataReSend)) {
                    return 3;
                }
            } else {
                sendCount++;
                if (sendCount >= 10) {
                    throw new JCPrinter.PrinterException(0x1600);
                }
            }
        }
        throw new JCPrinter.PrinterException(0x160B);
    }

    /**
     * Boolean variant with no resend packet and no cap on silent polls. Every missing or unmatched
     * reply uses up one of the 50 rounds, after which 0x160B is thrown.
     */
    private static boolean repeatCheckData(OutputStream os, InputStream is, byte[] bytesCheckDataAllow, byte[] bytesCheckDataBusy, byte[] bytesCheckData) throws IOException {
        for (int i = 0; i < 50; i++) {
            byte[] replyData = new byte[20];
            DataSend.writeData(os, bytesCheckData);
            if (DataSend.waitResponse(is)) {
                DataSend.readData(is, replyData);
                int exceptionData = DataProcess.parseException(replyData);
                if (exceptionData != 0x00) {
                    if (exceptionData == 0x0600) {
                        throw new JCPrinter.PrinterException(0x0603);
                    } else {
                        throw new JCPrinter.PrinterException(exceptionData);
                    }
                }
                PrintSdkLog.logDebug("DataCheck", "repeatCheckData", "bytesCheckData200Allow is " + ByteUtil.toHexLog(bytesCheckDataAllow));
                if (isContainData(replyData, bytesCheckDataAllow)) {
                    return true;
                } else if (isContainData(replyData, bytesCheckDataBusy)) {
                    SystemClock.sleep(100);
                }
            }
        }
        throw new JCPrinter.PrinterException(0x160B);
    }

    /**
     * Plain subsequence search: true when bytesPreFix appears contiguously anywhere in bytes, e.g.
     * {0x00, 0x55, 0x55, 0x62} contains {0x55, 0x62} at index 2. An empty array on either side
     * gives false, and a null array throws.
     */
    public static boolean isContainData(byte[] bytes, byte[] bytesPreFix) {
        int lengthData = bytes.length;
        int lengthPre = bytesPreFix.length;
        if (lengthData == 0 || lengthPre == 0) {
            return false;
        }
        for (int i = 0; i < lengthData; i++) {
            // 出现前缀中的第一个字母，且判断整个前缀出现的最大结束位置
            if (bytes[i] == bytesPreFix[0] && (i + lengthPre) <= lengthData) {
                // The bounds test on the first byte keeps i + j inside the array. j reaches
                // lengthPre only when every prefix byte matched, so a one-byte prefix matches on
                // its first byte alone.
                int j = 1;
                for (; j < lengthPre; j++) {
                    if (bytes[i + j] != bytesPreFix[j]) {
                        break;
                    }
                }
                if (j == lengthPre) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Like isContainData, but the bounds test requires dataLength bytes to fit from the match, and
     * only the prefix is compared; no check byte or tail is read. The return happens inside the
     * comparison loop, so a single-byte prefix never reports a match.
     */
    public static boolean isContainDataHead(byte[] bytes, byte[] bytesPreFix, int dataLength) {
        int lengthData = bytes.length;
        int lengthPre = bytesPreFix.length;
        if (lengthData == 0 || dataLength == 0) {
            return false;
        }
        for (int i = 0; i < lengthData; i++) {
            // 出现前缀中的第一个字母，且判断整个数据包出现的最大结束位置
            if (bytes[i] == bytesPreFix[0] && (i + dataLength) <= lengthData) {
                for (int j = 1; j < lengthPre && bytes[i + j] == bytesPreFix[j]; j++) {
                    if (j == lengthPre - 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reports whether a complete, checked frame of dataLength bytes that starts with bytesPreFix
     * appears somewhere in bytes. The XOR runs from the prefix's last byte over checkLength =
     * dataLength - lengthPre - 2 bytes. With a three-byte prefix and dataLength 10, it covers i +
     * 2 to i + 6, reads the check byte at i + 7, and reads the tail at i + 8 and i + 9.
     */
    public static boolean isContainData(byte[] bytes, byte[] bytesPreFix, int dataLength) {
        int lengthData = bytes.length;
        int lengthPre = bytesPreFix.length;
        if (lengthData == 0 || dataLength == 0) {
            return false;
        }
        boolean isContainPreFix = false;
        for (int i = 0; i < lengthData; i++) {
            // 出现前缀中的第一个字母，且判断整个数据包出现的最大结束位置
            if (bytes[i] == bytesPreFix[0] && (i + dataLength) <= lengthData) {
                for (int j = 1; j < lengthPre && bytes[i + j] == bytesPreFix[j]; j++) {
                    if (j == lengthPre - 1) {
                        isContainPreFix = true;
                    }
                }
                if (isContainPreFix) {
                    // 校验码
                    int checkLength = dataLength - lengthPre - 2;
                    int checkStart = i + lengthPre - 1;
                    byte check = bytes[checkStart];
                    for (int j = 1; j < checkLength; j++) {
                        check = (byte) (check ^ bytes[checkStart + j]);
                    }
                    int checkEnd = i + lengthPre + checkLength;
                    // 如果校验是正确的
                    if (check == bytes[checkEnd - 1] && bytes[checkEnd] == (byte) 0xAA && bytes[checkEnd + 1] == (byte) 0xAA) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Frame check that reads the length from the byte after the prefix, so no length is passed in.
     * A candidate must start with 0x55 and leave room for the length byte. Only the first full
     * prefix match is judged: its result is returned, and later positions are not examined.
     */
    public static boolean isContainVariableData(byte[] bytes, byte[] bytesPreFix) {
        if (bytes == null || bytesPreFix == null) {
            return false;
        }
        int lengthData = bytes.length;
        int lengthPre = bytesPreFix.length;
        for (int i = 0; i < lengthData; i++) {
            // 出现前缀中的第一个字母，且判断整个前缀出现的最大结束位置
            if (bytes[i] == (byte) 0x55 && (i + lengthPre) + 1 < lengthData) {
                int j = 0;
                for (; j < lengthPre; j++) {
                    if (bytes[i + j] != bytesPreFix[j]) {
                        break;
                    }
                }
                if (j == lengthPre) {
                    // contentLength is the payload length plus i, an absolute position, so
                    // lengthData must be at least i + payload + 7 for the frame to fit.
                    int contentLength = ByteUtil.byte2int(bytes[i + lengthPre]) + i;
                    if (lengthData < contentLength + 7) {
                        return false;
                    }
                    ArrayList<Byte> temList = new ArrayList<>();
                    // Gathers payload + 3 bytes from i + 2; with a three-byte prefix that is the
                    // command, length, payload and check byte. All but the last are XORed and
                    // compared with the last. For i = 0 and payload 2, bytes 2 to 5 are XORed
                    // against byte 6, and the tail is read at 7 and 8.
                    for (int k = 0; k < contentLength - i + 3; k++) {
                        int h = k + i + 2;
                        if (h >= bytes.length) {
                            break;
                        }
                        byte temByte = bytes[h];
                        temList.add(temByte);
                    }
                    byte checkAsync = 0;

                    for (int k = 0; k < temList.size() - 1; k++) {
                        checkAsync = (byte) (checkAsync ^ temList.get(k));
                    }
                    if (checkAsync != temList.get(temList.size() - 1)) {
                        return false;
                    }

                    return bytes[contentLength + 5] == (byte) 0xAA
                            && bytes[contentLength + 6] == (byte) 0xAA;
                }
            }
        }

        return false;
    }

    /**
     * XORs the command byte at i + 2, the length byte at i + 3 and the payload that follows.
     * Returns -1 when the length byte would put the payload past the end of the array.
     */
    public static int getCheckData(byte[] tem, int i) {
        int checkData;
        // The operands are sign-extended bytes, so the int result equals the XOR byte
        // sign-extended and compares exactly with a byte read from the array.
        checkData = tem[i + 2] ^ tem[i + 3];
        // The length byte is read signed, so a value of 0x80 or more passes this test and the loop
        // adds no payload.
        if (tem[i + 3] < (tem.length - 3 - i)) {
            for (int j = 1; j <= tem[i + 3]; j++) {
                checkData = checkData ^ tem[i + 3 + j];
            }
        } else {
            return -1;
        }
        return checkData;
    }

    /**
     * Fills the six payload keys with empty strings and -1. RfidDefaultState is put by the caller,
     * which sets the actual failure code.
     */
    public static void setFailData(HashMap<String, Object> hashMap) {
        // 获取rfid失败时的数据信息
        hashMap.put("RfidUuid", "");
        hashMap.put("RfidBarCode", "");
        hashMap.put("RfidBatchSerialNumber", "");
        hashMap.put("RfidAllPaperMetres", -1);
        hashMap.put("RfidUsedPaperMetres", -1);
        hashMap.put("RfidConsumablesType", -1);
    }

    /**
     * Change detection against the static HeartStatus field: a repeated paper state fires no
     * callback. The stored value is shared with parsePrinterAdvancedDataV4.
     */
    private static void parsePaperState(Callback callback, byte paperState) {
        int paperStyle = ByteUtil.byte2int(paperState);
        if (HeartStatus.lastPaperState != paperStyle) {
            HeartStatus.lastPaperState = paperStyle;
            callback.onPaperStatus(HeartStatus.lastPaperState);
        }
    }

    /**
     * For the ten listed types, the raw byte is reported as it is. For every other type, 0 is
     * reported as 1 and any nonzero value as 0, so a raw 0 from type 0x0300 becomes 1.
     */
    private static void parseClosingState(Callback callback, byte closingState, int printerType) {
        int i = ByteUtil.byte2int(closingState);
        if (printerType != 0x0200
                && printerType != 0x0202
                && printerType != 0x0201
                && printerType != 0x0900
                && printerType != 0x0700
                && printerType != 0x0E00
                && printerType != 0x1400
                && printerType != 0x0A00
                && printerType != 0x0F00
                && printerType != 0x1100) {
            if (i == 0) {
                i = 1;
            } else {
                i = 0;
            }
        }
        // The converted value, not the raw byte, is stored in HeartStatus and compared on the next
        // call.
        if (HeartStatus.lastClosingState != i) {
            HeartStatus.lastClosingState = i;
            callback.onCoverStatus(HeartStatus.lastClosingState);
        }
    }

    /**
     * Same change-only reporting as parsePaperState, here for the RFID read state.
     */
    private static void parseRfidReadState(Callback callback, byte rfidReadState) {
        int rfidState = ByteUtil.byte2int(rfidReadState);
        if (HeartStatus.lastRfidReadState != rfidState) {
            HeartStatus.lastRfidReadState = rfidState;
            callback.onRfidReadStatus(HeartStatus.lastRfidReadState);
        }
    }

    /**
     * Same change-only reporting, here for the battery level through onElectricityChange.
     */
    private static void parsePowerLevel(Callback callback, byte powerLevel) {
        int powerStyle = ByteUtil.byte2int(powerLevel);
        if (HeartStatus.lastPowerLevel != powerStyle) {
            HeartStatus.lastPowerLevel = powerStyle;
            callback.onElectricityChange(HeartStatus.lastPowerLevel);
        }
    }

    /**
     * Returns the payload of the first verified frame whose third byte matches bytesPreFix[2]; the
     * first two prefix bytes are not compared, only 0x55 0x55 is. A zero length byte returns null
     * at once. If no frame verifies, the result is a zero-filled array: 40 bytes when no header
     * matched, or the length of the last header that failed.
     */
    public static byte[] parseContainHeadData(byte[] bytes, byte[] bytesPreFix) {
        // 返回错误数据
        byte[] errorArray = new byte[40];
        int lengthData = bytes.length;
        int lengthPre = bytesPreFix.length;
        for (int i = 0; i < lengthData; i++) {
            // 出现前缀中的第一个字母，且判断整个前缀出现的最大结束位置
            if (bytes[i] == (byte) 0x55 && (i + lengthPre + 1) < lengthData && bytes[i + 1] == (byte) 0x55 && bytes[i + 2] == bytesPreFix[2]) {
                // The bounds test in the header match guarantees that this length byte is inside
                // the array.
                int contentLenData = ByteUtil.byte2int(bytes[i + 3]);
                if (contentLenData == 0) {
                    return null;
                }
                errorArray = new byte[contentLenData];
                // 判断整个包是否完整
                if (bytes[i] == (byte) 0x55 && (i + 7 + contentLenData) <= lengthData) {
                    // 校验码
                    int checkStart = i + lengthPre - 1;
                    // With a three-byte prefix and length 4 at i = 0, the frame is 11 bytes.
                    // checkLength is 4 + 7 - 3 - 2 = 6, so bytes 2 to 7 are XORed; the check byte
                    // is at 8, the tail at 9 and 10, and the payload at 4 to 7.
                    int checkLength = contentLenData + 7 - lengthPre - 2;
                    byte check = bytes[checkStart];
                    for (int j = 1; j < checkLength; j++) {
                        check = (byte) (check ^ bytes[checkStart + j]);
                    }
                    int checkEnd = i + lengthPre + checkLength;
                    // 如果校验是正确的
                    if (check == bytes[checkEnd - 1] && bytes[checkEnd] == (byte) 0xAA && bytes[checkEnd + 1] == (byte) 0xAA) {
                        // The payload is copied from just after the length byte, i + lengthPre +
                        // 1.
                        byte[] temArray = new byte[contentLenData];
                        for (int j = 0; j < temArray.length; j++) {
                            temArray[j] = bytes[i + lengthPre + 1 + j];
                        }
                        return temArray;
                    }
                }
            }
        }
        return errorArray;
    }

    /**
     * Decodes a heartbeat frame, starting the search at index i. The printer type picks the
     * expected frame length from PrinterCommands and, after validation, the offsets that hold the
     * cover, battery, paper and RFID states. Types not listed keep a frame length of 0.
     */
    public static void parsePrinterAdvancedData(int printerType, int i, byte[] tem, Callback callback) {
        int contentLength = 0;
        int lengthData = tem.length;
        byte[] bytesPreFix = PrinterCommands.CMD_PREFIX_M0;
        switch (printerType) {
            case 0x0200:
            case 0x0202:
            case 0x0201:
            case 0x0900:
            case 0x0A00:
            case 0x0100:
            case 0x0104:
            case 0x0106:
            case 0x0101:
            case 0x0102:
            case 0x0700:
            case 0x0F00:
            case 0x1100:
            case 0x0E00:
            case 0x1400:
                contentLength = PrinterCommands.densityLevel;
                break;
            case 0x0401:
                contentLength = PrinterCommands.speedLevel;
                break;
            case 0x0801:
            case 0x0802:
            case 0x0803:
            case 0x0804:
                contentLength = PrinterCommands.labelTypeLevel;
                break;
            case 0x0300:
            case 0x0301:
            case 0x0302:
            case 0x0303:
            case 0x0308:
            case 0x0B00:
            case 0x1200:
            case 0x0304:
            case 0x0307:
            case 0x1000:
                contentLength = PrinterCommands.darknessLevel;
                break;
        }
        boolean isContainData = false;
        if (lengthData == 0) {
            return;
        }
        for (; i < lengthData; i++) {
            // 出现前缀中的第一个字母，且判断整个前缀出现的最大结束位置
            if (tem[i] == bytesPreFix[0] && (i + contentLength) <= lengthData) {
                // The prefix comparison is fixed at the first three bytes of CMD_PREFIX_M0.
                int j = 1;
                for (; j < 3; j++) {
                    if (tem[i + j] != bytesPreFix[j]) {
                        break;
                    }
                    if (j == 3 - 1) {
                        isContainData = true;
                    }
                }
                if (isContainData) {
                    // 校验码
                    byte check = tem[i + 3 - 1];
                    // contentLength is the whole frame length. The XOR runs from i + 2 to i +
                    // contentLength - 4, the check byte is at i + contentLength - 3, and the tail
                    // fills the last two bytes. For contentLength 20 that is bytes i + 2 to i +
                    // 16, with the check at i + 17 and the tail at i + 18 and i + 19.
                    for (j = 1; j < contentLength - 5; j++) {
                        check = (byte) (check ^ tem[i + 3 - 1 + j]);
                    }
                    // 如果校验是正确的
                    if (check == tem[i + 3 + contentLength - 5 - 1] && tem[i + 3 + contentLength - 5] == (byte) 0xAA && tem[i + 3 + contentLength - 5 + 1] == (byte) 0xAA) {
                        // Only the first frame that passes validation is used. Types handled in
                        // the first switch but not here, such as 0x0101, validate the frame and
                        // report nothing.
                        switch (printerType) {
                            case 0x0100:
                            case 0x0104:
                            case 0x0106:
                            case 0x0102:
                                parseClosingState(callback, tem[i + 12], printerType);
                                return;
                            case 0x0200:
                            case 0x0202:
                            case 0x0201:
                            case 0x0900:
                            case 0x0E00:
                            case 0x0700:
                            case 0x0F00:
                            case 0x1100:
                            case 0x0A00:
                            case 0x1400:
                                parseClosingState(callback, tem[i + 12], printerType);
                                parsePowerLevel(callback, tem[i + 13]);
                                // For this group, the RFID read state is taken from the same byte
                                // as the cover state.
                                parseRfidReadState(callback, tem[i + 12]);
                                return;
                            case 0x0801:
                            case 0x0802:
                            case 0x0803:
                            case 0x0804:
                                parseClosingState(callback, tem[i + 19], printerType);
                                parsePowerLevel(callback, tem[i + 20]);
                                parsePaperState(callback, tem[i + 21]);
                                parseRfidReadState(callback, tem[i + 22]);
                                return;
                            case 0x0401:
                                parsePaperState(callback, tem[i + 22]);
                                parseRfidReadState(callback, tem[i + 23]);
                                return;
                            case 0x0300:
                            case 0x0301:
                            case 0x0302:
                            case 0x0303:
                            case 0x0304:
                            case 0x0308:
                            case 0x0307:
                            case 0x0B00:
                            case 0x1000:
                            case 0x1200:
                                // Types in this group also set HeartStatus.lastFreeOrBusy to 1,
                                // with no callback.
                                if (HeartStatus.lastFreeOrBusy != 1) {
                                    HeartStatus.lastFreeOrBusy = 1;
                                }
                                parseClosingState(callback, tem[i + 13], printerType);
                                parsePowerLevel(callback, tem[i + 14]);

                                parsePaperState(callback, tem[i + 15]);

                                parseRfidReadState(callback, tem[i + 16]);
                                return;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reads fixed offsets after the N0 prefix: battery at i + 6, temperature at i + 7, cover at i
     * + 8, paper at i + 9, RFID read state at i + 10, ribbon RFID state at i + 11 and ribbon state
     * at i + 12. No check byte or tail is verified. Any exception, such as an index past a short
     * buffer, ends the parse silently, and updates and callbacks already made remain.
     */
    public static void parsePrinterAdvancedDataV4(byte[] tem, Callback callback) {
        try {
            int i = DataResolveUtil.getByteIndexOf(tem, PrinterCommands.CMD_PREFIX_N0);
            if (i == -1) {
                return;
            }
            // 数据长度
            int length = tem[i + 3];

            // 电池电量
            int powerLevel = ByteUtil.byte2int(tem[i + 6]);
            if (HeartStatus.lastPowerLevel != powerLevel) {
                HeartStatus.lastPowerLevel = powerLevel;
                callback.onElectricityChange(HeartStatus.lastPowerLevel);
            }


            // 温度
            int temperature = ByteUtil.byte2int(tem[i + 7]);
            // The temperature is only stored in HeartStatus; no callback reports it.
            if (HeartStatus.lastTemp != temperature) {
                HeartStatus.lastTemp = temperature;
            }

            // 打印机仓盖状态，回调时取反
            int closeStatus = ByteUtil.byte2int(tem[i + 8]);
            if (HeartStatus.lastClosingState != closeStatus) {
                HeartStatus.lastClosingState = closeStatus;
                // Unlike parseClosingState, the raw byte is stored and only the value passed to
                // onCoverStatus is inverted: raw 0 reports 1, and any other value reports 0.
                callback.onCoverStatus(HeartStatus.lastClosingState == 0 ? 1 : 0);
            }

            // 纸张状态
            int paperState = ByteUtil.byte2int(tem[i + 9]);
            if (HeartStatus.lastPaperState != paperState) {
                HeartStatus.lastPaperState = paperState;
                callback.onPaperStatus(HeartStatus.lastPaperState);
            }

            // RFID读取状态
            int rfidReadState = ByteUtil.byte2int(tem[i + 10]);
            if (HeartStatus.lastRfidReadState != rfidReadState) {
                HeartStatus.lastRfidReadState = rfidReadState;
                callback.onRfidReadStatus(HeartStatus.lastRfidReadState);
            }
            // 碳带RFID读取状态
            int ribbonRfidReadState = ByteUtil.byte2int(tem[i + 11]);
            if (HeartStatus.lastRibbonRfidReadState != ribbonRfidReadState) {
                HeartStatus.lastRibbonRfidReadState = ribbonRfidReadState;
                callback.onRibbonRfidReadStatus(HeartStatus.lastRibbonRfidReadState);
            }

            // 碳带状态
            int ribbonState = ByteUtil.byte2int(tem[i + 12]);
            if (HeartStatus.lastRibbonState != ribbonState) {
                HeartStatus.lastRibbonState = ribbonState;
                callback.onRibbonStatus(HeartStatus.lastRibbonState);
            }
            if (length > 9) {
                ByteUtil.byteArray2Int(new byte[]{tem[i + 14], tem[i + 13]});
            }

        } catch (Exception e) {

        }
    }

    /**
     * Decodes the RFID frame by offsets from its start. The UUID is at 4 to 11 and the barcode
     * length n at 12, with the barcode from 13. The batch length m is at 13 + n, followed by the
     * batch. Then come total metres and used metres as 2-byte big-endian values, and one
     * consumable-type byte. RfidDefaultState 0 marks success.
     */
    private static HashMap<String, Object> getRfidData(byte[] e) {
        byte[] tem = new byte[e.length];
        System.arraycopy(e, 0, tem, 0, e.length);
        HashMap<String, Object> hashData = new HashMap<>(7);

        byte[] c = new byte[8];

        int k = 0;
        for (int i = 0; i < c.length; i++) {
            c[k] = tem[4 + k];
            k++;
        }
        hashData.put("RfidUuid", ByteUtil.toHex(c));

        // 条码长度
        int zws = ByteUtil.byte2int(tem[4 + 8]);


        byte[] barCodeBytes = new byte[zws];
        int cursor = 0;

        int origin_length = 13;

        for (int i = 0; i < barCodeBytes.length; i++) {
            barCodeBytes[cursor] = tem[origin_length + cursor];
            cursor++;
        }

        // Barcode and batch bytes are decoded with the platform default charset.
        hashData.put("RfidBarCode", new String(barCodeBytes));

        origin_length += zws;

        // 批次号长度
        int plhws = ByteUtil.byte2int(tem[origin_length]);

        byte[] h = new byte[plhws];
        cursor = 0;
        for (int i = 0; i < h.length; i++) {
            h[cursor] = tem[origin_length + 1 + cursor];
            cursor++;

        }
        hashData.put("RfidBatchSerialNumber", new String(h));

        // With n = 3 and m = 2, the batch length is at 16, the batch at 17 and 18, total metres at
        // 19 and 20, used metres at 21 and 22, and the type at 23.
        int ws = ByteUtil.byte2int(tem[origin_length + 1 + plhws]) * 256 + ByteUtil.byte2int(tem[origin_length + 2 + plhws]);
        hashData.put("RfidAllPaperMetres", ws);

        int ws1 = ByteUtil.byte2int(tem[origin_length + 3 + plhws]) * 256 + ByteUtil.byte2int(tem[origin_length + 4 + plhws]);
        hashData.put("RfidUsedPaperMetres", ws1);

        hashData.put("RfidConsumablesType", ByteUtil.byte2int(tem[origin_length + 5 + plhws]));

        hashData.put("RfidDefaultState", 0);

        return hashData;
    }

    /**
     * T00 is tested before T1 here, the reverse of the other parsers, so a reply holding both
     * reports -2.
     */
    public static HashMap<String, Object> getPrinterRfidSuccessTimes(byte[] data) {
        HashMap<String, Object> hashData = new HashMap<>(3);
        if (isContainData(data, PrinterCommands.CMD_PREFIX_T00)) {
            hashData.put("RfidDefaultState", -2);
            hashData.put("RfidReadTotalNumber", -1);
            hashData.put("RfidReadSuccessNumber", -1);
            return hashData;
        } else {
            if (isContainData(data, PrinterCommands.CMD_PREFIX_T1)) {
                hashData.put("RfidDefaultState", -3);
                hashData.put("RfidReadTotalNumber", -1);
                hashData.put("RfidReadSuccessNumber", -1);
                return hashData;
            }
        }

        // 获取底层的数据
        byte[] modelBytes = parseContainHeadData(data, PrinterCommands.CMD_PREFIX_A1);
        // null means the A1 header carried a zero length byte.
        if (modelBytes == null) {
            hashData.put("RfidDefaultState", -1);
            hashData.put("RfidReadTotalNumber", -1);
            hashData.put("RfidReadSuccessNumber", -1);
            return hashData;
        }
        // The payload must be exactly four bytes: the total reads and the successful reads, each a
        // 2-byte big-endian value.
        if (modelBytes.length != 4) {
            // 获取RFID失败
            hashData.put("RfidDefaultState", -1);
            hashData.put("RfidReadTotalNumber", -1);
            hashData.put("RfidReadSuccessNumber", -1);
            return hashData;
        }
        // 获取RFID的数据
        hashData.put("RfidDefaultState", 0);
        // {0x00, 0x64, 0x00, 0x5F} gives 100 total reads and 95 successful ones.
        hashData.put("RfidReadTotalNumber", ByteUtil.byte2int(modelBytes[0]) * 0x0100 + ByteUtil.byte2int(modelBytes[0 + 1]));
        hashData.put("RfidReadSuccessNumber", ByteUtil.byte2int(modelBytes[0 + 2]) * 0X0100 + ByteUtil.byte2int(modelBytes[0 + 3]));

        return hashData;
    }

}
