/*
 * Turns printer reply bytes into values for the SDK. electricityChangeProcess forwards a result of
 * DataCheck.checkPrinterInfo to a Callback. parseException turns the first recognized 0xDB error
 * frame into a status code. A static set of error codes, filled by setIgnoredErrors, is shared by
 * all callers and makes parseException pass over those frames. It takes effect only for parses
 * that run after it is set.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.util.HashSet;

public class DataProcess {
    private static final String TAG = "DataProcess";
    public static void electricityChangeProcess(byte[] b, Callback callback) {
        int state = DataCheck.checkPrinterInfo(0x09, b);
        // A result of -1 is not forwarded, so the callback sees only other values.
        if (state != -1) {
            callback.onElectricityChange(state);
        }
    }

    // Scans for an error frame (55 55 DB ...) and maps its error code to a status value
    public static int parseException(byte[] abnormalData) {
        if (abnormalData == null) {
            // Null input returns 1541, a value distinct from 0 and from every code in the switch
            // below.
            return 1541;
        }
        int length = abnormalData.length;
        int state = 0;
        for (int i = 0; i < length; i++) {
            // A frame needs eight bytes from i: the head at i and i+1, the command at i+2, the
            // code at i+4, the check at i+5 and the tail at i+6 and i+7.
            if (i + 7 >= length) {
                break;
            }
            if (85 != abnormalData[i]
                    || abnormalData[i + 1] != 85
                    || abnormalData[i + 6] != -86
                    || abnormalData[i + 7] != -86

            ) {
                continue;
            }
            // The error code is compared as a signed byte, the same form in which setIgnoredErrors
            // stores it.
            if ((abnormalData[i + 2] == -37 &&
                    abnormalData[i + 5] == DataCheck.getCheckData(abnormalData, i) &&
                    abnormalData[i + 2] == -37 &&
                    abnormalData[i + 5] == DataCheck.getCheckData(abnormalData, i)
                    && !ignoredErrors.contains(abnormalData[i+4])
            )) {
                // Codes 1 to 8 map to code * 256 (3 gives 768); the other codes have their own
                // values.
                switch (ByteUtil.byte2int(abnormalData[i + 4])) {
                    case 1:
                        return 256;
                    case 2:
                        return 512;
                    case 3:
                        return 768;
                    case 4:
                        return 1024;
                    case 5:
                        return 1280;
                    case 6:
                        return 1536;
                    case 7:
                        return 1792;
                    case 8:
                        return 2048;
                    case 10:
                    case 12:
                        return 5120;
                    case 11:
                        return 6912;
                    case 13:
                        return 7424;
                    case 14:
                        return 3328;
                    case 15:
                        return 3072;
                    case 17:
                        return 3840;
                    case 18:
                        return 3584;
                    // An unlisted code does not stop the scan, so a later frame may still match.
                    // If no frame matches, the result is 0.
                    default:
                        break;

                }
            }
        }
        return state;
    }

    private static HashSet<Byte> ignoredErrors = new HashSet<>();

    /**
     * @param data error codes that parseException skips
     */
    public static void setIgnoredErrors(byte[] data) {
        if (data == null) {
            return;
        }
        // Each non-null call replaces the whole set. An empty array clears it, and null leaves it
        // unchanged.
        ignoredErrors.clear();
        for (byte datum : data) {
            ignoredErrors.add(datum);

        }
    }
}
