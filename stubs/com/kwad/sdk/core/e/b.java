// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.kwad.sdk.core.e;

import android.util.Log;

/** Stand-in for the KS SDK's logger. */
public class b {
    public static void d(String tag, String msg) { Log.d(String.valueOf(tag), String.valueOf(msg)); }
}
