// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.p;

/** Stand-in for the content library's SDK info: the version string. */
public class b {
    public static String x() { return "stub"; }
}
