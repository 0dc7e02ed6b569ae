// Stand-in for the bytedance common utility logger (com.bytedance.common.utility), written from the
// calls in src/main/java: debug lines go to android.util.Log.
package com.bytedance.common.utility;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
