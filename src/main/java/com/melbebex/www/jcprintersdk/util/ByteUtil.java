/*
 * Converts between bytes, ints and hex or binary text for the printer SDK, and byte2int is the
 * unsigned-byte helper the other converters and ByteResolveUtil rely on. getString(byte[]) builds
 * a string of bit digits, then passes it through getString(String), getStrList and substring to
 * cut it into 8-character chunks, with the last chunk left-padded with zeros before each chunk is
 * parsed as base 2. The remaining methods are independent, self-contained conversions.
 */
package com.melbebex.www.jcprintersdk.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description:  字节处理工具类
 */

public class ByteUtil {
    /**
     * 拆分长度
     */
    private static final int SPLIT_LENGTH = 8;

    /**
     * 截取不够自动补零
     *
     * @param s          字符串
     * @param beginIndex 开始下标
     * @param endIndex   结束下标
     * @return 执行结果
     */
    private static String substring(String s, int beginIndex, int endIndex) {
        // If beginIndex is past the end, the result is null. If the slice fits, it is returned as
        // is. Otherwise the tail is left-padded with '0' up to SPLIT_LENGTH characters, so a tail
        // of "101" becomes "00000101".
        int length = s.length();// 原本长度
        if (beginIndex > length) {
            return null;
        } else if (endIndex <= length) {
            return s.substring(beginIndex, endIndex);
        } else {
            StringBuilder s1 = new StringBuilder(s.substring(beginIndex, length));
            for (int i = 0; i < (SPLIT_LENGTH - s.substring(beginIndex, length).length()); i++) {
                s1.insert(0, "0");
            }
            return s1.toString();

        }
    }

    /**
     * 分割字符串
     *
     * @param source 源字符串
     * @param length 分段数量
     * @return List
     */

    private static List<String> getStrList(String source, int length) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            list.add(substring(source, i * SPLIT_LENGTH, (i + 1) * SPLIT_LENGTH));
        }
        return list;
    }

    /**
     * 按8位分割字符串
     *
     * @param s s
     * @return list
     */
    private static List<String> getString(String s) {
        // This is ceiling division, so a 10-character string gives 2 chunks of 8 and 2 characters.
        int size = s.length() / SPLIT_LENGTH;
        if (s.length() % SPLIT_LENGTH != 0) {
            size += 1;
        }
        return getStrList(s, size);
    }

    /**
     * 将字节逐个拼接成字符串，再按8位作为二进制解析为整数列表
     *
     * @param bArray bArray
     * @return List
     */
    public static List<Integer> getString(byte[] bArray) {
        StringBuilder bString = new StringBuilder();
        for (byte aBArray : bArray) {
            // Each byte adds its decimal text, so the input is expected to be one bit per byte
            // with values 0 or 1; for example, {1,0,1} becomes "101".
            bString.append(aBArray);
        }
        List<String> arrays = getString(bString.toString());
        List<Integer> bit = new ArrayList<>();
        for (int i = 0; i < arrays.size(); i++) {
            // Each chunk is read as base 2, so the padded "00000101" from {1,0,1} gives 5.
            bit.add(Integer.parseInt(arrays.get(i), 2));
        }
        return bit;
    }


    /**
     * 十六进制字符串转换成 byte[]
     *
     * @param hexStr hexStr
     * @return bytes
     * @throws NumberFormatException 格式异常
     */
    public static byte[] convertRFIDStringToBytes(String hexStr) {
        // The string length must be a multiple of 4 and below 256 characters, so an empty string
        // passes and gives an empty array. Each pair of characters becomes one byte: "0A1B" gives
        // {0x0A, 0x1B}, and "ff" becomes -1 through byteValue.
        if (hexStr.length() % 4 != 0 || hexStr.length() >= 0x100) {
            throw new NumberFormatException();
        }
        int n = hexStr.length() / 2;
        byte[] b = new byte[n];
        for (int i = 0; i < hexStr.length(); i = i + 2) {
            String hex = hexStr.substring(i, i + 2);
            b[i / 2] = Integer.valueOf(hex, 16).byteValue();
        }
        return b;
    }

    /**
     * 进制转换
     *
     * @param octal octal
     * @return  转换之后
     */
    public static byte[] getHexByOctal(int octal) {
        // toHexString treats a negative int as unsigned 32-bit, and an odd length gets a leading
        // 0. For example, 300 gives "12c", then "012c", then {0x01, 0x2C}; 0 gives {0x00}. The
        // result is 1 to 4 bytes with no fixed width.
        String hex = Integer.toHexString(octal);
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte b[] = new byte[hex.length() / 2];
        int j = 0;
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(j, j + 2), 16);
            j += 2;
        }
        return b;
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param b 字节数组
     * @return 十六进制字符串
     */
    public static String convertRFIDBytesToString(byte[] b) {
        StringBuilder hexStr = new StringBuilder();
        for (byte aB : b) {
            // Each byte becomes two lowercase hex digits, so the output can be read back by
            // convertRFIDStringToBytes when its length meets that method's rules.
            hexStr.append(String.format(Locale.getDefault(), "%02x", ByteUtil.byte2int(aB)));
        }
        return hexStr.toString();
    }


    /**
     * b byte 转 int
     *
     * @param b b
     * @return 执行结果
     */
    public static int byte2int(byte b) {
        // Masking removes sign extension, so (byte) 0xFF gives 255 instead of -1.
        return b & 0xFF;
    }

    /**
     * 转换十进制类型字节数组为int
     *
     * @param bArr bArr
     * @return int
     */
    public static int byteArray2Int(byte[] bArr) {
        // A null input gives 0. The bytes are read big-endian and only the last four count, so
        // {0x01, 0x2C} gives 300 and an empty array gives 0.
        if (bArr == null) {
            return 0;
        } else {
            int ret = 0;
            for (int i = 0; i < Math.min(4, bArr.length); i++) {
                ret += ((bArr[bArr.length - 1 - i] & 0xFF) << (8 * i));
            }
            return ret;
        }
    }

    /**
     * 转换十进制为四个字节的字节数组
     *
     * @param i i
     * @return byte
     */
    public static byte[] int2ByteArray(int i) {
        // The int is written big-endian into 4 bytes, so 300 gives {0, 0, 1, 0x2C}; byteArray2Int
        // reverses this.
        byte[] ret = new byte[4];
        ret[3] = (byte) (i & 0xFF);
        ret[2] = (byte) ((i >> 8) & 0xFF);
        ret[1] = (byte) ((i >> 16) & 0xFF);
        ret[0] = (byte) ((i >> 24) & 0xFF);
        return ret;
    }

    /**
     * 字节数组到二进制字符串转换
     *
     * @param bytes bytes
     * @return string
     */
    public static String convert2HexStr(byte[] bytes) {
        // Each byte becomes 8 binary digits padded with zeros, not hex, so 5 gives "00000101".
        StringBuilder str = new StringBuilder();
        for (byte by : bytes) {
            String binary = Integer.toBinaryString(by & 0xFF);
            str.append(String.format("%8s", binary).replace(' ', '0'));
        }
        return str.toString();
    }

    /**
     * 获得指定数组的byte字符串
     *
     * @param data byte[] data
     * @return string
     */
    public static String toHexLog(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        if ((data == null) || (data.length == 0)) {
            return stringBuilder.append("").toString();
        }
        // OR-ing with 0xFFFFFF00 always yields 8 hex digits, so substring(6) leaves exactly two:
        // 0x0A gives "ffffff0a", then "0a". The output looks like "0x0a, 0xff", and null or empty
        // input gives "".
        stringBuilder.append("0x").append(Integer.toHexString(0xFF & data[0] | 0xFFFFFF00).substring(6));
        for (int i = 1; i < data.length; i++) {
            stringBuilder.append(", 0x").append(Integer.toHexString(0xFF & data[i] | 0xFFFFFF00).substring(6));
        }
        return stringBuilder.toString();
    }

    /**
     * 获得指定数组的16进制字符串
     *
     * @param data data
     * @return string
     */
    public static String toHex(byte... data) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null input gives "". Otherwise the same two-digit trick is used with no separators, so
        // {0x0A, 0xFF} gives "0aff".
        if (data == null) {
            return stringBuilder.append("").toString();
        }
        int i = 0;
        while(i < data.length) {
            stringBuilder.append(Integer.toHexString(0xFF & data[i] | 0xFFFFFF00).substring(6));
            i++;
        }
        return stringBuilder.toString();
    }

    /**
     * 像素转为字节
     * @param pixels 像素数组
     * @return 字节
     */
    public static byte pixelsToByte(int[] pixels) {
        // Exactly 8 pixels are required, and the first one lands in the most significant bit. Only
        // -1, which is opaque white as an ARGB int, sets a 1 bit; for example, {-1,0,0,0,0,0,0,-1}
        // gives 0x81.
        if (pixels.length != 8) {
            throw new IllegalArgumentException("number of pixels must be 8");
        }
        byte res = 0;
        for (int p : pixels) {
            res = (byte) (res << 1);
            // 白色像素
            if (p == -1) {
                res = (byte) (res | 0x1);
            }
        }
        return res;
    }

}
