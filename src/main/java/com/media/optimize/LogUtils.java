package com.media.optimize;

import android.util.Log;

/**
 * Network and config log lines under one tag; init() turns them on.
 */
public final class LogUtils {
    public static final String TAG = "HttpLog";

    public static boolean enabled = false;

    public static void init() {
        enabled = true;
    }

    public static void log(String msg) {
        if (enabled) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
