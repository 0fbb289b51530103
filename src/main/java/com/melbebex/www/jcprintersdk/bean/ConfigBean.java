/*
 * Decodes printer configuration replies into public fields, one field per type code. printConfig
 * takes the bean to fill, a type code from 1 to 22 and the raw reply bytes. It decodes the bytes
 * as a bit-flag string, a 16-bit number, a single byte or a two-value pair, stores the result in
 * the matching field and logs it. Repeated calls with different codes fill the bean step by step.
 * toString reports every field, but only once supportGetPauseTime (type 21) holds a non-empty
 * value.
 */
package com.melbebex.www.jcprintersdk.bean;

import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.PrintSdkLog;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

/**
 * Each field keeps its Java default (null, 0 or a null array) until printConfig is called with its
 * type code, and nothing in this class resets a field once it is set.
 */
public class ConfigBean {

    //语言
    public String language;
    //打印机型号
    public String printerModel;
    //超高频
    public String superRfid;
    //打印头dpi
    public int printerDpi;
    //支持的rfid
    public String rfidSupport;
    //最大，最小电量
    public int[] electric;
    //最大，最小浓度
    public int[] density;
    //最大，最小速度
    public int[] speed;
    //支持的纸张类型
    public String labelType;
    //打印头宽度
    public int printerWidth;
    //最大打印高度
    public int printerHeight;
    //标签高度与缝隙
    public int cutHeight;
    //打印头位置
    public int printerPosition;
    //打印机音量
    public String voiceSupport;
    //打印主题
    public String styleSupport;
    //支持打印协议
    public String supportProtocol;
    //最大最小休眠时间
    public int[] supportAutoClose;
    //切刀功能
    public String slicer;
    //最大最小刀的深度
    public int[] slicerHigh;
    //开启关闭打印控制
    public String printerControl;
    //获取暂停时间功能
    public String supportGetPauseTime;
    //测纸功能
    public int testPageMaxTime;


    /**
     * Returns exactly eight characters, most significant bit first. Adding 0x100 to the unsigned
     * byte forces a ninth leading 1, so leading zeros survive toBinaryString, and substring(1)
     * then drops that 1: 5 becomes 0x105, "100000101", then "00000101"; -1 becomes 0x1FF, then
     * "11111111".
     */
    public static String getBinaryString(byte b) {
        return Integer.toBinaryString((b & 0xFF) + 0x100).substring(1);
    }

    /**
     * Callers must pass a non-null bean and enough bytes for the type. Types 4, 6, 7, 8, 10, 11,
     * 17 and 19 read two bytes, type 9 reads four, and all others read one; a shorter array throws
     * ArrayIndexOutOfBoundsException. Extra bytes are ignored. An unknown type changes nothing and
     * logs nothing.
     */
    public static void printConfig(ConfigBean c, int type, byte[] data) {
        // Bit-flag fields reverse the binary string so that character i is bit i. A data[0] of
        // 0x05 gives "00000101", which reversed is "10100000", so positions 0 and 2 are '1'.
        if (type == 1) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.language = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印机语言   " + c.language);
        } else if (type == 2) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.printerModel = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印模式   " + c.printerModel);
        } else if (type == 3) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.superRfid = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "超高频rfid：" + c.superRfid);
        } else if (type == 4) {
            // The value is read high byte first: when byte2int yields 1 and 44, the DPI becomes 1
            // * 256 + 44 = 300. Types 10 and 11 use the same two-byte layout.
            c.printerDpi = ByteUtil.byte2int(data[0]) * 256 + ByteUtil.byte2int(data[1]);
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印头DPI：" + c.printerDpi);
        } else if (type == 5) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.rfidSupport = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "支持的rfid：" + c.rfidSupport);
        } else if (type == 6) {
            // Index 0 comes from the first byte and is logged as the maximum, and index 1 from the
            // second byte as the minimum. Types 7, 8 and 17 store their pairs the same way.
            c.electric = new int[]{ByteUtil.byte2int(data[0]), ByteUtil.byte2int(data[1])};
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "最大电量：" + c.electric[0] + "最小电量：" + c.electric[1]);
        } else if (type == 7) {
            c.density = new int[]{ByteUtil.byte2int(data[0]), ByteUtil.byte2int(data[1])};
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "最大浓度：" + c.density[0] + "最小浓度：" + c.density[1]);
        } else if (type == 8) {
            c.speed = new int[]{ByteUtil.byte2int(data[0]), ByteUtil.byte2int(data[1])};
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "最大速度：" + c.speed[0] + "最小速度：" + c.speed[1]);
        } else if (type == 9) {
            // The four bytes are joined into 32 characters and then reversed as a whole, so
            // position 0 is the lowest bit of data[3] and position 31 is the highest bit of
            // data[0]. For {0, 0, 0, 0x01}, only charAt(0) is '1'.
            char[] chars = (getBinaryString(data[0]) + getBinaryString(data[1]) + getBinaryString(data[2]) + getBinaryString(data[3])).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.labelType = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "支持的纸张类型：" + c.labelType);
        } else if (type == 10) {
            c.printerWidth = ByteUtil.byte2int(data[0]) * 256 + ByteUtil.byte2int(data[1]);
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印头宽度：" + c.printerWidth);
        } else if (type == 11) {
            c.printerHeight = ByteUtil.byte2int(data[0]) * 256 + ByteUtil.byte2int(data[1]);
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "最大打印高度：" + c.printerHeight);
        } else if (type == 12) {
            // Types 12, 13 and 22 each take only the single value of data[0].
            c.cutHeight = ByteUtil.byte2int(data[0]);
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "标签高度与缝隙：" + c.cutHeight);
        } else if (type == 13) {
            c.printerPosition = ByteUtil.byte2int(data[0]);
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印头位置：" + c.printerPosition);
        } else if (type == 14) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.voiceSupport = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印机音量：" + c.voiceSupport);
        } else if (type == 15) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.styleSupport = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印主机：" + c.styleSupport);
        } else if (type == 16) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.supportProtocol = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印协议：" + c.supportProtocol);
        } else if (type == 17) {
            c.supportAutoClose = new int[]{ByteUtil.byte2int(data[0]), ByteUtil.byte2int(data[1])};
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "最大关机时间：" + c.supportAutoClose[0] + "最小关机时间：" + c.supportAutoClose[1]);
        } else if (type == 18) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.slicer = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "切刀功能：" + c.slicer);
        } else if (type == 19) {
            // Unlike the other pairs, these bytes skip byte2int and widen with their sign, so raw
            // bytes 0x80 to 0xFF become -128 to -1.
            c.slicerHigh = new int[]{data[0], data[1]};
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "最大切刀深度：" + c.slicerHigh[0] + "最小切刀深度：" + c.slicerHigh[1]);
        } else if (type == 20) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.printerControl = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "打印控制：" + c.printerControl);
        } else if (type == 21) {
            char[] chars = getBinaryString(data[0]).toCharArray();
            StringBuffer sb = new StringBuffer();
            for (int i = chars.length - 1; i >= 0; --i) {
                sb.append(chars[i]);
            }
            c.supportGetPauseTime = sb.toString();
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "暂停时间：" + c.supportGetPauseTime);
        } else if (type == 22) {
            c.testPageMaxTime = ByteUtil.byte2int(data[0]);
            PrintSdkLog.logInfo("ConfigBean", "printConfig", "测纸功能：" + c.testPageMaxTime);
        }

    }

    @Override
    public String toString() {
        // An empty or null supportGetPauseTime returns the failure text before any array is read.
        // Past this point, electric, density, speed, supportAutoClose and slicerHigh must all have
        // been filled by types 6, 7, 8, 17 and 19, or indexing them throws NullPointerException.
        if (TextUtils.isEmpty(supportGetPauseTime)) {
            return "获取失败";
        }
        // The lines follow type codes 1 to 22 in order and reuse printConfig's log labels, so the
        // output lines up with the logged values.
        return
                "打印机语言   " + language + "\n" +
                        "打印模式   " + printerModel + "\n" +
                        "超高频rfid：" + superRfid + "\n" +
                        "打印头DPI：" + printerDpi + "\n" +
                        "支持的rfid：" + rfidSupport + "\n" +
                        "最大电量：" + electric[0] + "最小电量：" + electric[1] + "\n" +
                        "最大浓度：" + density[0] + "最小浓度：" + density[1] + "\n" +
                        "最大速度：" + speed[0] + "最小速度：" + speed[1] + "\n" +
                        "支持的纸张类型：" + labelType + "\n" +
                        "打印头宽度：" + printerWidth + "\n" +
                        "最大打印高度：" + printerHeight + "\n" +
                        "标签高度与缝隙：" + cutHeight + "\n" +
                        "打印头位置：" + printerPosition + "\n" +
                        "打印机音量：" + voiceSupport + "\n" +
                        "打印主机：" + styleSupport + "\n" +
                        "打印协议：" + supportProtocol + "\n" +
                        "最大关机时间：" + supportAutoClose[0] + "最小关机时间：" + supportAutoClose[1] + "\n" +
                        "切刀功能：" + slicer + "\n" +
                        "最大切刀深度：" + slicerHigh[0] + "最小切刀深度：" + slicerHigh[1] + "\n" +
                        "打印控制：" + printerControl + "\n" +
                        "暂停时间：" + supportGetPauseTime + "\n" +
                        "测纸功能：" + testPageMaxTime + "\n";
    }
}
