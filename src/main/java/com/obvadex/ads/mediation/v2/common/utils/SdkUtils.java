/*
 * Stores one shared context, preferring the application context so that an Activity passed in is
 * not kept alive.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;

/** Keeps the application context for the mediation utilities. */
public final class SdkUtils {

    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
