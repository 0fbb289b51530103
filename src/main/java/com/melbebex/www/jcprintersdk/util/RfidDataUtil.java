package com.melbebex.www.jcprintersdk.util;

import com.melbebex.www.jcprintersdk.data.DataCheck;

import java.util.HashMap;

public class RfidDataUtil {

    /**
     * RFID parameters when the printer is not asked: the failure values, with RfidDefaultState -1
     * when RFID is supported but could not be read and -3 when it is not supported.
     */
    public static HashMap<String, Object> getDefaultRfidParam(boolean supported) {
        HashMap<String, Object> params = new HashMap<>(7);
        DataCheck.setFailData(params);
        params.put("RfidDefaultState", supported ? -1 : -3);
        return params;
    }
}
