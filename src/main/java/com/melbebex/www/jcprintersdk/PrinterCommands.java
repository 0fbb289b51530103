package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.HeartStatus;

/**
 * Command table of the packet protocol, plus the shared flags the print tasks set.
 * <p>
 * Every packet is 0x55 0x55, type, payload length, payload, XOR of type, length and payload, then
 * 0xAA 0xAA (see DataSend.generateVariableInstructionData). The printer answers a request of type
 * t with a packet of type t + 1, the way the replies read in the code show (0x1B for RFID, 0xB3
 * for page progress, 0xB5 for status, 0xD9 and 0xDD for the heartbeats); a one-byte payload of 1
 * acknowledges a setting and 0 refuses it. The information query 0x40 with key n is answered by
 * type 0x40 + n. Types the code writes inline (0x01 job start, 0x13 page size, 0x21 density, 0x23
 * label type, 0x83/0x84/0x85 image rows ...) are used here as they appear there; types the code
 * only names (connect, page start/end, job end, cancel, heartbeat ...) are assigned by this table.
 * Heads ("prefix") are the first three bytes of a packet and match any packet of that type.
 */
public class PrinterCommands {

    // ---- shared state ----
    /**
     * Set when a print task ends a job on an error or a completed wait.
     */
    public static volatile boolean jobActive = false;
    /**
     * volatile because print tasks set these on one thread while others read them.
     */
    public static volatile boolean CMD_STOP = false;
    public static volatile boolean printAborted = false;
    /**
     * When nonzero, the next LPAPI disconnect is not reported; it is then reset to 0.
     */
    public static volatile int suppressDisconnect = 0;
    public static HeartStatus heartStatus = new HeartStatus();

    /**
     * Frame lengths (payload + 7) of the heartbeat status replies per model family, as far as
     * DataCheck.parsePrinterAdvancedData reads them.
     */
    public static int densityLevel = 17;
    /**
     * Read as frame lengths, these mean payloads of 10, 20, 19 and 13 bytes (17 − 7 and so on).
     */
    public static int speedLevel = 27;
    public static int labelTypeLevel = 26;
    public static int darknessLevel = 20;

    /**
     * A whole packet of the given type with its payload.
     */
    public static byte[] frame(int type, int... payload) {
        // Seven bytes frame the payload; e.g. frame(0xC1, 0x01) is 55 55 C1 01 01 C1 AA AA.
        byte[] packet = new byte[payload.length + 7];
        packet[0] = 0x55;
        packet[1] = 0x55;
        packet[2] = (byte) type;
        // The length takes one byte; every frame built in this class has a one-byte payload.
        packet[3] = (byte) payload.length;
        // Check is type XOR length XOR each payload byte: for 0xC1 with payload 0x01 it is 0xC1 ^
        // 0x01 ^ 0x01 = 0xC1.
        byte check = (byte) (type ^ payload.length);
        for (int i = 0; i < payload.length; i++) {
            // Only the low byte of each int is kept.
            packet[4 + i] = (byte) payload[i];
            check ^= (byte) payload[i];
        }
        packet[payload.length + 4] = check;
        packet[payload.length + 5] = (byte) 0xAA;
        packet[payload.length + 6] = (byte) 0xAA;
        return packet;
    }

    /**
     * The head of any packet of the given type.
     */
    public static byte[] head(int type) {
        // Three bytes with no length or check, so it matches every packet of that type whatever
        // its payload.
        return new byte[]{0x55, 0x55, (byte) type};
    }

    // ---- generic answers ----
    /** 指令不存在 (answer of a printer that does not know the request). */
    public static final byte[] CMD_PREFIX_T1 = head(0x00);
    /** 执行失败 */
    public static final byte[] CMD_PREFIX_T00 = head(0xFF);
    /**
     * These names share one array with their source, not copies; the same holds for every alias
     * below.
     */
    public static final byte[] RESPONSE_UNKNOWN_COMMAND = CMD_PREFIX_T1;
    public static final byte[] RESPONSE_NOT_SUPPORTED = CMD_PREFIX_T1;
    public static final byte[] RESPONSE_UNSUPPORTED = CMD_PREFIX_T1;
    public static final byte[] RESP_NOT_SUPPORTED = CMD_PREFIX_T1;
    public static final byte[] UNSUPPORTED_RESPONSE = CMD_PREFIX_T1;
    public static final byte[] RESPONSE_ERROR = CMD_PREFIX_T00;
    public static final byte[] RESP_ERROR = CMD_PREFIX_T00;
    public static final byte[] FAILED_RESPONSE = CMD_PREFIX_T00;
    /** Print error report; its error code is the first payload byte. */
    public static final byte[] CMD_PREFIX_S1 = head(0xDB);
    public static final byte[] CMD_PREFIX_ERROR = CMD_PREFIX_S1;
    public static final byte[] PRINT_ERROR_HEAD = CMD_PREFIX_S1;
    /** Page progress report; the printed page count is the first two payload bytes. */
    public static final byte[] CMD_PREFIX_Q1 = head(0xB3);
    public static final byte[] CMD_PREFIX_P1 = CMD_PREFIX_Q1;
    public static final byte[] CMD_PREFIX_E0 = CMD_PREFIX_Q1;
    public static final byte[] CMD_PREFIX_PROGRESS = CMD_PREFIX_Q1;
    public static final byte[] PAGE_PROGRESS_HEAD = CMD_PREFIX_Q1;
    /** 请求页码 */
    public static final byte[] CMD_PREFIX_O1 = frame(0xB2, 0x01);

    // ---- connection ----
    /** 连接 */
    public static final byte[] CMD_SET_SPEED_A = frame(0xC1, 0x01);
    /** Connect answers: refused, accepted (protocol 0), accepted with other states, firmware error, busy. */
    public static final byte[] CMD_SET_DENSITY_A = frame(0xC2, 0x00);
    public static final byte[] CMD_SET_SPEED_B = frame(0xC2, 0x01);
    public static final byte[] CMD_CONNECT_SUCCESS_B = frame(0xC2, 0x02);
    public static final byte[] CMD_CONNECT_SUCCESS_C = frame(0xC2, 0x03);
    public static final byte[] CMD_CALIBRATE = frame(0xC2, 0x04);
    public static final byte[] CMD_PREFIX_R00 = frame(0xC2, 0x05);
    public static final byte[] RESPONSE_BUSY = CMD_PREFIX_R00;
    /** Heartbeats of protocol below 3 and from 3 on, and their answers. */
    public static final byte[] CMD_PREFIX_U0 = frame(0xDC, 0x01);
    public static final byte[] CMD_PREFIX_M0 = head(0xDD);
    public static final byte[] CMD_PREFIX_V0 = frame(0xD8, 0x01);
    public static final byte[] CMD_PREFIX_N0 = head(0xD9);
    /** 查询打印机是否空闲 */
    public static final byte[] CMD_PREFIX_Q00 = frame(0xC3, 0x01);
    public static final byte[] CMD_PREFIX_S00 = head(0xC4);
    /** 打印机状态, 打印机配置 */
    public static final byte[] CMD_SET_LABEL_A = frame(0xB4, 0x01);
    /**
     * 0xAE is answered by packets with head 0xAF.
     */
    public static final byte[] CMD_SET_LABEL_B = frame(0xAE, 0x01);
    public static final byte[] CMD_HEARTBEAT_SHORT = head(0xAF);
    /** 打印机信息 */
    public static final byte[] CMD_PREFIX_F0 = frame(0xA8, 0x01);
    public static final byte[] CMD_PREFIX_G0 = head(0xA9);

    // ---- information queries (0x40, key n) answered by type 0x40 + n ----
    public static final byte[] CMD_ALPHABET = {0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47, 0x48, 0x49, 0x4A, 0x4B, 0x4C, 0x4D, 0x4E, 0x4F};
    /** 1 浓度 */
    public static final byte[] CMD_PREFIX_R = head(0x41);
    public static final byte[] CMD_GET_DENSITY = CMD_PREFIX_R;
    public static final byte[] CMD_QUERY_DENSITY = CMD_PREFIX_R;
    public static final byte[] DENSITY_COMMAND = CMD_PREFIX_R;
    /** 2 速度 */
    public static final byte[] CMD_PREFIX_S = head(0x42);
    public static final byte[] CMD_GET_SPEED = CMD_PREFIX_S;
    public static final byte[] SPEED_COMMAND = CMD_PREFIX_S;
    /** 3 纸张类型 */
    public static final byte[] CMD_PREFIX_T = head(0x43);
    public static final byte[] CMD_GET_LABEL_TYPE = CMD_PREFIX_T;
    public static final byte[] LABEL_TYPE_COMMAND = CMD_PREFIX_T;
    /** 6 语言 */
    public static final byte[] CMD_PREFIX_U = head(0x46);
    public static final byte[] CMD_GET_LANGUAGE = CMD_PREFIX_U;
    public static final byte[] LANGUAGE_COMMAND = CMD_PREFIX_U;
    /** 7 自动关机时间 */
    public static final byte[] CMD_PREFIX_V = head(0x47);
    public static final byte[] CMD_GET_AUTO_SHUTDOWN_TIME = CMD_PREFIX_V;
    public static final byte[] AUTO_SHUTDOWN_TIME_COMMAND = CMD_PREFIX_V;
    /** 8 机型 */
    public static final byte[] CMD_PREFIX_W = head(0x48);
    /** 9 软件版本 */
    public static final byte[] CMD_PREFIX_X = head(0x49);
    public static final byte[] CMD_GET_SOFTWARE_VERSION = CMD_PREFIX_X;
    public static final byte[] SOFTWARE_VERSION_COMMAND = CMD_PREFIX_X;
    /** 10 电量 */
    public static final byte[] CMD_PREFIX_Y = head(0x4A);
    public static final byte[] CMD_GET_ELECTRICITY = CMD_PREFIX_Y;
    public static final byte[] ELECTRICITY_COMMAND = CMD_PREFIX_Y;
    /** 11 序列号 */
    public static final byte[] CMD_PREFIX_L0 = head(0x4B);
    public static final byte[] CMD_GET_SN = CMD_PREFIX_L0;
    public static final byte[] SN_COMMAND = CMD_PREFIX_L0;
    /** 12 硬件版本 */
    public static final byte[] CMD_PREFIX_Z = head(0x4C);
    public static final byte[] CMD_GET_HARDWARE_VERSION = CMD_PREFIX_Z;
    public static final byte[] HARDWARE_VERSION_COMMAND = CMD_PREFIX_Z;
    /** 13 蓝牙地址 */
    public static final byte[] CMD_PREFIX_A0 = head(0x4D);
    public static final byte[] CMD_GET_BLUETOOTH_ADDRESS = CMD_PREFIX_A0;
    public static final byte[] BLUETOOTH_ADDRESS_COMMAND = CMD_PREFIX_A0;
    /** 14 打印模式 */
    public static final byte[] PRINT_MODE_COMMAND = head(0x4E);
    /** 15 区域码 */
    public static final byte[] CMD_PREFIX_B0 = head(0x4F);
    public static final byte[] CMD_GET_AREA_CODE = CMD_PREFIX_B0;
    public static final byte[] AREA_CODE_COMMAND = CMD_PREFIX_B0;

    // ---- settings: request written inline in DataSend, answers here ----
    /** 0x21 浓度 */
    public static final byte[] CMD_SET_DENSITY_B = frame(0x22, 0x01);
    public static final byte[] CMD_SET_DENSITY_C = frame(0x22, 0x00);
    /** 0x22 速度 */
    public static final byte[] CMD_RETRACT_A = frame(0x23, 0x01);
    public static final byte[] CMD_RETRACT_B = frame(0x23, 0x00);
    /** 0x23 纸张类型 */
    public static final byte[] CMD_PAUSE_A = frame(0x24, 0x01);
    public static final byte[] CMD_PAUSE_B = frame(0x24, 0x00);
    /** 0x26 语言 */
    public static final byte[] CMD_SET_LANGUAGE_A = frame(0x27, 0x01);
    public static final byte[] CMD_SET_LANGUAGE_B = frame(0x27, 0x00);
    /** 0x27 自动关机时间 */
    public static final byte[] CMD_QUERY_FIRMWARE_A = frame(0x28, 0x01);
    public static final byte[] CMD_QUERY_FIRMWARE_B = frame(0x28, 0x00);
    /** 0x2D 耗材 */
    public static final byte[] CMD_PREFIX_M1 = frame(0x2E, 0x01);
    public static final byte[] CMD_PREFIX_N1 = frame(0x2E, 0x00);
    /** 0x2E 音量 */
    public static final byte[] CMD_RESUME_A = frame(0x2F, 0x01);
    public static final byte[] CMD_RESUME_B = frame(0x2F, 0x00);
    /** 0x2F 防粘连 */
    public static final byte[] CMD_PRINT_A = frame(0x30, 0x01);
    public static final byte[] CMD_PRINT_B = frame(0x30, 0x00);
    /** 0x58 语音: queries and settings share the answer type */
    public static final byte[] CMD_SET_OFFSET_PREFIX = head(0x59);
    public static final byte[] CMD_SET_MODE_PREFIX = CMD_SET_OFFSET_PREFIX;
    public static final byte[] DEVICE_VOICE_HEAD = CMD_SET_OFFSET_PREFIX;
    public static final byte[] BLUETOOTH_VOICE_HEAD = CMD_SET_OFFSET_PREFIX;
    /**
     * Bluetooth and device answers have identical bytes, kept in separate arrays.
     */
    public static final byte[] CMD_SET_BLUETOOTH_VOICE_A = frame(0x59, 0x01);
    public static final byte[] CMD_SET_BLUETOOTH_VOICE_B = frame(0x59, 0x00);
    public static final byte[] CMD_SET_DEVICE_VOICE_A = frame(0x59, 0x01);
    public static final byte[] CMD_SET_DEVICE_VOICE_B = frame(0x59, 0x00);
    /** 0x8E 定位校准 */
    public static final byte[] CMD_CANCEL_A = frame(0x8F, 0x01);
    public static final byte[] CMD_CANCEL_B = frame(0x8F, 0x00);
    /** 打印模式 1 / 2 */
    public static final byte[] CMD_PREFIX_I1 = frame(0x8C, 0x01);
    public static final byte[] CMD_PREFIX_J1 = frame(0x8C, 0x02);
    public static final byte[] CMD_PREFIX_K1 = frame(0x8D, 0x01);
    public static final byte[] CMD_PREFIX_L1 = frame(0x8D, 0x00);
    /** 复位 */
    public static final byte[] CMD_QUERY_SERIAL = frame(0x38, 0x01);
    public static final byte[] CMD_SET_TEMP_A = frame(0x39, 0x01);
    public static final byte[] CMD_SET_TEMP_B = frame(0x39, 0x00);
    /** 音量查询 */
    public static final byte[] CMD_GET_VOLUME_LEVEL = frame(0x3C, 0x01);
    /**
     * Head only, since the answer's payload holds the value.
     */
    public static final byte[] CMD_SHUTDOWN_TIMER = head(0x3D);
    /** 清除缓存 */
    public static final byte[] CMD_FEED_A = frame(0x34, 0x01);
    public static final byte[] CMD_FEED_B = frame(0x35, 0x01);
    /** 打印测试页, 缝隙高度 */
    public static final byte[] CMD_QUERY_PAPER = frame(0x5A, 0x01);
    public static final byte[] CMD_QUERY_SHORT_B = head(0x5B);
    public static final byte[] CMD_QUERY_LABEL = frame(0x5C, 0x01);
    public static final byte[] CMD_QUERY_SHORT_A = head(0x5D);
    /** 配网, 读取配网信息 */
    public static final byte[] CMD_PREFIX_D1 = head(0x93);
    public static final byte[] CMD_PREFIX_E1 = frame(0x94, 0x01);
    public static final byte[] CMD_PREFIX_F1 = frame(0x94, 0x00);
    public static final byte[] CMD_PREFIX_B1 = frame(0x95, 0x01);
    public static final byte[] CMD_PREFIX_C1 = head(0x96);
    public static final byte[] WIFI_CONFIG_HEAD = CMD_PREFIX_C1;
    /** 日志: chunk, last chunk */
    public static final byte[] CMD_PREFIX_H0 = frame(0x9A, 0x01);
    public static final byte[] CMD_PREFIX_I0 = head(0x9B);
    public static final byte[] CMD_PREFIX_J0 = head(0x9C);
    /** RFID 读取 (0x1A / 0x1C) and failures, RFID 写入 (0x70), 读取成功次数 */
    public static final byte[] CMD_PREFIX_O0 = frame(0x1A, 0x01);
    public static final byte[] CMD_PREFIX_Q0 = head(0x1B);
    public static final byte[] CMD_PREFIX_P0 = frame(0x1B, 0x00);
    public static final byte[] CMD_PREFIX_R0 = frame(0x1C, 0x01);
    public static final byte[] CMD_PREFIX_T0 = head(0x1D);
    public static final byte[] CMD_PREFIX_S0 = frame(0x1D, 0x00);
    public static final byte[] CMD_PREFIX_G1 = frame(0x71, 0x01);
    public static final byte[] CMD_PREFIX_H1 = frame(0x71, 0x00);
    public static final byte[] CMD_PREFIX_Z00 = frame(0x60, 0x01);
    public static final byte[] CMD_PREFIX_A1 = head(0x61);
    /** 打印历史: count packet and record packet */
    public static final byte[] CMD_PREFIX_X00 = head(0x63);
    public static final byte[] CMD_PREFIX_Y00 = head(0x62);

    // ---- print job ----
    /** 0x01 任务开始 */
    public static final byte[] CMD_PREFIX_W0 = frame(0x01, 0x01);
    public static final byte[] CMD_PREFIX_X0 = frame(0x02, 0x01);
    public static final byte[] CMD_PREFIX_Y0 = frame(0x02, 0x00);
    /** 页开始 */
    public static final byte[] CMD_PREFIX_Z0 = frame(0x03, 0x01);
    public static final byte[] CMD_PREFIX_A00 = frame(0x04, 0x01);
    public static final byte[] CMD_PREFIX_B00 = frame(0x04, 0x00);
    /** 0x05 页数 */
    public static final byte[] CMD_PREFIX_C00 = frame(0x06, 0x01);
    /** 0x13 页尺寸, 0x07 压缩方式 */
    public static final byte[] CMD_PREFIX_E00 = frame(0x14, 0x01);
    public static final byte[] CMD_SET_PARAM_F0 = frame(0x14, 0x01);
    /** 0x15 打印份数 */
    public static final byte[] CMD_PREFIX_G00 = frame(0x16, 0x01);
    /** 0x1E 上边距 */
    public static final byte[] CMD_PREFIX_D00 = frame(0x1F, 0x01);
    /** 页结束 */
    public static final byte[] CMD_PREFIX_H00 = frame(0xE3, 0x01);
    public static final byte[] CMD_PREFIX_J00 = frame(0xE4, 0x01);
    public static final byte[] CMD_PREFIX_I00 = frame(0xE4, 0x00);
    /** 任务结束 */
    public static final byte[] CMD_PREFIX_K00 = frame(0xF3, 0x01);
    public static final byte[] CMD_PREFIX_L00 = frame(0xF4, 0x01);
    public static final byte[] CMD_PREFIX_M00 = frame(0xF4, 0x00);
    public static final byte[] CMD_PREFIX_C0 = head(0xF4);
    /** 取消打印 */
    public static final byte[] CMD_PREFIX_N00 = frame(0xEA, 0x01);
    public static final byte[] CMD_PREFIX_O00 = frame(0xEB, 0x01);
    public static final byte[] CMD_PREFIX_P00 = frame(0xEB, 0x00);
    public static final byte[] CMD_PREFIX_D0 = head(0xEB);
    /** 0xA6 暂停 / 继续 */
    public static final byte[] CMD_PREFIX_R1 = frame(0xA7, 0x01);
    /** Written once to probe the link after a failed label type setting. */
    public static final byte[] CMD_SET_OFFSET_A = CMD_PREFIX_Q00;
}
