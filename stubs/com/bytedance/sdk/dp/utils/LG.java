// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.utils;

import android.util.Log;

/** Stand-in for the content library's logger. */
public class LG {
    public static void d(String tag, String msg) { Log.d(String.valueOf(tag), String.valueOf(msg)); }
}
