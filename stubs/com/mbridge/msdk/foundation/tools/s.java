// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Stand-in for the Mintegral SDK's logger. */
public class s {
    public static void a(String tag, String msg) { Log.d(String.valueOf(tag), String.valueOf(msg)); }

    public static void d(String tag, String msg) { Log.e(String.valueOf(tag), String.valueOf(msg)); }
}
