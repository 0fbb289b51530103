/*
 * Caches the application Context on first request, getting it by reflection from
 * ActivityThread.currentApplication, and reports whether the default Bluetooth adapter exists and
 * is switched on.
 */
package com.syrovia.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * The application context, found through the running ActivityThread, and the Bluetooth switch.
 */
public final class AppContext {
    private static Context context;

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                // A reflection failure returns null without caching anything, and a non-Context
                // result leaves context null too, so each later call tries the lookup again.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = ((Context) app).getApplicationContext();
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return context;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
