/*
 * Reads printer settings out of a response byte array at fixed positions counted from recvOffset.
 * Two-byte fields are big-endian, and byte2int is applied first so bytes above 0x7F count as
 * 128–255 rather than negative. Every method catches any exception, such as an index past the end
 * or null data, and returns a fallback instead: 0 for the cache sizes, color support and protocol
 * version, 200 for the packet sizes, 1 for the interval and null for the config.
 * resolvePrinterConfig walks a tag-length-value list and hands each entry to
 * ConfigBean.printConfig.
 */
package com.melbebex.www.jcprintersdk.util;

import com.melbebex.www.jcprintersdk.bean.ConfigBean;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 字节解析工具类
 */
public class ByteResolveUtil {
    /**
     * 解析单色最大缓存大小
     *
     * @param data        字节数组
     * @param recvOffset  偏移量
     * @return  int
     */
    public static int resolveSingleColorMaxCacheSize(byte[] data,int recvOffset){
        int singleMaxCache;
        try {
            // The high byte is shifted left by 8 and the low byte is added, so bytes 0x01 and 0x2C
            // at offsets 6 and 7 give 256 + 44 = 300.
            singleMaxCache = ByteUtil.byte2int(data[recvOffset + 6]) << 8;
            singleMaxCache += ByteUtil.byte2int(data[recvOffset + 7]);
        } catch (Exception e) {
            // A response too short to reach offset 7 gives 0.
            singleMaxCache = 0;
        }
        return singleMaxCache;
    }

    /**
     * 解析双色最大缓存大小
     *
     * @param data        字节数组
     * @param recvOffset  偏移量
     * @return   int
     */
    public static int resolveDoubleColorMaxCacheSize(byte[] data,int recvOffset){
        int doubleMaxCache;
        try {
            // This is the same two-byte big-endian layout, read from offsets 17 (high) and 18
            // (low).
            doubleMaxCache = ByteUtil.byte2int(data[recvOffset + 17]) << 8;
            doubleMaxCache += ByteUtil.byte2int(data[recvOffset + 18]);
        } catch (Exception e) {
            doubleMaxCache = 0;
        }
        return doubleMaxCache;
    }

    /**
     * 解析包大小
     *
     * @param data        字节数组
     * @param recvOffset  偏移量
     * @return  int
     */
    public static int resolvePacketSize(byte[] data,int recvOffset){
        int packetSize;
        try {
            packetSize = ByteUtil.byte2int(data[recvOffset + 8]) << 8;// 包大小
            packetSize += ByteUtil.byte2int(data[recvOffset + 9]);// 包大小
        } catch (Exception e) {
            // If the response does not reach offsets 8 and 9, the caller gets a packet size of
            // 200.
            packetSize = 200;
        }
        return packetSize;
    }

    /**
     * 解析包间隔
     *
     * @param data        字节数组
     * @param recvOffset  偏移量
     * @return  int
     */
    public static int resolvePacketInterval(byte[] data,int recvOffset){
        int packetInterval;
        try {
            // This is a single unsigned byte, so the interval is always 0–255, with 1 as the
            // fallback.
            packetInterval = ByteUtil.byte2int(data[recvOffset + 12]);// 包间隔
        } catch (Exception e) {
            packetInterval = 1;
        }
        return packetInterval;
    }

    /**
     * 解析发送包长度
     *
     * @param data        字节数组
     * @param recvOffset  偏移量
     * @return   int
     */
    public static int resolveSendPacketLength(byte[] data,int recvOffset){
        int sendPacketLength;
        try {
            // The result is bytes 10 (high) and 11 (low); for example, 0x00 and 0xC8 give 200, the
            // same value as the fallback.
            sendPacketLength = ByteUtil.byte2int(data[recvOffset + 10]) << 8;// 发包长度高字节
            sendPacketLength += ByteUtil.byte2int(data[recvOffset + 11]);// 发包长度低字节
        } catch (Exception e) {
            sendPacketLength = 200;
        }
        return sendPacketLength;
    }

    /**
     * 解析彩色 支持
     *
     * @param data        字节数组
     * @param recvOffset  偏移量
     * @return   int
     */
    public static int resolveSupportColor(byte[] data,int recvOffset){
        int multiColor;
        try {
            // The raw byte is returned as 0–255 and is not reduced to a yes/no value.
            multiColor= ByteUtil.byte2int(data[recvOffset + 14]);
        } catch (Exception e) {
            multiColor = 0;
        }
        return multiColor;
    }

    /**
     * 解析打印机设备信息
     *
     * @param data        字节数组
     * @param recvOffset  偏移量
     * @return  ConfigBean
     */
    public static ConfigBean resolvePrinterConfig(byte[] data,int recvOffset){
        try {
            // The byte at recvOffset+3 gives the total length of the entry list, which starts at
            // recvOffset+4.
            int length = ByteUtil.byte2int(data[recvOffset + 3]);
            int tag = recvOffset + 4;
            Map<Integer, byte[]> map = new LinkedHashMap<>();
            ConfigBean config = new ConfigBean();
            // This counter caps the loop at 31 entries, even if the length byte claims more data.
            int i = 30;
            while (tag < recvOffset + 4 + length) {
                // Each entry is a tag byte, a length byte and then len value bytes; for example,
                // 01 02 AA BB at tag gives key 1 with value {AA, BB}, and the next entry starts 4
                // bytes later.
                int len = ByteUtil.byte2int(data[tag + 1]);
                // If the value runs past the end of data, Arrays.copyOfRange pads it with zeros;
                // if it starts past the end, the exception path returns null.
                byte[] value = Arrays.copyOfRange(data, tag + 2, tag + 2 + len);
                map.put(ByteUtil.byte2int(data[tag]), value);
                ConfigBean.printConfig(config, ByteUtil.byte2int(data[tag]), value);
                tag += 2 + len;
                i--;
                if (i < 0) {
                    break;
                }
            }
            return config;
        } catch (Exception e) {
            // Any failure discards the partly filled config and returns null.
            return null;
        }
    }

    /**
     * The version is only read when the signed byte at recvOffset+3 is above 10. It is computed as
     * major*100+minor from offsets 15 and 16: 2 and 4 give 204, which maps to 3; 3 and 0 give 300,
     * which maps to 4; anything below 204 gives 0.
     */
    public static int resolveProtocolVersion(byte[] data, int recvOffset) {
        try {
            if (data[recvOffset + 3] > 10) {
                int version = (ByteUtil.byte2int(data[recvOffset + 15]) * 100 + ByteUtil.byte2int(data[recvOffset + 16]));// 版本号
                // 300 and above maps to 4.
                if (version>=204 && version<300){
                    return 3;
                } else if (version>=300){
                    return 4;
                }else{
                    return 0;
                }
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
