/*
 * Needs no setup: the main looper is looked up on every call and each post gets a new Handler, so
 * any thread may call it.
 */
package com.dn.drouter.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when already there, else posted to the main looper.
 */
public class MainLooper {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
