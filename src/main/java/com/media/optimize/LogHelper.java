/*
 * Holds logging settings that init sets: whether the app is debuggable, and the logger that log
 * forwards throwables to.
 */
package com.media.optimize;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.apm.applog.ILogger;

/**
 * Log输出控制类.
 */
public class LogHelper {

    public static int sdkVersion;

    static {
        // The first character of "859" is '8', which is at least '4', so sdkVersion is always set
        // to 10000458.
        if (String.valueOf(859).charAt(0) >= '4') {
            sdkVersion = 10000458;
        } else {
            sdkVersion = 859;
        }
    }

    public static boolean debuggable;

    public static ILogger logger;

    public static void init(final Context context, @NonNull ILogger logger) {
        try {
            final ApplicationInfo info = context.getApplicationInfo();
            debuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable throwable) {
            debuggable = true;
        }
        LogHelper.logger = logger;
    }

    public static void log(String tag, final Throwable throwable) {
        // Before init sets a logger, log drops the throwable silently.
        if (logger != null) {
            logger.log(tag, throwable);
        }
    }
}
