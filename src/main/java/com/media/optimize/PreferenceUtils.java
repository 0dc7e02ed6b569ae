/*
 * Static helpers that read and write long values through SpUtils.
 */
package com.media.optimize;

/**
 * Long values in the app's one preference store (SpUtils).
 */
public class PreferenceUtils {
    public static long getLongValue(String key, long defValue) {
        // Reads with the application context and unboxes the result as a Long.
        return (Long) SpUtils.getParam(AppUtils.getApplication(), key, defValue);
    }

    public static void putValue(String key, long value) {
        SpUtils.put(key, value);
    }
}
