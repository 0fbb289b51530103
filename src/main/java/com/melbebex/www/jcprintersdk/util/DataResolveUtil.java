/*
 * Finds the first index at which one byte array occurs inside another, using a plain forward scan.
 */
package com.melbebex.www.jcprintersdk.util;

/**
 * DataResolveUtil
 * [原始 byte 数组中，查找目标 byte 数组所在的位置]
 *
 */
public class DataResolveUtil {

    /**
     * A null or empty source or target gives -1.
     */
    public static int getByteIndexOf(byte[] source, byte[] target) {
        if (source == null || target == null || source.length == 0 || target.length == 0) {
            return -1;
        }

        int sourceLength = source.length;

        for (int i = 0; i < sourceLength; i++) {
            // Checking the remaining length first keeps source[i + j] in range; for example,
            // source {1,2,3,2,3} and target {2,3} give 1.
            if (source[i] == target[0] && i + target.length <= sourceLength) {
                boolean isFind = true;

                for (int j = 1; j < target.length; j++) {
                    if (source[i + j] != target[j]) {
                        isFind = false;
                        break;
                    }
                }

                if (isFind) {
                    return i;
                }
            }
        }

        return -1;
    }
}
