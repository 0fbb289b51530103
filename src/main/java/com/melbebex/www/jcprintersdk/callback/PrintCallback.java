package com.melbebex.www.jcprintersdk.callback;

import java.util.HashMap;

/**
 * Print job listener. onError(errorCode) carries the SDK's raw code (the reported code in its high
 * byte); onError(errorCode, printState) carries the reported code and the job state.
 */
public interface PrintCallback {
    void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> customData);

    void onError(int errorCode);

    void onError(int errorCode, int printState);

    void onCancelJob(boolean isSuccess);

    void onBufferFree(int pageIndex, int bufferSize);
}
