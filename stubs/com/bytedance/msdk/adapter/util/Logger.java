// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Stand-in for the mediation SDK's logger. */
public class Logger {
    public static void e(String tag, String msg) { Log.e(String.valueOf(tag), String.valueOf(msg)); }
}
