package com.obbezo.sdk.logger;

import android.util.Log;

/**
 * Stand-in for the Sigmob ad SDK's logger (the SDK is not served): the one member the OAID binder
 * proxy calls, writing to logcat.
 */
public final class SigmobLog {

    private SigmobLog() {
    }

    public static void e(String message) {
        Log.e("SigmobLog", String.valueOf(message));
    }
}
