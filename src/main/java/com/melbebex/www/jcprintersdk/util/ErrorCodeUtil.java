/*
 * Turns an error code into its Chinese message by indexing a fixed table; a code outside the table
 * gets an unknown-error text with the number.
 */
package com.melbebex.www.jcprintersdk.util;

/**
 * Text for the error codes reported through PrintCallback.onError (the high byte of the SDK code).
 */
public class ErrorCodeUtil {
    /**
     * The index is the error code, so code 2 gives 缺纸. The table holds 32 entries, and slot 0 is
     * never returned.
     */
    private static final String[] MESSAGES = {
            "",
            "盒盖打开",
            "缺纸",
            "电量不足",
            "电池异常",
            "手动停止",
            "数据错误",
            "温度过高",
            "出纸异常",
            "正在打印",
            "没有检测到打印头",
            "环境温度过低",
            "打印头未锁紧",
            "未检测到碳带",
            "不匹配的碳带",
            "用完的碳带",
            "不支持的纸张类型",
            "纸张类型设置失败",
            "打印模式设置失败",
            "设置浓度失败",
            "写入rfid失败",
            "边距设置失败",
            "通讯异常",
            "打印机连接断开",
            "画板参数错误",
            "旋转角度错误",
            "json参数错误",
            "出纸异常(B3S)",
            "检查纸张类型",
            "RFID标签未进行写入操作",
            "不支持浓度设置",
            "不支持的打印模式",
    };

    public static String errorCodeToMsg(int errorCode) {
        // Zero, negative codes and codes at or past the table length fall through. For example, 32
        // yields 未知错误:32.
        if (errorCode > 0 && errorCode < MESSAGES.length) {
            return MESSAGES[errorCode];
        }
        return "未知错误:" + errorCode;
    }
}
