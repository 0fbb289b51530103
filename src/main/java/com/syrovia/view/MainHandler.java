package com.syrovia.view;

import android.os.Handler;
import android.os.Looper;

/**
 * The shared Handler of the main thread.
 */
public final class MainHandler {
    private static Handler handler;

    public static synchronized Handler get() {
        if (handler == null) {
            // Created on first use. It is bound to the main looper, so the calling thread does not
            // matter.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
