// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.tencent.smtt.utils;

import android.util.Log;

/** Stand-in for the X5 web engine's logger. */
public class TbsLog {
    public static void i(String tag, String msg) { Log.i(String.valueOf(tag), String.valueOf(msg)); }
}
