package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stands in for the Huawei Scan Kit OnResultCallback (not served): receives the codes RemoteView
 * decoded.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
