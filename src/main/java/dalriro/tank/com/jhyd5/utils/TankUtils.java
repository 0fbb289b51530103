/*
 * Builds identifier strings from the current local time plus random decimal digits, dated file
 * names, a sorted key=value string and an MD5 hex digest. Every method is static and creates its
 * own formatter and random source on each call, so calls share no state. MD5str passes its digest
 * bytes to toHex for lowercase hex output.
 */
package dalriro.tank.com.jhyd5.utils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 常用方法
 */

public class TankUtils {
    /**
     * 根据当前时间(精确到毫秒)生成编号
     */
    public static String getlNumbyTime() {
        // Returns only the 17-character timestamp, so two calls within the same millisecond give
        // the same string.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Random r = new Random();
        return formatter.format(new Date());
    }

    public static String get18LocalNum() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
        Random r = new Random();
        int r1 = r.nextInt(10);
        int r2 = r.nextInt(10);
        int r3 = r.nextInt(10);
        int r4 = r.nextInt(10);
        int r5 = r.nextInt(10);
        int r6 = r.nextInt(10);
        // Twelve timestamp characters plus six random digits, each 0 to 9, give 18 characters with
        // leading zeros kept.
        return formatter.format(new Date()) + r1 + r2 + r3 + r4 + r5 + r6;
    }

    public static String get15LocalNum() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
        Random r = new Random();
        int r1 = r.nextInt(10);
        int r2 = r.nextInt(10);
        int r3 = r.nextInt(10);
        // Twelve timestamp characters plus three random digits give 15 characters.
        return formatter.format(new Date()) + r1 + r2 + r3;
    }

    /**
     * 根据当前日期获得几年几月几日
     */
    public static String getPdFileName() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(new Date())+"盘点枪数据";
    }

    /**
     * 生成MacKey:当前时间加六位随机数字
     */
    public static String getMacKey() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
        SecureRandom r = new SecureRandom();
        int r1 = r.nextInt(10);
        int r2 = r.nextInt(10);
        int r3 = r.nextInt(10);
        int r4 = r.nextInt(10);
        int r5 = r.nextInt(10);
        int r6 = r.nextInt(10);
        // Same 18-character layout as get18LocalNum, but the digits come from SecureRandom.
        return formatter.format(new Date()) + r1 + r2 + r3 + r4 + r5 + r6;
    }

    /*
     *把参数拼成“键=值”后升序排序,并且用“&”分割,返回key1=test1&key2=test2&key3=test3样式的一个字符串
     */
    public static String getOrderHXstr(HashMap<String, String> paramsMap) {
        List<String> listKey = new ArrayList<>();
        for (String s : paramsMap.keySet()) {
            listKey.add(s + "=" + paramsMap.get(s));
        }
        // Whole "key=value" strings are sorted, not keys alone: {b=1, a=2} becomes a=2&b=1, and
        // "a=1" sorts before "ab=1" because '=' is below 'b'.
        Collections.sort(listKey);
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < listKey.size(); i++) {
            key.append(listKey.get(i) + "&");
        }
        // An empty map leaves the builder empty, and this guard makes the method return "" instead
        // of failing on the delete.
        if (key.length() > 0) {
            key.delete(key.length() - 1, key.length());//去掉最后一个拼接的&
        }
        return key.toString();
    }

    /**
     * 计算MD5摘要,返回小写十六进制字符串
     */
    public static String MD5str(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The digest is over the UTF-8 bytes, and any checked exception is rethrown unchecked;
            // a 16-byte MD5 digest yields 32 hex characters.
            return toHex(md5.digest(str.getBytes("utf-8")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // The mask is needed because bytes are signed: 0xAB shifted right by 4 is -6, and -6 &
            // 0x0f is 10, giving 'a', then 'b' from the low nibble.
            ret.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0f]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return ret.toString();
    }

}
