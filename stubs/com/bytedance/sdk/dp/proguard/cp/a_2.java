// Stand-in for a vendor-internal class of the content library that UrlPaths calls (called members only, written from that call).
package com.bytedance.sdk.dp.proguard.cp;

/** Stand-in for the content library's settings. */
public class a_2 {

    /** Stand-in for its API host setting. */
    public static class a_3 {

        /** The API host set for this build; none here, so callers use their fixed host. */
        public static String b() {
            return null;
        }
    }
}
