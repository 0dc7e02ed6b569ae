// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.umeng.commonsdk.debug;

/** Stand-in for the analytics SDK's debug helper: the url as given. */
public class UMLogUtils {
    public static String makeUrl(String url) { return url; }
}
