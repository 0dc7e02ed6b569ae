/*
 * Logging helpers in which every method only evaluates TextUtils.isEmpty on the message and
 * discards the result, so nothing is written and all tag arguments are ignored.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.text.TextUtils;

public final class ObvaDexLogUtils {

    public static final String TAG = "DnLogMsg";

    public static void d(String value) {
        TextUtils.isEmpty(value);
    }

    public static void d(String tag, String value) {
        TextUtils.isEmpty(value);
    }

    public static void e(String value) {
        TextUtils.isEmpty(value);
    }

    public static void e(String tag, String value) {
        TextUtils.isEmpty(value);
    }

    public static void w(String value) {
        TextUtils.isEmpty(value);
    }

    public static void w(String tag, String value) {
        TextUtils.isEmpty(value);
    }
}
