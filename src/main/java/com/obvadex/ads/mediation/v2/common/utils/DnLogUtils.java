/*
 * Writes log lines through android.util.Log under one tag, with suffixed tags for two categories.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.util.Log;

/**
 * Log output of the mediation layer (same tag as adn.bd.ObvaDexLogUtils); dPrint is the general
 * line, dBase the own floor ads, dProxy the proxy listeners.
 */
public final class DnLogUtils {

    public static final String TAG = "DnLogMsg";

    public static void d(String value) {
        // String.valueOf turns a null message into the text "null", so a null never reaches Log.
        Log.d(TAG, String.valueOf(value));
    }

    public static void dPrint(String value) {
        Log.d(TAG, String.valueOf(value));
    }

    public static void dBase(String value) {
        // Filtering on "DnLogMsg_Base" or "DnLogMsg_Proxy" picks out these lines; a filter on the
        // exact plain tag does not match them.
        Log.d(TAG + "_Base", String.valueOf(value));
    }

    public static void dProxy(String value) {
        Log.d(TAG + "_Proxy", String.valueOf(value));
    }

    public static void e(String value) {
        Log.e(TAG, String.valueOf(value));
    }

    public static void w(String value) {
        Log.w(TAG, String.valueOf(value));
    }
}
