package com.syrovia.view;

import android.content.Context;

import com.syrovia.common.AppContext;

/**
 * Strings from the application's resources.
 */
public final class ResourceReader {

    /**
     * The string resource, or null when there is no context or no such resource.
     */
    public static String getString(int id) {
        Context context = AppContext.getContext();
        // Id 0 marks a key with no resource and returns null without a lookup.
        if (context == null || id == 0) {
            return null;
        }
        try {
            return context.getString(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
