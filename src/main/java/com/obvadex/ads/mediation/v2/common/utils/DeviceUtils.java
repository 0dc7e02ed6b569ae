/*
 * Reads the Android ID from secure settings, which can be null, and the app's display label
 * through the package manager as a String.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
