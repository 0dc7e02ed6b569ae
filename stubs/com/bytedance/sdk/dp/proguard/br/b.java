// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.br;

/** Stand-in for the content library's int encoder: the value in hex. */
public class b {
    public static String a(int value) { return Integer.toHexString(value); }
}
