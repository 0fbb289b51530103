/*
 * Builds the byte frames sent to the printer. Each frame starts with 0x55 0x55 (85) and ends with
 * 0xAA 0xAA (-86). Most frames hold a command byte, a length byte, data and a one-byte XOR of the
 * command, length and data. The CRC variants instead append the four big-endian bytes of a CRC32.
 * That value is computed by generateCyclicRedundancyCheckValue, padded by getCheckDataValue and
 * split into bytes by cyclicRedundancyCheckStringToInstruction. Every method is static and keeps
 * no state, so calls need no order. The eight-byte 0xDB frame from generateAbnormalResponse has
 * the shape that DataProcess.parseException scans for.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.PrintSdkLog;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

public class DataGenerator {
    /**
     * 根据crc return checkData Value
     *
     * @param bytes bytes
     * @return String string
     */
    public static String getCheckDataValue(String bytes) {
        // Left-pads with '0' to eight characters, because Long.toHexString drops leading zeros:
        // "1a2b" becomes "00001a2b". A string of eight or more characters comes back unchanged,
        // since the loop then runs zero times.
        int bytesLength = bytes.length();
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < 8 - bytesLength; index++) {
            sb.append('0');
        }
        sb.append(bytes);
        return sb.toString();
    }

    public static String generateCyclicRedundancyCheckValue(byte[] bytes) {
        //定义CRC32校验码
        CRC32 crc32 = new CRC32();
        // The CRC32 covers every byte of the array. getValue is an unsigned 32-bit value held in a
        // long, so the hex string has at most eight lowercase digits.
        crc32.update(bytes);
        return getCheckDataValue(Long.toHexString(crc32.getValue()));
    }

    public static byte[] generateCyclicRedundancyCheckInstruction(byte[] bytes) {
        // The result is the CRC32 as four bytes, most significant first.
        String crcValue = generateCyclicRedundancyCheckValue(bytes);
        return cyclicRedundancyCheckStringToInstruction(crcValue);
    }

    /**
     * CRC指令
     */
    private static byte[] cyclicRedundancyCheckStringToInstruction(String checkDataStr) {
        PrintSdkLog.logDebug("DataGenerator", "cyclicRedundancyCheckStringToInstruction", "checkDataStr:" + checkDataStr);
        // Expects the eight-digit string from getCheckDataValue. Its four two-digit pieces become
        // bytes 0 to 3 in order, so "00001a2b" gives {0x00, 0x00, 0x1A, 0x2B}. A piece above 0x7F,
        // such as "ff", parses to 255 and wraps to -1 in the byte cast. A string shorter than
        // eight characters makes substring throw.
        byte[] datas = new byte[checkDataStr.length() / 2];
        String check_data = checkDataStr.substring(0, 2);
        String code_data = checkDataStr.substring(2, 4);
        String orient_data = checkDataStr.substring(4, 6);
        String orient_num = checkDataStr.substring(6);

        datas[0] = (byte) Integer.parseInt(check_data, 16);
        datas[1] = (byte) Integer.parseInt(code_data, 16);
        datas[2] = (byte) Integer.parseInt(orient_data, 16);
        datas[3] = (byte) Integer.parseInt(orient_num, 16);
        return datas;
    }

    public static byte[] generateCyclicRedundancyCheck(byte[] bytes) {
        // Null input returns null. Otherwise the input must hold at least its two head bytes,
        // because the CRC covers everything after them. The result is the input followed by four
        // CRC bytes and 0xAA 0xAA, so it is six bytes longer.
        byte[] result = null;
        if (bytes != null) {
            result = new byte[bytes.length + 6];
            byte[] crcValue = generateCyclicRedundancyCheckInstruction(Arrays.copyOfRange(bytes, 2, bytes.length));
            System.arraycopy(bytes, 0, result, 0, bytes.length);
            result[bytes.length] = crcValue[0];
            result[bytes.length + 1] = crcValue[1];
            result[bytes.length + 2] = crcValue[2];
            result[bytes.length + 3] = crcValue[3];
            result[bytes.length + 4] = -86;
            result[bytes.length + 5] = -86;
        }
        return result;
    }

    public static byte[] generateCyclicRedundancyCheckSendInstruction(String crcValue) {
        // Fixed 16-byte frame: head, command 0x91 (-111), two zero bytes, 4 at index 5, the four
        // bytes of crcValue at 6 to 9, a CRC32 over indices 2 to 9 at 10 to 13, and the tail at 14
        // and 15.
        byte[] result = new byte[16];
        result[0] = 85;
        result[1] = 85;
        result[2] = -111;
        result[3] = 0;
        result[4] = 0;
        result[5] = 4;
        String crcValueStr = getCheckDataValue(crcValue);
        // crcValue must be a hex string of at most eight digits. A longer one skips this block, so
        // only the first six bytes are set and the rest stay zero.
        if (crcValueStr.length() == 8) {
            byte[] crcValueByte = cyclicRedundancyCheckStringToInstruction(crcValueStr);
            System.arraycopy(crcValueByte, 0, result, 6, 4);
            byte[] checkDatas = new byte[crcValueByte.length + 4];
            // checkDatas is 8 bytes long, so it takes result[2] through result[9]: the command
            // through the embedded CRC.
            System.arraycopy(result, 2, checkDatas, 0, checkDatas.length);
            byte[] resultCrc = generateCyclicRedundancyCheckInstruction(checkDatas);
            // The target offset is 4 + 4 + 2 = 10.
            System.arraycopy(resultCrc, 0, result, 4 + crcValueByte.length + 2, resultCrc.length);
            result[14] = -86;
            result[15] = -86;
        }
        return result;
    }

    /**
     * 获取设备信息
     *
     * @param type 获取信息类型
     * @return 获取指令
     */

    public static byte[] generateGetPrinterInfoType(int type) {
        // The frame is head, command 0x40 (64), length 1, the type byte, the check byte and the
        // tail.
        byte[] result = new byte[8];
        result[0] = 85;
        result[1] = 85;
        result[2] = 64;
        result[3] = 1;
        // Types 1 to 15 are copied into the data byte; any other type leaves it 0.
        switch (type) {
            case 1:
                result[4] = (byte) type;
                break;
            case 2:
                result[4] = (byte) type;
                break;
            case 3:
                result[4] = (byte) type;
                break;
            case 4:
                result[4] = (byte) type;
                break;
            case 5:
                result[4] = (byte) type;
                break;
            case 6:
                result[4] = (byte) type;
                break;
            case 7:
                result[4] = (byte) type;
                break;
            case 8:
                result[4] = (byte) type;
                break;
            case 9:
                result[4] = (byte) type;
                break;
            case 10:
                result[4] = (byte) type;
                break;
            case 11:
                result[4] = (byte) type;
                break;
            case 12:
                result[4] = (byte) type;
                break;
            case 13:
                result[4] = (byte) type;
                break;
            case 14:
                result[4] = (byte) type;
                break;
            case 15:
                result[4] = (byte) type;
                break;
        }
        // XOR check. For type 9: 0x40 ^ 0x01 ^ 0x09 = 0x48.
        result[5] = (byte) (result[2] ^ result[3] ^ result[4]);
        //结束标识
        result[6] = -86;
        result[7] = -86;
        return result;
    }

    public static byte[] generateSendPrintQuantity(int quantity) {
        byte[] result = new byte[9];
        result[0] = 85;
        result[1] = 85;
        result[2] = 21;
        result[3] = 2;
        // The quantity goes big-endian into two bytes. 300 gives 0x01 0x2C and a check of 0x15 ^
        // 0x02 ^ 0x01 ^ 0x2C = 0x3A. Above 65535 the high byte wraps in the cast.
        byte num1 = (byte) (quantity / 256);
        byte num2 = (byte) (quantity % 256);
        result[4] = num1;
        result[5] = num2;
        result[6] = (byte) (result[2] ^ result[3] ^ result[4] ^ result[5]);
        result[7] = -86;
        result[8] = -86;
        return result;
    }

    /**
     * @param type         Bootloader=true Application=false
     * @param sbus_version 如FW_SBUS_V1.00 则依此赋值 0x01 0x00
     * @return 获取指令
     */

    public static byte[] generateUpdateFirmwareInstruction(boolean type, String sbus_version) {

        byte[] result = new byte[9];
        result[0] = 85;
        result[1] = 85;
        // The command is 0xF7 (-9) for bootloader and 0xF5 (-11) for application.
        if (type) {
            result[2] = -9;
        } else {
            result[2] = -11;
        }
        result[3] = 2;
        // The first two dot-separated parts must be decimal integers, so "1.00" yields 0x01 0x00.
        // A string with no dot, or with non-digit text in either part, throws.
        String sbusVersion[] = String.valueOf(sbus_version).split("\\.");
        int version1 = Integer.parseInt(sbusVersion[0]);
        int version2 = Integer.parseInt(sbusVersion[1]);
        result[4] = (byte) version1;
        result[5] = (byte) version2;
        result[6] = (byte) (result[2] ^ result[3] ^ result[4] ^ result[5]);
        //结束标识
        result[7] = -86;
        result[8] = -86;
        return result;
    }

    /**
     * 发送接收到200个数据后之后回复的数据
     *
     * @return 指令数据
     */
    public static byte[] generateCheckData200(int index, int type) {
        byte[] bytes = new byte[10];
        bytes[0] = 85;
        bytes[1] = 85;
        // Type 2 uses command 0x86 (-122); any other type uses 0xD3 (-45).
        if (type == 2) {
            bytes[2] = -122;
            bytes[3] = 3;
        } else {
            bytes[2] = -45;
            bytes[3] = 3;
        }
        // The position is the last element of the block, in blocks of 200: index 2 gives 399, sent
        // as 0x01 0x8F. Index 0 gives -1. Java division and remainder truncate toward zero, so its
        // bytes become 0x00 and 0xFF.
        index = index * 200 - 1;
        byte byte1 = (byte) (index / 256);
        byte byte2 = (byte) (index % 256);
        bytes[4] = byte1;
        bytes[5] = byte2;
        // The status byte is 0 only for type 1; type 2 and any other type get 1.
        if (type == 1) {
            bytes[6] = 0;
        } else {
            bytes[6] = 1;
        }
        // The XOR check covers the command, the length and the three data bytes.
        bytes[7] = (byte) (bytes[2] ^ bytes[3] ^ bytes[4] ^ bytes[5] ^ bytes[6]);
        bytes[8] = (byte) -86;
        bytes[9] = (byte) -86;
        return bytes;
    }

    /**
     * 发送接收到数据后之后回复的数据(默认按照固件配置中数据发送)
     *
     * @return 指令数据
     */
    public static byte[] generateCheckData(int index, int type) {
        byte[] bytes = new byte[10];
        bytes[0] = 85;
        bytes[1] = 85;
        if (type == 2) {
            bytes[2] = -122;
            bytes[3] = 3;
        } else {
            bytes[2] = -45;
            bytes[3] = 3;
        }
        // The position is index - 1, not a multiple of 200. Index 1 gives 0x00 0x00, and index 300
        // gives 299, sent as 0x01 0x2B.
        index = index - 1;
        byte byte1 = (byte) (index / 256);
        byte byte2 = (byte) (index % 256);
        bytes[4] = byte1;
        bytes[5] = byte2;
        if (type == 1) {
            bytes[6] = 0;
        } else {
            bytes[6] = 1;
        }
        bytes[7] = (byte) (bytes[2] ^ bytes[3] ^ bytes[4] ^ bytes[5] ^ bytes[6]);
        bytes[8] = (byte) -86;
        bytes[9] = (byte) -86;
        return bytes;
    }

    /**
     * 发送数据打印机请求重新发送
     *
     * @return 指令数据
     */
    public static byte[] generateCheckDataDataResend(int index) {
        // This frame always uses command 0xD3 and status 2, with position index - 1 as in
        // generateCheckData.
        byte[] result = new byte[10];
        result[0] = 85;
        result[1] = 85;
        result[2] = -45;
        result[3] = 3;
        index = index - 1;
        byte byte1 = (byte) (index / 256);
        byte byte2 = (byte) (index % 256);
        result[4] = byte1;
        result[5] = byte2;
        result[6] = 2;
        result[7] = (byte) (result[2] ^ result[3] ^ result[4] ^ result[5] ^ result[6]);
        result[8] = -86;
        result[9] = -86;
        return result;
    }

    /**
     * 发送接收到200个数据后之后回复的数据
     *
     * @return 指令数据
     */
    public static byte[] generateCheckData200DataResend(int index) {
        byte[] result = new byte[10];
        result[0] = 85;
        result[1] = 85;
        result[2] = -45;
        result[3] = 3;
        byte byte1;
        byte byte2;
        // Both branches compute index * 200 - 1. Index 0 gives -1, sent as 0x00 0xFF, and index 1
        // gives 199, sent as 0x00 0xC7.
        if (index == 0) {
            index = index * 200 - 1;
            byte1 = (byte) (index / 256);
            byte2 = (byte) (index % 256);
        } else {
            index = index * 200 - 1;
            byte1 = (byte) (index / 256);
            byte2 = (byte) (index % 256);
        }
        result[4] = byte1;
        result[5] = byte2;
        result[6] = 2;
        result[7] = (byte) (result[2] ^ result[3] ^ result[4] ^ result[5] ^ result[6]);
        result[8] = -86;
        result[9] = -86;
        return result;
    }


    /**
     * @param status 设备升级后SBUS版本比较
     * @param type   Bootloader=true Application=false
     * @return 获取指令
     */
    public static byte[] generateUpdateFirmwareInstructionCheck(int status, boolean type) {

        byte[] result = new byte[8];
        result[0] = 85;
        result[1] = 85;
        // The command is 0xF8 (-8) for bootloader and 0xF6 (-10) for application.
        if (type) {
            result[2] = -8;
        } else {
            result[2] = -10;
        }
        result[3] = 1;
        // A status of 0 sends 1; any nonzero status sends 0.
        if (status == 0) {
            result[4] = 1;
        } else {
            result[4] = 0;
        }
        result[5] = (byte) (result[2] ^ result[3] ^ result[4]);
        //结束标识
        result[6] = -86;
        result[7] = -86;
        return result;
    }

    public static byte[] generateAbnormalResponse(int exceptionCode) {
        byte[] result = new byte[8];
        result[0] = 85;
        result[1] = 85;
        result[2] = -37;
        result[3] = 1;
        // Only codes 1 to 8, 10, 14, 15 and 17 are copied. Any other code, including 9, leaves the
        // data byte 0.
        switch (exceptionCode) {
            case 1:
                result[4] = 1;
                break;
            case 2:
                result[4] = 2;
                break;
            case 3:
                result[4] = 3;
                break;
            case 4:
                result[4] = 4;
                break;
            case 5:
                result[4] = 5;
                break;
            case 6:
                result[4] = 6;
                break;
            case 7:
                result[4] = 7;
                break;
            case 8:
                result[4] = 8;
                break;

            case 10:
                result[4] = 10;
                break;
            case 14:
                result[4] = 14;
                break;
            case 15:
                result[4] = 15;
                break;
            case 17:
                result[4] = 17;
                break;
        }

        // The check is 0xDB ^ 0x01 ^ code, giving the eight-byte 0xDB frame shape that
        // DataProcess.parseException scans for.
        result[5] = (byte) (result[2] ^ result[3] ^ result[4]);
        result[6] = -86;
        result[7] = -86;
        return result;
    }


    /**
     * Niimbot send SPP instruction with crc
     *
     * @param status  current status
     * @param index   The index of the current page
     * @param data    The data of the current page
     * @param lenData The length of the current page data
     * @return SPP instruction with crc
     */
    public static List<Byte> generateSendInstructionWithCrc(byte[] status, int index, byte[] data, int lenData) {
        // status[3] and status[4] are read unsigned as a big-endian block index, so 0x01 0x02
        // gives 258. The block starts at data[indexCurrent * 200] and holds at most 200 bytes.
        int indexCurrent = ByteUtil.byte2int(status[3]) * 256 + ByteUtil.byte2int(status[4]);
        List<Byte> frame1 = new ArrayList<>();
        frame1.add((byte) 85);
        frame1.add((byte) 85);
        // Index 0 sends the next data block with command 0x9B (-101). Any other index sends a
        // fixed 0x9C (-100) frame followed by the bytes 00 00 01 01.
        if (index == 0) {
            frame1.add((byte) -101);
            frame1.add(status[3]);
            frame1.add(status[4]);
            // The last block is cut at lenData. With lenData 450 and block 2, 600 >= 450, so the
            // length byte is 50 and data[400..449] is sent. lenData must be at least indexCurrent
            // * 200, or the array size below goes negative.
            int sendDataNum = (indexCurrent + 1) * 200;
            if (sendDataNum < lenData) {
                // 200 does not fit a signed byte and is stored as -56 (0xC8).
                byte len = (byte) 200;
                frame1.add(len);
            } else {
                frame1.add((byte) (lenData - indexCurrent * 200));
                sendDataNum = lenData;
            }
            // The CRC input is the command, the two index bytes, the length byte and the block:
            // four bytes more than the block.
            byte[] forCrc = new byte[sendDataNum - indexCurrent * 200 + 4];
            forCrc[0] = (byte) -101;
            forCrc[1] = status[3];
            forCrc[2] = status[4];
            // Index 5 of the frame is the length byte just added, after the head, the command and
            // the two index bytes.
            forCrc[3] = frame1.get(5);
            int num = 0;
            for (int i = indexCurrent * 200; i < sendDataNum; i++) {
                frame1.add(data[i]);
                forCrc[4 + num++] = data[i];
            }
            byte[] resultCrc = DataGenerator.generateCyclicRedundancyCheckInstruction(forCrc);
            frame1.add(resultCrc[0]);
            frame1.add(resultCrc[1]);
            frame1.add(resultCrc[2]);
            frame1.add(resultCrc[3]);
        } else {
            frame1.add((byte) -100);
            frame1.add((byte) 0);
            frame1.add((byte) 0);
            frame1.add((byte) 1);
            frame1.add((byte) 1);
            byte[] bytes = new byte[5];
            bytes[0] = (byte) -100;
            bytes[1] = (byte) 0;
            bytes[2] = (byte) 0;
            bytes[3] = (byte) 1;
            bytes[4] = (byte) 1;
            // The CRC covers the same five bytes just added to the frame.
            byte[] resultCrc = DataGenerator.generateCyclicRedundancyCheckInstruction(bytes);
            frame1.add(resultCrc[0]);
            frame1.add(resultCrc[1]);
            frame1.add(resultCrc[2]);
            frame1.add(resultCrc[3]);
        }
        frame1.add((byte) (-86));
        frame1.add((byte) (-86));
        return frame1;
    }

    /**
     * Niimbot send SPP instruction with bbc
     *
     * @param status  current status
     * @param index   The index of the current page
     * @param data    The data of the current page
     * @param lenData The length of the current page data
     * @return SPP instruction with bbc
     */
    public static List<Byte> generateSendInstructionWithBbc(byte[] status, int index, byte[] data, int lenData) {
        // Same frame as generateSendInstructionWithCrc, but closed by one XOR byte instead of four
        // CRC bytes.
        int indexCurrent = ByteUtil.byte2int(status[3]) * 256 + ByteUtil.byte2int(status[4]);
        List<Byte> frame1 = new ArrayList<>();
        frame1.add((byte) 85);
        frame1.add((byte) 85);
        if (index == 0) {
            frame1.add((byte) -101);
            frame1.add(status[3]);
            frame1.add(status[4]);
            int sendDataNum = (indexCurrent + 1) * 200;
            if (sendDataNum < lenData) {
                int len = 200;
                frame1.add((byte) len);
            } else {
                frame1.add((byte) (lenData - indexCurrent * 200));
                sendDataNum = lenData;
            }
            // The XOR runs on sign-extended ints. Only the low 8 bits survive the final cast, so
            // the result equals a byte-wise XOR.
            int crc = -101 ^ status[3];
            crc = crc ^ status[4];
            crc = crc ^ frame1.get(5);
            for (int i = indexCurrent * 200; i < sendDataNum; i++) {
                frame1.add(data[i]);
                crc = crc ^ data[i];
            }
            frame1.add((byte) crc);
        } else {
            frame1.add((byte) -100);
            frame1.add((byte) 0);
            frame1.add((byte) 0);
            frame1.add((byte) 1);
            frame1.add((byte) 1);
            // 0x9C ^ 0x00 ^ 0x00 ^ 0x01 ^ 0x01 = 0x9C, so the check equals the command byte.
            frame1.add((byte) -100);
        }
        frame1.add((byte) (-86));
        frame1.add((byte) (-86));
        return frame1;
    }

}
