/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters. A null input
 * throws NullPointerException from getBytes.
 */
package dalriro.tank.com.jhyd5.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** 请求签名用的 MD5（32 位小写十六进制）。 */
public class Md5Util {

    public static String md5Diagest(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes to two digits, so -1 prints as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
