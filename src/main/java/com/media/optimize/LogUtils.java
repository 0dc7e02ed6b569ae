/*
 * Debug logging under one tag; String.valueOf turns a null message into "null" before Log.d sees
 * it.
 */
package com.media.optimize;

import android.util.Log;

/**
 * Network and config log lines under one tag.
 */
public final class LogUtils {
    public static final String TAG = "HttpLog";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
