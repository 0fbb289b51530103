package com.huawei.hms.hmsscankit;

/**
 * Stands in for the Huawei Scan Kit OnLightVisibleCallBack (not served): told whether the torch
 * button should show.
 */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
